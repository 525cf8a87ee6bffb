/*
 * Base Leanback list-row presenter that stores click, selection and key listeners and applies the
 * ones that are set to a row view holder when it attaches, then clears them when it detaches. On
 * attach it also caches the context, row holder, grid view and header holder in public fields,
 * which subclasses use to style the row. These fields describe the most recently attached row. The
 * phone flag is read once per presenter instance.
 */
package com.tv.june.presenter;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.BaseOnItemViewSelectedListener;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowHeaderPresenter;
import androidx.leanback.widget.RowPresenter;

import unnamed.DeviceConfig;

/**
 * Presenter层的基类
 */
public class BaseListRowPresenter extends ListRowPresenter {
    /**
     * Overwritten on every row attach, so with several rows these fields point at the last row
     * attached.
     */
    public ListRowPresenter.ViewHolder rowViewHolder;
    public RowHeaderPresenter.ViewHolder headerViewHolder;
    public BaseOnItemViewSelectedListener itemViewSelectedListener;
    public BaseOnItemViewClickedListener itemViewClickedListener;
    public View.OnKeyListener keyListener;
    public Context context;
    public HorizontalGridView gridView;
    public boolean phone;

    {
        // Instance initializer, run for every constructor before its body.
        phone= DeviceConfig.isPhone();
    }

    public BaseOnItemViewClickedListener getOnItemViewClickedListener() {
        return itemViewClickedListener;
    }

    public void setOnItemSelectedListener(BaseOnItemViewSelectedListener listener) {
        itemViewSelectedListener = listener;
    }

    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
        itemViewClickedListener = listener;
    }

    public BaseOnItemViewSelectedListener getOnItemViewSelectedListener() {
        return itemViewSelectedListener;
    }

    public void setOnKeyListener(View.OnKeyListener listener) {
        keyListener = listener;
    }

    public View.OnKeyListener getOnKeyListener() {
        return keyListener;

    }


    @Override
    public void onRowViewAttachedToWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewAttachedToWindow(vh);
        context = vh.view.getContext();
        // The cast holds because ListRowPresenter creates ListRowPresenter.ViewHolder instances
        // for its rows.
        rowViewHolder = (ListRowPresenter.ViewHolder) vh;
        gridView = rowViewHolder.getGridView();
        headerViewHolder = rowViewHolder.getHeaderViewHolder();
        // A listener is applied only if one was set, so a holder's own listener is left alone
        // otherwise.
        if (getOnItemViewClickedListener() != null) {
            vh.setOnItemViewClickedListener(getOnItemViewClickedListener());

        }

        if (getOnItemViewSelectedListener() != null) {
            vh.setOnItemViewSelectedListener(getOnItemViewSelectedListener());

        }
        if (getOnKeyListener() != null) {
            vh.setOnKeyListener(getOnKeyListener());
        }
    }

    @Override
    public void onRowViewDetachedFromWindow(RowPresenter.ViewHolder vh) {
        super.onRowViewDetachedFromWindow(vh);
        // The detach steps clear exactly the listeners that attach applied, so a detached row
        // keeps no reference to them.
        if (getOnItemViewClickedListener() != null) {
            vh.setOnItemViewClickedListener(null);
        }
        if (getOnItemViewSelectedListener() != null) {
            vh.setOnItemViewSelectedListener(null);
        }
        if (getOnKeyListener() != null) {
            vh.setOnKeyListener(null);
        }
    }
}
