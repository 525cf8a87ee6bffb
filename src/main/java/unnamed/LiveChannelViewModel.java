/*
 * Bindable state of a channel row: text, logo and flags as ObservableFields for data binding, plus
 * the live or guide channel bean it stands for. Flags start false and text fields start null; the
 * bean fields are plain, so replacing one does not refresh the bound views.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.tv.june.bean.EpgChannel;
import com.tv.june.bean.LiveChannel;

/**
 * One row of the channel list: a live channel, or a channel of a replay category whose click
 * shows its programme guide.
 */
public class LiveChannelViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    //频道号
    public final ObservableField<String> number = new ObservableField<>();
    /**
     * Holds the logo as a string; turning it into an image is left to the binding.
     */
    public final ObservableField<String> logo = new ObservableField<>();
    public final ObservableField<Boolean> focused = new ObservableField<>(false);
    public final ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    //已收藏
    public final ObservableField<Boolean> isFav = new ObservableField<>(false);
    //可时移(有回放地址)
    public final ObservableField<Boolean> isTimeShift = new ObservableField<>(false);
    //属于收藏分类
    public final ObservableField<Boolean> favorite = new ObservableField<>(false);
    //点击时显示节目单(回放频道)
    public final ObservableField<Boolean> showingEpg = new ObservableField<>(false);
    //所属分类有密码
    public final ObservableField<Boolean> locked = new ObservableField<>(false);
    //返回项：点击时收起列表
    public final ObservableField<Boolean> backItem = new ObservableField<>(false);

    /**
     * Both references are public and also reachable through the getters and setters below; each
     * stays null until set.
     */
    public LiveChannel liveChannel;
    public EpgChannel epgChannel;

    public LiveChannel getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(LiveChannel liveChannel) {
        this.liveChannel = liveChannel;
    }

    public EpgChannel getEpgChannel() {
        return epgChannel;
    }

    public void setEpgChannel(EpgChannel epgChannel) {
        this.epgChannel = epgChannel;
    }
}
