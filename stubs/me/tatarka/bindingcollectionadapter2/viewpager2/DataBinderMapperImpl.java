/*
 * Stand-in for the data-binding mapper of bindingcollectionadapter2-viewpager2
 * (me.tatarka.bindingcollectionadapter2.viewpager2), which is not served. The
 * app's mapper (com.tv.june.DataBinderMapperImpl) lists it as a dependency; the stand-in library
 * ships no bound layouts, so this mapper knows no layout and no binding id.
 */
package me.tatarka.bindingcollectionadapter2.viewpager2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper with no layouts: every lookup answers "not mine" (null or 0), so the merged mapper asks
 * the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
