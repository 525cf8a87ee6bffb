/*
 * Holds one menu entry's state: its MenuType plus an observable title, icon and click listener.
 * The observable fields are final, so their references never change and callers update them with
 * set(). The type is a plain public field that is also reached through getType and setType.
 */
package com.tv.june.presenter.menu;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.base.BaseCustomViewModel;

public class MenuViewModel extends BaseCustomViewModel {

    public MenuViewModel(@NonNull Application application) {
        super(application);
    }

    public MenuType getType() {
        return type;
    }

    public void setType(MenuType type) {
        this.type = type;
    }

    public enum MenuType {
        MENU_TYPE_LIVE,
        MENU_TYPE_HISTORY,
        MENU_TYPE_FAV,
        MENU_TYPE_SEARCH,
        MENU_TYPE_REBOOT,
        MENU_TYPE_CLEAN,
        MENU_TYPE_SETTINGS,
        MENU_TYPE_TRANSFER,
        MENU_TYPE_HELP,
    }

    public MenuType type;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();

    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

}
