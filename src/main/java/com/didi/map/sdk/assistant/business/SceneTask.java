package com.didi.map.sdk.assistant.business;

/**
 * 场景对应的任务
 */

public interface SceneTask {
    /**
     * 执行
     */
    public void run();
}
