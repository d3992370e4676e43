/*
 * A click listener whose selector chooses which fragment class it reads a static value from.
 * Selector 0 reads SetDebitCardLimitFragment.defaultIndex; any other value reads
 * SelfFTFragment.NO_REQUEST.
 */
package app.ui.listeners;

import android.view.View;

import com.sysara.mahaplus.cardservices.fragment.SetDebitCardLimitFragment;
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment;

public final class FragmentNavigationClickListener implements View.OnClickListener {

    public final int selector;

    public FragmentNavigationClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Both branches return right after the read, so a click changes no state visible in this
        // class.
        switch (selector) {
            case 0:
                int minValue = SetDebitCardLimitFragment.defaultIndex;
                return;
            default:
                int noRequest = SelfFTFragment.NO_REQUEST;
                return;
        }
    }
}
