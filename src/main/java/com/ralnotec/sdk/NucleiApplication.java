package com.ralnotec.sdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.calrolin.synapse.Synapse;
import com.clevertap.android.sdk.CleverTapAPI;
import com.ralnotec.analytics.NucleiAnalytics;
import com.ralnotec.sdk.dagger.component.Graph;
import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.provider.base.DaggerProviderComponent;
import com.ralnotec.sdk.provider.base.ProviderComponent;
import com.ralnotec.sdk.provider.base.ProviderModule;
import com.ralnotec.sdk.user.UserManager;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The marketplace SDK inside the partner's application: its settings, its dependency graph, the
 * partner's providers, its theme and its session. NucleiSdkInternal makes one at start and calls
 * initialize(); from then on the SDK's classes reach it through getInstance().
 */
public class NucleiApplication {

    /** The SDK's settings file in the app's assets: where its backend is (server.properties). */
    public static final String SETTINGS_FILE = "server.properties";
    public static Typeface SEMIBOLD = Typeface.DEFAULT_BOLD;

    private static NucleiApplication instance;

    private final Context context;
    private final String partnerBaseUrl;
    private final ProviderModule.ProvidersFactory providersFactory;
    private final int sdkEnvironment;
    private final int source;
    private boolean testInternal;
    private String webSDKBaseUrl;
    private String grpcServerHost;
    private String restServerUrl;
    private int themeId;
    private final List<Integer> categoryV2Ids = new ArrayList<>();

    public boolean isDebuggable;
    public Graph component;
    public ProviderComponent providerComponent;
    private CleverTapAPI cleverTap;
    private NucleiAnalytics nucleiAnalyticsSdk;

    public NucleiApplication(Context context, boolean enableLogs, String baseUrl,
                             ProviderModule.ProvidersFactory providersFactory, int themeId,
                             int sdkEnvironment, boolean isTestInternal, int source,
                             String webSDKBaseUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.isDebuggable = enableLogs;
        this.partnerBaseUrl = baseUrl;
        this.providersFactory = providersFactory;
        this.themeId = themeId;
        this.sdkEnvironment = sdkEnvironment;
        this.testInternal = isTestInternal;
        this.source = source;
        this.webSDKBaseUrl = webSDKBaseUrl;
    }

    public static NucleiApplication getInstance() {
        return instance;
    }

    public static Context getInstanceContext() {
        return instance.context;
    }

    public static String getString(@StringRes int resId) {
        return getInstanceContext().getString(resId);
    }

    /**
     * Makes this the SDK's application: reads the settings, builds the dependency graph and the
     * partner's providers, then starts the feature libraries and the SDK's dependencies.
     */
    public void initialize() {
        instance = this;
        Logger.setEnabled(isDebuggable);
        NucleiPreferences.reset();
        PartnerPermPreferences.reset();
        readServers();
        Typeface semibold = ResourcesCompat.getFont(context, R.font.font_medium);
        if (semibold != null) {
            SEMIBOLD = semibold;
        }
        component = Graph.Initializer.initialize((Application) context);
        providerComponent = DaggerProviderComponent.builder()
                .providerModule(new ProviderModule(providersFactory))
                .build();
        NucleiInitializer.getInstance().initialize();
    }

