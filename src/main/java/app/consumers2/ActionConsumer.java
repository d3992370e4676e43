/*
 * Routes an RxJava consumer callback to one of four static handlers, chosen by the integer given
 * at construction, and passes the stored target along with the emitted value. Each branch casts
 * both target and value to the types its handler expects, so a type number paired with the wrong
 * target or value fails with a ClassCastException when accept runs.
 */
package app.consumers2;

import com.google.protobuf.Empty;
import com.ralnotec.sdk.base.locationpicker.controller.BaseLocationComponentController;
import com.ralnotec.sdk.base.orderdetail.grpc.OrderDetailsPresenter;
import com.ralnotec.sdk.calendar.model.CalendarRequest;
import com.ralnotec.sdk.dfp.model.DfpAdModel;
import com.ralnotec.sdk.dfp.views.DfpPosterView;
import com.ralnotec.sdk.helpsupport.writetous.SupportWriteToUsPresenter;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int type;
    public final Object target;

    public ActionConsumer(Object p0, int i) {
        this.type = i;
        this.target = p0;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        switch (this.type) {
            case 0:
                BaseLocationComponentController.handleSuggestedCityClick((BaseLocationComponentController) this.target, (CalendarRequest.Location) p0);
                return;
            case 1:
                OrderDetailsPresenter.handleOrderStatusPollingError((OrderDetailsPresenter) this.target, (Throwable) p0);
                return;
            case 2:
                DfpPosterView.onAdModelLoaded((DfpPosterView) this.target, (DfpAdModel) p0);
                return;
            // Any type other than 0, 1 or 2 lands here, so type 7, for example, still treats the
            // value as an Empty submit response.
            default:
                SupportWriteToUsPresenter.onSubmitResponse((SupportWriteToUsPresenter) this.target, (Empty) p0);
                return;
        }
    }
}
