package com.ralnotec.sdk.helpsupport.writetous;

import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.CustomerSupportRequest;
import com.google.protobuf.Empty;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.ralnotec.sdk.grpc.commonservices.help_support.IHelpSupportService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sends the ticket through the service and hands the result to the attached view. The detach
 * methods drop the view reference, and destroy also clears the disposables.
 */
public class SupportWriteToUsPresenter implements MvpPresenter<SupportWriteToUsContract.View> {
    private SupportWriteToUsContract.View view;
    private IHelpSupportService helpService;
    private CompositeDisposable disposables;

    public SupportWriteToUsPresenter(IHelpSupportService helpSupportService) {
        helpService = helpSupportService;
        disposables = new CompositeDisposable();
    }

    /**
     * attachView must have run first, since both callbacks report only to an attached view.
     */
    public void raiseCustomerSupportTicket(CustomerSupportRequest customerSupportRequest) {
        disposables.add(helpService.getHelpandSupport(customerSupportRequest)
                .subscribe(this::handleComplaintResponse, this::handleTicketError));
    }


    @Override
    public void detachView(boolean retainInstance) {
        view = null;
    }

    @Override
    public void destroy() {
        view = null;
        disposables.clear();
    }

    @Override
    public void attachView(@NonNull SupportWriteToUsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Invoked once per request with the service's empty reply.
     */
    private void handleComplaintResponse(Empty response) throws Exception {
        if (view != null) {
            view.onRaiseComplaintResponse(response);
        }
    }

    private void handleTicketError(Throwable throwable) throws Exception {
        if (view != null) {
            view.onRaiseTicketError(throwable);
        }
    }

    /** Runs handleTicketError for the stream that subscribes it. */
    public static void invokeHandleTicketError(SupportWriteToUsPresenter owner, Throwable throwable) throws Exception {
        owner.handleTicketError(throwable);
    }

    /** Runs handleComplaintResponse for the stream that subscribes it. */
    public static void onSubmitResponse(SupportWriteToUsPresenter owner, Empty response) throws Exception {
        owner.handleComplaintResponse(response);
    }
}
