package com.didi.sdk.business.core.assistantwindow.api.model;

/** Where the floating window sits on the screen, in pixels. */
public class WindowOptions {
    public int x;
    public int y;
}
