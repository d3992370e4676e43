/*
 * Serves as both a Firebase library version extractor and a Mosby presenter view action. extract
 * reports an app's minSdkVersion from a Context, whatever the mode, while run uses the mode to
 * decide which view method to call.
 */
package app.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.ralnotec.donation.contract.DonationCauseListingContract;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenterContract;

public final class CompositeCallback implements LibraryVersionComponent.VersionExtractor, MvpBasePresenter.ViewAction {
    public final int mode;

    public CompositeCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // A null ApplicationInfo yields the empty string instead of a number; otherwise, a
        // minSdkVersion of 21, for example, becomes "21".
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public void run(Object obj) {
        switch (this.mode) {
            case 1:
                ((DonationCauseListingContract.View) obj).removeLoadingFooter();
                return;
            // Every mode except 1, including 0, goes here, and the view passed in must be an
            // OrderDetailsPresenterContract.View.
            default:
                ((OrderDetailsPresenterContract.View) obj).onDetailOrderResponseAvailable();
                return;
        }
    }
}
