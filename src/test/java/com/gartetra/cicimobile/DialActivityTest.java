/*
 * Robolectric tests of the dial screen. They cover when the call-method choice is shown, which
 * inputs are rejected locally with an alert, how a picked contact fills a number field, the
 * options menu, and the links. The contacts provider is replaced by ContactsStub, filled through
 * the content resolver before the screen starts. The shared account state lives in the gl2goData
 * singleton; saveAccount fills it and each launch reads it again.
 */
package com.gartetra.cicimobile;

import static com.gartetra.cicimobile.AccIdActivityTest.assertBrowser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ContactsStub;

public class DialActivityTest extends ScreenTestBase {

    @Test
    public void callMethodChoiceShowsWithPinAndRadioButtonsStoreIt() {
        // PIN "1234" with call-back mode, and a default call-back number of "5550001111".
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        assertEquals("CiCi Mobile v1.0", dial.getTitle().toString());
        assertEquals(View.VISIBLE, dial.findViewById(R.id.rgCallMethod).getVisibility());
        assertTrue(((RadioButton) dial.findViewById(R.id.radio_callBack)).isChecked());
        assertEquals(View.VISIBLE, dial.findViewById(R.id.etCallMeBackAtPhone).getVisibility());
        // The saved default call-back number appears as the field's hint, not as its text.
        assertEquals("5550001111", ((EditText) dial.findViewById(R.id.etCallMeBackAtPhone)).getHint().toString());

        // The radio button stores the method in the singleton right away, and direct dial hides
        // the call-back rows.
        click(dial, R.id.radio_directDial);
        assertEquals(gl2goData.callMethods.DIRECT_DIAL, data.ad_getCallMethod());
        assertEquals(View.GONE, dial.findViewById(R.id.tvCallMeBackAt).getVisibility());
        assertEquals(View.GONE, dial.findViewById(R.id.btCallMeBackAtContacts).getVisibility());

        // An empty PIN stored before relaunching hides the whole call-method choice.
        data.ad_setPIN("");
        dial = launch();
        assertEquals(View.GONE, dial.findViewById(R.id.tvCallMethod).getVisibility());
        assertEquals(View.GONE, dial.findViewById(R.id.rgCallMethod).getVisibility());
    }

    @Test
    public void invalidInputShowsAnAlertAndSendsNoRequest() {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        // Nine digits are too few, so the number is rejected before any request is sent.
        type(dial, R.id.etDestNumber, "555123456");
        click(dial, R.id.btCall);
        assertEquals(dial.getString(R.string.resInvalidDestinationNumber), alertMessage());

        type(dial, R.id.etDestNumber, "5551234567");
        // Ten digits pass on their own, but a destination equal to the call-back number is still
        // rejected.
        type(dial, R.id.etCallMeBackAtPhone, "5551234567");
        click(dial, R.id.btCall);
        assertEquals(dial.getString(R.string.resInvalidDestinationNumber), alertMessage());

        // A 10-digit recharge code is refused locally with its own message. GatewayJobsTest shows
        // that an 11-digit code gets through to the gateway.
        recharge(dial, "1234567890");
        assertEquals(dial.getString(R.string.resInvalidAuthNumber), alertMessage());
    }

    @Test
    public void contactNumberFillsTheFieldOrOffersAChoice() {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        // The provider must be registered before the rows are inserted and before the screen
        // queries it.
        Robolectric.setupContentProvider(ContactsStub.class, ContactsContract.AUTHORITY);
        addPhone("7", "(555) 123-4567");
        addPhone("8", "555-000-1111");
        // Contact "7" has one number and contact "8" has two, which gives both the direct-fill
        // case and the choice case.
        addPhone("8", "555-000-2222");
        dialActivity dial = launch();
        ShadowActivity shadow = shadowOf(dial);

        click(dial, R.id.btDestinationContacts);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker's result URI ends in the contact ID, and the screen queries that contact's
        // phone rows.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // With a single number the field is filled at once: "(555) 123-4567" loses its parentheses
        // and dash but keeps the space.
        assertEquals("555 1234567", text(dial, R.id.etDestNumber));

        click(dial, R.id.btCallMeBackAtContacts);
        pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        // With two numbers a choice dialog appears instead of a direct fill.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dial.getString(R.string.resSelectPhone), shadowOf(choice).getTitle().toString());
        // Item 1 is the second row inserted, "555-000-2222", which is filled in with its dashes
        // removed.
        shadowOf(choice).clickOnItem(1);
        assertEquals("5550002222", text(dial, R.id.etCallMeBackAtPhone));
        // The earlier destination is untouched, so each pick fills only the field whose button
        // started it.
        assertEquals("555 1234567", text(dial, R.id.etDestNumber));
    }

    /**
     * The content resolver routes this insert to ContactsStub only because the provider was
     * registered for ContactsContract.AUTHORITY earlier in the test.
     */
    private void addPhone(String contactId, String number) {
        ContentValues row = new ContentValues();
        row.put(Phone.CONTACT_ID, contactId);
        row.put(Phone.NUMBER, number);
        app.getContentResolver().insert(Phone.CONTENT_URI, row);
    }

    @Test
    public void menuResetsCallBackNumberInCallBackModeAndExits() {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        data.ad_setLastCallBackNumber("5559998888");
        dialActivity dial = launch();
        // A stored last call-back number is shown as the field's text.
        assertEquals("5559998888", text(dial, R.id.etCallMeBackAtPhone));
        Menu menu = new RoboMenu(dial);
        // The menu is created and then prepared, in the order the framework uses, so the item's
        // visibility is set.
        dial.onCreateOptionsMenu(menu);
        dial.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.dialMenu_resetCallBack).isVisible());

        dial.onOptionsItemSelected(new RoboMenuItem(R.id.dialMenu_resetCallBack));
        assertEquals("", text(dial, R.id.etCallMeBackAtPhone));
        assertEquals("", data.ad_getLastCallBackNumber());

        // The item's visibility follows the method stored at each prepare, so switching to direct
        // dial hides it.
        data.ad_setCallMethod(gl2goData.callMethods.DIRECT_DIAL);
        dial.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.dialMenu_resetCallBack).isVisible());

        dial.onOptionsItemSelected(new RoboMenuItem(R.id.dialMenu_exit));
        assertTrue(dial.isFinishing());
    }

    @Test
    public void linksOpenTheBrowserAndAccountButtonOpensAccountScreen() {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        ShadowActivity shadow = shadowOf(dial);
        click(dial, R.id.btDialContactUs);
        assertBrowser(dial.getString(R.string.resContactUsURL), shadow.getNextStartedActivity());
        click(dial, R.id.btCheckRates);
        assertBrowser(dial.getString(R.string.resCheckRatesURL), shadow.getNextStartedActivity());
        click(dial, R.id.btAccDetails);
        assertBrowser(dial.getString(R.string.resAccountDetailsURL), shadow.getNextStartedActivity());
        // The account button opens the account screen for a result rather than through the
        // browser.
        click(dial, R.id.btAccID);
        assertEquals(accIdActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
