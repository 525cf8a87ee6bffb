/*
 * Dialog for tuning an external subtitle: its time offset, changed in steps of 1000, and its
 * vertical position, 0 to 50, previewed live on a subtitle view bound to the video player. Callers
 * set the video view, URL and subtitle path with the chained setters, then show it; the first show
 * runs onCreate, which loads the saved time offset for the URL and wires the clicks. Arrow keys
 * and arrow images change the values. Enter or D-pad center saves them and closes, storing the
 * time offset per URL through the view model and the position in NavigationConfig.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController.MediaPlayerControl;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.bean.SubtitleSettings;
import com.tv.june.databinding.DialogSubtitleSettingsBinding;
import com.tv.june.dialog.SubtitleSettingsViewModel;

/**
 * 网络视频字幕设置弹窗
 *
 */
public class SubtitleSettingsDialog extends BaseDialog<DialogSubtitleSettingsBinding, SubtitleSettingsViewModel> {

    /**
     * Settings loaded for url in initData; stays null when url is empty or nothing is stored.
     */
    public SubtitleSettings subtitleSettings;
    public String srtPath;
    public String url;
    /**
     * Time shift applied to the subtitle view, changed by 1000 per step with no bound either way.
     */
    public int timeOffset = 0;
    /**
     * Vertical position from 0 (bottom of the preview) to 50 (top), seeded from the globally
     * stored position.
     */
    public int positionOffset = NavigationConfig.getSubtitlePosition();
    public BaseVideoView videoView;
    /**
     * Display format for the offset text, chosen once from the first value shown and reused
     * afterwards.
     */
    public String offsetFormat;

