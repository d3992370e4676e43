package androidx.appcompat.widget;

import android.widget.TextView;

/**
 * A field's or dropdown's trimmed text.
 */
public final class a_2 {

    private a_2() {
    }

    public static String b(TextView field) {
        return field.getText().toString().trim();
    }
}
