/*
 * Bundles nine unrelated RxJava subscriber callbacks behind one Consumer. The constructor records
 * an untyped target and a mode, and accept casts the target and the value to the types that mode
 * needs before calling the matching handler. Targets include controllers, a view holder, a dialog,
 * an ObservableEmitter and a plain View, so the caller must pair each mode with the right kind of
 * object, or the cast fails when the first value arrives.
 */
package app.dispatch2;

import android.location.Location;
import android.view.View;

import com.torbetra.commonservice.proto.messages.GetGridListResponse;
import com.ralnotec.donation.controller.DonationCauseDetailController;
import com.ralnotec.onboarding.controller.CountryListController;
import com.ralnotec.provider_sdk.provider.NucleiSdkInternal;
import com.ralnotec.recharge.controller.DthController;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.coupons.adapter.viewholder.CouponItemViewHolder;
import com.ralnotec.sdk.datafetcher.CountryDataFetcher;
import com.ralnotec.sdk.dialog.ConfirmationDialog;
import com.ralnotec.sdk.model.CountryBo;
import com.ralnotec.sdk.utilities.ViewUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MixedEventConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public MixedEventConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.mode) {
            case 0:
                DonationCauseDetailController.dispatchSecondAmountClick((DonationCauseDetailController) this.target, obj);
                return;
            case 1:
                CountryListController.dispatchCountrySelection((CountryListController) this.target, (CountryBo) obj);
                return;
            case 2:
                // This target is the ObservableEmitter of an Observable being created, not a UI
                // object; the emitter and the grid response go together to a static helper.
                NucleiSdkInternal.emitGridItemsJson((ObservableEmitter) this.target, (GetGridListResponse) obj);
                return;
            case 3:
                DthController.handleBooleanResult((DthController) this.target, (Boolean) obj);
                return;
            case 4:
                ((BaseLocationComponentController) this.target).onLocationObservableReceived((Location) obj);
                return;
            case 5:
                CouponItemViewHolder.copyCouponCodeOnClick((CouponItemViewHolder) this.target, obj);
                return;
            case 6:
                CountryDataFetcher.logRemoteError((CountryDataFetcher) this.target, (Throwable) obj);
                return;
            case 7:
                ConfirmationDialog.invokeNegativeClick((ConfirmationDialog) this.target, obj);
                return;
            // Modes 8 and above, and negative modes, end here; the target must then be a View and
            // the value a List.
            default:
                ViewUtils.showSdkVersionToast((View) this.target, (List) obj);
                return;
        }
    }
}
