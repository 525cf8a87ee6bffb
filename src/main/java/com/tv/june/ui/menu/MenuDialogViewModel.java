/*
 * Builds the five menu entries once, in the constructor, and publishes them through menuItems, so
 * the list is already there when a view starts to observe it. Each entry carries its own click
 * listener, which calls back into onMenuClick with that entry's type. onMenuClick starts the
 * matching screen from whichever activity AppManager reports as current, not from the dialog
 * itself.
 */
package com.tv.june.ui.menu;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.seajoy.app.R;
import com.tv.june.presenter.menu.MenuViewModel;
import com.tv.june.ui.history.HistoryActivity;
import com.tv.june.ui.migration.AccountMigrationActivity;
import com.tv.june.ui.search.SearchActivity;
import com.tv.june.ui.settings.SettingsActivity;
import com.tv.june.presenter.settings.SettingsGroupType;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.AppManager;

/**
 * View model of the home menu dialog. It offers the same entries as the home screen's menu bar:
 * settings, search, history, favourites and account migration, each opening its screen.
 */
public class MenuDialogViewModel extends BaseViewModel {

    /**
     * It is set exactly once, with setValue in the constructor, so the view model has to be
     * created on the main thread.
     */
    public final MutableLiveData<List<MenuViewModel>> menuItems = new MutableLiveData<>();

    public MenuDialogViewModel(@NonNull Application application) {
        super(application);
        // The list keeps the order of the adds below, and that is the order the observer of
        // menuItems receives.
        List<MenuViewModel> items = new ArrayList<>();
        items.add(createItem(MenuViewModel.MenuType.MENU_TYPE_SETTINGS, R.string.settings, R.drawable.icon_menu_settings));
        items.add(createItem(MenuViewModel.MenuType.MENU_TYPE_SEARCH, R.string.search, R.drawable.icon_menu_search));
        items.add(createItem(MenuViewModel.MenuType.MENU_TYPE_HISTORY, R.string.history, R.drawable.icon_menu_history));
        items.add(createItem(MenuViewModel.MenuType.MENU_TYPE_FAV, R.string.favorite, R.drawable.icon_menu_favorite));
        items.add(createItem(MenuViewModel.MenuType.MENU_TYPE_TRANSFER, R.string.account_migration, R.drawable.icon_menu_transform));
        menuItems.setValue(items);
    }

    private MenuViewModel createItem(MenuViewModel.MenuType type, int nameId, int iconId) {
        final MenuViewModel item = new MenuViewModel(getApplication());
        item.setType(type);
        item.title.set(getApplication().getString(nameId));
        item.icon.set(getApplication().getResources().getDrawable(iconId));
        // The listener captures the item and reads its type only at click time, so a later setType
        // on the entry changes which screen the click opens.
        item.onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuClick(item.getType());
            }
        });
        return item;
    }

    /**
     * Opens the screen of the clicked entry from the current activity.
     */
    public void onMenuClick(MenuViewModel.MenuType type) {
        // Any type without a case here reaches default and opens nothing.
        switch (type) {
            case MENU_TYPE_SETTINGS:
                // Settings opens on the Settings group of SettingsGroupType.
                SettingsActivity.newInstance(AppManager.getAppManager().currentActivity(), SettingsGroupType.Settings);
                break;
            case MENU_TYPE_SEARCH:
                SearchActivity.newInstance(AppManager.getAppManager().currentActivity());
                break;
            // History and favourites open the same HistoryActivity and differ only in the second
            // argument: 0 for history and 1 for favourites.
            case MENU_TYPE_HISTORY:
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(), 0);
                break;
            case MENU_TYPE_FAV:
                HistoryActivity.newInstance(AppManager.getAppManager().currentActivity(), 1);
                break;
            case MENU_TYPE_TRANSFER:
                AccountMigrationActivity.newInstance(AppManager.getAppManager().currentActivity());
                break;
            default:
                break;
        }
    }
}
