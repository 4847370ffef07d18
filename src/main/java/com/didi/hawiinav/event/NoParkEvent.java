/*
 * Holds one no-park event as an immutable snapshot: a display state and flash state, two text
 * strings, start, end and icon positions each paired with a coordinate index, event, route and
 * link ids, a force-update flag and two float values. Instances come only from the nested Builder,
 * since the constructor is private and there are no setters. Callers chain the Builder's set calls
 * and then call build, which copies each builder field into a new object. Fields never set keep
 * Java defaults: zero, false or null.
 */
package com.didi.hawiinav.event;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {

    /**
     * State codes for the state field; neither the setter nor build checks that a value falls in
     * 0..4, so any int passes through unchanged.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    /**
     * Codes for flashState in the range 0..3, likewise unchecked on the way in.
     */
    public static final int FLASH_STATE_0 = 0;
    public static final int FLASH_STATE_1 = 1;
    public static final int FLASH_STATE_2 = 2;
    public static final int FLASH_STATE_3 = 3;

    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;

    /**
     * Each position is stored beside an int coordinate index; the two are set separately and
     * nothing ties them together, so the caller must keep each pair consistent.
     */
    private LatLng startPos;
    private int startCoorIdx;

    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;

    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;

    private float fraction;
    private float progress;

    /**
     * Private so that Builder.build is the only way to obtain an instance, which keeps every field
     * fixed after construction.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getFraction() {
        return fraction;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Prints every field except fraction and progress, so those two values do not show up wherever
     * the event is logged through this method.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Mutable counterpart of the event's fields; each setter stores its argument as given and
     * returns this for chaining, with no validation or null check.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;

        private LatLng startPos;
        private int startCoorIdx;

        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;

        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;

        private float fraction;
        private float progress;

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setFraction(float fraction) {
            this.fraction = fraction;
            return this;
        }

        public Builder setProgress(float progress) {
            this.progress = progress;
            return this;
        }

        /**
         * Creates a fresh event on each call, so a builder can be reused and later set calls do
         * not alter events already built. The LatLng references are assigned rather than copied,
         * so the builder and every event built from it share the same position objects.
         */
        public NoParkEvent build() {
            NoParkEvent noParkEvent = new NoParkEvent();
            noParkEvent.state = this.state;
            noParkEvent.topContent = this.topContent;
            noParkEvent.bottomContent = this.bottomContent;
            noParkEvent.startPos = this.startPos;
            noParkEvent.startCoorIdx = this.startCoorIdx;
            noParkEvent.fraction = this.fraction;
            noParkEvent.endPos = this.endPos;
            noParkEvent.endCoorIdx = this.endCoorIdx;
            noParkEvent.progress = this.progress;
            noParkEvent.iconPos = this.iconPos;
            noParkEvent.iconCoorIdx = this.iconCoorIdx;
            noParkEvent.flashState = this.flashState;
            noParkEvent.eventId = this.eventId;
            noParkEvent.routeId = this.routeId;
            noParkEvent.linkId = this.linkId;
            noParkEvent.forceUpdate = this.forceUpdate;
            return noParkEvent;
        }
    }

}
