/*
 * Reacts to focus moves in the immersive row's grid by updating the row's bound DataViewModel. The
 * poster flag and the card view's selected state follow focus. A newly focused card's title and
 * description become the row's title and subtitle, its fade animation runs, and a non-empty
 * background URL is posted on the default EventBus. On focus loss only the title is reset, to
 * focusedTitle, and the subtitle keeps the last card's description.
 */
package com.tv.june.presenter.immersive;

import android.text.TextUtils;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.tv.june.presenter.BaseItemBridgeAdapter;

import unnamed.BackgroundUpdateEvent;
import unnamed.ClassicCardViewModel;
import unnamed.DataViewModel;
import org.greenrobot.eventbus.EventBus;

public class ItemFocusListener implements BaseItemBridgeAdapter.OnItemFocusChangedListener {

    private final ImmersiveItemAdapter adapter;

    public ItemFocusListener(ImmersiveItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemFocusChanged(View viewHolder, Presenter.ViewHolder holder, Object obj, boolean hasFocus, int position) {
        // The cast has no type check, so any item in this grid that is not a ClassicCardViewModel
        // throws ClassCastException.
        ClassicCardViewModel card = (ClassicCardViewModel) obj;
        ((DataViewModel) adapter.presenter.getBoundData()).isShowPoster.set(hasFocus);
        viewHolder.setSelected(hasFocus);

        if (hasFocus) {
            ((DataViewModel) adapter.presenter.getBoundData()).title.set(card.title.get());
            ((DataViewModel) adapter.presenter.getBoundData()).subTitle.set(card.description.get());
            adapter.presenter.runAnimateUp(card, adapter.binding);
            String backgroundUrl = card.background.get();
            // A null or empty URL posts no event.
            if (!TextUtils.isEmpty(backgroundUrl)) {
                EventBus.getDefault().post(new BackgroundUpdateEvent(backgroundUrl));
            }
        } else {
            ((DataViewModel) adapter.presenter.getBoundData()).title.set(adapter.presenter.focusedTitle);
        }
    }

}
