package android.support.v4.media;

import android.widget.TextView;

import com.sysara.mahaplus.utils.UserInfoData;

/**
 * A field's trimmed text, and the language the user chose.
 */
public final class b_2 {

    private b_2() {
    }

    public static String b(TextView field) {
        return field.getText().toString().trim();
    }

    /** The selected language ("en", "hi"); English until one is chosen. */
    public static String c(UserInfoData.Companion companion) {
        String language = companion.getInstance().getSelectedLanguage();
        return language == null || language.isEmpty() ? "en" : language;
    }
}
