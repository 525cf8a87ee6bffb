/*
 * Describes one subtitle track by language string, integer language type, name and url. The fields
 * are public, and the getters and setters read and write those same fields, so both routes share
 * state.
 */
package com.tv.june.bean;

public class SubTitle {
    public String lag;
    public int lag_type;
    public String name;
    public String url;

    public String getLag() {
        return lag;
    }

    public int getLag_type() {
        return lag_type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setLag(String lag) {
        this.lag = lag;
    }

    public void setLag_type(int lag_type) {
        this.lag_type = lag_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
