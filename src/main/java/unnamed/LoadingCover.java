package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.seajoy.app.R;
import com.tv.june.databinding.CoverLoadingBinding;

public class LoadingCover extends BaseCover {
    public CoverLoadingBinding binding;
    public LoadingViewModel viewModel;

    /**
     * binding is assigned only in createView, so setViewModel relies on super(context) having
     * created the cover view.
     */
    public LoadingCover(Context context) {
        super(context);
        viewModel = new LoadingViewModel();
        binding.setViewModel(viewModel);
    }


    /**
     * Logs known player event codes only. Any other code is ignored.
     */
    private void printPlayerEvent(int eventCode) {
        switch (eventCode) {

            case -99018:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PREPARED");
                break;
            case -99004:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_START");
                break;
            case -99005:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PAUSE");
                break;
            case -99006:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_RESUME");
                break;
            case -99007:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_STOP");
                break;
            case -99016:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PLAY_COMPLETE");
                break;
            case -99001:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_DATA_SOURCE_SET");
                break;
            case -99015:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_VIDEO_RENDER_START");
                break;
            case -99013:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_SEEK_TO");
                break;
            case -99014:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_SEEK_COMPLETE");
                break;
            case -99011:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_BUFFERING_END");
                break;


            case -99050:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PROVIDER_DATA_START");
                break;
            case -99052:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PROVIDER_DATA_ERROR");
                break;

            case -99019:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_TIMER_UPDATE");
                break;
        }
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }


    @Override
    public View createView(Context context) {
        binding = CoverLoadingBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // timer updates are too frequent to log
        if (eventCode != -99019) {
            printPlayerEvent(eventCode);
        }
        switch (eventCode) {
            case -99018: { // prepared
                viewModel.hint.set(context.getResources().getString(R.string.start_playing));
                show();
            }
            break;
            case -99004: // start
            case -99006: // resume
            case -99011: // buffering end
                // The hint is cleared here, so a later show() that sets no hint, such as seek to
                // or provider data start, shows empty text unless a hint was set since.
                viewModel.hint.set("");
                dismiss();
                break;
            // The value read from the bundle is not kept. This case only sets the loading hint and
            // shows the cover.
            case -99010: {
                bundle.getLong("long_data");
                viewModel.hint.set(context.getString(R.string.loading));
                show();
            }
            break;
            case -99013: // seek to
            case -99050: // provider data start
                // Shows the cover with whatever hint is currently set.
                show();
                break;
            case -99007: // stop
            case -99014: // seek complete
            case -99052: // provider data error
            case -99015: // video render start
                // Hides the cover but keeps the current hint text.
                dismiss();
                break;

            case -99053:
                viewModel.hint.set(context.getString(R.string.loading));
                show();
                break;
            // Shows the connecting hint.
            case -99001: { // data source set
                viewModel.hint.set(context.getResources().getString(R.string.connecting));
                show();
                break;
            }
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        Logger2.d("LoadingCover", "[Dana_Debug] :onErrorEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
        // Fixed English text, not a string resource, so it is not translated.
        viewModel.hint.set("Playback error...");
        show();
    }

    /**
     * Replaces the hint text without changing whether the cover is shown.
     */
    public void updatHint(String hint) {
        viewModel.hint.set(hint);
    }
}
