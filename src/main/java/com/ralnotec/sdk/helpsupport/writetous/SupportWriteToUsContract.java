package com.ralnotec.sdk.helpsupport.writetous;

import com.google.protobuf.Empty;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * The write-to-us form: it is told how raising the support ticket went.
 */
public interface SupportWriteToUsContract {

    interface View extends MvpView {
        void onRaiseComplaintResponse(Empty response);

        void onRaiseTicketError(Throwable e);
    }
}
