/*
 * Groups six lists of integer ids, one for each of the named dimensions country, diy, lag, style,
 * type and year. Each list is null until its setter runs. Each setter keeps the caller's list
 * reference, so later changes to that list show through the getter.
 */
package com.tv.june.bean;

import java.util.List;

public class SelectedParam {
    private List<Integer> country;
    private List<Integer> diy;
    private List<Integer> lag;
    private List<Integer> style;
    private List<Integer> type;
    private List<Integer> year;


    public List<Integer> getCountry() {
        return country;
    }

    public List<Integer> getDiy() {
        return diy;
    }

    public List<Integer> getLag() {
        return lag;
    }

    public List<Integer> getStyle() {
        return style;
    }

    public List<Integer> getType() {
        return type;
    }

    public List<Integer> getYear() {
        return year;
    }

    public void setCountry(List<Integer> country) {
        this.country = country;
    }

    public void setDiy(List<Integer> diy) {
        this.diy = diy;
    }

    public void setLag(List<Integer> lag) {
        this.lag = lag;
    }

    public void setStyle(List<Integer> style) {
        this.style = style;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setYear(List<Integer> year) {
        this.year = year;
    }
}
