/*
 * A click listener that reads ManageUsageConfirmationFragment.DEFAULT_CODE into a local variable
 * on each click and does nothing else.
 */
package app.ui.listeners;

import android.view.View;

import com.sysara.mahaplus.cardservices.fragment.ManageUsageConfirmationFragment;

public final class UsageConfirmationClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {

        int requestCode = ManageUsageConfirmationFragment.DEFAULT_CODE;


    }
}
