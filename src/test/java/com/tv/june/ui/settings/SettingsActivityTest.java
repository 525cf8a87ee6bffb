/*
 * Drives the settings screens, and the player's settings menu, with key presses and checks what
 * they show and store. Each test opens a screen through ScreenDriver, presses keys, then reads the
 * visible strings with the recursive texts helper, or reads NavigationConfig for stored values.
 * The language test walks a chain of screens: settings, the language list, a confirm dialog and
 * the restarted home. Dialogs get their own window, so keys for them go through pressIn rather
 * than ScreenDriver.press; pressIn is public because UpgradeTest uses it too.
 */
package com.tv.june.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.bean.Video;
import com.tv.june.presenter.settings.SettingsGroupType;
import com.tv.june.ui.detail.DetailActivity;
import com.tv.june.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.NavigationConfig;

/**
 * The settings jobs, driven with keys: the groups and the pane beside them, the language choice
 * that restarts home in that language, and the profile and two-pane screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SettingsActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void focusingAGroupFillsTheRightPane() {
        // openSettings lands on the first group, the language one, so the headline and the right
        // pane show the language choices before any key is pressed.
        SettingsActivity settings = openSettings();
        assertEquals(settings.getString(R.string.language_setting), settings.binding.headlineMedium.getText().toString());
        assertTrue(texts(settings.binding.settingsItemGrid).contains("简体中文"));

        // Two DOWN presses move the focus two groups down to the upgrade group; no OK is pressed,
        // so the pane refills on focus alone.
        ScreenDriver.press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(settings, KeyEvent.KEYCODE_DPAD_DOWN);

        assertEquals(settings.getString(R.string.application_upgrade), settings.binding.headlineMedium.getText().toString());
        List<String> pane = texts(settings.binding.settingsItemGrid);
        // The pane's full text list is the failure message; each expected entry is the resource
        // label, a colon and the value, for example the version-name label followed by ":1.5.9".
        assertTrue(pane.toString(), pane.contains(settings.getString(R.string.version_name) + ":1.5.9"));
        assertTrue(pane.toString(), pane.contains(settings.getString(R.string.version_code) + ":59"));
    }

    @Test
    public void aSubtitleSizeChosenInThePlayerIsStoredAndApplied() {
        // Every data source reports a 600000 ms duration with a preparation delay of 0, so the
        // player can prepare and start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Video video = new Video();
        video.setId(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("KEY_VIDEO", video);
        DetailActivity detail = ScreenDriver.open(DetailActivity.class, intent);
        // Play, then the menu key opens the play settings; Right moves along the groups
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_CENTER);
        // The subtitle view is taken before the menu opens, so the text-size check at the end
        // reads the view the player drew into.
        TextView subtitle = detail.findViewById(R.id.subtitle_srt);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_MENU);
        String sizeGroup = detail.getString(R.string.subtitle_size);
        // Right is pressed at most 12 times, stopping once the focused view's texts hold the
        // subtitle-size title; if the group is never reached, the later assertions fail instead of
        // looping forever.
        for (int i = 0; i < 12 && !texts(ScreenDriver.focused(detail)).contains(sizeGroup); i++) {
            ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // Down enters the group's sizes at the stored one (24); Right and OK choose the next
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The size is read from the focused entry after Right but before OK, so it is the value OK
        // then chooses: 26, one step past the stored 24.
        int size = Integer.parseInt(texts(ScreenDriver.focused(detail)).get(0));
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_CENTER);

        assertEquals(26, size);
        assertEquals(size, NavigationConfig.getSubtitleSize());
        // Checks that the size was applied as well as stored: under the xhdpi qualifier the
        // density is 2, so 26 sp converts to 52 px, compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, detail.getResources().getDisplayMetrics()),
                subtitle.getTextSize(), 0.01f);
    }

    @Test
    public void choosingSimplifiedChineseRestartsHomeInChinese() {
        SettingsActivity settings = openSettings();
        // OK on the focused language group opens a second SettingsActivity holding the language
        // choices.
        ScreenDriver.press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        SettingsActivity language = ScreenDriver.follow(settings, SettingsActivity.class);
        assertTrue(texts(language.binding.settingsItemGrid).contains("简体中文"));

        // DOWN moves from the first choice to the next and OK picks it; BACK then leaves, and
        // since the language changed, a confirm dialog appears.
        ScreenDriver.press(language, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(language, KeyEvent.KEYCODE_DPAD_CENTER);
        ScreenDriver.press(language, KeyEvent.KEYCODE_BACK);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(language.getString(R.string.modify_system_language)));
        // The dialog has its own window, so OK goes through pressIn to reach its focused button.
        pressIn(confirm, KeyEvent.KEYCODE_DPAD_CENTER);

        // the permission requests the screens made on opening come first
        while (shadowOf(language).peekNextStartedActivity().getComponent() == null) {
            // getNextStartedActivity removes each intent without a component from the queue, so
            // the next one follow reads is the home restart.
            shadowOf(language).getNextStartedActivity();
        }
        MainActivity home = ScreenDriver.follow(language, MainActivity.class);
        // A resource looked up on the restarted home already resolves in the new locale; the wait
        // below checks that the text is also on screen.
        assertEquals("更多", home.getString(R.string.more));
        ScreenDriver.waitFor(() -> texts(home.getWindow().getDecorView()).contains("更多"));
    }

    @Test
    public void profileAndTwoPaneSettingsShowTheirTexts() {
        ProfileActivity profile = ScreenDriver.open(ProfileActivity.class);
        List<String> cards = texts(profile.getWindow().getDecorView());
        // Each of the six group labels must appear among the profile screen's visible texts.
        for (int id : new int[]{R.string.language_setting, R.string.speech_language, R.string.navigation_style,
                R.string.feedback, R.string.application_upgrade, R.string.help}) {
            assertTrue(cards.toString(), cards.contains(profile.getString(id)));
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsTwoPaneActivity.class);
        intent.putExtra(SettingsTwoPaneActivity.SETTING_GROUP_TYPE, SettingsGroupType.Settings);
        SettingsTwoPaneActivity twoPane = ScreenDriver.open(SettingsTwoPaneActivity.class, intent);
        assertTrue(texts(twoPane.getWindow().getDecorView()).contains(twoPane.getString(R.string.account_migration)));
        assertTrue(texts(twoPane.binding.settingsItemGrid).contains("简体中文"));
        // Two DOWN presses reach a group whose pane holds the submit text, showing that the
        // two-pane screen also refills its pane on focus.
        ScreenDriver.press(twoPane, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(twoPane, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(texts(twoPane.binding.settingsItemGrid).contains(twoPane.getString(R.string.submit)));
    }

    @Test
    public void leavingSimpleModeUnchangedAsksNothingAndKeepsIt() {
        // Simple mode is switched on first, so leaving its screen unchanged must keep it on.
        NavigationConfig.setSimpleHomeOpen(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        intent.putExtra(SettingsActivity.SETTING_GROUP_TYPE, SettingsGroupType.SimpleModel);
        SettingsActivity simpleMode = ScreenDriver.open(SettingsActivity.class, intent);
        ScreenDriver.press(simpleMode, KeyEvent.KEYCODE_BACK);
        // isFinishing right after BACK shows the screen closed at once, with no dialog in between.
        assertTrue(simpleMode.isFinishing());
        assertTrue(NavigationConfig.isSimpleHomeOpen());
    }

    /** The settings screen as home's menu opens it. */
    private static SettingsActivity openSettings() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingsActivity.class);
        intent.putExtra(SettingsActivity.SETTING_GROUP_TYPE, SettingsGroupType.Settings);
        return ScreenDriver.open(SettingsActivity.class, intent);
    }

    /** Presses a key in a dialog's window, as ScreenDriver does in a screen's. */
    public static void pressIn(Dialog dialog, int keyCode) {
        // pressIn works like ScreenDriver.press but sends the key into the dialog's own window.
        View root = dialog.getWindow().getDecorView();
        ShadowViewRootImpl viewRoot = Shadow.extract(root.getViewRootImpl());
        // The dialog's window is marked as focused first; otherwise its focused view would not
        // receive the key events.
        viewRoot.callWindowFocusChanged(true);
        long now = SystemClock.uptimeMillis();
        // A down and an up with the same time and a repeat count of 0 make one plain press; idle
        // then runs whatever the press posted.
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        ScreenDriver.idle();
    }

    /** The texts shown under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Keeps a TextView's text only when it is non-empty and isShown is true, which needs the
        // view and all its ancestors to be visible; buttons count as TextViews, so their labels
        // are included.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Hidden groups are skipped whole, and children are walked depth-first in child order, so
        // the list follows the view tree's order.
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
