package com.ralnotec.recharge;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;
import com.ralnotec.sdk.user.UserManager;
import com.sysara.mahaplus.dashboard.interfaces.NucleiPaymentListener;
import com.sysara.mahaplus.utils.BOMApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.market.MarketServer;

/**
 * What the recharge and donation job tests share: the marketplace stand-in started, its user
 * logged in to the SDK as the bank app does it (validateToken with the partner's token), the
 * payments the SDK hands to the bank app, the screens the SDK starts followed, and waiting for
 * answers on the main looper.
 */
public final class MarketJobs {

    public static final String MOBILE = "9812345678";
    /** The partner key the bank app initialises the SDK with (BOMApplication). */
    public static final String PARTNER_KEY = "YOUR_NUCLEI_SDK_KEY";

    public final MarketServer market;
    /** The payments the SDK handed to the bank app (its dashboard's listener). */
    public final List<NucleiPaymentInitData> payments = new ArrayList<>();

    public MarketJobs() throws Exception {
        RuntimeEnvironment.getApplication();
        market = new MarketServer().addPartner(PARTNER_KEY, 1, Map.of()).start();
        market.addUser(91, MOBILE);
        BOMApplication.nucleiListener = new NucleiPaymentListener() {
            @Override
            public void nucleiKeepMeAlive() {
            }

            @Override
            public void paymentInitialised(NucleiPaymentInitData data) {
                payments.add(data);
            }
        };
        BOMApplication.nucleiSDK.validateToken(market.issueTempToken(MOBILE), MOBILE, 91);
        assertTrue("the SDK logs the user in", await(() -> UserManager.getInstance().isUserLoggedIn()));
    }

    public void stop() {
        market.stop();
    }

    /** The next activity the SDK starts (waited for), created and shown. */
    public static Activity started() throws InterruptedException {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen opens", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads). */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits until the screen shows the text. */
    public static void awaitText(Activity activity, String text) throws InterruptedException {
        assertTrue("the screen shows " + text, await(() -> texts(activity.getWindow().getDecorView()).contains(text)));
    }

    /** The texts the screen shows. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first visible view with the text, tapped. */
    public static void tapText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertNotNull("the screen shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isClickable() || !(view.getParent() instanceof View) ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
