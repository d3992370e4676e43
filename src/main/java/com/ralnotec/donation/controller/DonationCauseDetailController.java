/*
 * Shows one donation cause's details and lets the user pick or type an amount before moving on to
 * the donation user form. The arguments carry the cause id and an optional preset amount. The
 * presenter, built with that id, loads a CauseDetailsResponse that arrives in setContent, which
 * fills the image, texts, up to four preset amount tags, the first tag label and the tab pager.
 * The response's currency code is kept in currencySymbol and drives both the amount field's
 * formatting watcher and the stripping done before the amount is parsed on proceed. Load errors
 * pick an error view type, and analytics events mark landing, content shown and the proceed click.
 */
package com.ralnotec.donation.controller;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torverio.donation.v1.messages.CauseDetailsResponse;
import com.torverio.donation.v1.messages.ProgramNgoData;
import com.torverio.donation.v1.messages.TabData;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.donation.R;
import com.ralnotec.donation.adapter.DonationTabLayoutAdapter;
import com.ralnotec.donation.contract.DonationCauseDetailContract;
import com.ralnotec.donation.presenter.DonationCauseDetailPresenter;
import com.ralnotec.donation.viewstate.DonationCauseDetailViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.base.views.ErrorView;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.List;

public class DonationCauseDetailController extends BaseMvpLceController<DonationCauseDetailContract.View, DonationCauseDetailContract.Presenter, DonationCauseDetailViewState, CauseDetailsResponse>
        implements DonationCauseDetailContract.View {
    /**
     * Bundle key for the cause id passed to either newInstance overload; read back in extractData.
     */
    private final static String KEY_PROGRAM_NGO_ID="key_program_ngo_id";
    /**
     * Bundle key for the optional preset amount; only the two-argument newInstance writes it.
     */
    private final static String KEY_AMOUNT="key_amount";
    private ImageView imgMainDonationCause;
    private NuTextView txtLocationName;
    private NuTextView txtCauseProgramNgoName;
    private NuTextView txtCauseCategoryName;
    private NuTextView nuTxtAmount1;
    private NuTextView nuTxtAmount2;
    private NuTextView nuTxtAmount3;
    private NuTextView nuTxtAmount4;
    private Button btnProceedBtn;
    private ImageView imgIota;
    private NuEditText edtAmount;
    /**
     * Currency code from the loaded response, assigned only in populateDataUI; the watcher, the
     * hint and the proceed parsing all use it.
     */
    private String currencySymbol;
    private int programCauseId;
    /**
     * Preset amount from the arguments, or null; it is copied into the field once content is
     * populated.
     */
    private String amount;
    private NuTextView txtTagName;
    private TabLayout tabLayout;
    private ViewPager pager;
    private NuTextView txtErrorMsg;
    private ErrorView errorView;
    private ProgressBar progressBar;

    /**
     * Builds the controller with only the cause id, so no amount is preset and extractData reads
     * null for it.
     */
    public static DonationCauseDetailController newInstance(int programCauseId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROGRAM_NGO_ID, programCauseId);
        return new DonationCauseDetailController(bundle);
    }

    /**
     * Builds the controller with a cause id and a preset amount string, which goes into the amount
     * field when content arrives and is then formatted by the watcher.
     */
    public static Controller newInstance(int programCauseId,String amount) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PROGRAM_NGO_ID, programCauseId);
        bundle.putString(KEY_AMOUNT,amount);
        return new DonationCauseDetailController(bundle);
    }

    public DonationCauseDetailController(Bundle args) {
        super(args);
        // Registers this controller for options menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_donation_cause_detail;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        AndroidUtilities.hideKeyboard(getActivity());
        // RETAIN_DETACH keeps the view instance when the controller is detached, so the filled
        // fields and the pager survive being covered by another controller.
        this.setRetainViewMode(RetainViewMode.RETAIN_DETACH);
        // Order matters: the arguments are read first and the views are bound next, and only then
        // are listeners attached, since those listener methods dereference the bound view fields.
        extractData();
        initView(view);
        setClickListener();
        edtAmountListeners();
        // The landed event fires as soon as the view exists, before any content; the shown event
        // is sent separately from setContent.
        sendSmartTriggerForCauseDetailScreenLanded();
    }

    @Override
    public String getTitle() {
        return getString(R.string.nu_cause_detail_title);
    }

    private void edtAmountListeners(){
        // Tapping the field shows the cursor again, since the amount tag handlers hide it, and
        // puts the caret after the last character, e.g. after the final 0 of "USD 500".
        edtAmount.setOnClickListener(v -> {
            edtAmount.setCursorVisible(true);
            edtAmount.setSelection(edtAmount.getText().toString().length());
        });
        // Gaining focus does the same through the static dispatcher; losing focus changes nothing.
        edtAmount.setOnFocusChangeListener((v, hasFocus) -> dispatchEdtAmountFocusChange(this, v, hasFocus));
    }


    @Override
    public void onAttach(@NonNull View view) {
        setTitle();
        super.onAttach(view);
    }

    @Override
    public boolean handleBack() {
        // The keyboard is hidden before the superclass decides whether the back press is consumed.
        AndroidUtilities.hideKeyboard(getActivity());
        return super.handleBack();
    }
    private void extractData(){
        // Bundle.getInt yields 0 and getString yields null when the key is absent.
        programCauseId = getArgs().getInt(KEY_PROGRAM_NGO_ID);
        amount=getArgs().getString(KEY_AMOUNT);
    }
    private void initView(View view) {
        imgMainDonationCause = view.findViewById(R.id.imgCauseDetailMain);
        txtLocationName = view.findViewById(R.id.txtCauseDetailLocation);
        txtCauseProgramNgoName = view.findViewById(R.id.txtCauseProgramNgoName);
        txtCauseCategoryName = view.findViewById(R.id.txtCauseCategoryName);
        nuTxtAmount1 = view.findViewById(R.id.txtAmountTag1);
        nuTxtAmount2 = view.findViewById(R.id.txtAmountTag2);
        nuTxtAmount3 = view.findViewById(R.id.txtAmountTag3);
        nuTxtAmount4 = view.findViewById(R.id.txtAmountTag4);
        btnProceedBtn = view.findViewById(R.id.btnProceed);
        imgIota = view.findViewById(R.id.imgIotaGiveAssured);
        edtAmount = view.findViewById(R.id.edtAmount);
        txtTagName = view.findViewById(R.id.txtCauseTag);
        tabLayout = view.findViewById(R.id.tabLayoutDonationDetail);
        pager = view.findViewById(R.id.pager);
        txtErrorMsg = view.findViewById(R.id.txtErrorAmount);
        errorView = view.findViewById(R.id.errorView);
        progressBar=view.findViewById(R.id.progressBarImage);
    }

    /**
     * Each tag handler hides the cursor and any error text, then copies the tag's trimmed text
     * into the field; setAmountTag already prefixed it with the currency code, so the watcher
     * leaves it unchanged, e.g. "USD 500" stays "USD 500".
     */
    private void onFirstAmountBtnClicked(){
        edtAmount.setCursorVisible(false);
        ViewUtils.setInVisible(txtErrorMsg);
        edtAmount.setText(nuTxtAmount1.getText().toString().trim());
    }

    private void onSecondAmountBtnClicked(){
        edtAmount.setCursorVisible(false);
        ViewUtils.setInVisible(txtErrorMsg);
        edtAmount.setText(nuTxtAmount2.getText().toString().trim());
    }

    private void onThirdAmountBtnClicked(){
        edtAmount.setCursorVisible(false);
        ViewUtils.setInVisible(txtErrorMsg);
        edtAmount.setText(nuTxtAmount3.getText().toString().trim());
    }

    private void onFourthAmountBtnClicked(){
        edtAmount.setCursorVisible(false);
        ViewUtils.setInVisible(txtErrorMsg);
        edtAmount.setText(nuTxtAmount4.getText().toString().trim());
    }

    private void setClickListener() {

        // Every subscription is added to compositeDisposable so they can be disposed together;
        // only the four tag streams route errors to Logger.
        compositeDisposable.add(RxViewUtil.click(nuTxtAmount1).subscribe(item -> onFirstAmountBtnClicked(), Logger::logException));

        compositeDisposable.add(RxViewUtil.click(nuTxtAmount2).subscribe(item -> onSecondAmountBtnClicked(), Logger::logException));

        compositeDisposable.add(RxViewUtil.click(nuTxtAmount3).subscribe(item -> onThirdAmountBtnClicked(), Logger::logException));

        compositeDisposable.add(RxViewUtil.click(nuTxtAmount4).subscribe(item -> onFourthAmountBtnClicked(), Logger::logException));

        compositeDisposable.add(RxViewUtil.click(btnProceedBtn).subscribe(item -> onBtnClickForProceed()));

        // The error view's try-again button asks the presenter to reload the cause details.
        compositeDisposable.add(RxViewUtil.click(errorView.btnTryAgain).subscribe(item -> getPresenter().retry()));

    }

    /**
     * Empty input shows the enter-valid-amount message and shakes it; non-empty input is checked
     * by the presenter, and only a passing amount leads to navigation and the proceed event.
     */
    private void onBtnClickForProceed(){
        if (!(edtAmount.getText().toString().isEmpty())) {
            if (getPresenter().validateAmount(edtAmount.getText().toString())) {
                // Worked example: the field holds "USD 1500", validation passes, the code and the
                // space are removed to give "1500", which parses to 1500.0 and is pushed with
                // programCauseId.
                edtAmount.clearFocus();
                AndroidUtilities.hideKeyboard(getActivity());
                // Spaces and the currency code are stripped before parsing
                pushController(getRouter(), DonationUserFormController.newInstance(Double.parseDouble(edtAmount.getText().toString().replace(currencySymbol, "").replace(" ", "")), programCauseId));
                // The proceed event is sent after the user form has been pushed.
                sendSmartTriggerForProceedCTAClick();
            }
        } else {
            ViewUtils.setVisible(txtErrorMsg);
            txtErrorMsg.setText(getString(R.string.nu_please_enter_valid_amount));
            ViewUtils.jiggleView(getActivity(), txtErrorMsg);
        }
    }

    @NonNull
    @Override
    public DonationCauseDetailPresenter getPresenter() {
        // Narrows the base presenter to the concrete type so that validateAmount and retry can be
        // called.
        return (DonationCauseDetailPresenter) super.getPresenter();
    }

    @NonNull
    @Override
    public DonationCauseDetailContract.Presenter createPresenter() {
        // The presenter receives programCauseId, which stays 0 until extractData has read the
        // arguments.
        return new DonationCauseDetailPresenter(programCauseId);
    }

    @NonNull
    @Override
    public DonationCauseDetailViewState createViewState() {
        return new DonationCauseDetailViewState();
    }

    @Override
    public DonationCauseDetailViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // Loading starts only when a new view state is created; a restored state triggers no load,
        // as onViewStateInstanceRestored is empty.
        getPresenter().loadData();
    }

    @Override
    public void viewHideMsg() {
        ViewUtils.setInVisible(txtErrorMsg);
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The message is set before the view is shown and shaken, so the jiggle shows the new
        // text.
        txtErrorMsg.setText(errorMsg);
        ViewUtils.setVisible(txtErrorMsg);
        ViewUtils.jiggleView(getActivity(), txtErrorMsg);
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {

    }

    @Override
    public void setContent(CauseDetailsResponse data) {
        // The superclass receives the response first; then the UI is filled and the shown event
        // sent, once for each response delivered.
        super.setContent(data);
        populateDataUI(data);
        sendSmartTriggerForCauseDetailScreenShown();
    }

    @Override
    public void onError(Throwable errorStr) {
        // With connectivity the error view uses type 0; without it the call goes through
        // onNetworkError, which switches to type 1 and runs the superclass network handling.
        // super.onError still runs afterwards in both cases.
        errorView.setVisibility(View.VISIBLE);
        if(AndroidUtilities.hasNetworkConnectivity()){
            errorView.setErrorType(0);
        }else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
        super.onError(errorStr);
    }

    @Override
    public void onNetworkError(Throwable errorStr) {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(1);
        super.onNetworkError(errorStr);
    }

    @Override
    public int getNetworkErrorViewId() {
        // Points the base class at the same errorView that initView binds.
        return R.id.errorView;
    }

    /**
     * Keeps the amount field in the form: currency code, one space, then the text with all commas
     * and whitespace removed.
     */
    private static final class AmountTextWatcher implements TextWatcher {
        private final EditText editText;
        private final String currencyCode;
        AmountTextWatcher(@NonNull EditText editText, @NonNull String currencyCode) {
            this.editText = editText;
            this.currencyCode = currencyCode;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                String text = s.toString();
                // Worked example with code "USD": "USD 1,000" loses "USD", then the comma and the
                // space, giving "1000" and the formatted text "USD 1000". That differs from the
                // input, so it is written back; the nested call then sees "USD 1000", gets the
                // same result and stops.
                String cleanText = text.replace(currencyCode, "").replaceAll("[,\\s]", "");
                // If nothing is left after cleaning, the field becomes empty, so deleting back to
                // "USD " clears it instead of leaving the bare prefix.
                String formatted = cleanText.isEmpty() ? "" : currencyCode + " " + cleanText;
                // Rewrite only on change, so setText does not re-trigger this watcher endlessly
                if (!formatted.equals(text)) {
                    editText.setText(formatted);
                    // The caret is moved to the end because setText would otherwise reset it.
                    editText.setSelection(formatted.length());
                }
            }
        }
    }

    private void populateDataUI(CauseDetailsResponse donationCauseDetails) {
        // Stored before the watcher below is created, since the watcher captures this value.
        currencySymbol = donationCauseDetails.getCurrencyCode();
        ProgramNgoData programNgoDetails = donationCauseDetails.getProgramNgoDetails();
        // An empty image URL skips loading; the progress bar is hidden only in onResourceReady.
        if (!(programNgoDetails.getImageUrl().isEmpty())) {
            Glide.with(getActivity())
                    .load(programNgoDetails.getImageUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its own failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide still put the drawable into the ImageView
                            // after the progress bar is hidden.
                            return false;
                        }
                    })
                    .into(imgMainDonationCause);
        }
        // The watcher is added before the preset amount is set, so a preset such as "500" becomes
        // "USD 500".
        edtAmount.addTextChangedListener(new AmountTextWatcher(edtAmount,currencySymbol));
        if (!(amount==null) && !(amount.isEmpty())){
            edtAmount.setText(amount);
        }
        edtAmount.setHint(donationCauseDetails.getCurrencyCode() + " " + getString(R.string.nu_enter_amount_hint));
        ViewUtils.setText(txtCauseCategoryName, programNgoDetails.getCauseName());
        ViewUtils.setText(txtLocationName, programNgoDetails.getLocationName());
        // The program name in black is followed by "by" and the NGO name in grey, and the string
        // is rendered as HTML.
        String text = "<font color=#000000>" + programNgoDetails.getProgramName() + "</font> <font color=#857E7E>by " + programNgoDetails.getNgoName() + "</font>";
        txtCauseProgramNgoName.setText(Html.fromHtml(text));
        // Only the first tag is shown; a null or empty tag list hides the label.
        if (programNgoDetails.getTagDataList() != null && programNgoDetails.getTagDataList().size() > 0) {
            ViewUtils.setText(txtTagName, programNgoDetails.getTagData(0).getTagName());
        } else {
            ViewUtils.setGone(txtTagName);
        }
        setAmountTag(donationCauseDetails);
        // The tab pages come from the program details' tab list.
        setupTabData(donationCauseDetails.getProgramNgoDetails().getTabDataList());

    }

    private void sendSmartTriggerForCauseDetailScreenLanded() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cause_detail_screen_landed");
        NucleiAnalyticsTracker.track(builder, true);
    }
    private void sendSmartTriggerForCauseDetailScreenShown() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cause_detail_screen_shown");
        NucleiAnalyticsTracker.track(builder, true);
    }
    private void sendSmartTriggerForProceedCTAClick() {
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("donations");
        builder.setEventDesc("donation_cause_detail_proceed_cta_click");
        // The field text is sent as displayed, currency code included, not the parsed number.
        builder.setDesc1(edtAmount.getText().toString());
        NucleiAnalyticsTracker.track(builder, true);
    }


    private void setupTabData(List<TabData> donationCauseTabList) {
        // The adapter gets this controller as its parent; setupWithViewPager then builds one tab
        // per adapter page.
        DonationTabLayoutAdapter adapter = new DonationTabLayoutAdapter(this, donationCauseTabList);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Shows as many tags as there are amounts, up to four, each as code plus amount. For example,
     * two amounts fill tags 1 and 2 and hide tags 3 and 4, and a null list hides all four.
     */
    private void setAmountTag(CauseDetailsResponse donationCauseList) {
        if (donationCauseList.getAmountListList() != null) {
            if (donationCauseList.getAmountListList().size() > 0) {
                ViewUtils.setText(nuTxtAmount1, String.format("%s %s", donationCauseList.getCurrencyCode(), donationCauseList.getAmountList(0)));
            } else {
                ViewUtils.setGone(nuTxtAmount1);
            }
            if (donationCauseList.getAmountListList().size() >= 2) {
                ViewUtils.setText(nuTxtAmount2, String.format("%s %s", donationCauseList.getCurrencyCode(), donationCauseList.getAmountList(1)));
            } else {
                ViewUtils.setGone(nuTxtAmount2);
            }
            if (donationCauseList.getAmountListList().size() >= 3) {
                ViewUtils.setText(nuTxtAmount3, String.format("%s %s", donationCauseList.getCurrencyCode(), donationCauseList.getAmountList(2)));
            } else {
                ViewUtils.setGone(nuTxtAmount3);
            }
            if (donationCauseList.getAmountListList().size() >= 4) {
                ViewUtils.setText(nuTxtAmount4, String.format("%s %s", donationCauseList.getCurrencyCode(), donationCauseList.getAmountList(3)));
            } else {
                ViewUtils.setGone(nuTxtAmount4);
            }
        } else {
            ViewUtils.setGone(nuTxtAmount1);
            ViewUtils.setGone(nuTxtAmount2);
            ViewUtils.setGone(nuTxtAmount3);
            ViewUtils.setGone(nuTxtAmount4);
        }

    }

    @Override
    public void log(String message) {
        // The simple class name serves as the log tag for both logging methods.
        Logger.log(getClass().getSimpleName(), message);
    }

    @Override
    public void logException(Throwable throwable) {
        Logger.logException(getClass().getSimpleName(), throwable);
    }

    /** The amount field's focus handler: on focus the cursor shows after the last character. */
    public static void dispatchEdtAmountFocusChange(DonationCauseDetailController controller, View v, boolean hasFocus) {
        if (hasFocus) {
            // Reads edtAmount from the given controller, so it must only run after initView has
            // bound the field.
            controller.edtAmount.setCursorVisible(true);
            controller.edtAmount.setSelection(controller.edtAmount.getText().toString().length());
        }
    }

    /** The first amount button's click handler. */
    public static void dispatchFirstAmountClick(DonationCauseDetailController controller, Object item) {
        controller.onFirstAmountBtnClicked();
    }

    /** The second amount button's click handler. */
    public static void dispatchSecondAmountClick(DonationCauseDetailController controller, Object item) {
        controller.onSecondAmountBtnClicked();
    }

    /** The third amount button's click handler. */
    public static void dispatchThirdAmountClick(DonationCauseDetailController controller, Object item) {
        controller.onThirdAmountBtnClicked();
    }

    /** The fourth amount button's click handler. */
    public static void dispatchFourthAmountClick(DonationCauseDetailController controller, Object item) {
        controller.onFourthAmountBtnClicked();
    }

    /** The proceed button's click handler. */
    public static void dispatchProceedClick(DonationCauseDetailController controller, Object item) {
        controller.onBtnClickForProceed();
    }

    /** The error view's try-again click handler. */
    public static void dispatchRetryClick(DonationCauseDetailController controller, Object item) {
        // Asks the same presenter retry as the error view's try-again subscription.
        controller.getPresenter().retry();
    }
}
