/*
 * Holds the state of a detail screen: observable text and flag fields, three lists of
 * DetailButtonViewModel items with a click listener field for each list, and a close event created
 * at construction. Callers fill the fields and lists and read them back through the public fields
 * or the getters; the class computes no values itself.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DetailViewModel2 {
    //标题
    public final ObservableField<String> titleText = new ObservableField<>();
    //副标题
    public final ObservableField<String> subtitleText = new ObservableField<>();
    /**
     * Like the other text fields and the isFavorite, isExpanded and isLoading flags, this starts
     * with no value, so get() returns null until set() is called.
     */
    public final ObservableField<String> dateText = new ObservableField<>();
    //上映日期
    public final ObservableField<String> releaseDateText = new ObservableField<>();
    //豆瓣评分
    public final ObservableField<String> ratingText = new ObservableField<>();
    //详细类型
    public final ObservableField<String> genreText = new ObservableField<>();
    //电影时长
    public final ObservableField<String> durationText = new ObservableField<>();
    //地区/国家
    public final ObservableField<String> countryText = new ObservableField<>();
    //剧情简介
    public final ObservableField<String> descriptionText = new ObservableField<>();
    // 📅 上映年份
    public final ObservableField<String> yearText = new ObservableField<>();
    //是否收藏
    public final ObservableField<Boolean> isFavorite = new ObservableField<>();
    //展开和收起发生变化
    public final ObservableField<Boolean> isExpanded = new ObservableField<>();
    //是否加载中
    public final ObservableField<Boolean> isLoading = new ObservableField<>();
    //是否关注了
    public final ObservableField<Boolean> isFollowing = new ObservableField<>(false);
    //是否可见
    public final ObservableField<Boolean> isVisible = new ObservableField<>(false);

    /**
     * Starts as false rather than null, as do isFollowing, isVisible and isChecked, so get() can
     * be unboxed without a null check until something sets null.
     */
    public final ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> isChecked = new ObservableField<>(false);
    /**
     * Not final and assigned only in the constructor, so it is non-null after construction unless
     * a caller replaces it.
     */
    public SingleLiveEvent<Boolean> closeEvent;
    // 📊 导演
    public List<DetailButtonViewModel> detailDirectorViewModels;
    // 👥 演员列表
    public List<DetailButtonViewModel> detailActorViewModels;
    // 🎬 电影类型
    public List<DetailButtonViewModel> detailTypeViewModels;
    //导演的跳转
    public View.OnClickListener directorClickListener;
    //演员的跳转
    public View.OnClickListener actorClickListener;
    //详细类型的跳转
    public View.OnClickListener typeClickListener;


    public DetailViewModel2() {
        closeEvent = new SingleLiveEvent<>();
    }

    /**
     * Returns the stored list reference itself, which stays null until the matching setter runs.
     */
    public List<DetailButtonViewModel> getDetailActorViewModels() {
        return detailActorViewModels;
    }

    public List<DetailButtonViewModel> getDetailDirectorViewModels() {
        return detailDirectorViewModels;
    }

    public List<DetailButtonViewModel> getDetailTypeViewModels() {
        return detailTypeViewModels;
    }

    /**
     * Keeps the caller's list as given, without copying, so later edits to that list are seen
     * through this view model.
     */
    public void setDetailActorViewModels(List<DetailButtonViewModel> detailActorViewModels) {
        this.detailActorViewModels = detailActorViewModels;
    }

    public void setDetailDirectorViewModels(List<DetailButtonViewModel> detailDirectorViewModels) {
        this.detailDirectorViewModels = detailDirectorViewModels;
    }

    public void setDetailTypeViewModels(List<DetailButtonViewModel> detailTypeViewModels) {
        this.detailTypeViewModels = detailTypeViewModels;
    }


}