    public SubtitleSettingsDialog(Context context, SubtitleSettingsViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_subtitle_settings;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public SubtitleSettingsDialog build() {
        return this;
    }

    @Override
    public void initView2() {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView so the values it loads are in place when the show listener
        // displays them.
        initData();
        initView();
    }

    @Override
    public void show() {
        // super.show creates the dialog and its binding on the first call, so the player and
        // subtitle path are applied to the view only after it.
        super.show();
        bindToMediaPlayer(videoView);
        setSrtSubtitlePath(srtPath);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initData() {
        // Without a URL or stored settings, timeOffset stays 0 and positionOffset keeps its field
        // value.
        if (!TextUtils.isEmpty(url)) {
            subtitleSettings = viewModel.getSubtitleSettings(url);
            if (subtitleSettings != null) {
                timeOffset = subtitleSettings.getTimeOffset();
                positionOffset = NavigationConfig.getSubtitlePosition();
            }
        }
    }

    private void initView() {
        binding.tvOffset.setTextColor(NavigationConfig.getSubtitleColor());
        binding.tvSubtitle.setTextColor(NavigationConfig.getSubtitleColor());
        // The listener runs once the dialog is shown, so the offset text and subtitle placement
        // match the loaded values.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                updateTimeOffset();
                updatePositionOffset();
            }
        });
        binding.ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //位置上移
                addPositionOffset();
            }
        });
        binding.ivDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //位置下移
                reducePositionOffset();
            }
        });
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //减少时间
                reduceOffset();
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //增加时间
                addTimeOffset();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                //位置上移
                updateArrowIcon(binding.ivUp, R.drawable.icon_arrow_up_selected, R.drawable.icon_arrow_up, event);
                // The icon follows both key down and key up, but values change only on
                // ACTION_DOWN, so holding a key repeats the step with each auto-repeat event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    addPositionOffset();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                //位置下移
                updateArrowIcon(binding.ivDown, R.drawable.icon_arrow_down_selected, R.drawable.icon_arrow_down, event);
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    reducePositionOffset();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                updateArrowIcon(binding.ivLeft, R.drawable.icon_arrow_left_selected, R.drawable.icon_arrow_left, event);
                //减少时间
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    reduceOffset();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                updateArrowIcon(binding.ivRight, R.drawable.icon_arrow_right_selected, R.drawable.icon_arrow_right, event);
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //增加时间
                    addTimeOffset();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Acting on ACTION_UP saves and dismisses once per press, even if the key
                // auto-repeats.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    saveSubtitleSettings();
                    dismiss();
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 修改箭头图标
     *
     * @param imageView  箭头图标控件
     * @param pressedIconResId 按下时资源Id
     * @param normalIconResId  未按下时资源Id
     */
    private void updateArrowIcon(ImageView imageView, int pressedIconResId, int normalIconResId, @NonNull KeyEvent event) {
        // Key down shows the pressed image and scales the arrow with true; any other action
        // restores the normal image and scales with false. The animation listeners do nothing.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            imageView.setBackgroundResource(pressedIconResId);
            AnimatorUtils.scale(imageView, true, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        } else {
            imageView.setBackgroundResource(normalIconResId);
            AnimatorUtils.scale(imageView, false, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
    }

    private void addPositionOffset() {
        // Capped at 50 here and floored at 0 in reducePositionOffset; a press at the limit changes
        // nothing and skips the redraw.
        if (positionOffset < 50) {
            positionOffset += 1;
            updatePositionOffset();
        }
    }

    private void reducePositionOffset() {
        if (positionOffset > 0) {
            positionOffset -= 1;
            updatePositionOffset();
        }
    }

    private void addTimeOffset() {
        // Adds 1000 per press with no upper limit; reduceOffset subtracts the same with no lower
        // limit.
        timeOffset += 1000;
        updateTimeOffset();
    }

    private void reduceOffset() {
        timeOffset -= 1000;
        updateTimeOffset();
    }

    private void saveSubtitleSettings() {
        // A new record is built from the current values, keyed by url, rather than editing the
        // loaded one.
        SubtitleSettings subtitleSettings = new SubtitleSettings();
        subtitleSettings.setUrl(url);
        subtitleSettings.setTimeOffset(timeOffset);
        subtitleSettings.setPositionOffset(positionOffset);
        // Position is also stored globally, so the next dialog, for any URL, starts from it.
        NavigationConfig.setSubtitlePosition(positionOffset);
        viewModel.insertSubtitleSettings(subtitleSettings);
    }

    private void setSrtSubtitlePath(String srtPath) {
        Logger2.d("SubtitleSettingsDialog", "[Rowan_Debug] setSrtSubtitlePath: " + srtPath);
        // The srtPath field is updated only when the subtitle view exists.
        if (binding.tvSubtitle != null) {
            this.srtPath = srtPath;
            binding.tvSubtitle.setSubtitlePath(srtPath);
        }
    }

    private void bindToMediaPlayer(MediaPlayerControl mediaPlayerControl) {
        if (binding.tvSubtitle != null && mediaPlayerControl != null) {
            binding.tvSubtitle.bindToMediaPlayer(mediaPlayerControl);
        }
    }

    /**
     * 刷新位置偏移量
     */
    private void updatePositionOffset() {
        // The bottom margin scales the free height linearly; e.g. preview 500 px, subtitle 100 px,
        // offset 25 gives 400 * 25 / 50 = 200 px. Multiplying before dividing keeps integer
        // precision.
        int margin = (binding.viewSubtitlePreview.getMeasuredHeight() - binding.tvSubtitle.getMeasuredHeight()) * positionOffset / 50;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvSubtitle.getLayoutParams();
        // At 50 the subtitle is pinned to the preview's top with no margin, the same place a full
        // 400 px bottom margin would give; -1 is ConstraintLayout's unset value and clears the
        // other constraint.
        if (positionOffset == 50) {
            layoutParams.topToTop = R.id.view_subtitle_preview;
            layoutParams.bottomToBottom = -1;
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.topToTop = -1;
            layoutParams.bottomToBottom = R.id.view_subtitle_preview;
            layoutParams.setMargins(0, 0, 0, margin);
        }
        binding.tvSubtitle.setLayoutParams(layoutParams);
    }

    /**
     * 刷新时间偏移量
     */
    private void updateTimeOffset() {
        if (offsetFormat == null) {
            offsetFormat = TimeFormatter.getFormat(timeOffset);
        }
        binding.tvSubtitle.setOffset(timeOffset);
        // The sign is added here and the magnitude passed to getTime, e.g. -2000 shows as "-"
        // followed by the formatted 2000; zero has no sign.
        if (timeOffset == 0) {
            binding.tvOffset.setText(TimeFormatter.getTime(offsetFormat, timeOffset));
        } else if (timeOffset < 0) {
            binding.tvOffset.setText("-" + TimeFormatter.getTime(offsetFormat, -timeOffset));
        } else {
            binding.tvOffset.setText("+" + TimeFormatter.getTime(offsetFormat, timeOffset));
        }
    }

    /**
     * 设置视频播放器
     *
     * @param videoView 视频播放器
     * @return this
     */
    public SubtitleSettingsDialog setVideoView(BaseVideoView videoView) {
        // Must be set before show, which binds the subtitle view to this player; null skips the
        // binding.
        this.videoView = videoView;
        return this;
    }

    /**
     * Must be set before the first show, as initData reads it in onCreate.
     */
    public SubtitleSettingsDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Applied to the subtitle view on each show.
     */
    public SubtitleSettingsDialog setSrtPath(String srtPath) {
        this.srtPath = srtPath;
        return this;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

}
