/*
 * Builds the data for a screen that lists either watch history or favorites, chosen by type: 0
 * means history and any other value means favorites. onStart calls initData, which reads records
 * from the repository and turns each one into a card view model. History is published through
 * rowsEvent as leanback ListRows grouped by how recent each record is, and favorites are published
 * through favoritesEvent as one flat list. Cards pass long-press and menu-key actions into
 * itemEvent, and the delete methods then remove records from the repository and matching entries
 * from the adapters. type must be set before onStart, because initData and every delete path
 * branch on it.
 */
package com.tv.june.ui.history;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Favorite;
import com.tv.june.bean.History;
import com.tv.june.presenter.history.HistoryClassicCardPresenter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DataRepository;
import unnamed.HistoryClassicCardViewModel;
import unnamed.AppManager;
import unnamed.LanguageManager;
import unnamed.LanguageUtils;
import unnamed.SpannableUtils;

public class HistoryViewModel extends BaseCustomViewModel<DataRepository>{
    //分类类型，历史浏览、我的收藏
    public int type;
    public final ObservableField<String> title = new ObservableField<>();
    public  ObservableField<Drawable> background = new ObservableField<>();
    public final ObservableField<SpannableStringBuilder> keyHint = new ObservableField<>();
    /**
     * Receives a fresh list of rows each time initData runs with type 0.
     */
    public final SingleLiveEvent<List<ListRow>> rowsEvent = new SingleLiveEvent<>();
    /**
     * Receives a fresh list of favorite cards each time initData runs with a nonzero type.
     */
    public final SingleLiveEvent<List<HistoryClassicCardViewModel>> favoritesEvent = new SingleLiveEvent<>();
    /**
     * Carries the card whose deletion was asked for. It is fed both by each row presenter's
     * listener and by each card's own longClickEvent and menuKeyEvent.
     */
    public final SingleLiveEvent<HistoryClassicCardViewModel> itemEvent = new SingleLiveEvent<>();
    /**
     * Gets a new Object on every click of clickListener, so observers receive a signal with no
     * payload.
     */
    public final SingleLiveEvent<Object> clickEvent2 = new SingleLiveEvent<>();

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clickEvent2.setValue(new Object());
        }
    };

    public HistoryViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The menu key label is padded with a space on each side, as is the OK key label. The press,
     * menu-key and delete pieces are then passed to SpannableUtils together with both key labels,
     * and the styled result goes into keyHint for binding.
     */
    private void initKeyHint(){
        String left = getResources().getString(R.string.press);
        String menuKey = " "+getResources().getString(R.string.key_menu) + " ";
        getResources().getString(R.string.or_long_press);
        String okKey = " "+getResources().getString(R.string.key_ok) + " ";
        String right = getResources().getString(R.string.delete);
        SpannableStringBuilder spannableString = SpannableUtils.getSpannableString(new String[]{left, menuKey, right}, menuKey, okKey);
        keyHint.set(spannableString);
    }

    /**
     * 获取历史浏览数据
     */
    private List<ListRow> getHistoryListRowDatas(){
        // Buckets records three ways. If the formatted date equals today's, the record goes under
        // today. Otherwise, if less than six days have passed, it goes under the week group, and
        // anything older goes under earlier. For example, a record from 3 days ago gives temp = 3
        // days, which is under 6 days, so it goes in the week group, while one exactly 6 days old
        // falls to earlier.
        List<ListRow> rows = new ArrayList<>();
        List<History> historys = repository.getHistorys();
        // LinkedHashMap keeps groups in the order each one first appears in the repository list,
        // and that order becomes the order of the rows.
        Map<String,List<HistoryClassicCardViewModel>> map = new LinkedHashMap<>();
        String today = getDate(System.currentTimeMillis());
        // Six days in milliseconds, 518,400,000. It is compared with the time elapsed, not with
        // calendar dates.
        long delay = 6 * DateUtils.DAY_IN_MILLIS;
        getDate(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);
        getDate(System.currentTimeMillis() - delay);
        for (int i = 0; i < historys.size(); i++) {
            History history = historys.get(i);
            String date = getDate(history.getTime());
            String group;
            // today is compared as a formatted year-month-day string, so any time earlier on the
            // same calendar day counts as today.
            if (TextUtils.equals(today, date)) {
                group = getString(R.string.today);
            } else{
                long temp = System.currentTimeMillis() - history.getTime();
                if (temp < delay){
                    group = "一周内";
                }else {
                    group = getString(R.string.earlier);
                }
            }
            // Reuses the group's list if the group already exists. The list is stored back in the
            // map only once a card has been added, so no group ends up with an empty row.
            List<HistoryClassicCardViewModel> viewModels = map.get(group);
            if(viewModels == null){
                viewModels = new ArrayList<>();
            }
            HistoryClassicCardViewModel historyCardViewModel = getHistoryCardViewModel(history);
            if(historyCardViewModel!=null){
                viewModels.add(historyCardViewModel);
                map.put(group,viewModels);
            }
        }
        for (Map.Entry<String, List<HistoryClassicCardViewModel>> e : map.entrySet()) {
            //一个Presenter定义了一种展示方式，一个ListRow需要一种展示方式
            HistoryClassicCardPresenter cardPresenter = new HistoryClassicCardPresenter();
            cardPresenter.setListener(new HistoryClassicCardPresenter.CardListener() {
                @Override
                public void onLongClick(HistoryClassicCardViewModel child) {
                    itemEvent.setValue(child);
                }

                @Override
                public void onMenuKeyDown(HistoryClassicCardViewModel child) {
                    itemEvent.setValue(child);
                }
            });

            ArrayObjectAdapter mAdapter = new ArrayObjectAdapter(cardPresenter);
            //设置group标题
            HeaderItem header = new HeaderItem(e.getKey());
            // The adapter starts empty, so inserting at index 0 keeps the group's cards in
            // repository order.
            mAdapter.addAll(0,e.getValue());
            rows.add(new ListRow(header,mAdapter));
        }
        return rows;
    }

    /**
     * Builds one history card. Progress is position / duration × 100, rounded up. For example,
     * 1234 / 5000 gives 24.68, which rounds up to 25 and is formatted as "25.0". A value of 1 or
     * less, including any record with a duration of 0, leaves the text as "0"; 30 / 6000 gives
     * 0.5, which rounds up to 1 and so stays "0".
     */
    private HistoryClassicCardViewModel getHistoryCardViewModel(History history){
        HistoryClassicCardViewModel cardViewModel = new HistoryClassicCardViewModel();
        cardViewModel.setCardAspectRatio(5);
        cardViewModel.setCardVisibleOnScreen(6);
        BaseCustomViewModel.bindVideo(cardViewModel, history.convertToVideo());
        cardViewModel.title.set(history.getNameByLanguage());
        double progress;
        String pro = "0";
        if (history.getDuration() > 0){
            progress = Math.ceil(((double) history.getPosition() / history.getDuration()) * 100);
        }else {
            progress = 0;
        }

        // DecimalFormat "#.0" always prints one fractional digit, so 100 becomes "100.0".
        if (progress > 1){
            DecimalFormat format = new DecimalFormat("#.0");
            pro = format.format(progress);
        }
        // Episodes show the episode name plus progress, while movies show progress alone. Both use
        // format strings from resources.
        if (history.getIsEpisode()){
            cardViewModel.subTitle.set(getString(R.string.episode_progress_format,history.getEpisodeIndexName(),pro));
        }else {
            cardViewModel.subTitle.set(getString(R.string.movie_progress_format,pro));
        }
        cardViewModel.background.set(history.getBackground());
        cardViewModel.description.set(history.getDescription());
        cardViewModel.score.set(SpannableUtils.formatRating(history.getRating()));
        String imageQuality = SpannableUtils.getImageQuality(history.getType());
        cardViewModel.hasImageQuality.set(!TextUtils.isEmpty(imageQuality));
        cardViewModel.imageQuality.set(imageQuality);
        cardViewModel.showSubtitle.set(history.getHasCaptions());
        cardViewModel.showAudio.set(history.getHadMultitrack());
        cardViewModel.showEnd.set(history.getIsEnd());
        // Observers are bound to the activity returned by AppManager and live until that activity
        // is destroyed. That activity must be a LifecycleOwner, or the cast throws.
        cardViewModel.longClickEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<HistoryClassicCardViewModel>() {
            @Override
            public void onChanged(HistoryClassicCardViewModel cardViewModel) {
                itemEvent.setValue(cardViewModel);
            }
        });
        cardViewModel.menuKeyEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<HistoryClassicCardViewModel>() {
            @Override
            public void onChanged(HistoryClassicCardViewModel cardViewModel) {
                itemEvent.setValue(cardViewModel);
            }
        });
        return cardViewModel;
    }

    /**
     * Builds a date key from a four-digit year, the full month name in the app's language locale
     * and a two-digit day. Chinese puts the year first, and other languages put the month first.
     * The result is only compared for equality, to detect today.
     */
    private String getDate(long time){
        Date d = new Date(time);
        Locale currentLocale = LanguageManager.getInstance().getLanguageLocale();
        String year = String.format(currentLocale,"%tY", d);
        String month = String.format(currentLocale,"%tB", d);
        String day = String.format(currentLocale,"%td", d);
        if (LanguageUtils.isChinese()){
            return year+" "+month+" "+day;
        }else {
            return month+" "+day+" "+year;
        }
    }

    /**
     * 获取收藏数据
     */
    private List<HistoryClassicCardViewModel> getFavoriteData(){
        // Returns an empty list when the repository gives null or no favorites. Unlike history
        // cards, favorite cards show the English name as their subtitle, carry no progress and
        // start unselected.
        List<HistoryClassicCardViewModel> favorites = new ArrayList<>();
        List<Favorite> result = repository.getFavorites();
        if (result != null && result.size() > 0){
            for (int i = 0; i < result.size(); i++) {
                Favorite favorite = result.get(i);
                HistoryClassicCardViewModel cardViewModel = new HistoryClassicCardViewModel();
                cardViewModel.setCardAspectRatio(5);
                cardViewModel.setCardVisibleOnScreen(6);
                cardViewModel.setVideo(favorite.convertToVideo());
                cardViewModel.title.set(favorite.getNameByLanguage());
                cardViewModel.subTitle.set(favorite.getNameEn());
                cardViewModel.description.set(favorite.getDescription());
                cardViewModel.score.set(SpannableUtils.formatRating(favorite.getRating()));
                cardViewModel.background.set(favorite.getBackground());
                String imageQuality = SpannableUtils.getImageQuality(favorite.getType());
                cardViewModel.hasImageQuality.set(!TextUtils.isEmpty(imageQuality));
                cardViewModel.imageQuality.set(imageQuality);
                cardViewModel.showSubtitle.set(favorite.getHasCaptions());
                cardViewModel.isSelected.set(false);
                cardViewModel.showAudio.set(favorite.getHadMultitrack());
                cardViewModel.showEnd.set(favorite.getIsEnd());
                // Same event forwarding as history cards, so deleting works the same way on both
                // screens.
                cardViewModel.longClickEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<HistoryClassicCardViewModel>() {
                    @Override
                    public void onChanged(HistoryClassicCardViewModel cardViewModel) {
                        itemEvent.setValue(cardViewModel);
                    }
                });
                cardViewModel.menuKeyEvent.observe((LifecycleOwner) AppManager.getAppManager().currentActivity(), new Observer<HistoryClassicCardViewModel>() {
                    @Override
                    public void onChanged(HistoryClassicCardViewModel cardViewModel) {
                        itemEvent.setValue(cardViewModel);
                    }
                });
                favorites.add(cardViewModel);
            }
        }
        return favorites;
    }

    /**
     * 获取分类类型：历史浏览、我的收藏
     */
    public int getType() {
        return type;
    }

    /**
     * 设置分类类型：历史浏览、我的收藏
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets the title and publishes data according to type. It runs on every onStart, so each call
     * builds new card view models.
     */
    public void initData(){
        if (type == 0){
            title.set(getString(R.string.history));
            List<ListRow> historyRows = getHistoryListRowDatas();
            rowsEvent.setValue(historyRows);
        }else {
            title.set(getString(R.string.favorite));
            List<HistoryClassicCardViewModel> favorites = getFavoriteData();
            favoritesEvent.setValue(favorites);
        }
    }

    /**
     * 删除某条收藏、或者浏览历史
     */
    public void delete(ArrayObjectAdapter mAdapter,HistoryClassicCardViewModel cardViewModel){
        // Both branches delete one record by the card's video id. The adapter passed in must match
        // the type: rows for history and cards for favorites.
        if (type == 0){
            deleteHistory(mAdapter,cardViewModel);
        }else {
            deleteFavorite(mAdapter,cardViewModel);
        }
    }

    /**
     * 删除收藏
     */
    private void deleteFavorite(ArrayObjectAdapter mAdapter,HistoryClassicCardViewModel cardViewModel){
        // The repository record is removed before the card leaves the flat adapter.
        deleteRecord(cardViewModel.getVideo().getId());
        mAdapter.remove(cardViewModel);
    }

    /**
     * 删除浏览历史记录
     */
    private void deleteHistory(ArrayObjectAdapter mAdapter,HistoryClassicCardViewModel cardViewModel){
        // mAdapter holds ListRows, and each row's adapter holds cards. The first card in a row
        // whose video id matches is deleted from the repository. If it was the last card in its
        // row, the whole row is removed so no empty group header remains; otherwise only the card
        // is removed.
        for (int i = 0; i < mAdapter.size(); i++) {
            if (mAdapter.get(i) instanceof ListRow){
                ListRow row = (ListRow) mAdapter.get(i);
                if (row.getAdapter() instanceof ArrayObjectAdapter){
                    ArrayObjectAdapter adapter = (ArrayObjectAdapter)row.getAdapter();
                    for (int j = 0; j < adapter.size(); j++) {
                        if (adapter.get(j) instanceof HistoryClassicCardViewModel){
                            HistoryClassicCardViewModel model = (HistoryClassicCardViewModel)adapter.get(j);
                            if (cardViewModel.getVideo().getId() == model.getVideo().getId()){
                                deleteRecord(cardViewModel.getVideo().getId());
                                if (adapter.size() == 1){
                                    //该组数据只剩一个元素，所以删除整组数据
                                    mAdapter.remove(row);
                                    break;
                                }
                                adapter.remove(model);
                                break;
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Public, so callers can remove a record by id without touching any adapter. The table it
     * deletes from depends on type.
     */
    public void deleteRecord(int id){
        if (type == 0){
            //删除浏览历史
            repository.deleteHistory(id);
        }else {
            //删除收藏
            repository.deleteFavorite(id);
        }
    }

    /**
     * 清空所有的记录
     */
    public void deleteAllRecord(){
        // Only the repository is cleared here. No adapter or event is updated, so the screen has
        // to refresh its own views.
        if (type == 0){
            //删除浏览历史记录
            repository.deleteAllHistory();
        }else {
            //删除收藏
            repository.deleteAllFavorite();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The key hint only needs resources, so it is built once per view model.
        initKeyHint();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start makes records changed on other screens appear when the user
        // comes back.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
