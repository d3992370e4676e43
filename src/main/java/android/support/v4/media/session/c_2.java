package android.support.v4.media.session;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A bottom sheet's content: the layout inflated, set as the dialog's view and shown; the end of a
 * toString text; and the text a field holds.
 */
public final class c_2 {

    private c_2() {
    }

    public static View a(LayoutInflater inflater, int layoutId, ViewGroup parent, Dialog dialog) {
        View view = inflater.inflate(layoutId, parent, false);
        dialog.setContentView(view);
        dialog.show();
        return view;
    }

    public static String b(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The text the field shows, as a String. */
    public static String b(TextView field) {
        return field.getText().toString();
    }
}
