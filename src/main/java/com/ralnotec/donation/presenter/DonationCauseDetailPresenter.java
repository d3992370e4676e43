/*
 * Loads one cause's details by its id and checks a typed donation amount. The amount check reports
 * its outcome to the attached view as an error message, with an empty message meaning valid, and
 * also returns whether the amount may be used.
 */
package com.ralnotec.donation.presenter;

import com.torverio.donation.v1.messages.CauseDetailsRequest;
import com.torverio.donation.v1.messages.CauseDetailsResponse;
import com.ralnotec.donation.R;
import com.ralnotec.donation.contract.DonationCauseDetailContract;
import com.ralnotec.sdk.NucleiApplication;

import io.reactivex.Observable;

public class DonationCauseDetailPresenter extends BaseDonationPresenter<DonationCauseDetailContract.View, CauseDetailsResponse>
        implements DonationCauseDetailContract.Presenter {

    /**
     * Sent as the program NGO id of the details request.
     */
    private int programCauseId;

    public DonationCauseDetailPresenter(int programCauseId) {
        super();
        this.programCauseId = programCauseId;
    }

    private CauseDetailsRequest getRequest() {
        return CauseDetailsRequest.newBuilder().setProgramNgoId(programCauseId).build();
    }

    @Override
    public Observable loadFromServer() {
        return iDonationService.getCauseDetailData(getRequest());
    }


    /**
     * The amount must not be null. Example: a prefix character, then "2 50", loses its spaces,
     * then its first character, leaving "250", which is valid and clears the message. "x60000"
     * gives 60000 and shows the maximum-limit error. An empty string or "x1,000" fails to parse,
     * stays 0, and shows the invalid-amount error.
     */
    public boolean validateAmount(String amount) {
        amount = amount.replace(" ", "");
        // The first character is a prefix, not part of the number
        String amount1 = amount.isEmpty() ? "" : amount.substring(1);
        double value = 0;
        try {
            value = Double.parseDouble(amount1);
        } catch (NumberFormatException e) {
            // Left at 0 so the invalid-amount message is shown
        }
        // Both limits are inclusive of 49999 and exclude 0, so 49999 passes and 49999.01 is over
        // the limit.
        if (value > 0 && value <= 49999) {
            ifViewAttached(view -> view.showErrorMsg(""));
            return true;
        } else if (value > 49999) {
            // The message text is read before the lambda, so it is looked up even when no view is
            // attached.
            String error = NucleiApplication.getString(R.string.nu_max_limit_error);
            ifViewAttached(view -> showAmountError(error, view));
            return false;
        } else {
            String error = NucleiApplication.getString(R.string.nu_please_enter_valid_amount);
            ifViewAttached(view -> showAmountError(error, view));
            return false;
        }
    }

    /** Shows the amount error on the attached view. */
    public static void showAmountError(String error, DonationCauseDetailContract.View view) {
        view.showErrorMsg(error);
    }
}
