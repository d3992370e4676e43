package com.sysara.mahaplus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.analytics.handler.AnalyticsHandler;
import com.ralnotec.analytics.handler.AnalyticsProcessor;
import com.ralnotec.provider_sdk.provider.NucleiSdkInternal;
import com.ralnotec.provider_sdk.provider.SdkProvidersFactory;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.notification.NucleiNotificationHandlerWrapper;
import com.ralnotec.sdk.provider.SDKManager;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.SdkUpdateHandler;
import com.ralnotec.sdk.utilities.ThirdPartyCredentialManager;
import com.ralnotec.test.NucleiSDK;
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity;
import com.sysara.mahaplus.hamburgernavigation.HambugerNavigationActivity;
import com.sysara.mahaplus.hamburgernavigation.model.FavouriteFeatureOperationWrapper;
import com.sysara.mahaplus.utils.BOMApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.market.HelpCenterBackend;
import stubs.market.MarketServer;
import stubs.middleware.Bank;
import stubs.middleware.PartnersHandlers;

/**
 * The marketplace SDK's jobs, from the bank app's dashboard: the customer logged in, the market
 * stand-in knowing the bank as the partner whose tokens it checks with the bank, and the SDK
 * started behind its partner-key check as BOMApplication.onCreate starts it; then the SDK's
 * screens followed, tapped and read.
 */
final class MarketJobs {

    /** The placeholder key BOMApplication.onCreate hands the SDK (which its check refuses). */
    static final String PARTNER_KEY = "YOUR_NUCLEI_SDK_KEY";
    static final int PARTNER_ID = 7;

    final JobSupport jobs = new JobSupport();
    final Bank.Customer customer = jobs.registered();
    final MarketServer market;
    final HelpCenterBackend help;

    /** The bank a partner of the market, its settings (SDKConfigData's fields) the seamless login's. */
    MarketJobs() throws Exception {
        PartnersHandlers bank = PartnersHandlers.of(jobs.server);
        market = new MarketServer().addPartner(PARTNER_KEY, PARTNER_ID, Map.of("loginType", "seamless"))
                .addPartnerBank(PARTNER_KEY,
                token -> bank.marketTokens.containsKey(token) ? bank.marketTokens.get(token).mobileNo : null,
                bank.marketPaidOrders::contains);
        help = HelpCenterBackend.register(market);
        market.start();
    }

    void stop() {
        try {
            jobs.stop();
        } finally {
            market.stop();
        }
    }

