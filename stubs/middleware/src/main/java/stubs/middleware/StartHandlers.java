// Stand-in for the bank's middleware, for tests and the start command: the sub-actions of the app's
// start (version check from the splash, banners of the landing and login pages).
package stubs.middleware;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StartHandlers {

    private StartHandlers() {
    }

    static void register(MiddlewareServer server) {
        server.handle("CheckUpdateService", StartHandlers::checkUpdate);
        server.handle("GetBannerImages", StartHandlers::banners);
    }

    /** InnerJsonHandler.checkForUpdate: an app older than the minimum version must update. */
    static Reply checkUpdate(Call call) {
        String appVersion = call.param("appVersion");
        if (appVersion.isEmpty()) {
            return Reply.failed("The app version is missing.");
        }
        boolean force = compareVersions(appVersion, call.channel.minimumVersion) < 0;
        return Reply.ok(force ? "Please update the app to continue." : "The app is up to date.")
                .put("forceUpdateFlag", force ? "Y" : "N")
                .put("latestVersion", call.channel.latestVersion);
    }

    static Reply banners(Call call) {
        JsonArray list = new JsonArray();
        for (Map<String, String> banner : call.channel.banners) {
            JsonObject item = new JsonObject();
            banner.forEach(item::addProperty);
            list.add(item);
        }
        return Reply.ok("Success").put("bannerList", list);
    }

    /** Compares dotted version numbers part by part: "1.0.9" is older than "1.0.40". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = part(x, i);
            int q = part(y, i);
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The leading digits of one part, 0 when there are none. */
    private static int part(String[] version, int i) {
        String digits = i < version.length ? version[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
