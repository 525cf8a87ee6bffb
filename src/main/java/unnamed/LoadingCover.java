/*
 * Loading overlay for a playerbase video view: player events decide whether the cover is shown and
 * which hint string its view model holds. onPlayerEvent logs each event except timer updates
 * through printPlayerEvent, then switches on the code to set or clear the hint and call show or
 * dismiss; codes it does not list change nothing. onErrorEvent shows a fixed error hint for any
 * code, and updatHint lets outside code change the text without touching visibility.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.seajoy.app.R;
import com.tv.june.databinding.CoverLoadingBinding;

public class LoadingCover extends BaseCover {
    /**
     * Data binding for the cover layout; set in createView and used by the constructor to attach
     * the view model.
     */
    public CoverLoadingBinding binding;
    /**
     * Holds the hint observable that every handler in this class writes to.
     */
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
     * Logging only; codes not listed fall out of the switch and log nothing.
     */
    private void printPlayerEvent(int eventCode) {
        switch (eventCode) {

            case OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PREPARED");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_START");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PAUSE");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_RESUME");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_STOP");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PLAY_COMPLETE");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_DATA_SOURCE_SET");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_VIDEO_RENDER_START");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_SEEK_TO");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_SEEK_COMPLETE");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_BUFFERING_END");
                break;


            // Raw codes are matched here and in onPlayerEvent, so a change to one switch needs the
            // same change in the other.
            case -99050:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PROVIDER_DATA_START");
                break;
            case -99052:
                Logger2.d("LoadingCover", "[Dana_Debug] :PLAYER_EVENT_ON_PROVIDER_DATA_ERROR");
                break;

            // Never reached from onPlayerEvent, which filters this code out before calling.
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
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
        // Inflated without a parent view; the binding is kept so the view model can be attached
        // after construction.
        binding = CoverLoadingBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // timer updates are too frequent to log
        if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
            printPlayerEvent(eventCode);
        }
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED: { // prepared
                // Prepared shows the start-playing hint until a later start, resume, buffering-end
                // or render-start event hides the cover.
                viewModel.hint.set(context.getResources().getString(R.string.start_playing));
                show();
            }
            break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_START: // start
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME: // resume
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END: // buffering end
                // The hint is emptied as well as the cover hidden, so the old text does not carry
                // into later states.
                viewModel.hint.set("");
                dismiss();
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START: {
                bundle.getLong("long_data");
                // Buffering start and the -99053 case both show the loading hint.
                viewModel.hint.set(context.getString(R.string.loading));
                show();
            }
            break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO: // seek to
            case -99050: // provider data start
                // Shows with whatever hint is current; after start, resume or buffering end that
                // is the empty string.
                show();
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP: // stop
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE: // seek complete
            case -99052: // provider data error
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START: // video render start
                // Hides without changing the hint, so the next show that sets no hint reuses
                // whatever text was last set.
                dismiss();
                break;

            case -99053:
                viewModel.hint.set(context.getString(R.string.loading));
                show();
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET: { // data source set
                // Connecting hint; a later prepared event replaces it with the start-playing text.
                viewModel.hint.set(context.getResources().getString(R.string.connecting));
                show();
                break;
            }
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        Logger2.d("LoadingCover", "[Dana_Debug] :onErrorEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
        // Fixed literal for every error code, unlike the resource strings used by the player-event
        // hints.
        viewModel.hint.set("Playback error...");
        show();
    }

    public void updatHint(String hint) {
        // Changes only the text; visibility stays as the last event left it.
        viewModel.hint.set(hint);
    }
}
