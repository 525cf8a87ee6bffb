/*
 * Registers, in its constructor, the presenter that renders each kind of item on a content page.
 * Status, carousel, immersive, footer and detail-page models each get one presenter instance.
 * ListRow items are registered many times, and each time they are paired with a card presenter
 * class. Those pairs are split among three row presenters, one for each row layout. Each row
 * presenter instance is shared by every card class registered with it, so a setting applied to it
 * reaches all of those rows.
 */
package com.tv.june.presenter;

import androidx.leanback.widget.ListRow;

import com.tv.june.bean.StatusModel;
import com.tv.june.presenter.card.ClassicCardPresenter;
import com.tv.june.presenter.card.CompactCardPresenter;
import com.tv.june.presenter.card.RecommendCardPresenter;
import com.tv.june.presenter.card.StandedCardPresenter;
import com.tv.june.presenter.card.StyleHiddenCardPresenter;
import com.tv.june.presenter.card.TwoRowsClassicCardPresenter;
import com.tv.june.presenter.card.TwoRowsCompactCardPresenter;
import com.tv.june.presenter.card.TwoRowsStandedCardPresenter;
import com.tv.june.presenter.card.TwoRowsTextCardPresenter;
import com.tv.june.presenter.card.WideClassicCardPresenter;
import com.tv.june.presenter.card.WideStandedCardPresenter;
import com.tv.june.presenter.carousel.CarouselPresenter;
import com.tv.june.presenter.detail.DetailEpidodePresenter;
import com.tv.june.presenter.detail.DetailInfoPresenter;
import com.tv.june.presenter.foot.FootPresenter;
import com.tv.june.presenter.immersive.ImmersivePresenter;

import unnamed.DataViewModel;
import unnamed.VerticalGridData;
import unnamed.CarouselData;
import unnamed.FootData;
import unnamed.DetailEpisodeData;
import unnamed.DetailViewModel2;

/**
 * 内容PresenterSelector
 */

public class ContentPresenterSelector extends BasePresenterSelector {
    /**
     * Presenters are created once in this constructor, so one instance serves every item of its
     * model class.
     */
    public ContentPresenterSelector() {
        addClassPresenter(StatusModel.class, new StatusPresenter());
        addClassPresenter(CarouselData.class, new CarouselPresenter());

        addClassPresenter(DataViewModel.class, new ImmersivePresenter());

        addClassPresenter(FootData.class, new FootPresenter());

        // Rows handled by this presenter get no shadow and no select effect, and do not keep child
        // foreground; the other two row presenters below get the same three settings.
        CardTitleListRowPresenter cardListRowPresenter=new CardTitleListRowPresenter();
        cardListRowPresenter.setShadowEnabled(false);
        cardListRowPresenter.setSelectEffectEnabled(false);
        cardListRowPresenter.setKeepChildForeground(false);
        // ListRow is registered six times against this one row presenter. The third argument names
        // the card presenter class it is paired with, so rows of each of these six card styles
        // share one configured row presenter instance.
        addClassPresenter(ListRow.class, cardListRowPresenter, StyleHiddenCardPresenter.class);
        addClassPresenter(ListRow.class, cardListRowPresenter, StandedCardPresenter.class);
        addClassPresenter(ListRow.class, cardListRowPresenter, ClassicCardPresenter.class);
        addClassPresenter(ListRow.class, cardListRowPresenter, CompactCardPresenter.class);
        addClassPresenter(ListRow.class, cardListRowPresenter, WideStandedCardPresenter.class);
        addClassPresenter(ListRow.class, cardListRowPresenter, WideClassicCardPresenter.class);

        TitleListRowPresenter titleListRowPresenter = new TitleListRowPresenter();
        titleListRowPresenter.setShadowEnabled(false);
        titleListRowPresenter.setSelectEffectEnabled(false);
        titleListRowPresenter.setKeepChildForeground(false);
        // Recommend cards and text cards go to the titled single-row presenter.
        addClassPresenter(ListRow.class, titleListRowPresenter, RecommendCardPresenter.class);
        addClassPresenter(ListRow.class, titleListRowPresenter, TextCardPresenter.class);

        // The four two-row card classes are paired with this presenter, which lays a row's cards
        // out in two grid rows.
        TitleTwoListRowPresenter titleTwoListRowPresenter = new TitleTwoListRowPresenter();
        titleTwoListRowPresenter.setShadowEnabled(false);
        titleTwoListRowPresenter.setSelectEffectEnabled(false);
        titleTwoListRowPresenter.setKeepChildForeground(false);
        addClassPresenter(ListRow.class, titleTwoListRowPresenter, TwoRowsClassicCardPresenter.class);
        addClassPresenter(ListRow.class, titleTwoListRowPresenter, TwoRowsCompactCardPresenter.class);
        addClassPresenter(ListRow.class, titleTwoListRowPresenter, TwoRowsStandedCardPresenter.class);
        addClassPresenter(ListRow.class, titleTwoListRowPresenter, TwoRowsTextCardPresenter.class);

        //详情页信息
        addClassPresenter(DetailViewModel2.class, new DetailInfoPresenter());
        // Detail-page episode data and vertical grid data each map to one presenter, like the
        // non-row models above.
        addClassPresenter(DetailEpisodeData.class, new DetailEpidodePresenter());
        addClassPresenter(VerticalGridData.class, new VerticalGridViewPresenter());
    }

}
