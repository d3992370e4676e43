package com.sysara.mahaplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import stubs.middleware.MiddlewareServer;

/**
 * What the start and the job tests share: the app signed with the test certificate, the
 * middleware stand-in on a free port, waiting for answers on the main
 * looper, following started activities, and the screen as texts and as a PNG.
 */
final class StartSupport {

    static final Path SETTINGS = Paths.get("src/main/assets/server.properties");

    private StartSupport() {
    }

    /**
     * Robolectric's package has no signature: this gives it the self-made test certificate, the
     * one Utilities.getCertificateInfo then digests (the app keys its encryption with it).
     */
    static Context signedApp() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        byte[] der;
        try (InputStream in = StartSupport.class.getResourceAsStream("/app-signing.der")) {
            der = in.readAllBytes();
        }
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(der)};
        return app;
    }

    /**
     * The certificate string the app's Utilities.getCertificateInfo(context, "SHA1"/"SHA256")
     * gives: the upper-case hex digest of the signing certificate.
     */
    static String certificateInfo(Context app, String algorithm) throws NoSuchAlgorithmException {
        Signature signature = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures[0];
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-" + algorithm.substring(3)).digest(signature.toByteArray())) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    /**
     * The middleware stand-in, given the app's certificate strings, on a free port of this machine,
     * and the app's middleware URLs (read from server.properties at start) pointed at that port,
     * so that test runs side by side don't share one server.
     */
    static MiddlewareServer middleware(Context app) throws IOException, NoSuchAlgorithmException {
        MiddlewareServer server = new MiddlewareServer(certificateInfo(app, "SHA1"), certificateInfo(app, "SHA256"));
        String settingsPort = ":" + MiddlewareServer.portOf(SETTINGS) + "/";
        String port = ":" + server.start(0) + "/";
        com.sysara.mahaplus.utils.Constants.Companion.setURL(com.sysara.mahaplus.utils.Constants.Companion.getURL().replace(settingsPort, port));
        com.sysara.mahaplus.common.services.VolleyRequestTag.INSTANCE.setBASE_URL(com.sysara.mahaplus.common.services.VolleyRequestTag.INSTANCE.getBASE_URL().replace(settingsPort, port));
        com.sysara.mahaplus.utils.ServerSettings.setBillPayUrl(com.sysara.mahaplus.utils.ServerSettings.getBillPayUrl().replace(settingsPort, port));
        return server;
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive on other threads), for
     * up to about 20 seconds: a busy machine answers slowly.
     */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Runs the main looper for about a second, for answers nobody waits on (banners). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The activity the given one started, created and shown, or null when it started none. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts the screen shows, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The window's content drawn into a PNG (needs @GraphicsMode(NATIVE)). */
    static void screenshot(Activity activity, Path png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(png.getParent());
        try (FileOutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
