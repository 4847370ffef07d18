/*
 * Maps map levels 1 to 10 onto fixed integer zoom codes and gives fixed minimum and maximum zoom
 * values. The lookup and the min/max methods return literals equal to the CODE_ constants rather
 * than referencing them.
 */
package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

public class MapZoomCode {
    //map zoom code
    public static final int CODE_10 = 10;
    private static final int CODE_120 = 120;
    private static final int CODE_30 = 30;
    public static final int CODE_9 = 9;
    public static final int CODE_8 = 8;
    public static final int CODE_7 = 7;
    public static final int CODE_6 = 6;
    private static final int CODE_95 = 95;

    private static final int CODE_95_2 = 95;
    private static final int CODE_90 = 90;

    private static final int CODE_100 = 100;

    private static final int CODE_85 = 85;

    private static final int CODE_74 = 74;
    private static final int CODE_75 = 75;
    private static final int CODE_73 = 73;
    private static final int CODE_70 = 70;
    private static final int CODE_65 = 65;
    public static final int CODE_5 = 5;
    public static final int CODE_4 = 4;
    public static final int CODE_3 = 3;
    public static final int CODE_2 = 2;
    public static final int CODE_1 = 1;


    /**
     * Levels outside 1 to 10 (such as 0 or 11) return 0. The codes do not rise steadily: 4 and 5
     * both give 95, 3 gives the peak of 100, and 8 gives 65 while 9 gives 73.
     */
    public static int getZoomCode(int mapLevel){
        int zoomCode = 0;
        if(mapLevel == 1) {
            zoomCode = 85;
        }else if(mapLevel == 2) {
            zoomCode = 90;
        }else if(mapLevel == 3) {
            zoomCode = 100;
        }else if(mapLevel == 4 || mapLevel == 5) {
            zoomCode = 95;
        }else if(mapLevel == 6) {
            zoomCode = 75;
        }else if(mapLevel == 7) {
            zoomCode = 70;
        }else if(mapLevel == 8) {
            zoomCode = 65;
        }else if(mapLevel == 9) {
            zoomCode = 73;
        }else if(mapLevel == 10) {
            zoomCode = 74;
        }
        return zoomCode;
    }

    public static int getMinZoom(){
        // Same value as CODE_30; it is the lowest bound, below every code getZoomCode returns
        // except the 0 fallback.
        return 30;
    }

    public static int getMaxZoom(){
        // Same value as CODE_120; it is above the largest code, 100, that getZoomCode yields.
        return 120;
    }
}
