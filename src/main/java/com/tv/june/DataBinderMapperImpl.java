/*
 * Maps layout resource ids to binding objects for 81 layouts, and maps tags back to layout ids. A
 * layout id is first turned into a small local code through layoutCodes. getDataBinder then
 * switches on that code, checks the root view's tag string and builds the matching BindingImpl.
 * getLayoutId goes the other way, from such a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. All tables are filled in static blocks at class load and are only read afterwards
 * by this class, and collectDependencies supplies further mappers for the runtime to consult.
 */
package com.tv.june;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.databinding.ActivityAccountMigrationBindingImpl;
import com.tv.june.databinding.ActivityAccountRechargeBindingImpl;
import com.tv.june.databinding.ActivityCategoryDetailBindingImpl;
import com.tv.june.databinding.ActivityDetailBindingImpl;
import com.tv.june.databinding.ActivityExplanationVideoBindingImpl;
import com.tv.june.databinding.ActivityFilterBindingImpl;
import com.tv.june.databinding.ActivityHistoryBindingImpl;
import com.tv.june.databinding.ActivityLiveBindingImpl;
import com.tv.june.databinding.ActivityLoginBindingImpl;
import com.tv.june.databinding.ActivityMainBindingImpl;
import com.tv.june.databinding.ActivityParamFilterBindingImpl;
import com.tv.june.databinding.ActivityProfileBindingImpl;
import com.tv.june.databinding.ActivityReplayBindingImpl;
import com.tv.june.databinding.ActivitySearchBindingImpl;
import com.tv.june.databinding.ActivitySeriesBindingImpl;
import com.tv.june.databinding.ActivitySettingsBindingImpl;
import com.tv.june.databinding.ActivitySettingsTwoPaneBindingImpl;
import com.tv.june.databinding.ActivitySimpleHomeBindingImpl;
import com.tv.june.databinding.ActivitySpeechBindingImpl;
import com.tv.june.databinding.ActivityTimeshiftBindingImpl;
import com.tv.june.databinding.CoverControllerBindingImpl;
import com.tv.june.databinding.CoverEpisodeBindingImpl;
import com.tv.june.databinding.CoverGestureBindingImpl;
import com.tv.june.databinding.CoverLoadingBindingImpl;
import com.tv.june.databinding.CoverSettingsBindingImpl;
import com.tv.june.databinding.CoverSubtitleBindingImpl;
import com.tv.june.databinding.DialogAlertBindingImpl;
import com.tv.june.databinding.DialogCustomerServiceBindingImpl;
import com.tv.june.databinding.DialogEpgBindingImpl;
import com.tv.june.databinding.DialogExitBindingImpl;
import com.tv.june.databinding.DialogMenuBindingImpl;
import com.tv.june.databinding.DialogPasswordBindingImpl;
import com.tv.june.databinding.DialogSubtitleSettingsBindingImpl;
import com.tv.june.databinding.DialogUpgradeBindingImpl;
import com.tv.june.databinding.FragmentContentBindingImpl;
import com.tv.june.databinding.FragmentExplanationBindingImpl;
import com.tv.june.databinding.ItemCarouselBindingImpl;
import com.tv.june.databinding.ItemClassicCardBindingImpl;
import com.tv.june.databinding.ItemCompactCardBindingImpl;
import com.tv.june.databinding.ItemDetailButtonBindingImpl;
import com.tv.june.databinding.ItemDetailEpisodeBindingImpl;
import com.tv.june.databinding.ItemDetailInfoBindingImpl;
import com.tv.june.databinding.ItemEpgBindingImpl;
import com.tv.june.databinding.ItemEpgDateBindingImpl;
import com.tv.june.databinding.ItemEpisodeBindingImpl;
import com.tv.june.databinding.ItemEpisodeGroupBindingImpl;
import com.tv.june.databinding.ItemFilterTypeBindingImpl;
import com.tv.june.databinding.ItemFootBindingImpl;
import com.tv.june.databinding.ItemHistoryClassicCardBindingImpl;
import com.tv.june.databinding.ItemImmersiveBindingImpl;
import com.tv.june.databinding.ItemImmersiveCompactCardBindingImpl;
import com.tv.june.databinding.ItemKeyBindingImpl;
import com.tv.june.databinding.ItemLiveCategoryBindingImpl;
import com.tv.june.databinding.ItemLiveChannelBindingImpl;
import com.tv.june.databinding.ItemMenuBindingImpl;
import com.tv.june.databinding.ItemPlaySettingsGroupBindingImpl;
import com.tv.june.databinding.ItemPlaySettingsItemBindingImpl;
import com.tv.june.databinding.ItemSettingsCheckBindingImpl;
import com.tv.june.databinding.ItemSettingsFeedbackBindingImpl;
import com.tv.june.databinding.ItemSettingsGroupBindingImpl;
import com.tv.june.databinding.ItemSimpleHomeCardBindingImpl;
import com.tv.june.databinding.ItemStandedCardBindingImpl;
import com.tv.june.databinding.ItemStyleHiddenCardBindingImpl;
import com.tv.june.databinding.ItemSubCategoryBindingImpl;
import com.tv.june.databinding.ItemTabBindingImpl;
import com.tv.june.databinding.ItemTextCardBindingImpl;
import com.tv.june.databinding.ItemVerticalGridviewBindingImpl;
import com.tv.june.databinding.ItemWideClassicCardBindingImpl;
import com.tv.june.databinding.ItemWideStandedCardBindingImpl;
import com.tv.june.databinding.ItemZhuyinBindingImpl;
import com.tv.june.databinding.LayoutItemEndBindingImpl;
import com.tv.june.databinding.LayoutItemImageQualityBindingImpl;
import com.tv.june.databinding.LayoutItemMoreBindingImpl;
import com.tv.june.databinding.LayoutItemScoreBindingImpl;
import com.tv.june.databinding.LayoutItemTrackBindingImpl;
import com.tv.june.databinding.LayoutMenuListBindingImpl;
import com.tv.june.databinding.LayoutSimpleHomeItemBindingImpl;
import com.tv.june.databinding.LayoutUserCardBindingImpl;
import com.tv.june.databinding.LayoutViewStatusBindingImpl;
import com.tv.june.databinding.LiveInfoHintLayoutBindingImpl;
import com.tv.june.databinding.WindowEpisodeDescBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step: each layout appears once in layoutCodes with some code n, once
 * as case n with its tag string, and once in InnerLayoutIdLookup under that same tag string.
 * Adding a layout to only some of them gives a null binding, a check against the wrong tag, or a
 * tag that getLayoutId cannot resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued 1 to 81. SparseIntArray.get returns 0 for a missing key, so 0
   * means "not a layout of this table" and no real entry may use it. The initial capacity of 81
   * equals the number of entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(81);

  static {
    // Codes run 1 to 81 in the same order as the case labels in getDataBinder. For example,
    // activity_main gets 10, so a call with R.layout.activity_main reaches case 10. A duplicate
    // code would send two layouts to one case, and that case would then throw for the other
    // layout's tag.
    layoutCodes.put(R.layout.activity_account_migration, 1);
    layoutCodes.put(R.layout.activity_account_recharge, 2);
    layoutCodes.put(R.layout.activity_category_detail, 3);
    layoutCodes.put(R.layout.activity_detail, 4);
    layoutCodes.put(R.layout.activity_explanation_video, 5);
    layoutCodes.put(R.layout.activity_filter, 6);
    layoutCodes.put(R.layout.activity_history, 7);
    layoutCodes.put(R.layout.activity_live, 8);
    layoutCodes.put(R.layout.activity_login, 9);
    layoutCodes.put(R.layout.activity_main, 10);
    layoutCodes.put(R.layout.activity_param_filter, 11);
    layoutCodes.put(R.layout.activity_profile, 12);
    layoutCodes.put(R.layout.activity_replay, 13);
    layoutCodes.put(R.layout.activity_search, 14);
    layoutCodes.put(R.layout.activity_series, 15);
    layoutCodes.put(R.layout.activity_settings, 16);
    layoutCodes.put(R.layout.activity_settings_two_pane, 17);
    layoutCodes.put(R.layout.activity_simple_home, 18);
    layoutCodes.put(R.layout.activity_speech, 19);
    layoutCodes.put(R.layout.activity_timeshift, 20);
    // The cover_ layouts take codes 21 to 26, and the case blocks for them use the same numbers;
    // renumbering here without renumbering there would check these ids against the wrong tag
    // strings.
    layoutCodes.put(R.layout.cover_controller, 21);
    layoutCodes.put(R.layout.cover_episode, 22);
    layoutCodes.put(R.layout.cover_gesture, 23);
    layoutCodes.put(R.layout.cover_loading, 24);
    layoutCodes.put(R.layout.cover_settings, 25);
    layoutCodes.put(R.layout.cover_subtitle, 26);
    layoutCodes.put(R.layout.dialog_alert, 27);
    layoutCodes.put(R.layout.dialog_customer_service, 28);
    layoutCodes.put(R.layout.dialog_epg, 29);
    layoutCodes.put(R.layout.dialog_exit, 30);
    layoutCodes.put(R.layout.dialog_menu, 31);
    layoutCodes.put(R.layout.dialog_password, 32);
    layoutCodes.put(R.layout.dialog_subtitle_settings, 33);
    layoutCodes.put(R.layout.dialog_upgrade, 34);
    layoutCodes.put(R.layout.fragment_content, 35);
    layoutCodes.put(R.layout.fragment_explanation, 36);
    // The item_ layouts take codes 37 to 70, a contiguous run that lines up with the item cases in
    // getDataBinder.
    layoutCodes.put(R.layout.item_carousel, 37);
    layoutCodes.put(R.layout.item_classic_card, 38);
    layoutCodes.put(R.layout.item_compact_card, 39);
    layoutCodes.put(R.layout.item_detail_button, 40);
    layoutCodes.put(R.layout.item_detail_episode, 41);
    layoutCodes.put(R.layout.item_detail_info, 42);
    layoutCodes.put(R.layout.item_epg, 43);
    layoutCodes.put(R.layout.item_epg_date, 44);
    layoutCodes.put(R.layout.item_episode, 45);
    layoutCodes.put(R.layout.item_episode_group, 46);
    layoutCodes.put(R.layout.item_filter_type, 47);
    layoutCodes.put(R.layout.item_foot, 48);
    layoutCodes.put(R.layout.item_history_classic_card, 49);
    layoutCodes.put(R.layout.item_immersive, 50);
    layoutCodes.put(R.layout.item_immersive_compact_card, 51);
    layoutCodes.put(R.layout.item_key, 52);
    layoutCodes.put(R.layout.item_live_category, 53);
    layoutCodes.put(R.layout.item_live_channel, 54);
    layoutCodes.put(R.layout.item_menu, 55);
    layoutCodes.put(R.layout.item_play_settings_group, 56);
    layoutCodes.put(R.layout.item_play_settings_item, 57);
    layoutCodes.put(R.layout.item_settings_check, 58);
    layoutCodes.put(R.layout.item_settings_feedback, 59);
    layoutCodes.put(R.layout.item_settings_group, 60);
    layoutCodes.put(R.layout.item_simple_home_card, 61);
    layoutCodes.put(R.layout.item_standed_card, 62);
    layoutCodes.put(R.layout.item_style_hidden_card, 63);
    layoutCodes.put(R.layout.item_sub_category, 64);
    layoutCodes.put(R.layout.item_tab, 65);
    layoutCodes.put(R.layout.item_text_card, 66);
    layoutCodes.put(R.layout.item_vertical_gridview, 67);
    layoutCodes.put(R.layout.item_wide_classic_card, 68);
    layoutCodes.put(R.layout.item_wide_standed_card, 69);
    layoutCodes.put(R.layout.item_zhuyin, 70);
    // The layout_-prefixed names take 71 to 79, followed by the two remaining layouts at 80 and
    // 81.
    layoutCodes.put(R.layout.layout_item_end, 71);
    layoutCodes.put(R.layout.layout_item_image_quality, 72);
    layoutCodes.put(R.layout.layout_item_more, 73);
    layoutCodes.put(R.layout.layout_item_score, 74);
    layoutCodes.put(R.layout.layout_item_track, 75);
    layoutCodes.put(R.layout.layout_menu_list, 76);
    layoutCodes.put(R.layout.layout_simple_home_item, 77);
    layoutCodes.put(R.layout.layout_user_card, 78);
    layoutCodes.put(R.layout.layout_view_status, 79);
    layoutCodes.put(R.layout.live_info_hint_layout, 80);
    // window_episode_desc holds the highest code, 81. A layout added after it would take 82 and
    // need its own case 82 in getDataBinder, or its lookups would end in null.
    layoutCodes.put(R.layout.window_episode_desc, 81);
  }

  /**
   * Lists the other mappers that the data binding runtime should consult alongside this one, for
   * layouts and variable ids that are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below. A new list with new mapper instances is built
    // on every call, so a caller can change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four come from the mvvmhabit library and from the bindingcollectionadapter2
    // core, RecyclerView and ViewPager2 modules; each is created with its no-argument constructor.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout to its binding. An id missing from layoutCodes gives code 0, and
   * the method returns null without touching the view. For a known id, the root view must carry a
   * tag exactly equal to that layout's "layout/<name>_0" string, or an exception is thrown.
   * component is handed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_exit yields 30, and any id absent from the table yields 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes are real entries; the 0 default skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the passed root view itself, not from any of its children.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root fails here with a RuntimeException instead of
        // returning null, so a caller cannot mistake a bad view for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its constant string with equals against the tag. A non-String tag, or
      // the tag of a different layout, never matches and ends in that case's
      // IllegalArgumentException. Every case either returns or throws, so none falls through into
      // the next.
      switch(localizedLayoutId) {
        // Case 1 is activity_account_migration. A view tagged
        // "layout/activity_account_migration_0" gets an ActivityAccountMigrationBindingImpl. The
        // same view tagged "layout/activity_login_0" throws here, even though that tag is valid
        // under case 9.
        case  1: {
          if ("layout/activity_account_migration_0".equals(tag)) {
            return new ActivityAccountMigrationBindingImpl(component, view);
          }
          // The message carries the received tag, so the failure shows which layout's view was
          // actually passed for this layout id.
          throw new IllegalArgumentException("The tag for activity_account_migration is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_recharge_0".equals(tag)) {
            return new ActivityAccountRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_recharge is invalid. Received: " + tag);
        }
        // activity_category_detail and activity_detail (case 4) share a suffix, but equals
        // compares whole strings, so neither tag is accepted by the other's case.
        case  3: {
          if ("layout/activity_category_detail_0".equals(tag)) {
            return new ActivityCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_explanation_video_0".equals(tag)) {
            return new ActivityExplanationVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_explanation_video is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is case 10. Only the exact string "layout/activity_main_0" matches; a tag
        // ending in any other number fails and throws below.
        case  10: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_param_filter_0".equals(tag)) {
            return new ActivityParamFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_param_filter is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_replay_0".equals(tag)) {
            return new ActivityReplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // activity_settings_two_pane is a different layout from activity_settings in case 16. Its
        // tag must name the two-pane layout in full, and the activity_settings tag is rejected
        // here.
        case  17: {
          if ("layout/activity_settings_two_pane_0".equals(tag)) {
            return new ActivitySettingsTwoPaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_two_pane is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_simple_home_0".equals(tag)) {
            return new ActivitySimpleHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_home is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_speech_0".equals(tag)) {
            return new ActivitySpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speech is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_timeshift_0".equals(tag)) {
            return new ActivityTimeshiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeshift is invalid. Received: " + tag);
        }
        // Cases 21 to 26 handle the cover_ layouts with the same check-then-construct pattern,
        // matching codes 21 to 26 in layoutCodes.
        case  21: {
          if ("layout/cover_controller_0".equals(tag)) {
            return new CoverControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_controller is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/cover_episode_0".equals(tag)) {
            return new CoverEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_episode is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/cover_gesture_0".equals(tag)) {
            return new CoverGestureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_gesture is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/cover_loading_0".equals(tag)) {
            return new CoverLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_loading is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/cover_settings_0".equals(tag)) {
            return new CoverSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_settings is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/cover_subtitle_0".equals(tag)) {
            return new CoverSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_subtitle is invalid. Received: " + tag);
        }
        // Cases 27 to 34 handle the dialog_ layouts. Each binding constructor receives the same
        // component and root view as every other case.
        case  27: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_customer_service_0".equals(tag)) {
            return new DialogCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_epg_0".equals(tag)) {
            return new DialogEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_epg is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_password_0".equals(tag)) {
            return new DialogPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_subtitle_settings_0".equals(tag)) {
            return new DialogSubtitleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subtitle_settings is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        // The two fragment_ layouts take codes 35 and 36.
        case  35: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_explanation_0".equals(tag)) {
            return new FragmentExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explanation is invalid. Received: " + tag);
        }
        // Cases 37 to 70 handle the item_ layouts, the largest run in the switch.
        case  37: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_classic_card_0".equals(tag)) {
            return new ItemClassicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classic_card is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_compact_card_0".equals(tag)) {
            return new ItemCompactCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compact_card is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_detail_button_0".equals(tag)) {
            return new ItemDetailButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_button is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_detail_episode_0".equals(tag)) {
            return new ItemDetailEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_episode is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_detail_info_0".equals(tag)) {
            return new ItemDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_info is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_epg_0".equals(tag)) {
            return new ItemEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_epg_date_0".equals(tag)) {
            return new ItemEpgDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_epg_date is invalid. Received: " + tag);
        }
        // item_episode and item_episode_group are separate cases. "layout/item_episode_group_0"
        // does not match here because the comparison is on the full string, not a prefix.
        case  45: {
          if ("layout/item_episode_0".equals(tag)) {
            return new ItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_episode_group_0".equals(tag)) {
            return new ItemEpisodeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_episode_group is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_filter_type_0".equals(tag)) {
            return new ItemFilterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_type is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_foot_0".equals(tag)) {
            return new ItemFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_foot is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_history_classic_card_0".equals(tag)) {
            return new ItemHistoryClassicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_classic_card is invalid. Received: " + tag);
        }
        // item_immersive (50) and item_immersive_compact_card (51) are distinct layouts, each
        // accepting only its own full tag.
        case  50: {
          if ("layout/item_immersive_0".equals(tag)) {
            return new ItemImmersiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_immersive is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_immersive_compact_card_0".equals(tag)) {
            return new ItemImmersiveCompactCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_immersive_compact_card is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_key_0".equals(tag)) {
            return new ItemKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_live_category_0".equals(tag)) {
            return new ItemLiveCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_category is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_live_channel_0".equals(tag)) {
            return new ItemLiveChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_channel is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_play_settings_group_0".equals(tag)) {
            return new ItemPlaySettingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_settings_group is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_play_settings_item_0".equals(tag)) {
            return new ItemPlaySettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_settings_item is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_settings_check_0".equals(tag)) {
            return new ItemSettingsCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_check is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_settings_feedback_0".equals(tag)) {
            return new ItemSettingsFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_feedback is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_settings_group_0".equals(tag)) {
            return new ItemSettingsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_group is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_simple_home_card_0".equals(tag)) {
            return new ItemSimpleHomeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_home_card is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_standed_card_0".equals(tag)) {
            return new ItemStandedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_standed_card is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_style_hidden_card_0".equals(tag)) {
            return new ItemStyleHiddenCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_hidden_card is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_sub_category_0".equals(tag)) {
            return new ItemSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_text_card_0".equals(tag)) {
            return new ItemTextCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_card is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_vertical_gridview_0".equals(tag)) {
            return new ItemVerticalGridviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_gridview is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_wide_classic_card_0".equals(tag)) {
            return new ItemWideClassicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wide_classic_card is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_wide_standed_card_0".equals(tag)) {
            return new ItemWideStandedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wide_standed_card is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_zhuyin_0".equals(tag)) {
            return new ItemZhuyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuyin is invalid. Received: " + tag);
        }
        // Cases 71 to 79 handle the layout_-prefixed names.
        case  71: {
          if ("layout/layout_item_end_0".equals(tag)) {
            return new LayoutItemEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_end is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/layout_item_image_quality_0".equals(tag)) {
            return new LayoutItemImageQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_image_quality is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/layout_item_more_0".equals(tag)) {
            return new LayoutItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_more is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/layout_item_score_0".equals(tag)) {
            return new LayoutItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_score is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_item_track_0".equals(tag)) {
            return new LayoutItemTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_track is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_menu_list_0".equals(tag)) {
            return new LayoutMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_list is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_simple_home_item_0".equals(tag)) {
            return new LayoutSimpleHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_simple_home_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_user_card_0".equals(tag)) {
            return new LayoutUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_card is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_view_status_0".equals(tag)) {
            return new LayoutViewStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_status is invalid. Received: " + tag);
        }
        // live_info_hint_layout has no type prefix in its name, but its tag still follows the
        // "layout/<name>_0" form checked everywhere else.
        case  80: {
          if ("layout/live_info_hint_layout_0".equals(tag)) {
            return new LiveInfoHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_info_hint_layout is invalid. Received: " + tag);
        }
        // The last case. A positive code above 81 would match no label, leave the switch and reach
        // the return null below.
        case  81: {
          if ("layout/window_episode_desc_0".equals(tag)) {
            return new WindowEpisodeDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_episode_desc is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from layoutCodes, and for any positive code that has no case label.
    return null;
  }

  /**
   * Multi-root variant of the lookup. A null or empty array returns null at once. For a layout in
   * layoutCodes, the first view must still carry a tag, but no case here builds a binding from an
   * array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id. A null tag, or a string not in
   * InnerLayoutIdLookup, gives 0. Example: "layout/item_tab_0" gives R.layout.item_tab, while
   * "layout/item_tab_1" gives 0, because the key must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so null is answered with 0 like any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; unboxing the null of a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "viewModel". SparseArray.get returns null for any other id, and that null is passed back to
   * the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from local binding variable ids to their names. It holds two entries, and its private
   * constructor prevents instances, so it is reached only through the static field.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "viewModel"; convertBrIdToString reads these entries
      // directly.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {}
  }

  /**
   * Table from each tag string accepted by getDataBinder to its R.layout id, the inverse of the
   * layout-to-tag pairing the switch encodes. Each key must match, character for character, the
   * string compared in the case for that layout, or getLayoutId and getDataBinder disagree about
   * it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Created with capacity 81 for the 81 tags below. The map is public and mutable, but this
     * class writes to it only in the static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Every key has the form "layout/<layout name>_0", the same string tested for that layout in
      // getDataBinder. For example, this first key pairs with case 1.
      sKeys.put("layout/activity_account_migration_0", R.layout.activity_account_migration);
      sKeys.put("layout/activity_account_recharge_0", R.layout.activity_account_recharge);
      sKeys.put("layout/activity_category_detail_0", R.layout.activity_category_detail);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_explanation_video_0", R.layout.activity_explanation_video);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_param_filter_0", R.layout.activity_param_filter);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_replay_0", R.layout.activity_replay);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_series_0", R.layout.activity_series);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_two_pane_0", R.layout.activity_settings_two_pane);
      sKeys.put("layout/activity_simple_home_0", R.layout.activity_simple_home);
      sKeys.put("layout/activity_speech_0", R.layout.activity_speech);
      sKeys.put("layout/activity_timeshift_0", R.layout.activity_timeshift);
      sKeys.put("layout/cover_controller_0", R.layout.cover_controller);
      sKeys.put("layout/cover_episode_0", R.layout.cover_episode);
      sKeys.put("layout/cover_gesture_0", R.layout.cover_gesture);
      sKeys.put("layout/cover_loading_0", R.layout.cover_loading);
      sKeys.put("layout/cover_settings_0", R.layout.cover_settings);
      sKeys.put("layout/cover_subtitle_0", R.layout.cover_subtitle);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_epg_0", R.layout.dialog_epg);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_menu_0", R.layout.dialog_menu);
      sKeys.put("layout/dialog_password_0", R.layout.dialog_password);
      sKeys.put("layout/dialog_subtitle_settings_0", R.layout.dialog_subtitle_settings);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_explanation_0", R.layout.fragment_explanation);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_classic_card_0", R.layout.item_classic_card);
      sKeys.put("layout/item_compact_card_0", R.layout.item_compact_card);
      sKeys.put("layout/item_detail_button_0", R.layout.item_detail_button);
      sKeys.put("layout/item_detail_episode_0", R.layout.item_detail_episode);
      sKeys.put("layout/item_detail_info_0", R.layout.item_detail_info);
      sKeys.put("layout/item_epg_0", R.layout.item_epg);
      sKeys.put("layout/item_epg_date_0", R.layout.item_epg_date);
      sKeys.put("layout/item_episode_0", R.layout.item_episode);
      sKeys.put("layout/item_episode_group_0", R.layout.item_episode_group);
      sKeys.put("layout/item_filter_type_0", R.layout.item_filter_type);
      sKeys.put("layout/item_foot_0", R.layout.item_foot);
      sKeys.put("layout/item_history_classic_card_0", R.layout.item_history_classic_card);
      sKeys.put("layout/item_immersive_0", R.layout.item_immersive);
      sKeys.put("layout/item_immersive_compact_card_0", R.layout.item_immersive_compact_card);
      sKeys.put("layout/item_key_0", R.layout.item_key);
      sKeys.put("layout/item_live_category_0", R.layout.item_live_category);
      sKeys.put("layout/item_live_channel_0", R.layout.item_live_channel);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_play_settings_group_0", R.layout.item_play_settings_group);
      sKeys.put("layout/item_play_settings_item_0", R.layout.item_play_settings_item);
      sKeys.put("layout/item_settings_check_0", R.layout.item_settings_check);
      sKeys.put("layout/item_settings_feedback_0", R.layout.item_settings_feedback);
      sKeys.put("layout/item_settings_group_0", R.layout.item_settings_group);
      sKeys.put("layout/item_simple_home_card_0", R.layout.item_simple_home_card);
      sKeys.put("layout/item_standed_card_0", R.layout.item_standed_card);
      sKeys.put("layout/item_style_hidden_card_0", R.layout.item_style_hidden_card);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_text_card_0", R.layout.item_text_card);
      sKeys.put("layout/item_vertical_gridview_0", R.layout.item_vertical_gridview);
      sKeys.put("layout/item_wide_classic_card_0", R.layout.item_wide_classic_card);
      sKeys.put("layout/item_wide_standed_card_0", R.layout.item_wide_standed_card);
      sKeys.put("layout/item_zhuyin_0", R.layout.item_zhuyin);
      sKeys.put("layout/layout_item_end_0", R.layout.layout_item_end);
      sKeys.put("layout/layout_item_image_quality_0", R.layout.layout_item_image_quality);
      sKeys.put("layout/layout_item_more_0", R.layout.layout_item_more);
      sKeys.put("layout/layout_item_score_0", R.layout.layout_item_score);
      sKeys.put("layout/layout_item_track_0", R.layout.layout_item_track);
      sKeys.put("layout/layout_menu_list_0", R.layout.layout_menu_list);
      sKeys.put("layout/layout_simple_home_item_0", R.layout.layout_simple_home_item);
      sKeys.put("layout/layout_user_card_0", R.layout.layout_user_card);
      sKeys.put("layout/layout_view_status_0", R.layout.layout_view_status);
      sKeys.put("layout/live_info_hint_layout_0", R.layout.live_info_hint_layout);
      // The last key, paired with case 81. A layout added to layoutCodes needs its tag added here
      // as well, or getLayoutId returns 0 for it.
      sKeys.put("layout/window_episode_desc_0", R.layout.window_episode_desc);
    }

    /**
     * Private, so the class serves only as a holder of the static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
