/*
 * Selects the last filter-type row and focuses the type grid when ContentListener posts it.
 */
package com.tv.june.ui.filter;

public class FocusTypeRunnable implements Runnable{
    private final ContentListener contentListener;

    public FocusTypeRunnable(ContentListener contentListener) {
        this.contentListener = contentListener;
    }

    @Override
    public void run() {
        // With an empty type adapter the position passed is -1.
        contentListener.activity.binding.typeGrid.setSelectedPosition(contentListener.activity.mTypeArrayObjectAdapter.size() - 1);
        contentListener.activity.binding.typeGrid.requestFocus();
    }
}
