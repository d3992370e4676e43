package app.clicklisteners;

import android.view.View;

import com.sysara.mahaplus.bbps.adapter.RecentPaymentsAdapter;
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag;

/**
 * Runs one of two actions chosen by type. 0 reads the RecentPaymentsAdapter companion, and any
 * other value reads InstaFTFrag.DEFAULT_CODE. The clicked view is never used.
 */
public final class IndexedClickListener
        implements View.OnClickListener
{
    public final int type;

    public IndexedClickListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final View view) {
        int type = this.type;
        switch (type) {
            default: {
                int value = InstaFTFrag.DEFAULT_CODE;
                return;
            }
            case 0:
                RecentPaymentsAdapter.Companion companion = RecentPaymentsAdapter.Companion;
        }
    }
}
