/*
 * Turns search-action broadcasts into a SearchEvent posted on the default EventBus, carrying the
 * title extra.
 */
package com.tv.june.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import unnamed.Logger2;
import unnamed.SearchEvent;

public class SearchReceiver  extends BroadcastReceiver {

    public static String searchAction = "android.content.movie.search.Action";

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.d("SearchReceiver","[Ciel_Debug] onReceive: " + intent.getAction());
        // Broadcasts with other actions, or with no extras, are only logged; a broadcast that has
        // extras but no title extra still posts, with a null title.
        if(searchAction.equals(intent.getAction()) && intent.getExtras() != null){
            EventBus.getDefault().post(new SearchEvent(2,intent.getExtras().getString("title")));
        }
    }
}
