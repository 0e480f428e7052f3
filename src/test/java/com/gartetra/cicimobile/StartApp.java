package com.gartetra.cicimobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, the host here, and prints the screen that the user sees first.
 * Not a test: its name keeps it out of the ordinary run. README: mvn -B -ntp -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer gateway = GatewayJobsTest.startGatewayStub();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ScreenTestBase.PERMISSIONS);

        Activity shown = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null; ) {
            shown = show(next);
        }
        System.out.println("Screen: " + shown.getClass().getName() + ", title: " + shown.getTitle());
        gateway.stop(0);
    }

    /** Starts the activity that an intent names, as the host does. */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
