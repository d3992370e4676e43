package com.ralnotec.sdk;

import android.content.Context;

import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Starts Zendesk's Help Center for the help screens, with the account named in the SDK's settings
 * file (zendesk.url, zendesk.appId, zendesk.clientId). Each start reports on zenDeskInitalizer
 * whether Zendesk is ready; without an account in the settings it stays off.
 */
public class ZendeskHelperUtils {

    /** The latest start's result, kept for screens that subscribe after it. */
    public static final BehaviorSubject<Boolean> zenDeskInitalizer = BehaviorSubject.create();

    private ZendeskHelperUtils() {
    }

    public static boolean isZenDeskInitialised() {
        return Zendesk.INSTANCE.isInitialized() && Support.INSTANCE.isInitialized();
    }

    public static void initZendesk(Context context) {
        if (!isZenDeskInitialised()) {
            Properties settings = new Properties();
            try (InputStream in = context.getAssets().open(NucleiApplication.SETTINGS_FILE)) {
                settings.load(in);
            } catch (IOException e) {
                Logger.log("Zendesk", "no " + NucleiApplication.SETTINGS_FILE + ": " + e.getMessage());
            }
            String url = settings.getProperty("zendesk.url");
            if (url != null && !url.isEmpty()) {
                Zendesk.INSTANCE.init(context, url, settings.getProperty("zendesk.appId"),
                        settings.getProperty("zendesk.clientId"));
                Support.INSTANCE.init(Zendesk.INSTANCE);
            } else {
                Logger.log("Zendesk", "no zendesk.url in " + NucleiApplication.SETTINGS_FILE + ", help centre stays off");
            }
        }
        zenDeskInitalizer.onNext(isZenDeskInitialised());
    }
}
