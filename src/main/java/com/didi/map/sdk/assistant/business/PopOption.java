/*
 * Holds one choice in a pop-up option list: its display text, type, path, event id, voice type and
 * whether it is currently selected.
 */
package com.didi.map.sdk.assistant.business;

/**
 * 弹出窗选择项封装类
 */

public class PopOption {

    private int type;
    private int voiceType;
    private String text;
    private String path;
    private String eventId;
    private boolean selected;

    /**
     * With this constructor, type and voiceType stay 0, path and eventId stay null, and selected
     * starts false.
     */
    public PopOption(String text) {
        this.text = text;
    }

    /**
     * voiceType is left at 0 here, and only the five-argument constructor sets it.
     */
    public PopOption(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public PopOption(int type, String text, String path, String eventId,int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Text and the selected flag are the only fields that can change after construction.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The selected flag is not included in this string.
        return "(type:" + type + ", text:" + text + ", path:" + path + ", eventId:" + eventId + ", voiceType:" + voiceType + ")";
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
