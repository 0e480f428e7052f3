package com.gartetra.cicimobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each test starts with the four permissions granted, as the user grants them, and no account. */
@RunWith(RobolectricTestRunner.class)
abstract class ScreenTestBase {
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE};

    Application app;
    gl2goData data;

    @Before
    public void grantPermissionsAndForgetAccount() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        data = gl2goData.getInstance();
        data.ad_setContext(app);
        data.ad_resetValues(); // the singleton outlives each test's fresh storage
    }

    /** The state that a successful registerAcc leaves. */
    void saveAccount(String pin, gl2goData.callMethods callMethod) {
        data.ad_setEmail("ann@mail.example");
        data.ad_setPassword("secret-pw");
        data.ad_setPIN(pin);
        data.ad_setAccessNumber("18005550100");
        data.ad_setCallMethod(callMethod);
        data.ad_setDefaultCallBackNumber("5550001111");
        data.ad_setAccountIDstatus(gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED);
    }

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity. */
    dialActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(dialActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog's button; the dialog hands the press to its listener through the main looper. */
    static void press(AlertDialog dialog, int whichButton) {
        dialog.getButton(whichButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a prepaid recharge with the code typed into the recharge dialog. */
    static void recharge(Activity activity, String code) {
        click(activity, R.id.btPrepaidRecharge);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    static String message(AlertDialog alert) {
        return shadowOf(alert).getMessage().toString();
    }

    static String alertMessage() {
        return message(ShadowAlertDialog.getLatestAlertDialog());
    }
}
