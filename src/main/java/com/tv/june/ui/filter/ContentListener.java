/*
 * Reacts to edge, paging and focus callbacks from the content grid of the filter screen by moving
 * focus, asking the view model for more pages, or sliding the filter-type area out of or into
 * view. Hiding and showing each run two animations: one moves the filter button, headline, type
 * grid and content grid together, and the other moves contentLayout. The two flags, set by the
 * animator listeners, keep a new transition from starting while one is running. The view model's
 * showEmpty field records which way the last transition went and decides which of the two scroll
 * callbacks may act.
 */
package com.tv.june.ui.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.seajoy.app.R;
import com.tv.june.view.FilterContentVerticalGridView;

import unnamed.AnimatorUtils;

public class ContentListener implements FilterContentVerticalGridView.FilterContentListener {

    /**
     * showAnimating is owned by ShowAnimatorListenerAdapter and hideAnimating by
     * HideAnimatorListenerAdapter; each is true only between its animation's start and end.
     */
    private boolean showAnimating = false;
    private boolean hideAnimating = false;
    final FilterActivity activity;

    public ContentListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void focusToFilterType() {
        // Posting runs the focus change as a later message on the type grid's thread rather than
        // inside the current callback.
        activity.binding.typeGrid.post(new FocusTypeRunnable(this));
    }

    @Override
    public void loadMore() {
        activity.viewModel.nextPage();
    }

    @Override
    public void loadPreview() {

    }

    @Override
    public void levaingToTop() {
        // Hides only when no animation is running and showEmpty is not already TRUE; a null
        // showEmpty lets the hide proceed.
        if (hideAnimating || showAnimating || Boolean.TRUE.equals(activity.viewModel.showEmpty.get())) {
            return;
        }
        hideFilterType();
    }

    @Override
    public void scrollToTop() {
        // The mirror of levaingToTop: shows only when showEmpty is not FALSE, so TRUE (set when a
        // hide starts) or null allows it.
        if (hideAnimating || showAnimating || Boolean.FALSE.equals(activity.viewModel.showEmpty.get())) {
            return;
        }
        showFilterType();
    }

    @Override
    public void showFilterType() {
        // Moves the four views from minus the hide distance back to 0, while contentLayout
        // slides up by its own height.
        int distance = activity.binding.typeGrid.getHeight() + activity.binding.headlineView.getHeight() + activity.getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe) + activity.getResources().getDimensionPixelSize(R.dimen.item_spacing);
        AnimatorUtils.togetherTranslationY(-distance, 0, activity.binding.filterButton, activity.binding.headlineView, activity.binding.typeGrid, activity.binding.contentGrid);
        int targetValue = -activity.binding.contentLayout.getHeight();
        AnimatorUtils.translationY(activity.binding.contentLayout, 0, targetValue, new ShowAnimatorListenerAdapter());
    }

    @Override
    public void hideFilterType() {
        // Must equal the distance computed in showFilterType so hide and show cancel out; for
        // example a 300 px type grid, 60 px headline, 40 px safe margin and 20 px spacing give
        // 420.
        int distance = activity.binding.typeGrid.getHeight() + activity.binding.headlineView.getHeight() + activity.getResources().getDimensionPixelSize(R.dimen.margin_vertical_safe) + activity.getResources().getDimensionPixelSize(R.dimen.item_spacing);
        AnimatorUtils.togetherTranslationY(0, -distance, activity.binding.filterButton, activity.binding.headlineView, activity.binding.typeGrid, activity.binding.contentGrid);
        int targetValue = -activity.binding.contentLayout.getHeight();
        // Same two values as in showFilterType with their order reversed.
        AnimatorUtils.translationY(activity.binding.contentLayout, targetValue, 0, new HideAnimatorListenerAdapter());
    }

    private class ShowAnimatorListenerAdapter extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(@NonNull Animator animation) {
            super.onAnimationStart(animation);
            showAnimating = true;
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
            super.onAnimationEnd(animation);
            // Cleared only when the show finishes, whereas a hide sets it at its start.
            activity.viewModel.showEmpty.set(false);
            showAnimating = false;
        }
    }

    private class HideAnimatorListenerAdapter extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(@NonNull Animator animation) {
            super.onAnimationStart(animation);
            hideAnimating = true;
            // Set as the hide begins, so levaingToTop is refused from then on and scrollToTop
            // becomes allowed once hideAnimating is cleared.
            activity.viewModel.showEmpty.set(true);
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {
            super.onAnimationEnd(animation);
            hideAnimating = false;
        }
    }
}
