/*
 * Shows a non-dismissible "ticket raised" dialog whose okay button pushes true into a subject that
 * the caller supplies, so the owner decides what happens next. setPopupSubject must run before the
 * button can be tapped, and the click subscription lives in the inherited compositeDisposable,
 * which is cleared on destroy.
 */
package com.ralnotec.sdk.helpsupport.writetous;

import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.base.dialog.BasePopupDialog;

import io.reactivex.subjects.PublishSubject;

public class SupportTicketPopup extends BasePopupDialog {
    private TextView okayButton;
    private PublishSubject<Boolean> popupSubject;
    public SupportTicketPopup() {
    }

    @Override
    public boolean isDismissible() {
        // Returning false keeps the dialog open until the owner reacts to the okay emission and
        // dismisses it.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.nu_layout_help_ticket_raised_dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    @Override
    public void onViewCreated(View view) {
        okayButton = view.findViewById(R.id.okay_button);
        // Click errors are swallowed by the empty handler.
        compositeDisposable.add(RxView.clicks(okayButton)
                .subscribe(this::emitOkay, e -> {}));

    }
    private void emitOkay(Object ignored) throws Exception {
        // Throws a NullPointerException if setPopupSubject was never called.
        popupSubject.onNext(true);
    }

    public void setPopupSubject(PublishSubject<Boolean> popupSubject) {
        this.popupSubject = popupSubject;
    }

    /** The okay button's click handler. */
    public static void invokeEmitOkay(SupportTicketPopup popup, Object ignored) throws Exception {
        popup.emitOkay(ignored);
    }
}
