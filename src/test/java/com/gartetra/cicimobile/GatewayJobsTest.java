/*
 * Integration tests of the screen jobs that talk to the gateway over real HTTP. Before each test a
 * GatewayStub server is started on a free loopback port, with its accounts read from
 * stubs/accounts.txt. The gl2go.reqURL system property points the app at that server, and both are
 * undone after the test. Each job runs on the activity's progThread, so every test clicks, waits
 * on that thread, then drains the main looper before reading the alert. Along the way the tests
 * check how the answer's fields end up in the gl2goData singleton.
 */
package com.gartetra.cicimobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.GatewayStub;

/** The jobs that ask the gateway, against the stand-in in stubs/ and its accounts.txt. */
public class GatewayJobsTest extends ScreenTestBase {
    private HttpServer gateway;

    @Before
    public void startGateway() throws Exception {
        // Shared with StartApp, which starts the same server outside JUnit's before/after cycle.
        gateway = startGatewayStub();
    }

    /** Starts the stand-in on a free loopback port and points gl2go.reqURL at it. */
    static HttpServer startGatewayStub() throws java.io.IOException {
        // The accounts path is relative, so the tests must run from the project root.
        HttpServer server = GatewayStub.start(0, Paths.get("stubs/accounts.txt"));
        System.setProperty("gl2go.reqURL",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/mobileHandler/req_v2_3_4.ashx");
        return server;
    }

    @After
    public void stopGateway() {
        // stop(0) closes the server without waiting for open exchanges. Clearing the property
        // keeps later test classes from inheriting this port.
        gateway.stop(0);
        System.clearProperty("gl2go.reqURL");
    }

    /** Waits for the screen's request thread, then lets the main looper show its answer. */
    private static AlertDialog answer(Activity activity) throws Exception {
        // Reads the private field by its name, so both activities must keep a Thread field called
        // progThread.
        java.lang.reflect.Field field = activity.getClass().getDeclaredField("progThread");
        field.setAccessible(true);
        ((Thread) field.get(activity)).join(20000);
        // The request thread hands its answer to the main looper, and idling runs that step so the
        // alert is shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static accIdActivity save(String email, String password) {
        accIdActivity accId = Robolectric.buildActivity(accIdActivity.class).setup().get();
        type(accId, R.id.etEmail, email);
        type(accId, R.id.etPassword, password);
        click(accId, R.id.btSave);
        return accId;
    }

    @Test
    public void saveAccountIdStoresWhatTheGatewayAcceptsAndShowsItsRefusal() throws Exception {
        // This password matches no account, so the gateway answers with code 1 and its message is
        // shown as it is.
        accIdActivity accId = save("ann@mail.example", "wrong-password");
        AlertDialog alert = answer(accId);
        assertEquals("The e-mail or password is not valid.", message(alert));
        assertEquals(accId.getString(R.string.resGoBack), alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        press(alert, DialogInterface.BUTTON_NEUTRAL);
        // After a refusal, the "Go back" button leaves the screen open and records SAVE_FAILED.
        assertFalse(accId.isFinishing());
        assertEquals(gl2goData.accountIDstatuses.SAVE_FAILED, data.ad_getAccountIDstatus());

        // The gateway compares e-mails exactly, so this save succeeding shows the padded e-mail
        // was trimmed before it was sent.
        accId = save(" ann@mail.example ", "secret-pw");
        alert = answer(accId);
        assertEquals("Account ID saved for ann@mail.example.", message(alert));
        press(alert, DialogInterface.BUTTON_NEUTRAL);
        assertTrue(accId.isFinishing());
        data.ad_resetValues();
        assertEquals(gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED, data.ad_getAccountIDstatus());
        assertEquals("ann@mail.example", data.ad_getEmail());
        assertEquals("secret-pw", data.ad_getPassword());
        assertEquals("1234", data.ad_getPIN());
        // PIN, access number and default call-back number come from the three fields after the
        // message.
        assertEquals("18005550100", data.ad_getAccessNumber());
        assertEquals(gl2goData.callMethods.CALL_BACK, data.ad_getCallMethod());
        assertEquals("5550001111", data.ad_getDefaultCallBackNumber());

        answer(save("bob@mail.example", "bob-password"));
        assertEquals("", data.ad_getPIN()); // the gateway's NA: no PIN
        // The access number also arrives empty for this account.
        assertEquals("", data.ad_getAccessNumber());

        answer(save("cy@mail.example", "cy-password")); // no default call-back number: the answer ends after the access number
        assertEquals("4321", data.ad_getPIN());
        assertEquals("18005550100", data.ad_getAccessNumber());
        assertEquals("", data.ad_getDefaultCallBackNumber());
    }

    @Test
    public void callBackShowsTheGatewayMessageThatClosesItself() throws Exception {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        type(dial, R.id.etDestNumber, "5551234567");
        type(dial, R.id.etCallMeBackAtPhone, "555333"); // too short: not sent
        click(dial, R.id.btCall);
        AlertDialog alert = answer(dial);
        // The 6-digit call-back number was not sent, so the gateway used the account's default
        // "5550001111".
        assertEquals("Calling 5551234567: we call you back at 5550001111.", message(alert));
        // Because no call-back number was sent, none is remembered.
        assertEquals("", data.ad_getLastCallBackNumber());
        // Waits in real time, then idles the looper; by then the alert has closed by itself.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void directDialCallsAccessNumberFollowedByPin() throws Exception {
        saveAccount("1234", gl2goData.callMethods.DIRECT_DIAL);
        dialActivity dial = launch();
        type(dial, R.id.etDestNumber, "5551234567");
        click(dial, R.id.btCall);
        answer(dial);
        Intent call = shadowOf(dial).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel URI is the access number "18005550100" with the PIN "1234" appended:
        // "180055501001234".
        assertEquals("tel:180055501001234", call.getDataString());
    }

    @Test
    public void telNumberFromAnotherAppIsConfirmedThenCalled() throws Exception {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        // "%2B" is the URL-encoded "+", which the screen decodes to "+15551234567".
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:%2B15551234567"));
        dialActivity dial = Robolectric.buildActivity(dialActivity.class, intent).setup().get();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("+15551234567", message(confirm));
        assertEquals("+15551234567", text(dial, R.id.etDestNumber));
        // The screen clears the intent's data once it has taken the number from it.
        assertNull(dial.getIntent().getData());

        // Confirming sends a call-back request with the "+" kept in the number.
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Calling +15551234567: we call you back at 5550001111.", message(answer(dial)));
    }

    @Test
    public void checkBalanceShowsTheGatewayMessage() throws Exception {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        click(dial, R.id.btCheckBalance);
        AlertDialog alert = answer(dial);
        assertEquals("Your balance is 12.50 USD.", message(alert));
        // A successful answer gets an OK button, while the refusals above get "Go back".
        assertEquals(dial.getString(android.R.string.ok), alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
    }

    @Test
    public void prepaidRechargeShowsTheGatewayRefusal() throws Exception {
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        // An 11-digit code passes the local check, and the gateway refuses every recharge.
        recharge(dial, "12345678901");
        AlertDialog alert = answer(dial);
        assertEquals("The recharge code 12345678901 was not accepted.", message(alert));
        assertEquals(dial.getString(R.string.resGoBack), alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
    }

    @Test
    public void unreachableGatewayShowsOperationFailed() throws Exception {
        // Stopped before the request, so the connection fails and the screen shows its generic
        // failure message.
        gateway.stop(0); // nothing listens on its port now
        saveAccount("1234", gl2goData.callMethods.CALL_BACK);
        dialActivity dial = launch();
        click(dial, R.id.btCheckBalance);
        assertEquals(dial.getString(R.string.resOperFailed), message(answer(dial)));
    }
}
