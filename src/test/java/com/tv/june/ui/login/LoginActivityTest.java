/*
 * Checks the sign-in screen under Robolectric: the manifest's application class and launcher
 * activity, the account field filled with the device MAC, and the server's refusal in the status
 * view's error hint in each sign-in mode. Tests either build the activity from an intent or open
 * it with ScreenDriver, and they wait for the error hint before acting, because the screen has
 * already sent a sign-in at start-up. DeviceConfig.cachedPhone is static state shared by all
 * tests; it is cleared after each one and again before the phone test.
 */
package com.tv.june.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import unnamed.DeviceConfig;

/**
 * The start and sign-in jobs: the manifest's application runs, its launcher is the sign-in
 * screen, and the licence server's refusal reaches that screen in each sign-in mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class LoginActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @After
    public void forgetThePhoneFeature() {
        // A static field keeps its value from one test to the next, so a phone result from one
        // test would otherwise carry into the next.
        DeviceConfig.cachedPhone = null;
    }

    @Test
    public void launcherOpensTheSignInScreenAndShowsTheRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JuneTvApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must resolve to the sign-in screen.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        ActivityLoginBinding binding = open(launch).binding;

        assertEquals(app.getString(R.string.login), binding.loginTitleView.getText().toString());
        // In the default mode the account field shows the device MAC and stays visible.
        assertEquals(DeviceConfig.getMac(), binding.accountInput.getText().toString());
        assertEquals(View.VISIBLE, binding.accountInput.getVisibility());
        ScreenDriver.waitFor(() -> binding.viewStatus.errorHint.isShown());
        // This is the start-up sign-in's refusal, awaited because the request finishes only after
        // the screen is up.
        assertEquals("Device not authorized", binding.viewStatus.errorHint.getText().toString());
    }

    @Test
    public void anEmptyAccountIsRefusedBeforeAnyRequest() {
        LoginActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ActivityLoginBinding binding = activity.binding;
        ScreenDriver.waitFor(() -> binding.viewStatus.errorHint.isShown());
        // the start-up sign-in requests all answer; then, with no server, a new request would end
        // in a connection error on the status view
        for (int i = 0; i < 20; i++) {
            ScreenDriver.idle();
        }
        // With the server stopped, any request sent by the click below would replace the hint with
        // a connection error, so an unchanged hint at the end proves no request was made.
        BackendServer.stop();

        // The auth-type view is clicked before the account is cleared and sign-in is pressed.
        binding.authTypeView.performClick();
        binding.accountInput.setText("");
        binding.loginButton.performClick();
        ScreenDriver.idle();

        assertEquals(activity.getString(R.string.account_empty_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("Device not authorized", binding.viewStatus.errorHint.getText().toString());
    }

    @Test
    public void transferModeTakesATypedAccountAndPasswordAndTheServerRefusesThem() {
        LoginActivity activity = ScreenDriver.open(LoginActivity.class);
        ActivityLoginBinding binding = activity.binding;
        ScreenDriver.waitFor(() -> binding.viewStatus.errorHint.isShown());
        binding.scanTypeView.requestFocus();

        // From the scan-type view, RIGHT moves to transfer mode, which relabels the account field;
        // the DOWN presses then move focus to account, password and the sign-in button in turn.
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(activity.getString(R.string.transfer_account), binding.accountLabelView.getText().toString());
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "user7");
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        type(activity, "pass7");
        assertEquals("user7", binding.accountInput.getText().toString());
        assertEquals("pass7", binding.passwordInput.getText().toString());
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        // The typed account is stored in DeviceConfig by the time the key press returns, before
        // the server's reply arrives.
        assertEquals("user7", DeviceConfig.getMobileAccount());
        // In this mode the refusal shows with its status code in front, as "401 : ...", unlike the
        // bare text at start-up.
        ScreenDriver.waitFor(() -> binding.viewStatus.errorHint.getText().toString().startsWith("401"));
        assertEquals("401 : Device not authorized", binding.viewStatus.errorHint.getText().toString());
    }

    @Test
    public void onAPhoneTheScanButtonOpensTheCameraScanner() {
        Application app = RuntimeEnvironment.getApplication();
        // The IMS telephony feature and the camera permission are set, and the cache is cleared,
        // before the screen opens, so it opens as on a phone with camera access.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.telephony.ims", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        DeviceConfig.cachedPhone = null;
        LoginActivity activity = ScreenDriver.open(LoginActivity.class);

        activity.binding.transferView.performClick();
        ScanActivity scan = ScreenDriver.follow(activity, ScanActivity.class);

        assertFalse(scan.isFinishing());
        assertTrue(scan.findViewById(R.id.previewView).isShown());
    }

    /** Types letters and digits on the remote's keyboard into the focused field. */
    public static void type(Activity activity, String text) {
        for (char c : text.toCharArray()) {
            // Letters map from KEYCODE_A, so 'u' gives KEYCODE_U; this holds only for lowercase a
            // to z and digits, and any other character yields an unrelated key code.
            ScreenDriver.press(activity, Character.isDigit(c) ? KeyEvent.KEYCODE_0 + c - '0' : KeyEvent.KEYCODE_A + c - 'a');
        }
    }

    private static LoginActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume with this exact intent, so
        // the launcher intent itself reaches the screen.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }
}
