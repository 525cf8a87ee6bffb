/*
 * Binds the detail header: play and favorite buttons with a press animation, three horizontal rows
 * of label items (types, directors, actors), and an observer on the view model's close event. Each
 * bind first removes, for the current activity, the observers of the view model bound before it,
 * then observes the new one. This keeps one such observer per presenter while the activity stays
 * the same. Focus is put on the play button by posting a request to it.
 */
package com.tv.june.presenter.detail;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.databinding.ItemDetailInfoBinding;
import com.tv.june.presenter.BasePresenter;
import com.tv.june.view.md.button.VerticalFilledButton;

import unnamed.AnimatorUtils;
import unnamed.AppManager;
import unnamed.Logger2;
import unnamed.DetailViewModel2;

public class DetailInfoPresenter extends BasePresenter<ItemDetailInfoBinding, DetailViewModel2> {


    /**
     * View model whose close event is being observed; it is kept so the next bind can unregister
     * that observer.
     */
    private DetailViewModel2 closeViewModel;

    /**
     * Shared by both buttons: the scale animation runs with false on the first key-down of center
     * or enter, ignoring auto-repeats, and with true on key-up. Returning false lets the button
     * still handle the key itself.
     */
    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int code, KeyEvent event) {
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() <= 0) {
                    AnimatorUtils.scale(v, false);
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    AnimatorUtils.scale(v, true);
                }
            }
            return false;
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_info;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    @Override
    public void bindItem(final ItemDetailInfoBinding binding, DetailViewModel2 viewModel) {
        binding.playButton.setOnKeyListener(keyListener);
        binding.favoriteButton.setOnKeyListener(keyListener);
        // The current activity must be a LifecycleOwner, or this cast throws. The observer lives
        // until the next bind, which removes it through its owner (SingleLiveEvent registers a
        // wrapper of it). A false event returns focus to the watch button.
        LifecycleOwner owner = (LifecycleOwner) AppManager.getAppManager().currentActivity();
        if (closeViewModel != null) {
            closeViewModel.closeEvent.removeObservers(owner);
        }
        closeViewModel = viewModel;
        viewModel.closeEvent.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Logger2.d("DetailInfoPresenter", "onChanged: " + aBoolean);
                if (!aBoolean) {
                    requestButtonFocus(binding.playButton);
                }
            }
        });
        // Each of the three rows gets its own adapter of DetailButtonPresenter items, the same
        // text_padding gap, and a focus highlight with no zoom.
        int spacing = context.getResources().getDimensionPixelSize(R.dimen.text_padding);
        ArrayObjectAdapter typeAdapter = new ArrayObjectAdapter(new DetailButtonPresenter());
        ItemBridgeAdapter typeBridgeAdapter = new ItemBridgeAdapter(typeAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(typeBridgeAdapter, FocusHighlight.ZOOM_FACTOR_NONE, false);
        binding.typeGridView.setAdapter(typeBridgeAdapter);
        binding.typeGridView.setHorizontalSpacing(spacing);
        typeAdapter.addAll(0, viewModel.getDetailTypeViewModels());
        ArrayObjectAdapter directorAdapter = new ArrayObjectAdapter(new DetailButtonPresenter());
        ItemBridgeAdapter directorBridgeAdapter = new ItemBridgeAdapter(directorAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(directorBridgeAdapter, FocusHighlight.ZOOM_FACTOR_NONE, false);
        binding.directorGridView.setAdapter(directorBridgeAdapter);
        binding.directorGridView.setHorizontalSpacing(spacing);
        directorAdapter.addAll(0, viewModel.getDetailDirectorViewModels());
        ArrayObjectAdapter actorAdapter = new ArrayObjectAdapter(new DetailButtonPresenter());
        ItemBridgeAdapter actorBridgeAdapter = new ItemBridgeAdapter(actorAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(actorBridgeAdapter, FocusHighlight.ZOOM_FACTOR_NONE, false);
        binding.actorGridView.setAdapter(actorBridgeAdapter);
        binding.actorGridView.setHorizontalSpacing(spacing);
        actorAdapter.addAll(0, viewModel.getDetailActorViewModels());
        // Every bind sends focus back to the play button.
        watchBtnRequestFocus(binding.playButton);
    }

    /**
     * Posting runs requestFocus later on the UI thread, after the current bind has finished,
     * instead of during the bind itself.
     */
    private static void watchBtnRequestFocus(final VerticalFilledButton button) {
        button.post(new Runnable() {
            @Override
            public void run() {
                button.requestFocus();
            }
        });
    }

    /**
     * Public wrapper; the close-event observer uses it to return focus to the play button.
     */
    public static void requestButtonFocus(VerticalFilledButton button) {
        watchBtnRequestFocus(button);
    }
}
