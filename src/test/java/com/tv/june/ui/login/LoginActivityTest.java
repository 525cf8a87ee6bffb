package com.tv.june.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import unnamed.DeviceConfig;

/**
 * The start job: the manifest's application runs, its launcher is the sign-in screen, and the
 * licence server's refusal reaches that screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class LoginActivityTest {

    @Before
    public void startBackend() {
        ScreenDriver.startBackend();
    }

    @After
    public void stopBackend() {
        ScreenDriver.stopBackend();
    }

    @Test
    public void launcherOpensTheSignInScreenAndShowsTheRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JuneTvApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        ActivityLoginBinding binding = open(launch).binding;

        assertEquals(app.getString(R.string.login), binding.loginTitleView.getText().toString());
        assertEquals(DeviceConfig.getMac(), binding.accountInput.getText().toString());
        assertEquals(View.VISIBLE, binding.accountInput.getVisibility());
        ScreenDriver.waitFor(() -> binding.viewStatus.errorHint.isShown());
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
        BackendServer.stop();

        binding.authTypeView.performClick();
        binding.accountInput.setText("");
        binding.loginButton.performClick();
        ScreenDriver.idle();

        assertEquals(activity.getString(R.string.account_empty_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("Device not authorized", binding.viewStatus.errorHint.getText().toString());
    }

    private static LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }
}
