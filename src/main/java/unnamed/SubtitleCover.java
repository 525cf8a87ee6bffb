package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.bean.SubtitleSettings;
import com.tv.june.databinding.CoverSubtitleBinding;
import com.tv.june.player.cover.settings.SettingsCoverViewModel;
import com.tv.june.player.cover.subtitle.SubtitleCoverViewModel;

/**
 * Shows an external subtitle file over the picture, in time with the video view, with the saved
 * size, colour, typeface and position and the time offset saved for the video's url.
 */
public class SubtitleCover extends BaseCover {

    public CoverSubtitleBinding binding;
    public SubtitleCoverViewModel viewModel;

    public SubtitleCover(Context context) {
        super(context);
        viewModel = new SubtitleCoverViewModel(JuneTvApplication.getInstance(), RepositoryModule.provideDemoRepository());
        binding.setViewModel(viewModel);
    }

    @Override
    public View createView(Context context) {
        binding = CoverSubtitleBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }

    /**
     * Shows the subtitle file srtPath in time with videoView, with the settings saved for url.
     */
    public void startSetSubtitle(BaseVideoView videoView, String srtPath, String url) {
        show();
        setSubtitleSize(NavigationConfig.getSubtitleSize());
        setSubtitleColor(NavigationConfig.getSubtitleColor());
        setSubtitleTypeface(findTypeface(NavigationConfig.getSubtitleTypeface()));
        binding.subtitleView.bindToMediaPlayer(videoView);
        binding.subtitleView.setSubtitlePath(srtPath);
        updateSrtSubtitle(url);
    }

    /**
     * Applies again the time offset saved for url and the saved position.
     */
    public void updateSrtSubtitle(String url) {
        SubtitleSettings settings = TextUtils.isEmpty(url) ? null : viewModel.getSubtitleSettings(url);
        binding.subtitleView.setOffset(settings != null ? settings.getTimeOffset() : 0);
        setPositionOffset(NavigationConfig.getSubtitlePosition());
    }

    /**
     * Size in sp.
     */
    public void setSubtitleSize(int size) {
        if (size > 0) {
            binding.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setSubtitleColor(int color) {
        binding.subtitleView.setTextColor(color);
    }

    public void setSubtitleTypeface(Typeface typeface) {
        if (typeface != null) {
            binding.subtitleView.setTypeface(typeface);
        }
    }

    /**
     * The typeface of the subtitle settings saved as its toString() text, or null.
     */
    private Typeface findTypeface(String saved) {
        for (Typeface typeface : SettingsCoverViewModel.typefaces) {
            if (TextUtils.equals(saved, typeface.toString())) {
                return typeface;
            }
        }
        return null;
    }

    /**
     * Position 0 to 50, as the subtitle settings dialog sets it: 0 at the bottom, 50 at the top,
     * in between a bottom margin of that share of the free height.
     */
    public void setPositionOffset(final int positionOffset) {
        final View root = binding.getRoot();
        root.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.subtitleView.getLayoutParams();
                int margin = (root.getHeight() - binding.subtitleView.getHeight()) * positionOffset / 50;
                if (positionOffset == 50) {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, 0);
                } else {
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, margin);
                }
                binding.subtitleView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Hiding also stops following the player; startSetSubtitle binds it again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        binding.subtitleView.bindToMediaPlayer(null);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // The file of the previous source does not belong to a new one.
        if (eventCode == -99001) {
            binding.subtitleView.setSubtitlePath(null);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }
}
