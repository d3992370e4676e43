package com.ralnotec.sdk.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralnotec.sdk.utilities.Logger;

/**
 * Finds the activity a deep link opens, by the path of the link and the annotations of the
 * registered activities, and starts it with the link's query parameters as string extras and
 * is_deep_link_flag set.
 */
public class DeepLinkDelegate {

    public static final String IS_DEEP_LINK = "is_deep_link_flag";
    public static final String DEEP_LINK_URI = "deep_link_uri";

    /** Opens the link in the activity's intent; true when an activity took it. */
    public boolean dispatchFrom(Activity activity, String[] registry) {
        Intent intent = createIntent(activity, activity.getIntent().getData(), registry);
        if (intent == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }

    /** The intent that opens uri, or null when no registered activity takes its path. */
    public Intent createIntent(Context context, Uri uri, String[] registry) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        String path = trimSlash(uri.getPath());
        for (String className : registry) {
            Class<?> target;
            try {
                target = Class.forName(className);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (matches(target, path)) {
                Intent intent = new Intent(context, target);
                Bundle extras = new Bundle();
                for (String name : uri.getQueryParameterNames()) {
                    extras.putString(name, uri.getQueryParameter(name));
                }
                extras.putBoolean(IS_DEEP_LINK, true);
                extras.putString(DEEP_LINK_URI, uri.toString());
                intent.putExtras(extras);
                intent.setData(uri);
                return intent;
            }
        }
        Logger.log("DeepLinkDelegate", "no screen for " + uri);
        return null;
    }

    private static boolean matches(Class<?> target, String path) {
        AppDeepLink app = target.getAnnotation(AppDeepLink.class);
        CommonDeepLink common = target.getAnnotation(CommonDeepLink.class);
        UserDeepLink user = target.getAnnotation(UserDeepLink.class);
        return app != null && matchesAny(AppDeepLink.PREFIX, app.value(), path)
                || common != null && matchesAny(CommonDeepLink.PREFIX, common.value(), path)
                || user != null && matchesAny(UserDeepLink.PREFIX, user.value(), path);
    }

    private static boolean matchesAny(String prefix, String[] values, String path) {
        for (String value : values) {
            if (trimSlash(prefix + value).equalsIgnoreCase(path)) {
                return true;
            }
        }
        return false;
    }

    private static String trimSlash(String path) {
        return path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
    }
}
