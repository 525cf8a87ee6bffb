/*
 * A leanback ListRow that can also carry a VideoSubCategory, so that code reading the row can get
 * at its category along with the header and adapter.
 */
package com.tv.june.presenter;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.june.bean.VideoSubCategory;

public class CustomerListRow extends ListRow {

    /**
     * The field is public and also has a getter and setter, so it can be changed after
     * construction.
     */
    public VideoSubCategory videoSubCategory;

    public VideoSubCategory getVideoSubCategory() {
        return videoSubCategory;
    }

    public void setVideoSubCategory(VideoSubCategory videoSubCategory) {
        this.videoSubCategory = videoSubCategory;
    }

    public CustomerListRow(HeaderItem header, ObjectAdapter adapter, VideoSubCategory videoSubCategory) {
        super(header, adapter);
        this.videoSubCategory = videoSubCategory;
    }

    /**
     * This constructor keeps the row id and sets no category, so videoSubCategory stays null until
     * setVideoSubCategory is called.
     */
    public CustomerListRow(long id, HeaderItem header, ObjectAdapter adapter) {
        super(id, header, adapter);
    }

    /**
     * A row built with no header; only the adapter and the category are set.
     */
    public CustomerListRow(ObjectAdapter adapter, VideoSubCategory videoSubCategory) {
        super(adapter);
        this.videoSubCategory = videoSubCategory;
    }

}
