/*
 * Robolectric tests of the account ID screen: how the dial screen opens it when no account is
 * stored, how Save checks the typed values, which links it opens, what the reset menu item clears,
 * and when it asks for permissions. Each test starts from ScreenTestBase's setup, with all four
 * permissions granted and the shared gl2goData singleton emptied. The tests then drive the screen
 * through the base class helpers (launch, type, click, saveAccount, alertMessage).
 */
package com.gartetra.cicimobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

public class AccIdActivityTest extends ScreenTestBase {

    /**
     * Each call builds a new screen with no intent, so it reads whatever account the singleton
     * holds at that moment.
     */
    private accIdActivity openAccountScreen() {
        return Robolectric.buildActivity(accIdActivity.class).setup().get();
    }

    @Test
    public void startWithoutAccountOpensAccountScreenAndCancelClosesApp() {
        // Setup leaves no account, so the dial screen has to start the account screen for a result
        // straight away.
        dialActivity dial = launch();
        Intent next = shadowOf(dial).getNextStartedActivityForResult().intent;
        assertEquals(accIdActivity.class.getName(), next.getComponent().getClassName());

        // Builds the account screen from the exact intent the dial screen sent, so the result can
        // be handed back to it.
        accIdActivity accId = Robolectric.buildActivity(accIdActivity.class, next).setup().get();
        assertEquals("CiCi Mobile v1.0", accId.getTitle().toString());
        click(accId, R.id.btCancel);
        assertTrue(accId.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(accId).getResultCode());

        // Handing RESULT_CANCELED back to the dial screen finishes it as well, so cancelling with
        // no account closes the app.
        shadowOf(dial).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertTrue(dial.isFinishing());
    }

    @Test
    public void saveChecksLengthsOfTrimmedFieldsAndKeepsSavedValues() {
        accIdActivity accId = openAccountScreen();
        // Spaces are trimmed before the lengths are checked. The e-mail becomes "a@b" and is
        // rejected, even though the trimmed password "12345678" is eight characters long.
        type(accId, R.id.etEmail, "  a@b  ");
        type(accId, R.id.etPassword, " 12345678 ");
        click(accId, R.id.btSave);
        assertEquals(accId.getString(R.string.resInvAccId), alertMessage());
        // The trimmed e-mail is written back into its field.
        assertEquals("a@b", text(accId, R.id.etEmail));
        assertFalse(accId.isFinishing());

        type(accId, R.id.etEmail, "ann@mail.example");
        // A 7-character password is rejected even with a plausible e-mail.
        type(accId, R.id.etPassword, "1234567");
        click(accId, R.id.btSave);
        assertEquals(accId.getString(R.string.resInvAccId), alertMessage());

        // With an account stored, the screen opens with the saved values filled in. The test
        // expects Save to close it at once when the only change is a trailing space that trimming
        // removes.
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        accId = openAccountScreen();
        ((EditText) accId.findViewById(R.id.etEmail)).append(" ");
        click(accId, R.id.btSave);
        assertTrue(accId.isFinishing());
    }

    @Test
    public void linksOpenTheBrowser() {
        accIdActivity accId = openAccountScreen();
        ShadowActivity shadow = shadowOf(accId);
        click(accId, R.id.btForgotPassword);
        assertBrowser("https://www.vendor.example/forgotPassword.aspx", shadow.getNextStartedActivity());
        click(accId, R.id.btCreateAccId);
        assertBrowser("https://www.vendor.example/register.aspx", shadow.getNextStartedActivity());
        click(accId, R.id.btAccIdContactUs);
        assertBrowser(accId.getString(R.string.resContactUsURL), shadow.getNextStartedActivity());
    }

    /**
     * Shared with DialActivityTest; it checks only the VIEW action and the URI, not which app
     * would handle it.
     */
    static void assertBrowser(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void resetAccountIdEmptiesStorageAndFields() {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        accIdActivity accId = openAccountScreen();
        // While an account is stored, the create-account button is hidden.
        assertEquals(View.GONE, accId.findViewById(R.id.btCreateAccId).getVisibility());

        accId.onOptionsItemSelected(new RoboMenuItem(R.id.accIdMenu_resetAccId));
        assertEquals("", text(accId, R.id.etEmail));
        assertEquals("", text(accId, R.id.etPassword));
        assertEquals(View.VISIBLE, accId.findViewById(R.id.btForgotPassword).getVisibility());
        assertEquals(View.VISIBLE, accId.findViewById(R.id.btCreateAccId).getVisibility());
        // Reloading the singleton's values before the checks ties them to what is in storage, not
        // to values held in memory.
        data.ad_resetValues();
        assertNull(data.ad_getEmail());
        assertEquals(gl2goData.accountIDstatuses.UNKNOWN, data.ad_getAccountIDstatus());
    }

    @Test
    public void asksForTheFourPermissionsOnlyWhenOneIsMissing() {
        // Setup granted all four permissions, so no request is made.
        assertNull(shadowOf(openAccountScreen()).getLastRequestedPermission());

        // Index 3 is CALL_PHONE. Denying any single one should be enough to trigger a request for
        // the whole set.
        shadowOf(app).denyPermissions(PERMISSIONS[3]);
        ShadowActivity.PermissionsRequest request = shadowOf(openAccountScreen()).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        // The request uses code 0 and lists all four permissions in the PERMISSIONS order, not
        // only the missing one.
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
    }
}
