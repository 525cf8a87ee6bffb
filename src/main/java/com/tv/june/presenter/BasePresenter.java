/*
 * Generic data-binding base for Leanback presenters. onCreateViewHolder inflates getLayoutResId
 * through DataBindingUtil and wraps the binding in an InnerViewHolder. onBindViewHolder sets the
 * item as the getVariableId variable unless isBindingSkipped returns true, then passes the binding
 * and item to bindItem. Shared fields keep the last bound holder, binding and item, plus a context
 * and inflater taken from the first parent. The helpers open series or detail screens and do
 * nothing for null input.
 */
package com.tv.june.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.Presenter;

import com.tv.june.bean.Video;
import com.tv.june.bean.VideoSubCategory;
import com.tv.june.ui.detail.DetailActivity;
import com.tv.june.ui.series.SeriesActivity;

import java.util.List;

public abstract class BasePresenter<VB extends ViewDataBinding, IT> extends Presenter {
    /**
     * These hold the most recent bind only; one presenter instance serves many rows of views.
     */
    public Presenter.ViewHolder viewHolder;
    public VB binding;
    public IT item;
    public Context context;
    public LayoutInflater inflater;


    public void openSeries(VideoSubCategory subCategory) {
        if (null != subCategory) {
            SeriesActivity.newInstance(context, subCategory);
        }
    }

    public void openDetail(Video video) {
        if (null != video) {
            DetailActivity.newInstance(context, video);
        }
    }

    public void openDetailWithList(Video video, List<Video> videos) {
        if (null != video) {
            DetailActivity.newInstance(context, video, videos);
        }
    }

    /**
     * 此处用来判断是否跳过绑定
     *
     * @return 默认返回false
     */
    public boolean isBindingSkipped() {
        return false;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The item and binding fields are set before bindItem, so subclass code can read them
        // during binding.
        this.viewHolder = viewHolder;
        // Holds only for holders made by onCreateViewHolder below.
        InnerViewHolder innerViewHolder = (InnerViewHolder) viewHolder;
        if (!isBindingSkipped()) {
            innerViewHolder.binding.setVariable(getVariableId(), item);
        }
        // Unchecked cast: an item of the wrong type fails only where it is later used as IT.
        this.item = (IT) item;
        binding = innerViewHolder.binding;
        bindItem(innerViewHolder.binding, (IT) item);
    }


    /**
     * 将数据绑定到视图
     */
    public abstract void bindItem(VB binding, IT item);


    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The context and inflater come from the first parent and are reused for every later view.
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        // attachToParent is false because the Leanback adapter adds the root view to the parent
        // itself.
        VB binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
        return new InnerViewHolder(binding);
    }

    /**
     * 返回数据绑定变量的BR id
     */
    public abstract int getVariableId();


    /**
     * 返回这个PresentaterItem对应的XML Layout文件的res Id
     */
    public abstract int getLayoutResId();


    public class InnerViewHolder extends Presenter.ViewHolder {
        public VB binding;

        public InnerViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // Unchecked cast to VB. It matches because the binding is inflated from this
            // presenter's own layout.
            this.binding = (VB) binding;
        }
    }
}
