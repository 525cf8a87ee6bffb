/*
 * Describes one filter group: a key, Chinese and English names, and a list of Category options,
 * each with an id, a params string, names and selection state. Both levels choose a display name
 * by locale, converting Chinese text to the script that locale needs before returning it.
 */
package com.tv.june.bean;

import java.util.List;

import com.github.liuyueyi.quick.transfer.ChineseUtils;
import unnamed.LanguageUtils;

public class TypeFilter {

    private List<Category> category_list;

    private String style_key;
    private String style_name;
    private String style_name_en;

    public List<Category> getCategory_list() {
        return category_list;
    }

    /**
     * Chinese locales get the converted style_name. Other locales get style_name_en directly with
     * no fallback, so a missing English name returns null.
     */
    public String getStyleNameByLanguage() {
        if (LanguageUtils.isChinese()) {
            return getStyle_name();
        } else {
            return getStyle_name_en();
        }
    }

    public String getStyle_key() {
        return style_key;
    }

    public String getStyle_name() {
        // Each read converts the stored text, so the field keeps the value exactly as
        // setStyle_name or the parser gave it.
        return LanguageUtils.covertZhStr(style_name);
    }

    public String getStyle_name_en() {
        return style_name_en;
    }

    public void setCategory_list(List<Category> category_list) {
        this.category_list = category_list;
    }

    public void setStyle_key(String style_key) {
        this.style_key = style_key;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyle_name_en(String style_name_en) {
        this.style_name_en = style_name_en;
    }

    public static class Category {
        private String params;
        private int type_id;

        /**
         * Starts as "" so getType_name passes a non-null string to the converter unless
         * setType_name supplies null.
         */
        private String type_name = "";
        private String type_name_en;

        /**
         * Selection flag and position are set only through setSelected and setPosition and read
         * back unchanged. Neither one affects the names or params.
         */
        private boolean isSelected;
        private int mPosition;

        public String getParams() {
            return params;
        }

        public int getPosition() {
            return mPosition;
        }

        public String getTypeNameByLanguage() {
            if (LanguageUtils.isChinese()) {
                return getType_name();
            } else {
                return getType_name_en();
            }
        }

        public int getType_id() {
            return type_id;
        }

        /**
         * Picks the Chinese form by locale: s2hk for Hong Kong, s2tw for Taiwan, and t2s to
         * simplified characters for every other locale. The Hong Kong check runs first.
         */
        public String getType_name() {
            String name = "";
            if (LanguageUtils.isHk()) {
                name = ChineseUtils.s2hk(type_name);
            } else if (LanguageUtils.isTw()) {
                name = ChineseUtils.s2tw(type_name);
            } else {
                name = ChineseUtils.t2s(type_name);
            }
            return name;
        }

        public String getType_name_en() {
            return type_name_en;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPosition(int position) {
            mPosition = position;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setType_name_en(String type_name_en) {
            this.type_name_en = type_name_en;
        }

    }


}
