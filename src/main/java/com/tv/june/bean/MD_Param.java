/*
 * Describes one selectable parameter entry: a name with an optional English variant, a value, a
 * type string, an int style and a selection flag. getName picks the display name by locale, and
 * getTest joins the fields into a single debug line.
 */
package com.tv.june.bean;

import unnamed.LanguageUtils;
import unnamed.ObjectUtils;

public class MD_Param {

    /**
     * All four strings start as "" rather than null, so an object built by the no-arg constructor
     * holds no null strings until a setter passes one.
     */
    public String name = "", name_en = "", val = "", type = "";
    /**
     * Stays -1 unless setStyle is called, because neither constructor sets it.
     */
    public int style = -1;
    boolean isSelected;


    //无style
    public MD_Param(String name, String val, String type) {
        this.name = name;
        this.val = val;
        this.type = type;
    }

    public MD_Param() {
    }

    public String getName() {
        if (LanguageUtils.isChinese()) {
            return LanguageUtils.covertZhStr(this.name);
        } else {
            // Outside Chinese, an empty name_en falls back to name. For example, name "A" with
            // name_en "" returns "A".
            return !ObjectUtils.isEmpty(name_en) ? name_en : name;
        }
    }

    public String getName_en() {
        return name_en;
    }

    public int getStyle() {
        return style;
    }

    public String getTest() {
        return "name:" + getName() + "-val:" + getVal() + "-type:" + getType() + "-style:" + getStyle();
    }

    public String getType() {
        return type;
    }

    public String getVal() {
        return val;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVal(String val) {
        this.val = val;
    }

    /**
     * Takes val before name, the reverse of the three-argument constructor's order, and leaves
     * type and style at their defaults.
     */
    public MD_Param(String val, String name) {
        this.name = name;
        this.val = val;
    }
}
