package com.ralnotec.notificationcenter.data;

import java.util.Map;

/**
 * A push message for the notification centre: its id, title, text and the deep link it opens.
 */
public class NotificationData {
    public final int id;
    public final String title;
    public final String message;
    public final String deeplink;

    public NotificationData(int id, String title, String message, String deeplink) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.deeplink = deeplink;
    }

    /** From a push payload: "title", "message" (or "body") and "deeplink". */
    public static NotificationData from(Map<?, ?> payload, int id) {
        Object message = payload.get("message") != null ? payload.get("message") : payload.get("body");
        return new NotificationData(id, string(payload.get("title")), string(message), string(payload.get("deeplink")));
    }

    private static String string(Object value) {
        return value == null ? "" : value.toString();
    }
}
