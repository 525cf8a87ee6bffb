/*
 * Shows an episode description in a non-focusable, wrap-content popup. Every constructor runs
 * init, which inflates the layout and binds it to a fresh EpisodeDescViewModel. setDesc updates
 * the bound text, and getMeasureTextWidth returns the pixel width of that text as drawn by the
 * description view.
 */
package com.tv.june.ui.detail;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.seajoy.app.R;
import com.tv.june.databinding.WindowEpisodeDescBinding;

import unnamed.EpisodeDescViewModel;

public class EpisodeDescWindow extends PopupWindow {

    public EpisodeDescViewModel viewModel;
    public WindowEpisodeDescBinding binding;
    public Context context;

    public EpisodeDescWindow(Context context) {
        super(context);
        init(context);
    }

    public EpisodeDescWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EpisodeDescWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EpisodeDescWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.context = context;

        this.viewModel = new EpisodeDescViewModel();

        // The layout is inflated with no parent and not attached, because the popup, not a view
        // hierarchy, owns the root that is set as its content below.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_episode_desc, null, false);
        this.binding.setViewModel(this.viewModel);

        setContentView(this.binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable, so showing it leaves focus and key events with the window
        // underneath.
        setFocusable(false);
        setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.transparent_bg));

    }

    public int getMeasureTextWidth(){
        TextPaint textPaint = this.binding.episodeDesc.getPaint();
        // A description must be set first, since a null desc makes measureText throw.
        float width = textPaint.measureText(this.viewModel.desc.get());
        // The float width is truncated, e.g. 123.7 becomes 123.
        return (int)width;
    }

    public void setDesc(String desc){
        this.viewModel.desc.set(desc);
    }
}
