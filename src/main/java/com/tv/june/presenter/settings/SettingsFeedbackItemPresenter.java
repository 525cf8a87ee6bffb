/*
 * Presents FeedbackItem rows with the item_settings_feedback layout and the viewModel binding
 * variable. Each bind also attaches two listeners: a TextWatcher that keeps the item's count text
 * in step with the feedback field, and a key listener that scales the submit button while Enter or
 * D-pad center is held.
 */
package com.tv.june.presenter.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemSettingsFeedbackBinding;
import com.tv.june.presenter.BasePresenter;

import unnamed.AnimatorUtils;
import unnamed.FeedbackItem;

public class SettingsFeedbackItemPresenter extends BasePresenter<ItemSettingsFeedbackBinding, FeedbackItem> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_settings_feedback;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Each bind replaces the previous TextWatcher and key listener of this binding.
     */
    @Override
    public void bindItem(ItemSettingsFeedbackBinding binding, FeedbackItem item) {

        // The current watcher is kept as a view tag so that a recycled view can find and drop it;
        // without removal, watchers from earlier binds would keep writing to old items.
        TextWatcher previous = (TextWatcher) binding.feedbackEdit.getTag(R.id.et_feedback);
        if (previous != null) {
            binding.feedbackEdit.removeTextChangedListener(previous);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter text is the typed length over 160, e.g. typing 12 characters sets
                // count to "12/160".
                item.count.set(editable.toString().length() + "/160");
            }
        };
        binding.feedbackEdit.setTag(R.id.et_feedback, watcher);
        binding.feedbackEdit.addTextChangedListener(watcher);

        binding.submitButton.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    // Only the first ACTION_DOWN shrinks the button; repeats from a held key are
                    // ignored, and ACTION_UP restores it.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() <= 0) {
                        AnimatorUtils.scale(view, false);
                    } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        AnimatorUtils.scale(view, true);
                    }
                }
                // Returning false leaves the key event unconsumed, so the button's normal click
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {

    }
}