    /**
     * What BOMApplication.onCreate does with the SDK, begun behind NucleiSdkInternal's check: the
     * SDK made without its constructor, its fields from BOMApplication's builder calls, then the
     * constructor's steps after the check and BOMApplication's after init(). No SDK singleton of
     * an earlier test stays.
     */
    static void startSdk(BOMApplication app) {
        for (Class<?> type : List.of(SDKManager.class, UserManager.class, NucleiInitializer.class,
                ThirdPartyCredentialManager.class, NucleiNotificationHandlerWrapper.class,
                AnalyticsHandler.class, AnalyticsProcessor.class)) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        NucleiSDK.Builder bound = NucleiSDK.bind(app).setEnvironment(0).enableLogs(true)
                .setBaseUrl(ReflectionHelpers.getField(app, "nucleiBaseUrl")).setKey(PARTNER_KEY)
                .setWebSDKBaseUrl(app.getNucleiWebBaseUrl()).setTheme(R.style.SampleAppTheme).setAnalyticsCallback(app);
        NucleiSdkInternal.Builder builder = ReflectionHelpers.getField(bound, "builder");
        NucleiSdkInternal sdk;
        try {
            java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            sdk = (NucleiSdkInternal) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(NucleiSdkInternal.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String[][] fields = {{"isSeamlessStrict", "isSeamlessStrict"}, {"sdkProvidersFactory", "providersFactory"},
                {"isExploreScreenDisabled", "isExploreScreenDisabled"}, {"shouldDisablePoweredBy", "shouldDisablePoweredBy"},
                {"themeId", "themeId"}, {"partnerKey", "partnerKey"}, {"source", "integrationSource"},
                {"certificateBytes", "certificateBytes"}, {"publicKeys", "publicKeys"}};
        for (String[] field : fields) {
            ReflectionHelpers.setField(sdk, field[0], ReflectionHelpers.getField(builder, field[1]));
        }
        ReflectionHelpers.setField(sdk, "compositeDisposable", new CompositeDisposable());
        ReflectionHelpers.setField(sdk, "fetchSdkConfigSubscriber", PublishSubject.create());
        ReflectionHelpers.setField(sdk, "menuList", new ArrayList<>());
        ReflectionHelpers.setField(sdk, "analyticsCallbackList", new ArrayList<>(ReflectionHelpers.<List<?>>getField(builder, "analyticsCallbackList")));
        // The constructor's steps after the check, in their order.
        SdkProvidersFactory factory = ReflectionHelpers.getField(builder, "providersFactory");
        factory.setNucleiSdkInternal(sdk);
        new NucleiApplication(app, ReflectionHelpers.getField(builder, "enableLogs"), ReflectionHelpers.getField(builder, "baseUrl"),
                factory, ReflectionHelpers.getField(builder, "themeId"), ReflectionHelpers.getField(builder, "sdkEnvironment"),
                ReflectionHelpers.getField(builder, "isTestInternal"), ReflectionHelpers.getField(builder, "integrationSource"),
                ReflectionHelpers.getField(builder, "webSDKBaseUrl")).initialize();
        SDKManager.getInstance().setPartnerKey(PARTNER_KEY);
        for (String step : new String[] {"registerFetchSdkConfigObserver", "handleVersionUpdate", "markIfAuthExpired"}) {
            ReflectionHelpers.callInstanceMethod(sdk, step);
        }
        if (SDKManager.getInstance().isSdkConfigDataEmpty() || !SDKManager.getInstance().isPartnerAttributeFetched()) {
            ReflectionHelpers.<PublishSubject<String>>getField(sdk, "fetchSdkConfigSubscriber").onNext(PARTNER_KEY);
        }
        if (sdk.isSDKLoggedIn()) {
            SdkUpdateHandler.handleSdkUpdate(ReflectionHelpers.getField(sdk, "compositeDisposable"));
        }
        // BOMApplication.onCreate after init().
        BOMApplication.nucleiSDK = ReflectionHelpers.callConstructor(NucleiSDK.class, ClassParameter.from(NucleiSdkInternal.class, sdk));
        BOMApplication.nucleiSDK.setCategoryV2Ids(new ArrayList<>(List.of(18, 27, 17, 23, 28)));
        BOMApplication.nucleiSDK.setNucleiCallback(app);
        BOMApplication.nucleiSDK.setAuthCallback(app);
        BOMApplication.nucleiSDK.setPaymentCallback(app);
    }

    /** The customer's saved favourite (as the app saves it), tapped in the dashboard's favourites. */
    void favourite(Activity dashboard, String feature) throws InterruptedException {
        FavouriteFeatureOperationWrapper.Companion.getInstance().saveDefaultFavouriteList();
        FavouriteFeatureOperationWrapper.Companion.getInstance().updateFavFlag(feature, true);
        JobSupport.tap(dashboard.getWindow().getDecorView(), R.id.favLL);
        tapText(open(HambugerNavigationActivity.class), feature);
    }

    /** The SDK started as the app starts it, and the customer on the dashboard once it has its partner's settings. */
    DashBoardNavigationActivity dashboard() throws Exception {
        startSdk((BOMApplication) jobs.app);
        assertTrue("the SDK has its settings", StartSupport.await(() -> !SDKManager.getInstance().isSdkConfigDataEmpty()));
        return jobs.dashboard(1);
    }

    /** The next screen of this type that is started (those before it skipped), created and shown. */
    <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(type.getSimpleName() + " opens", StartSupport.await(() -> {
            Intent intent;
            while (next[0] == null && (intent = shadowOf((Application) jobs.app).getNextStartedActivity()) != null) {
                next[0] = type.getName().equals(intent.getComponent().getClassName()) ? intent : null;
            }
            return next[0] != null;
        }));
        T screen = Robolectric.buildActivity(type, next[0]).setup().get();
        StartSupport.settle();
        return screen;
    }

    /** Waits until the screen shows the text (its lists scrolled through, as the customer does). */
    static void awaitText(Activity screen, String text) throws InterruptedException {
        assertTrue(text + " is shown", StartSupport.await(() -> texts(screen).contains(text)) || fail(texts(screen)));
    }

    private static boolean fail(String shown) {
        throw new AssertionError("not shown; the screen shows:\n" + shown);
    }

    static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        visit(screen.getWindow().getDecorView(), view -> view instanceof TextView
                && texts.append(((TextView) view).getText().toString().trim()).append('\n') == null);
        return texts.toString();
    }

    /** The first shown view that passes the test; a list's rows each scrolled to and laid out on a phone's screen. */
    private static View visit(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
                View found = row == null ? null : visit(row.itemView, test);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = visit(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The landing's drawer opened from its toolbar (its frames drawn), and its entry tapped. */
    static void menu(Activity landing, String entry) throws InterruptedException {
        shadowOf(landing).clickMenuItem(android.R.id.home);
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            landing.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        }
        tapText(landing, entry);
    }

    /** The first shown view with the text (or its clickable parent), tapped. */
    static void tapText(Activity screen, String text) throws InterruptedException {
        awaitText(screen, text);
        View view = visit(screen.getWindow().getDecorView(),
                shown -> shown instanceof TextView && text.equals(((TextView) shown).getText().toString().trim()));
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartSupport.settle();
    }

    /** The payment the SDK handed to the bank app: paid from the customer's account with the TPIN. */
    void pay() throws InterruptedException {
        Activity payment = open(com.sysara.mahaplus.dashboard.NucleiPaymentActivity.class);
        JobSupport.tap(payment.getWindow().getDecorView(), R.id.fromCard);
        Dialog accounts = ShadowDialog.getLatestDialog();
        JobSupport.row(accounts.findViewById(R.id.selfTransferRV), 0).findViewById(R.id.cl_main).performClick();
        accounts.findViewById(R.id.applyBTN).performClick();
        assertTrue("the account is picked", StartSupport.await(() -> !payment.findViewById(R.id.tvFromAccount).isShown()));
        JobSupport.type(payment.getWindow().getDecorView(), R.id.et_mtpin, "2468");
        JobSupport.tap(payment.getWindow().getDecorView(), R.id.btnFundsProceed);
    }
}