    /**
     * The backend the SDK talks to: the partner's base URL, else the SDK's host for the
     * environment (0 production, else staging). The settings file's market.grpc.host,
     * market.rest.url and market.web.url replace them, and market.testInternal=true marks a
     * backend that speaks plain gRPC (a test backend on this machine).
     */
    private void readServers() {
        boolean production = sdkEnvironment == 0;
        grpcServerHost = partnerBaseUrl != null && !partnerBaseUrl.isEmpty() ? partnerBaseUrl
                : production ? BuildConfig.GRPC_PRODUCTION_HOST_NAME : BuildConfig.GRPC_STAGING_HOST_NAME;
        restServerUrl = production ? BuildConfig.PRODUCTION_URL : BuildConfig.STAGING_URL;
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            settings.load(in);
        } catch (IOException e) {
            Logger.log("sdk_init", "no " + SETTINGS_FILE + ": " + e.getMessage());
            return;
        }
        grpcServerHost = settings.getProperty("market.grpc.host", grpcServerHost);
        restServerUrl = settings.getProperty("market.rest.url", restServerUrl);
        webSDKBaseUrl = settings.getProperty("market.web.url", webSDKBaseUrl);
        testInternal = testInternal || Boolean.parseBoolean(settings.getProperty("market.testInternal", "false"));
    }

    /**
     * Starts what the SDK needs once its graph exists: the user's session and CleverTap.
     */
    public void startDependencies() {
        UserManager.getInstance();
        initCleverTap();
    }

    /** Builds CleverTap from the partner's credentials; without them CleverTap stays off. */
    public void initCleverTap() {
        CleverTapHelper.initCleverTap(context)
                .subscribe(cleverTapAPI -> handleCleverTapReady(this, cleverTapAPI),
                        throwable -> Logger.log("sdk_init", "CleverTap not started: " + throwable.getMessage()));
    }

    public static void handleCleverTapReady(NucleiApplication application, CleverTapAPI cleverTapAPI) {
        application.cleverTap = cleverTapAPI;
        CleverTapHelper.pushNonLoggedInProfileToCleverTap();
    }

    /**
     * Ends the SDK session: the stored token and settings of the user, the cached tables, and
     * the in-memory user; the partner app hears of it.
     */
    public void logout() {
        Logger.log("sdk_init", "logout");
        component.getSecretKeeper().clearSecrets();
        NucleiPreferences.getInstance().clear();
        component.getNucleiDatabase().clearAllTablesInWorkerThread();
        UserManager.getInstance().logOut();
        providerComponent.getBaseAppProvider().onSdkLoggedOut();
    }

    /** Leaves the SDK for the partner app. */
    public void doSdkExit() {
        providerComponent.getBaseAppProvider().onSdkExit();
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int message) {
        showToast(context.getString(message));
    }

    public Graph getComponent() {
        return component;
    }

    public ProviderComponent getProviderComponent() {
        return providerComponent;
    }

    public SharedPreferences getNucleiPreferences() {
        return NucleiPreferences.getInstance().getPreferences();
    }

    public CleverTapAPI getCleverTap() {
        return cleverTap;
    }

    public NucleiAnalytics getNucleiAnalyticsSdk() {
        return nucleiAnalyticsSdk;
    }

    public void setNucleiAnalyticsSdk(NucleiAnalytics nucleiAnalyticsSdk) {
        this.nucleiAnalyticsSdk = nucleiAnalyticsSdk;
    }

    public Synapse getSynapseSdk() {
        return Synapse.getInstance();
    }

    public boolean isSynapseInitialized() {
        return Synapse.getInstance().isInitialized();
    }

    public String getGrpcServerHost() {
        return grpcServerHost;
    }

    public String getRestServerUrl() {
        return restServerUrl;
    }

    public String getWebSDKBaseUrl() {
        return webSDKBaseUrl;
    }

    public String getPartnerBaseUrl() {
        return partnerBaseUrl;
    }

    public boolean isTestInternal() {
        return testInternal;
    }

    public int getSource() {
        return source;
    }

    public int getSdkEnvironment() {
        return sdkEnvironment;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setTheme(int themeId) {
        this.themeId = themeId;
        NucleiInitializer.getInstance().sendThemeUpdatedCallbackToFlutter();
    }

    /** True when the partner's theme is a Material Components theme. */
    public boolean isMat() {
        TypedValue value = new TypedValue();
        return themedContext().getTheme()
                .resolveAttribute(R.attr.isMaterialTheme, value, true) && value.data != 0;
    }

    /**
     * The partner theme's colours (and the button corner radius in dp) by attribute id, as
     * strings, for the screens that style views by hand.
     */
    public Map<Integer, String> getThemeData() {
        Context themed = themedContext();
        Map<Integer, String> data = new HashMap<>();
        for (int attr : new int[]{R.attr.colorPrimary, R.attr.colorAccent, R.attr.colorAccent50,
                R.attr.colorAccent85, R.attr.colorToolbarBg, R.attr.colorToolbarInfo, R.attr.buttonTextColor}) {
            data.put(attr, String.valueOf(AndroidUtilities.getColor(attr, themed)));
        }
        TypedValue radius = new TypedValue();
        float density = context.getResources().getDisplayMetrics().density;
        data.put(R.attr.buttonCornerRadius, String.valueOf(themed.getTheme().resolveAttribute(R.attr.buttonCornerRadius, radius, true)
                ? radius.getDimension(context.getResources().getDisplayMetrics()) / density : 0f));
        return data;
    }

    private Context themedContext() {
        return themeId != 0 ? new ContextThemeWrapper(context, themeId) : context;
    }

    public List<Integer> getCategoryV2Ids() {
        return categoryV2Ids;
    }

    public void setCategoryV2Ids(List<Integer> categoryV2Ids) {
        this.categoryV2Ids.clear();
        if (categoryV2Ids != null) {
            this.categoryV2Ids.addAll(categoryV2Ids);
        }
    }
}
