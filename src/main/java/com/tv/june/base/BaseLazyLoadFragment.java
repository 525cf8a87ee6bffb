/*
 * Fragment base that runs fetchData once the fragment is both visible and past onActivityCreated.
 * After the first fetch it does not fetch again unless the language-change flag is set. Becoming
 * visible schedules the check 200 ms later through a Handler, and hiding or destroying the
 * fragment cancels that pending check.
 */
package com.tv.june.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public abstract class BaseLazyLoadFragment<V extends ViewDataBinding, VM extends BaseCustomViewModel>
        extends BaseFragment<V, VM> {
    private static final String TAG = "BaseLazyLoadFragment";
    /**
     * Delay in milliseconds between becoming visible and the fetch check.
     */
    public static final int DATA_DELAY_TIME = 200;
    // Views Initiated
    protected boolean isViewInitiated;

    // Data Initiated
    protected boolean isDataInitiated;
    // visible
    protected boolean isVisibleToUser;
    protected boolean mIsLanguageChange = false;

    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            prepareFetchData();
        }
    };


    public abstract void fetchData();

    private void prepareFetchData() {
        prepareFetchData(false);
    }

    private void prepareFetchData(boolean forceUpdate) {
        // The language-change flag skips the visibility, view and first-fetch checks, so every
        // call fetches again while it is set.
        if ((isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) || mIsLanguageChange) {
            fetchData();
            isDataInitiated = true;

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clears pending checks so fetchData cannot run after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (!mIsLanguageChange) {
                // If the fragment is hidden within 200 ms, the callback is removed below and no
                // fetch runs.
                mHandler.postDelayed(mRunnable, DATA_DELAY_TIME);
            } else {
                prepareFetchData();
            }
        } else {
            mHandler.removeCallbacks(mRunnable);
        }
    }
}
