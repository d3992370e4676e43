package com.sysara.mahaplus;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Paths;

import stubs.fisdom.FisdomServer;
import stubs.middleware.MiddlewareServer;
import stubs.synapse.SynapseServer;
import stubs.upi.UpiServer;

/**
 * The program's start (README, "Start"): the stand-in servers of stubs/ on the ports of
 * assets/server.properties, then the manifest's launcher activity, followed to the screen it
 * leads to. That screen's texts are printed and its picture is written to
 * target/start-screen.png.
 *
 *     mvn -q test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Context app = StartSupport.signedApp();
        // A phone has an ANDROID_ID (Robolectric's has none): the app's device id, which keys its requests.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MiddlewareServer middleware = StartSupport.middleware(app);
        UpiServer upi = new UpiServer();
        upi.start(UpiServer.portOf(StartSupport.SETTINGS));
        SynapseServer synapse = new SynapseServer().start(SynapseServer.portOf(StartSupport.SETTINGS));
        java.util.Properties fisdomSettings = FisdomServer.settings(StartSupport.SETTINGS);
        FisdomServer fisdom = new FisdomServer(fisdomSettings.getProperty("key"))
                .start(Integer.parseInt(fisdomSettings.getProperty("port")));
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names a launcher", launcher);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, launcher).setup().get();
            // The launcher asks the middleware first; each activity it leads to is followed.
            for (int hop = 0; hop < 5; hop++) {
                Activity current = screen;
                Activity[] next = new Activity[1];
                StartSupport.await(() -> (next[0] = StartSupport.follow(current)) != null || current.isFinishing());
                if (next[0] == null) {
                    break;
                }
                screen = next[0];
            }
            StartSupport.settle();
            System.out.println("Started: " + launcher.getComponent().getClassName());
            System.out.println("Landed on: " + screen.getClass().getName());
            for (String text : StartSupport.texts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            StartSupport.screenshot(screen, Paths.get("target/start-screen.png"));
            System.out.println("Screenshot: target/start-screen.png");
            assertNotEquals("the launcher leads on to the first screen", type, screen.getClass());
        } finally {
            fisdom.stop();
            synapse.stop();
            upi.stop();
            middleware.stop();
        }
    }
}
