/*
 * Builds the donation details form from a server response and turns it into a cart creation
 * request. The controller reads the amount and program id from its arguments, then asks the
 * presenter for the form when no view state exists. setContent adds one UserFormEditText per field
 * and records which fields hold the street, city, state, country and pincode. Typing in the street
 * field fetches address suggestions, and picking one fills the other address fields from the place
 * details. Proceed validates every field, shows the progress overlay and sends the request; the
 * cart response opens the review screen.
 */
package com.ralnotec.donation.controller;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbetra.commonservice.proto.messages.LocationResponse;
import com.bluelinelabs.conductor.Controller;
import com.torverio.donation.v1.messages.CartCreationRequest;
import com.torverio.donation.v1.messages.CartCreationResponse;
import com.torverio.donation.v1.messages.UserFormData;
import com.torverio.donation.v1.messages.UserFromResponse;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.R;
import com.ralnotec.donation.activity.DonationCartReviewActivtiy;
import com.ralnotec.donation.contract.DonationUserFormContract;
import com.ralnotec.donation.customView.UserFormEditText;
import com.ralnotec.donation.presenter.DonationUserFormPresenter;
import com.ralnotec.donation.viewstate.DonationUserFormViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.locationpicker.model.AutoCompleteData;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;

import java.util.ArrayList;
import java.util.List;

