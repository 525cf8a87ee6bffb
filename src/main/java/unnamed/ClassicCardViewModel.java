package unnamed;

import androidx.databinding.ObservableField;

import com.tv.june.bean.EpgCategory;
import com.tv.june.bean.LiveCategory;
import com.tv.june.bean.LiveChannel;
import com.tv.june.bean.Video;
import com.tv.june.bean.VideoCategory;
import com.tv.june.bean.VideoSubCategory;

import java.util.List;

/**
 * View model of one content card (video, category, sub-category, live category, live channel or
 * replay category). The observable fields are what the card layouts bind; the bean the card was
 * built from is kept so a click can open the matching screen. The static bind helpers of
 * BaseCustomViewModel fill it from a bean.
 */
public class ClassicCardViewModel {

    //标题：按当前语言的名称
    public final ObservableField<String> title = new ObservableField<>();
    //副标题：英文名，或历史记录的进度文字
    public final ObservableField<String> subTitle = new ObservableField<>();
    //封面图地址
    public final ObservableField<String> background = new ObservableField<>();
    /**
     * Glide priority of the cover: 0 loads it with low priority, any other value with high.
     */
    public final ObservableField<Integer> imagePriority = new ObservableField<>(0);
    /**
     * The title also gates the score, track and image-quality marks, so it starts shown.
     */
    public final ObservableField<Boolean> showTitle = new ObservableField<>(true);
    public final ObservableField<Boolean> showSubTitle = new ObservableField<>(true);
    //简介
    public final ObservableField<String> description = new ObservableField<>();
    //评分
    public final ObservableField<String> score = new ObservableField<>();
    public final ObservableField<Boolean> showScore = new ObservableField<>(true);
    //连载状态：1 连载中，2 已完结
    public final ObservableField<Integer> statusV = new ObservableField<>(0);
    public final ObservableField<String> statusVText = new ObservableField<>();
    //高清(蓝光)和超清(4K)标识
    public final ObservableField<Boolean> showbluray = new ObservableField<>(false);
    public final ObservableField<Boolean> show4k = new ObservableField<>(false);
    //字幕、多音轨、完结标识
    public final ObservableField<Boolean> showSubtitle = new ObservableField<>(false);
    public final ObservableField<Boolean> showAudio = new ObservableField<>(false);
    public final ObservableField<Boolean> showEnd = new ObservableField<>(false);
    public final ObservableField<Boolean> badge = new ObservableField<>(false);
    public final ObservableField<Boolean> tag = new ObservableField<>(false);
    //"更多"卡片：显示前四张卡片的封面
    public final ObservableField<Boolean> showMore = new ObservableField<>(false);
    public final ObservableField<String> moreLeftTop = new ObservableField<>();
    public final ObservableField<String> moreRightTop = new ObservableField<>();
    public final ObservableField<String> moreLeftBottom = new ObservableField<>();
    public final ObservableField<String> moreRightBottom = new ObservableField<>();
    //标题居中
    public final ObservableField<Boolean> centerTitle = new ObservableField<>(false);
    /**
     * A pending card opens the category detail page of its sub-category on click.
     */
    public final ObservableField<Boolean> pending = new ObservableField<>(false);
    /**
     * Posted as the screen background when the card gains focus, if not empty.
     */
    public final ObservableField<String> scrollMessage = new ObservableField<>();
    /**
     * 1 while the card's view is attached to the window, 0 after it is detached.
     */
    public final ObservableField<Integer> attachState = new ObservableField<>(0);
    public final ObservableField<Boolean> isSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> isFocused = new ObservableField<>(false);
    public final ObservableField<Boolean> isHovered = new ObservableField<>(false);
    public final ObservableField<Boolean> isPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> isWatched = new ObservableField<>(false);

    /**
     * Position in its row, or -1 for a card bound outside any row.
     */
    public int position;
    /**
     * Ratio code of the cover, see BaseCardPresenter.getCardDimensionRatioStr.
     */
    public int cardAspectRatio;
    //一屏显示的卡片数
    public int cardVisibleOnScreen;
    //竖向导航时按导航宽度调整卡片宽度
    public boolean adjustWidth;
    //两行布局中的卡片
    public boolean twoRow;

