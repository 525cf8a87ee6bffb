/*
 * Holds the filter option lists for a video catalogue, one list per facet, each filled by Gson
 * under the field's own name. Both classes implement Serializable so that the whole set can go
 * through Java serialization, for example inside an Android Bundle.
 */
package com.tv.june.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VideoParameter implements Serializable {


    private List<ParameterType> country;

    private List<ParameterType> diy;

    private List<ParameterType> lag;

    private List<ParameterType> style;

    private List<ParameterType> type;

    private List<ParameterType> years;


    public List<ParameterType> getCountry() {
        return country;
    }

    public List<ParameterType> getDiy() {
        return diy;
    }

    public List<ParameterType> getLag() {
        return lag;
    }

    public List<ParameterType> getStyle() {
        return style;
    }

    public List<ParameterType> getType() {
        return type;
    }

    public List<ParameterType> getYears() {
        return years;
    }

    public void setCountry(List<ParameterType> country) {
        this.country = country;
    }

    public void setDiy(List<ParameterType> diy) {
        this.diy = diy;
    }

    public void setLag(List<ParameterType> lag) {
        this.lag = lag;
    }

    public void setStyle(List<ParameterType> style) {
        this.style = style;
    }

    public void setType(List<ParameterType> type) {
        this.type = type;
    }

    public void setYears(List<ParameterType> years) {
        this.years = years;
    }

    /**
     * Must implement Serializable as well: serializing VideoParameter walks its lists, and an
     * element type that is not serializable would make it throw NotSerializableException.
     */
    public static class ParameterType implements Serializable {

        private String name;
        @SerializedName("name_en")
        private String nameEn;
        /**
         * Boxed Integer, so a JSON record without tagId leaves null here rather than 0. Unboxing
         * that null into an int throws a NullPointerException.
         */
        private Integer tagId;

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public Integer getTagId() {
            return tagId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }
    }
}