public class DonationUserFormController extends BaseMvpLceController<DonationUserFormContract.View,
        DonationUserFormContract.Presenter, DonationUserFormViewState, UserFromResponse>
        implements DonationUserFormContract.View, UserFormEditText.UserFormEditTextListener {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and extractData, which reads
     * them back.
     */
    private static final String KEY_PROGRAM_CAUSE_ID = "key_program_cause_id";
    private static final String KEY_AMOUNT = "key_amount";

    private int programCauseId;
    private double amount;
    private List<View> views;
    private ErrorView errorView;
    private LinearLayout linearLayoutView;
    private Button btnProceed;
    private FrameLayout progressBarHolder;

    /**
     * Indexes into views for the address fields. They are set in populateDataUI and read when a
     * place is picked. The street index stays 0 and the others stay -1 when no label matches.
     */
    private int positionForSearchResult, positionForCity = -1, positionForState = -1, positionForCountry = -1, positionForPincode = -1;


    @NonNull
    @Override
    public DonationUserFormPresenter getPresenter() {
        return (DonationUserFormPresenter) super.getPresenter();
    }

    @Override
    public DonationUserFormViewState getViewState() {
        return super.getViewState();
    }

    /**
     * Runs when the form response arrives: it keeps the response in the view state, builds the
     * field views, then sends the "shown" analytics event.
     */
    @Override
    public void setContent(UserFromResponse data) {
        super.setContent(data);
        getViewState().setUserFormResponse(data);
        populateDataUI(data);
        sendSmartForDonationFormScreenShown();
    }

    public DonationUserFormController(Bundle args) {
        super(args);
    }

    /**
     * Resets the views list and loads amount and programCauseId from the arguments; it must run
     * before populateDataUI, which adds to that list.
     */
    private void extractData() {
        views = new ArrayList<>();
        amount = getArgs().getDouble(KEY_AMOUNT);
        programCauseId = getArgs().getInt(KEY_PROGRAM_CAUSE_ID);
    }

    /**
     * Copies each field's id, label, type, regex and error message from the data it was built
     * with, and adds the trimmed text the user typed as the entered value.
     */
    private CartCreationRequest getRequest() {
        List<UserFormData> userFormData = new ArrayList<>();
        // Fields are visited in views order, which is the order of the form response, so the
        // request lists them in the same order.
        for (View view : views) {
            final UserFormEditText userFormEditText = (UserFormEditText) view;
            final UserFormData fromOldData = userFormEditText.getUserFormData();

            final UserFormData userNewData = UserFormData.newBuilder().
                    setId(fromOldData.getId()).setValue(fromOldData.getValue())
                    .setUserEnteredValue(userFormEditText.getUserEnterValue())
                    .setFieldTypeEnum(fromOldData.getFieldTypeEnum())
                    .setRegEx(fromOldData.getRegEx())
                    .setErrorMessage(fromOldData.getErrorMessage())
                    .build();

            userFormData.add(userNewData);
        }

        // The program id passed to newInstance is sent as the program NGO id, and the request is
        // always marked one-time.
        return CartCreationRequest.newBuilder()
                .setAmount(amount)
                .setOneTime(true)
                .setProgramNgoId(programCauseId)
                .addAllUserFormData(userFormData)
                .build();
    }

    private void hideProgressBarHolder() {
        progressBarHolder.setVisibility(View.GONE);
    }

    private void initView(View view) {
        errorView = view.findViewById(R.id.errorView);
        linearLayoutView = view.findViewById(R.id.linearView);
        btnProceed = view.findViewById(R.id.btnUserFormProceed);
        progressBarHolder = view.findViewById(R.id.progressBarHolder);
    }

    /**
     * Stores both values in the arguments Bundle, so the controller is built only from its
     * arguments.
     */
    public static DonationUserFormController newInstance(double amount, int programCauseId) {
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_AMOUNT, amount);
        bundle.putInt(KEY_PROGRAM_CAUSE_ID, programCauseId);
        return new DonationUserFormController(bundle);
    }

    private void handleProceedClick(Object o) throws Exception {
        proceedBtnClicked();
    }

    /**
     * Moves focus from the focused field to the one after it. With three fields and focus on index
     * 1, index 1 loses focus and index 2 gets it; on index 2, the last one, focus is only cleared.
     */
    private void onNextActionKeyBoardPressed() {
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).hasFocus()) {
                views.get(i).clearFocus();
                if (i + 1 >= views.size()) {
                    return;
                }
                final View nextView = views.get(i + 1);
                if (nextView instanceof UserFormEditText) {
                    // Focus goes to the text box inside the next field's TextInputLayout rather
                    // than to the field wrapper.
                    requestFocus(((UserFormEditText) nextView).getTextInputLayout().getEditText());
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Builds one input row per field and notes each address field's index by matching a keyword in
     * its label, case-insensitively. For labels "Name", "Street Address", "City", street gets
     * index 1 and city gets index 2.
     */
    private void populateDataUI(UserFromResponse userFromResponse) {
        int pos = 0;
        for (UserFormData data : userFromResponse.getUserFormDataList()) {
            final UserFormEditText userFormEditText = new UserFormEditText(getActivity());
            setEditorActionListener(userFormEditText);
            userFormEditText.setListenerAndData(this, data);
            // The checks run in order, so a label that matches two keywords counts only for the
            // first one. A later label with the same keyword replaces the earlier index.
            if (data.getValue().toLowerCase().contains("street")) {
                positionForSearchResult = pos;
            } else if (data.getValue().toLowerCase().contains("city")) {
                positionForCity = pos;
            } else if (data.getValue().toLowerCase().contains("state")) {
                positionForState = pos;
            } else if (data.getValue().toLowerCase().contains("country")) {
                positionForCountry = pos;
            } else if (data.getValue().toLowerCase().contains("pincode")) {
                positionForPincode = pos;
            }
            pos++;
            linearLayoutView.addView(userFormEditText);
            views.add(userFormEditText);
        }

        views.get(0).clearFocus();
    }

    /**
     * Calls validateRegex on every field rather than stopping at the first failure, so each field
     * shows or hides its own error. The result is true only when the pass count equals the field
     * count.
     */
    private boolean validateAllFields() {
        int counter = 0;
        for (View v : views) {
            if (((UserFormEditText) v).validateRegex()) {
                counter++;
            }
        }

        return counter == views.size();
    }

    /**
     * Shows the overlay before the presenter call; createCartData or errorForCreateCart hides it
     * again.
     */
    private void proceedBtnClicked() {
        if (validateAllFields()) {
            showProgressBarHolder();
            getPresenter().createCart(getRequest());
        }
    }

    /**
     * Returns true only for the Next action, which moves focus itself; other actions return false
     * and keep their default handling.
     */
    private boolean handleEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onNextActionKeyBoardPressed();
            return true;
        }

        return false;
    }

    private void setEditorActionListener(UserFormEditText userFormEditText) {
        userFormEditText.getEditText().setOnEditorActionListener(this::handleEditorAction);
    }

    private void requestFocus(EditText editText) {
        editText.requestFocus();
    }

    private void showProgressBarHolder() {
        progressBarHolder.setVisibility(View.VISIBLE);
    }

    /** The try-again button's click handler, for the shared consumer. */
    public static void onRetryClick(DonationUserFormController controller, Object o) throws Exception {
        controller.handleRetryClick(o);
    }

    private void handleRetryClick(Object o) throws Exception {
        getPresenter().retry();
    }

    /**
     * Has no body; it is subscribed to the progress overlay's clicks so a tap there does nothing.
     */
    public static void onProgressBarClick(Object o) {
        //consume progress bar click
    }

    @Override
    public void onTextChangeListener(String text) {
        // Called by the street field once the text is debounced and long enough; the presenter
        // turns it into suggestions for onAutoSuggestedList.
        getPresenter().autoCompleteAddress(text);
    }

    @Override
    public void onAutoSuggestedList(List<AutoCompleteData> autoCompleteDataList) {
        ((UserFormEditText) views.get(positionForSearchResult)).setAdapterData(autoCompleteDataList);
    }

    @Override
    public void createCartData(CartCreationResponse cartCreationResponse) {
        // Hides the overlay first, then opens the review screen with the new cart id.
        hideProgressBarHolder();
        DonationCartReviewActivtiy.start(getActivity(), cartCreationResponse.getCartId());
    }

    @Override
    public void errorForCreateCart() {
        hideProgressBarHolder();
        showToast(getString(R.string.nu_err_msg_generic));
    }

    @Override
    public void onSuggestedItemClick(AutoCompleteData item) {
        getPresenter().getPlaceData(item);
    }

    /**
     * Fills the address fields from the chosen place. The street field gets the route and its
     * dropdown is closed; the city, state, country and pincode fields are filled only when
     * populateDataUI found a label for them.
     */
    @Override
    public void placeDetailData(LocationResponse locationResponse) {
        // The session token is refreshed once a place is picked, before the fields are filled.
        getPresenter().updateSessionToken();

        ((UserFormEditText) views.get(positionForSearchResult)).setDataInAutoText(locationResponse.getRoute());
        ((UserFormEditText) views.get(positionForSearchResult)).hideSuggestion();

        if (positionForCity >= 0) ((UserFormEditText) views.get(positionForCity)).setDataInAutoText(locationResponse.getLocality());

        if (positionForState >= 0) ((UserFormEditText) views.get(positionForState)).setDataInAutoText(locationResponse.getAdministrativeAreaLevel1());

        if (positionForCountry >= 0) ((UserFormEditText) views.get(positionForCountry)).setDataInAutoText(locationResponse.getCountry());

        if (positionForPincode >= 0) ((UserFormEditText) views.get(positionForPincode)).setDataInAutoText(locationResponse.getPostalCode());
    }

    @Override
    public void onViewStateInstanceRestored(boolean b) {

    }

    /**
     * Loads the form only when a new view state is made; the restored-state callback above does
     * nothing.
     */
    @Override
    public void onNewViewStateInstance() {
        getPresenter().loadData();
    }

    /**
     * Sent once the view is initialised, before the form data arrives, while the "shown" event
     * follows setContent.
     */
    private void sendSmartForDonationFormScreenLanded() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_user_form_screen_landed");
        NucleiAnalyticsTracker.track(builder, true);
    }

    private void sendSmartForDonationFormScreenShown() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_user_form_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }

    /**
     * Each click subscription is added to the base class's compositeDisposable.
     */
    private void setClickListener() {
        compositeDisposable.add
                (RxViewUtil.click(btnProceed).
                        subscribe(this::handleProceedClick));

        compositeDisposable.add
                (RxViewUtil.click(errorView.btnTryAgain).
                        subscribe(this::handleRetryClick));

        compositeDisposable.add(RxViewUtil.click(progressBarHolder)
                .subscribe(DonationUserFormController::onProgressBarClick));
    }

    @Override
    public void onControllerViewInitialized(View rootView) {
        // keep the view when the controller is detached
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        // The arguments are read before the views are bound and the listeners are set, so amount
        // and the views list are ready when the form arrives.
        extractData();

        initView(rootView);
        setClickListener();
        sendSmartForDonationFormScreenLanded();
    }

    @Override
    public boolean handleBack() {
        // Hides the soft keyboard before the base class handles Back.
        AndroidUtilities.hideKeyboard(getActivity());
        return super.handleBack();
    }

    @NonNull
    @Override
    public DonationUserFormContract.Presenter createPresenter() {
        // Passes the amount field, which extractData fills from the arguments.
        return new DonationUserFormPresenter(amount);
    }

    @NonNull
    @Override
    public DonationUserFormViewState createViewState() {
        return new DonationUserFormViewState();
    }

    @Override
    public String getTitle() {
        return getString(R.string.nu_user_details_title);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_user_form;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public void onAttach(@NonNull View view) {
        setTitle();
        super.onAttach(view);
    }

    /**
     * Makes the error view visible. With connectivity it uses error type 0; without it, it goes
     * through onNetworkError, which sets type 1, and then calls the base handler as well.
     */
    @Override
    public void onError(Throwable e) {
        errorView.setVisibility(View.VISIBLE);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            errorView.setErrorType(0);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(e);
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(1);
        super.onNetworkError(throwable);
    }

    @Override
    public void log(String message) {
        Logger.log(getClass().getSimpleName(), message);
    }

    @Override
    public void logException(Throwable throwable) {
        Logger.logException(getClass().getSimpleName(), throwable);
    }

    /** The proceed button's click handler. */
    public static void onProceedClick(DonationUserFormController controller, Object o) throws Exception {
        controller.handleProceedClick(o);
    }

    /** Runs handleEditorAction for the stream that subscribes it. */
    public static boolean onEditorAction(DonationUserFormController owner, TextView textView, int actionId, KeyEvent keyEvent) {
        return owner.handleEditorAction(textView, actionId, keyEvent);
    }
}
