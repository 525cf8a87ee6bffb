/*
 * Holds three colours (most dark, second dark and most light) tied to a url string. It only stores
 * values, set through the constructor or the setters.
 */
package com.tv.june.bean;

import androidx.annotation.ColorInt;

public class PaletteValue {

    private String url;

    @ColorInt
    private int mostDarkRgb;

    @ColorInt
    private int secondDarkRgb;


    @ColorInt
    private int mostLightRgb;

    public PaletteValue(String url, int mostDarkRgb, int secondDarkRgb, int mostLightRgb) {
        this.url = url;
        this.mostDarkRgb = mostDarkRgb;
        this.secondDarkRgb = secondDarkRgb;
        this.mostLightRgb = mostLightRgb;
    }

    /**
     * Leaves url null and every colour 0, which as ARGB is fully transparent black.
     */
    public PaletteValue() {
    }

    public int getMostDarkRgb() {
        return mostDarkRgb;
    }

    public int getMostLightRgb() {
        return mostLightRgb;
    }

    public int getSecondDarkRgb() {
        return secondDarkRgb;
    }

    public String getUrl() {
        return url;
    }

    public void setMostDarkRgb(int mostDarkRgb) {
        this.mostDarkRgb = mostDarkRgb;
    }

    public void setMostLightRgb(int mostLightRgb) {
        this.mostLightRgb = mostLightRgb;
    }

    public void setSecondDarkRgb(int secondDarkRgb) {
        this.secondDarkRgb = secondDarkRgb;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
