/*
 * Base for the donation presenters. The constructor takes the donation service from the
 * application component into a public field that subclasses call for their requests. Load and
 * empty-content hooks get defaults here, and logging goes to the SDK Logger.
 */
package com.ralnotec.donation.presenter;

import com.ralnotec.archbase.base.BaseMvpLceView;
import com.ralnotec.archbase.base.MvpLcePresenter;
import com.ralnotec.donation.DonationApplication;
import com.ralnotec.donation.grpc.rpc.IDonationService;
import com.ralnotec.sdk.utilities.Logger;

import io.reactivex.Observable;

public class BaseDonationPresenter<V extends BaseMvpLceView<T>, T> extends MvpLcePresenter<V, T> {
    public IDonationService iDonationService;

    public BaseDonationPresenter() {
        iDonationService = DonationApplication.getInstance().getComponent().getDonationService();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public Observable loadFromServer() {
        // Subclasses override this to return the stream for their own request.
        return null;
    }

    public void log(String message) {
        Logger.log(message);
    }

    public void logException(Throwable e) {
        Logger.logException(e);
    }

    @Override
    public boolean isNoContent(Object data) {
        // No response counts as empty content here unless a subclass overrides this.
        return false;
    }
}
