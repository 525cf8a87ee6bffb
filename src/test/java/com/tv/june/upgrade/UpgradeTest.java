package com.tv.june.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.ui.login.LoginActivity;
import com.tv.june.ui.settings.SettingsActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The upgrade job: the stand-in's upgrade entry (a newer version) shows the upgrade dialog on the
 * launcher, Upgrade downloads the package, and the installer is handed a content URI it may read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class UpgradeTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void upgradeDownloadsThePackageAndHandsTheInstallerAContentUri() {
        LoginActivity login = ScreenDriver.open(LoginActivity.class);
        // the first start's sign-in is refused; OK on Sign in tries again, and that refusal checks
        // for an upgrade
        ScreenDriver.waitFor(() -> login.binding.viewStatus.errorHint.isShown());
        for (int i = 0; i < 6 && ScreenDriver.focused(login) != login.binding.loginButton; i++) {
            ScreenDriver.press(login, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        ScreenDriver.press(login, KeyEvent.KEYCODE_DPAD_CENTER);
        ScreenDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals(upgrade.getContext().getString(R.string.upgrade),
                ((TextView) upgrade.findViewById(R.id.btn_confirm)).getText().toString());

        assertEquals(R.id.btn_confirm, upgrade.getWindow().getDecorView().findFocus().getId());
        SettingsActivityTest.pressIn(upgrade, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent[] started = new Intent[1];
        ScreenDriver.waitFor(() -> (started[0] = started[0] != null ? started[0] : install(login)) != null);
        Intent install = started[0];
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the manifest's provider answers for it, and it names the package downloaded whole
        assertNotNull(login.getPackageManager().resolveContentProvider(uri.getAuthority(), 0));
        assertTrue(uri.toString(), uri.getPath().endsWith("/upgrade.apk"));
        assertEquals(1048576, new File(login.getCacheDir(), "upgrade.apk").length());
    }

    /** The first install request among the started activities, or null. */
    private static Intent install(LoginActivity login) {
        Intent next;
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) {
                return next;
            }
        }
        return null;
    }
}
