/*
 * A dialog button listener that cancels the dialog it is attached to, whichever button was
 * pressed. The which argument is not read.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.sysara.mahaplus.nli.fragment.GoogleMapsFragment;

public final class MapsCancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        GoogleMapsFragment.Companion companion = GoogleMapsFragment.Companion;
        dialog.cancel();
    }
}