    public Video video;
    public VideoSubCategory videoSubCategory;
    public VideoCategory videoCategory;
    public LiveCategory liveCategory;
    public LiveChannel liveChannel;
    public EpgCategory epgCategory;
    /**
     * The videos of the series this card belongs to, handed to the detail page on click.
     */
    public List<Video> seriesVideos;

    /**
     * Takes every value of the given card, so a card already shown in an adapter can be updated in
     * place and its bound views refresh.
     */
    public void clone(ClassicCardViewModel other) {
        title.set(other.title.get());
        subTitle.set(other.subTitle.get());
        background.set(other.background.get());
        imagePriority.set(other.imagePriority.get());
        showTitle.set(other.showTitle.get());
        showSubTitle.set(other.showSubTitle.get());
        description.set(other.description.get());
        score.set(other.score.get());
        showScore.set(other.showScore.get());
        statusV.set(other.statusV.get());
        statusVText.set(other.statusVText.get());
        showbluray.set(other.showbluray.get());
        show4k.set(other.show4k.get());
        showSubtitle.set(other.showSubtitle.get());
        showAudio.set(other.showAudio.get());
        showEnd.set(other.showEnd.get());
        badge.set(other.badge.get());
        tag.set(other.tag.get());
        showMore.set(other.showMore.get());
        moreLeftTop.set(other.moreLeftTop.get());
        moreRightTop.set(other.moreRightTop.get());
        moreLeftBottom.set(other.moreLeftBottom.get());
        moreRightBottom.set(other.moreRightBottom.get());
        centerTitle.set(other.centerTitle.get());
        pending.set(other.pending.get());
        scrollMessage.set(other.scrollMessage.get());
        isSelected.set(other.isSelected.get());
        isFocused.set(other.isFocused.get());
        isHovered.set(other.isHovered.get());
        isPlaying.set(other.isPlaying.get());
        isWatched.set(other.isWatched.get());
        position = other.position;
        cardAspectRatio = other.cardAspectRatio;
        cardVisibleOnScreen = other.cardVisibleOnScreen;
        adjustWidth = other.adjustWidth;
        twoRow = other.twoRow;
        video = other.video;
        videoSubCategory = other.videoSubCategory;
        videoCategory = other.videoCategory;
        liveCategory = other.liveCategory;
        liveChannel = other.liveChannel;
        epgCategory = other.epgCategory;
        seriesVideos = other.seriesVideos;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCardAspectRatio() {
        return cardAspectRatio;
    }

    public void setCardAspectRatio(int cardAspectRatio) {
        this.cardAspectRatio = cardAspectRatio;
    }

    public int getCardVisibleOnScreen() {
        return cardVisibleOnScreen;
    }

    public void setCardVisibleOnScreen(int cardVisibleOnScreen) {
        this.cardVisibleOnScreen = cardVisibleOnScreen;
    }

    public boolean isAdjustWidth() {
        return adjustWidth;
    }

    public void setAdjustWidth(boolean adjustWidth) {
        this.adjustWidth = adjustWidth;
    }

    public boolean isTwoRow() {
        return twoRow;
    }

    public void setTwoRow(boolean twoRow) {
        this.twoRow = twoRow;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public VideoSubCategory getVideoSubCategory() {
        return videoSubCategory;
    }

    public void setVideoSubCategory(VideoSubCategory videoSubCategory) {
        this.videoSubCategory = videoSubCategory;
    }

    public VideoCategory getVideoCategory() {
        return videoCategory;
    }

    public void setVideoCategory(VideoCategory videoCategory) {
        this.videoCategory = videoCategory;
    }

    public LiveCategory getLiveCategory() {
        return liveCategory;
    }

    public void setLiveCategory(LiveCategory liveCategory) {
        this.liveCategory = liveCategory;
    }

    public LiveChannel getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(LiveChannel liveChannel) {
        this.liveChannel = liveChannel;
    }

    public EpgCategory getEpgCategory() {
        return epgCategory;
    }

    public void setEpgCategory(EpgCategory epgCategory) {
        this.epgCategory = epgCategory;
    }

    public List<Video> getSeriesVideos() {
        return seriesVideos;
    }

    public void setSeriesVideos(List<Video> seriesVideos) {
        this.seriesVideos = seriesVideos;
    }
}
