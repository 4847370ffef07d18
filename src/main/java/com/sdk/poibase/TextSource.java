package com.sdk.poibase;

/**
 * Text content holder
 */
public interface TextSource {

    /**
     * 标签
     */
    public String getName();

    /**
     * the text content
     */
    public String getText();

    /**
     * hint content to display
     */
    public String getHint();
}
