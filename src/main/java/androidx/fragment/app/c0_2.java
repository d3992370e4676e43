package androidx.fragment.app;

import android.content.Context;
import android.widget.TextView;

/**
 * Text helpers: a view shows one of the app's string resources.
 */
public final class c0_2 {

    private c0_2() {
    }

    /** The view shows the string resource resId in the context's language. */
    public static void c(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }
}
