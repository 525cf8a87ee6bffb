package com.tv.june.presenter;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;

/**
 * ItemBridgeAdapter that reports clicks, long clicks, keys and focus changes of its items to the
 * listeners its subclasses return. A getter that returns null leaves that event to the item's
 * presenter. The listeners are asked for when an event happens, so a subclass may hand out a new
 * one each time.
 */
public class BaseItemBridgeAdapter extends ItemBridgeAdapter {

    public BaseItemBridgeAdapter(ObjectAdapter adapter) {
        super(adapter);
    }

    public ItemViewClickedListener getOnItemViewClickedListener() {
        return null;
    }

    public ItemViewLongClickedListener getOnItemViewLongClickedListener() {
        return null;
    }

    public ItemViewKeyListener getOnItemViewKeyListener() {
        return null;
    }

    public OnItemFocusChangedListener getOnItemFocusChangedListener() {
        return null;
    }

    /**
     * Runs after the presenter bound the item, so these listeners take the place of any click, long
     * click or key listener the presenter set. A focus listener the presenter set still runs, before
     * the adapter's one.
     */
    @Override
    protected void onBind(final ItemBridgeAdapter.ViewHolder viewHolder) {
        super.onBind(viewHolder);
        final View itemView = viewHolder.itemView;
        if (getOnItemViewClickedListener() != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemViewClickedListener listener = getOnItemViewClickedListener();
                    if (listener != null) {
                        listener.onItemClicked(v, viewHolder.getViewHolder(), viewHolder.getItem(), viewHolder.getAdapterPosition());
                    }
                }
            });
        }
        if (getOnItemViewLongClickedListener() != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemViewLongClickedListener listener = getOnItemViewLongClickedListener();
                    return listener != null && listener.onItemLongClicked(v, viewHolder.getViewHolder(), viewHolder.getItem());
                }
            });
        }
        if (getOnItemViewKeyListener() != null) {
            itemView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    ItemViewKeyListener listener = getOnItemViewKeyListener();
                    return listener != null && listener.onItemKey(v, viewHolder.getViewHolder(), viewHolder.getItem(), keyCode, event, viewHolder.getAdapterPosition());
                }
            });
        }
        if (getOnItemFocusChangedListener() != null) {
            View.OnFocusChangeListener current = itemView.getOnFocusChangeListener();
            // On a rebind the view still holds the wrapper of the last bind; chain to what it
            // wrapped, so the chain does not grow.
            View.OnFocusChangeListener previous = current instanceof FocusChangeWrapper
                    ? ((FocusChangeWrapper) current).previous : current;
            itemView.setOnFocusChangeListener(new FocusChangeWrapper(previous, viewHolder));
        }
    }

    /**
     * Hands a focus change first to the listener that was on the view, then to the adapter's one.
     */
    private class FocusChangeWrapper implements View.OnFocusChangeListener {
        final View.OnFocusChangeListener previous;
        final ItemBridgeAdapter.ViewHolder viewHolder;

        FocusChangeWrapper(View.OnFocusChangeListener previous, ItemBridgeAdapter.ViewHolder viewHolder) {
            this.previous = previous;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (previous != null) {
                previous.onFocusChange(v, hasFocus);
            }
            OnItemFocusChangedListener listener = getOnItemFocusChangedListener();
            if (listener != null) {
                listener.onItemFocusChanged(v, viewHolder.getViewHolder(), viewHolder.getItem(), hasFocus, viewHolder.getAdapterPosition());
            }
        }
    }

    public interface ItemViewClickedListener {
        void onItemClicked(View itemView, Presenter.ViewHolder viewHolder, Object item, int position);
    }

    public interface ItemViewLongClickedListener {
        /**
         * @return true when the long click was consumed
         */
        boolean onItemLongClicked(View itemView, Presenter.ViewHolder viewHolder, Object item);
    }

    public interface ItemViewKeyListener {
        /**
         * @return true when the key was consumed
         */
        boolean onItemKey(View itemView, Presenter.ViewHolder viewHolder, Object item, int keyCode, KeyEvent event, int position);
    }

    public interface OnItemFocusChangedListener {
        void onItemFocusChanged(View itemView, Presenter.ViewHolder viewHolder, Object item, boolean hasFocus, int position);
    }
}
