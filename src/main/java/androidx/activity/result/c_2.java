package androidx.activity.result;

import android.widget.TextView;

/**
 * A field's text.
 */
public final class c_2 {

    private c_2() {
    }

    public static String b(TextView field) {
        return field.getText().toString();
    }
}
