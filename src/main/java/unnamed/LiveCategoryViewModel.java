/*
 * Keeps a category row's display state as ObservableFields that data binding observes, beside
 * plain references to the backing beans and to the child row lists. Every Boolean flag starts at
 * false, while title, subTitle and categoryId start null. Nothing in the class ties the flags to
 * the references, so whoever builds a row sets both, and the public fields and their getters and
 * setters reach the same storage.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;

import java.util.List;

/**
 * One row of the live category list: a live category with its channels, the favourite category,
 * the replay entry (whose children are the replay categories), or one replay category.
 */
public class LiveCategoryViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subTitle = new ObservableField<>();
    public final ObservableField<String> categoryId = new ObservableField<>();
    /**
     * focused and selected are separate flags, so a row can be selected without holding focus and
     * the reverse.
     */
    public final ObservableField<Boolean> focused = new ObservableField<>(false);
    public final ObservableField<Boolean> selected = new ObservableField<>(false);
    /**
     * The category of the playing channel, or the replay category being played.
     */
    public final ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    //收藏分类
    public final ObservableField<Boolean> favorite = new ObservableField<>(false);
    //回放入口：选中时显示回放分类列表
    public final ObservableField<Boolean> replay = new ObservableField<>(false);
    //回放入口下的一个回放分类
    public final ObservableField<Boolean> replayChild = new ObservableField<>(false);
    //有密码且尚未解锁
    public final ObservableField<Boolean> locked = new ObservableField<>(false);

    /**
     * Plain fields, not observable, so replacing one does not refresh the bound views; each stays
     * null until set.
     */
    public LiveCategory liveCategory;
    public EpgCategory epgCategory;
    public List<LiveChannelViewModel> liveChannelViewModels;
    public List<LiveCategoryViewModel> replayCategoryViewModels;

    public LiveCategory getLiveCategory() {
        return liveCategory;
    }

    public void setLiveCategory(LiveCategory liveCategory) {
        this.liveCategory = liveCategory;
    }

    public EpgCategory getEpgCategory() {
        return epgCategory;
    }

    public void setEpgCategory(EpgCategory epgCategory) {
        this.epgCategory = epgCategory;
    }

    public List<LiveChannelViewModel> getLiveChannelViewModels() {
        return liveChannelViewModels;
    }

    public void setLiveChannelViewModels(List<LiveChannelViewModel> liveChannelViewModels) {
        this.liveChannelViewModels = liveChannelViewModels;
    }

    public List<LiveCategoryViewModel> getReplayCategoryViewModels() {
        return replayCategoryViewModels;
    }

    public void setReplayCategoryViewModels(List<LiveCategoryViewModel> replayCategoryViewModels) {
        this.replayCategoryViewModels = replayCategoryViewModels;
    }
}
