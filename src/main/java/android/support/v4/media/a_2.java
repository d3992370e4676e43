package android.support.v4.media;

import android.os.Bundle;
import android.widget.TextView;

import com.sysara.mahaplus.utils.Utilities;

/**
 * Small helpers shared by many screens: a field's trimmed length, a two-entry bundle, the end
 * of a toString text, and the log line of a caught exception.
 */
public final class a_2 {

    private a_2() {
    }

    /** The length of the field's text without surrounding blanks. */
    public static int a(TextView field) {
        return field.getText().toString().trim().length();
    }

    public static Bundle b(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static String c(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Logs the exception's message after the text built so far, with its stack trace. */
    public static void d(Throwable e, StringBuilder message, String tag) {
        Utilities.showLogE(tag, message.append(e.getMessage()).toString());
        Utilities.showStackTrace(e);
    }
}
