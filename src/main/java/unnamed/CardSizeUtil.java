package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.seajoy.app.R;
import com.tv.june.presenter.BaseCardPresenter;

/**
 * Sizes of cards and list items, in pixels, worked out from the screen width and height so that a
 * given number of items fills a row.
 */
public final class CardSizeUtil {
    /**
     * Episodes are shown in groups of ten, one group per row.
     */
    private static final int EPISODES_PER_ROW = 10;
    private static final int EPISODE_GROUPS_PER_ROW = 6;
    /**
     * Rows of the live category and channel lists that fit on one screen.
     */
    private static final int LIVE_ROWS_PER_SCREEN = 10;
    /**
     * Cards on screen for a card that sets no count (simple home's categories, ratio 1:1): six, as
     * the home rows of that ratio have.
     */
    private static final int DEFAULT_CARDS_PER_SCREEN = 6;

    private CardSizeUtil() {
    }

    /**
     * Width of one of count items that share width with spacing between them.
     */
    private static int share(int width, int count, int spacing) {
        count = Math.max(1, count);
        return (width - (count - 1) * spacing) / count;
    }

    /**
     * Screen width less the safe margin on both sides.
     */
    private static int getContentWidth(Context context) {
        Resources res = context.getResources();
        return res.getDisplayMetrics().widthPixels - 2 * res.getDimensionPixelSize(R.dimen.margin_hori_safe);
    }

    /**
     * Width of a card when cardVisibleOnScreen cards fill the content width.
     */
    public static int getCardItemWidth(Context context, int cardVisibleOnScreen) {
        return share(getContentWidth(context), cardsOnScreen(cardVisibleOnScreen),
                context.getResources().getDimensionPixelSize(R.dimen.item_spacing));
    }

    /**
     * Width of a card when cardVisibleOnScreen cards fill the width beside the vertical tab list.
     */
    public static int getVerticalNavCardItemWidth(Context context, int cardVisibleOnScreen) {
        Resources res = context.getResources();
        int width = res.getDisplayMetrics().widthPixels
                - res.getDimensionPixelSize(R.dimen.vertical_navigation_width)
                - res.getDimensionPixelSize(R.dimen.vertical_fragment_padding_start)
                - res.getDimensionPixelSize(R.dimen.margin_hori_safe);
        return share(width, cardsOnScreen(cardVisibleOnScreen), res.getDimensionPixelSize(R.dimen.item_spacing));
    }

    private static int cardsOnScreen(int cardVisibleOnScreen) {
        return cardVisibleOnScreen > 0 ? cardVisibleOnScreen : DEFAULT_CARDS_PER_SCREEN;
    }

    /**
     * Height of a card of the width getCardItemWidth gives, by the card's aspect ratio code. The
     * row style does not change the size.
     */
    public static int getCardItemHeight(Context context, int styleId, int cardVisibleOnScreen, int cardAspectRatio) {
        return BaseCardPresenter.getHeightWithRatio(getCardItemWidth(context, cardVisibleOnScreen), cardAspectRatio);
    }

    public static int getEpisodeItemWidth(Context context) {
        return share(getContentWidth(context), EPISODES_PER_ROW,
                context.getResources().getDimensionPixelSize(R.dimen.episode_item_spacing));
    }

    public static int getEpisodeItemHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    public static int getEpisodeGroupItemWidth(Context context) {
        return share(getContentWidth(context), EPISODE_GROUPS_PER_ROW,
                context.getResources().getDimensionPixelSize(R.dimen.episode_item_spacing));
    }

    public static int getEpisodeGroupItemHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.button_height);
    }

    public static int getLiveCategoryItemHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / LIVE_ROWS_PER_SCREEN;
    }

    public static int getLiveChannelItemHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / LIVE_ROWS_PER_SCREEN;
    }
}
