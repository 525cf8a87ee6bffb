/*
 * Shows a vertical, full-screen pager of videos, one ExplanationFragment per video, fed page by
 * page from ExplanationVideoViewModel. When a list of videos arrives, the activity appends
 * fragments to mFragments and tells the adapter which range was inserted. Selecting a page stores
 * its index in the view model, asks for the next page when the end is near, shows the current
 * fragment's bottom area for five seconds and calls playOrStop on each attached fragment. Remote
 * keys, back presses and finished videos all move through the pages using that stored index.
 * mFragments and the view model's position are the shared state that every handler here indexes
 * into.
 */
package com.tv.june.ui.explanation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.Video;
import com.tv.june.databinding.ActivityExplanationVideoBinding;
import com.tv.june.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ExplanationVideoActivity extends BaseCustomActivity<ActivityExplanationVideoBinding, ExplanationVideoViewModel> implements ExplanationFragment.VideoPlayCompleteListener {
    private static final String TAG = "ExplanationVideoActivity";
    private static final String PARAM = "PARAM";
    private static final String FIRST_VIDEO = "FIRST_VIDEO";
    private static final int MSG_HIDE_BOTTOM = 1;
    /**
     * Holds one fragment per received video in arrival order, so an index here is both the pager
     * position and that video's index in the view model's list; the shown code only ever appends
     * to it.
     */
    private final List<ExplanationFragment> mFragments = new ArrayList<>();
    private FragmentStateAdapter mFragmentStateAdapter;
    private Handler mHandler;

    private void initViewPager2() {
        if (this.mFragmentStateAdapter == null) {
            // The adapter does not build fragments itself; it hands out the instances already in
            // mFragments and sets this activity as their completion listener.
            this.mFragmentStateAdapter = new FragmentStateAdapter(this) {
                @Override
                public int getItemCount() {
                    return ExplanationVideoActivity.this.mFragments.size();
                }

                @Override
                @NonNull
                public Fragment createFragment(int position) {
                    ExplanationFragment explanationFragment = ExplanationVideoActivity.this.mFragments.get(position);
                    explanationFragment.setOnVideoPlayCompleteListener(ExplanationVideoActivity.this);
                    return explanationFragment;
                }
            };
            this.binding.viewPager.setAdapter(this.mFragmentStateAdapter);
            this.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
            this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    ExplanationVideoActivity.this.viewModel.setPosition(position);
                    // Prefetch: with 10 pages loaded, selecting position 5 gives 5 + 5 >= 10 and
                    // asks for the next page; nextPage ignores the call while a request is still
                    // running.
                    if (position + 5 >= ExplanationVideoActivity.this.mFragments.size()) {
                        ExplanationVideoActivity.this.viewModel.nextPage();
                    }
                    ExplanationVideoActivity.this.showBottomAndHideDelayed();
                    // Every ExplanationFragment the fragment manager currently holds gets
                    // playOrStop, not only the selected one.
                    for (Fragment fragment : ExplanationVideoActivity.this.getSupportFragmentManager().getFragments()) {
                        if (fragment instanceof ExplanationFragment) {
                            ((ExplanationFragment) fragment).playOrStop();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            this.binding.viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * param is sent as the request's param. When video is not null, it is shown first and dropped
     * from fetched pages.
     */
    public static void newInstance(Context context, String param, Video video) {
        Intent intent = new Intent(context, ExplanationVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(FIRST_VIDEO, video);
        intent.putExtras(bundle);
        intent.putExtra(PARAM, param);
        context.startActivity(intent);
    }

    /**
     * Shows the bottom area of the fragment at the stored position and restarts the five-second
     * hide timer; removing the pending message first makes repeated calls push the hide back
     * instead of stacking messages.
     */
    private void showBottomAndHideDelayed() {
        this.mFragments.get(this.viewModel.getPosition()).showBottom();
        this.mHandler.removeMessages(MSG_HIDE_BOTTOM);
        this.mHandler.sendEmptyMessageDelayed(MSG_HIDE_BOTTOM, 5000L);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_explanation_video;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras;
        Intent intent = getIntent();
        String param = intent.getStringExtra(PARAM);
        Video video = null;
        if ((extras = intent.getExtras()) != null) {
            video = extras.getParcelable(FIRST_VIDEO);
        }
        // The adapter and handler are built before the request starts, because the list observer
        // uses the adapter and page selection uses the handler.
        initViewPager2();
        initHandler();
        this.viewModel.initExplantionVideoData(param, video);
    }

    public void initHandler() {
        // Bound to the main looper, so the delayed hide runs on the UI thread; it hides the bottom
        // of whichever page is current when the message fires, which may not be the page that
        // showed it.
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                if (message.what == MSG_HIDE_BOTTOM) {
                    ExplanationVideoActivity.this.mFragments.get(ExplanationVideoActivity.this.viewModel.getPosition()).hideBottom();
                }
            }
        };
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.videoListEvent.observe(this, new Observer<List<Video>>() {
            @Override
            public void onChanged(List<Video> list) {
                // The count taken before appending is where the inserted range starts: with 10
                // pages and 10 new videos, the adapter is told about items 10 to 19.
                int itemCount = ExplanationVideoActivity.this.mFragmentStateAdapter.getItemCount();
                for (Video video : list) {
                    // Each fragment is given its own future index, which is the list size just
                    // before it is added.
                    ExplanationVideoActivity.this.mFragments.add(ExplanationFragment.newInstance(video, ExplanationVideoActivity.this.mFragments.size()));
                }
                ExplanationVideoActivity.this.binding.viewPager.setOffscreenPageLimit(1);
                ExplanationVideoActivity.this.mFragmentStateAdapter.notifyItemRangeInserted(itemCount, list.size());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Until the first list arrives there is no fragment to index, so back just closes the
        // screen.
        if (this.mFragments.isEmpty()) {
            finish();
            return;
        }
        ExplanationFragment explanationFragment = this.mFragments.get(this.viewModel.getPosition());
        // The first back press only reveals the bottom area; a press while it is showing closes
        // the screen.
        if (explanationFragment.isShowBottom()) {
            finish();
        } else {
            showBottomAndHideDelayed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Drops a pending hide so it does not run against the fragments after the activity is
        // destroyed.
        if (this.mHandler != null) {
            this.mHandler.removeMessages(MSG_HIDE_BOTTOM);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Same guard as back: with no pages there is nothing to index or move to.
        if (this.mFragments.isEmpty()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        ExplanationFragment explanationFragment = this.mFragments.get(this.viewModel.getPosition());
        // Up and down move one page and stay within bounds. Center and enter open the detail
        // screen for the current video. The event is always passed on to super as well.
        if (keyCode != KeyEvent.KEYCODE_DPAD_UP) {
            if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    DetailActivity.newInstance(this, this.viewModel.getVideo());
                }
            } else if (this.viewModel.getPosition() < this.mFragmentStateAdapter.getItemCount() - 1) {
                this.binding.viewPager.setCurrentItem(this.viewModel.getPosition() + 1);
            }
        } else if (this.viewModel.getPosition() > 0) {
            this.binding.viewPager.setCurrentItem(this.viewModel.getPosition() - 1);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onVideoPlayComplete() {
        // A finished video moves the pager to the next page, and that selection then runs the
        // usual page-selected steps; on the last page it stays put.
        int position = this.viewModel.getPosition();
        if (position < this.mFragmentStateAdapter.getItemCount() - 1) {
            this.binding.viewPager.setCurrentItem(position + 1);
        }
    }

    @Override
    public ExplanationVideoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ExplanationVideoViewModel.class);
    }
}
