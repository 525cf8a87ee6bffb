/*
 * Drives the recharge and migration screens with remote key input. Recharge reuses the sign-in
 * test's typing helper to enter a card and a password, moves down to submit, and polls the result
 * text for the unpaid answer. Migration only waits for the refusal toast and then checks that
 * neither an account nor a QR code was shown.
 */
package com.tv.june.ui.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.ui.login.LoginActivityTest;
import com.tv.june.ui.settings.AccountRechargeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screens: recharge is billing and the stand-in answers it unpaid; migration asks for
 * the account to move, which the licence server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class AccountRechargeAndMigrationTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void rechargeWithACardAndPasswordAnswersNotPaid() {
        AccountRechargeActivity activity = ScreenDriver.open(AccountRechargeActivity.class);

        // The card goes into the field focused on opening, which the assertion below confirms is
        // the account field.
        LoginActivityTest.type(activity, "card42");
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        LoginActivityTest.type(activity, "1234");
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        assertEquals("card42", ((EditText) activity.findViewById(R.id.et_account)).getText().toString());
        TextView result = activity.findViewById(R.id.tv_result);
        // The result text starts empty and is filled only when the answer arrives, so its becoming
        // non-empty marks the reply.
        ScreenDriver.waitFor(() -> result.getText().length() > 0);
        assertEquals("Recharge not paid: no payment was received", result.getText().toString());
    }

    @Test
    public void migrationShowsTheRefusal() {
        AccountMigrationActivity activity = ScreenDriver.open(AccountMigrationActivity.class);

        ScreenDriver.waitFor(() -> "Device not authorized".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the account value stays empty and the QR image view has no drawable.
        assertEquals("", activity.binding.accountValue.getText().toString());
        assertNull(activity.binding.qrcode.getDrawable());
    }
}
