/*
 * Drives the mobile recharge form as a Conductor controller: a country picker, a number field,
 * operator and circle selection, a prepaid/postpaid choice, an amount field and a proceed button.
 * It builds a MobilePresenter from the Parceler-wrapped arguments, then binds Rx click streams,
 * text watchers and radio listeners that pass edits on to the presenter. The presenter answers
 * through the MobilePresenterContract.View methods to update the widgets. Picker, plan,
 * quick-recharge, deep-link and abandoned-cart callbacks all write into the presenter's
 * MobileData, and the proceed path validates, fetches a cart id and opens cart review. Along the
 * way the event_ fields collect labels that sendSmartTrigger reports as one analytics event, and
 * onViewBound must finish before any listener or callback touches presenter or a view.
 */
package com.ralnotec.recharge.controller;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bumptech.glide.Glide;
import com.torverio.recharge.proto.messages.v1.AlertType;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.permissionhelper.PermissionHandler;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.contract.MobilePresenterContract;
import com.ralnotec.recharge.interfaces.AbandonmentCartUpdateUICallBack;
import com.ralnotec.recharge.interfaces.AlertCallBackPerformListener;
import com.ralnotec.recharge.interfaces.DeepLinkDataCallBack;
import com.ralnotec.recharge.interfaces.DialogSoftAlertCallBack;
import com.ralnotec.recharge.interfaces.HandleProgressCallBack;
import com.ralnotec.recharge.interfaces.HomeTouchCallback;
import com.ralnotec.recharge.interfaces.QuickRechargeDataListener;
import com.ralnotec.recharge.interfaces.SelectCircleCallBack;
import com.ralnotec.recharge.interfaces.SelectCountryCallBack;
import com.ralnotec.recharge.interfaces.SelectOperatorCallBack;
import com.ralnotec.recharge.interfaces.SelectPlanCallBack;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.ContactData;
import com.ralnotec.recharge.model.Country;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.MobileData;
import com.ralnotec.recharge.model.MobileDatacard;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.presenter.MobilePresenter;
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter;
import com.ralnotec.recharge.utils.RechargeUtils;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.NetworkConnectivityUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

/**
 * Implements the presenter's view contract plus the callbacks of the country, operator, circle and
 * plan pickers, quick recharge, deep links, alerts and the abandoned cart, so each of those
 * screens hands its result straight back to this instance.
 */
public class MobileController extends BaseController implements
        MobilePresenterContract.View,
        AbandonmentCartUpdateUICallBack,
        AlertCallBackPerformListener,
        DeepLinkDataCallBack,
        DialogSoftAlertCallBack,
        HomeTouchCallback,
        QuickRechargeDataListener,
        SelectCircleCallBack,
        SelectCountryCallBack,
        SelectOperatorCallBack,
        SelectPlanCallBack {

    /**
     * Compared against a plan's timeUnit in onSelectedPlan; when they match, this marker is also
     * stored as the reported validity instead of a number.
     */
    private static final String VALIDITY_CHECK = "N.A.";
    private static final String TAG = MobileController.class.getSimpleName();
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int REQUEST_DATA_PICK_CONTACT = 100;
    /**
     * openPlanController treats a circleId equal to this value the same as having no circle.
     */
    private static final int CIRCLE_ID_FOR_POSTPAID = 100;
    /**
     * Keys of the argument bundle written by newInstance and read back by extractData and
     * onViewBound; the first three are also written to the saved instance state.
     */
    private static final String KEY_VALIDATION = "key_validation";
    private static final String KEY_COUNTRY = "key_country";
    private static final String KEY_QR_LIST = "key_qrList";
    private static final String KEY_SUBCATEGORY_ITEM = "key_subcategory_item";
    private static final String KEY_RECHARGE_OPEN_VIA = "key_recharge_open_via";
    /**
     * Shared by all instances; set through the static newInstance(HomeController) and used as the
     * target controller when none is set, so it must be assigned before a view is bound.
     */
    private static HomeController homeController;
    /**
     * Keys read from the deep-link bundle in onDeepLinkDataCallback; each one is optional and only
     * the keys present are copied.
     */
    private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    private static final String KEY_RECHARGE_AMOUNT = "amount";
    private static final String KEY_RECHARGE_MODE = "recharge_mode";
    private static final String KEY_OPERATOR_ID = "operator_id";
    private static final String KEY_OPERATOR_NAME = "operator_name";
    private static final String KEY_OPERATOR_LOGO_URL = "operator_logo_url";
    private static final String KEY_CIRCLE_ID = "circle_id";
    private static final String KEY_CIRCLE_NAME = "circle_name";
    private static final String KEY_COUNTRY_CODE = "country_code";
    /**
     * Window in milliseconds within which a second back press exits; compared in
     * isBackPressWithinWindow.
     */
    private static final long EXIT_TIMEOUT = 2000;
    private List<MobileDatacard> validationResponse;
    private QuickRechargeResponse quickRechargeResponse;
    private ImageView imgCrossEdtMobile;
    private ImageView imgContactBook;
    private LinearLayout linearFlagLayout;
    private RelativeLayout relativeContentView;
    private ImageView imgRemoveSoftAlertMobile;
    private ImageView imgFlag, imgOperatorIcon;
    private TextView txtContactName;
    private TextView txtContactNameError;
    private TextView txtOperatorCircleNameError;
    private TextView txtBrowsePlan;
    private TextView txtCurrencyCode;
    private TextView txtOperatorCircleName;
    private TextView txtSoftAlertMobile;
    private TextView tvLabelOperatorCircle;
    private TextView txtSoftAlertAmount;
    private EditText edtMobileNumber, edtAmount;
    private Button btnProceedToRecharge;
    private RadioButton radioBtnPrePaid;
    private RadioButton radioBtnPostPaid;
    private RadioGroup radioGroup;
    private RelativeLayout relativeSoftAlertMobile;
    private List<Country> countries;
    /**
     * Set from the selected country's phone code (true only for 91) and passed to the operator
     * picker.
     */
    private boolean isCountryIndia = true;
    private TextInputLayout tilAmountInput, tilMobileInput;
    private RechargeApi rechargeApi;
    private View edtAmountLine;
    private TextView txtCountryCode;
    private RadioGroup radioGroupSpecial;
    private View viewRadioGroupSpecial;
    private RadioButton radioBtnTopUp;
    private RadioButton radioBtnSpecial;
    private View viewOperatorUnderLine;
    private View viewFocus;
    private View viewNotFocus;
    private LinearLayout linearCollapseExpandLayout;
    private ProgressDialog progressDialog;
    private MobilePresenterContract.Presenter presenter;
    /**
     * Emits one item per back press while isAllFieldEmpty is false; registerBackButtonClick turns
     * these items into the double-press exit.
     */
    private PublishSubject<Boolean> backButtonClickSource = PublishSubject.create();
    /**
     * Handed to the plan picker; each true it emits increments event_browse_plan_error.
     */
    private PublishSubject<Boolean> browsePlanError = PublishSubject.create();
    /**
     * When true, the next back press shows the press-again toast; it turns true again once a press
     * comes at least EXIT_TIMEOUT after the one before.
     */
    private boolean clickCounter = true;
    /**
     * Required digit count, parsed from the hint length the presenter supplies; the text watchers
     * compare against it to decide when a number is complete.
     */
    private int numberLength;
    private RxSchedulersAbstractBase rxSchedulersAbstractBase;
    private String cartUID;
    /**
     * Cleared by updateMobileText before it sets text in code, so the watcher keeps that caller's
     * entry label; the watcher sets it back to true after every change.
     */
    private boolean isManualType = true;
    /**
     * Becomes true the first time the details layout is shown and is not reset anywhere here, so
     * later collapse requests leave the layout open.
     */
    private boolean isExpanded = false;
    /**
     * Set when an abandoned-cart CTA opens the plan picker; onSelectedPlan reads it once to refill
     * the form and remove the cart UI, then clears it.
     */
    private boolean isAbandonmentCartClicked = false;
    /**
     * Reported as analytics field 14; filled from the chosen plan in onSelectedPlan.
     */
    private String rechargeValidity = "";
    /**
     * Labels sent by sendSmartTrigger as its positional desc fields; each flow below overwrites
     * the ones it owns.
     */
    private String event_source = "";
    private String event_action;
    private String event_mobile;
    private String event_operator;
    private String event_circle;
    private String event_recharge_amount;
    private String event_quick_recharge = "No";
    private String event_abandonment_cart = "No";
    private String event_mobile_entry;
    private String event_operator_entry;
    private String event_circle_entry;
    private String event_recharge_amount_entry;
    private String event_couponIconClicked = "No";
    private int event_browse_plan_error = 0;
    private String event_invalid_plan_error = "None";
    /**
     * Same pattern as isManualType for the amount field: code that fills the amount sets it false
     * first, so the amount watcher keeps that label.
     */
    private boolean isRechargeAmountEventType = true;
    private PublishSubject<Boolean> mobileCollapseState;
    private PublishSubject<Boolean> isFTU;
    /**
     * Read from the arguments; 1 labels the analytics source as a notification, any other value,
     * including the default 0 for a missing key, as the home tile.
     */
    private int rechargeOpenVia;
    private PublishSubject<Boolean> isLandingCouponOpen;

    /**
     * Creates its own subjects for collapse state and coupon-open so setObserver has something to
     * subscribe to; isFTU stays null with this constructor.
     */
    public MobileController() {
        this.mobileCollapseState = PublishSubject.create();
        this.isLandingCouponOpen = PublishSubject.create();
    }

    /**
     * Wraps each list and object with Parceler into the argument bundle so they can be stored in a
     * Bundle; the subjects cannot go into a bundle and are handed to the constructor directly.
     */
    public static MobileController newInstance(List<MobileDatacard> validationList,
                                               List<Country> countries,
                                               QuickRechargeResponse qrResponse,
                                               SubCategoryItem subCategoryItem,
                                               PublishSubject<Boolean> mobileCollapseState, PublishSubject<Boolean> isFTU,
                                               int rechargeOpenVia,PublishSubject<Boolean> isLandingCouponOpen) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_VALIDATION, Parcels.wrap(validationList));
        bundle.putParcelable(KEY_COUNTRY, Parcels.wrap(countries));
        bundle.putParcelable(KEY_QR_LIST, Parcels.wrap(qrResponse));
        bundle.putParcelable(KEY_SUBCATEGORY_ITEM, Parcels.wrap(subCategoryItem));
        bundle.putInt(KEY_RECHARGE_OPEN_VIA,rechargeOpenVia);
        return new MobileController(bundle, mobileCollapseState, isFTU,isLandingCouponOpen);
    }

    /**
     * Shows the label and renders the text in black by wrapping it in a font tag parsed with
     * Html.fromHtml; the string is inserted as is, so any markup it contains is parsed too.
     */
    @Override
    public void updateOperatorCircleText(String string) {
        ViewUtils.setVisibility(tvLabelOperatorCircle, View.VISIBLE);
        final String content = "<font color='Black'>" + string + "</font>";
        txtOperatorCircleName.setText(Html.fromHtml(content));
    }


    /**
     * Resource variant: sets the text in dark grey and leaves the label's visibility as it was.
     */
    @Override
    public void updateOperatorCircleText(@StringRes int stringResId) {
        txtOperatorCircleName.setText(getString(stringResId));
        txtOperatorCircleName.setTextColor(getResources().getColor(R.color.dark_grey));
    }

    /**
     * Creates nothing despite its name; it stores the home controller that every later instance
     * uses as its fallback target.
     */
    public static void newInstance(HomeController hc) {
        homeController = hc;

    }

    /**
     * Keeps the caller's subject instances, so this controller and the caller share the same
     * streams.
     */
    public MobileController(Bundle args,
                            PublishSubject<Boolean> mobileCollapseState, PublishSubject<Boolean> isFTU,
                            PublishSubject<Boolean> isLandingCouponOpen) {
        super(args);
        this.mobileCollapseState = mobileCollapseState;
        this.isFTU = isFTU;
        this.isLandingCouponOpen = isLandingCouponOpen;
    }

    /**
     * Setup order matters: extractData fills countries for the final onSelectedCountry call, the
     * presenter must exist before the listeners and radio setup call into it, and initView must
     * run before any view field is used.
     */
    private void onViewBound() {
        extractData();
        // Falls back to the static home controller; the loader and abandoned-cart helpers later
        // cast the target to HandleProgressCallBack.
        if (getTargetController() == null) {
            setTargetController(homeController);
        }
        rxSchedulersAbstractBase = NucleiApplication.getInstance().getComponent().getRxSchedular();
        rechargeApi = RechargeApplication.getInstance().getComponent().getRechargeApi();
        // The presenter unwraps the same argument bundle again rather than taking the fields
        // extractData just set; it also receives lifecycle, the Rx schedulers and the API client.
        presenter = new MobilePresenter(this, (List<Country>) Parcels.unwrap(getArgs().getParcelable(KEY_COUNTRY)),
                (List<MobileDatacard>) Parcels.unwrap(getArgs().getParcelable(KEY_VALIDATION)),
                (QuickRechargeResponse) Parcels.unwrap(getArgs().getParcelable(KEY_QR_LIST)),
                (SubCategoryItem) Parcels.unwrap(getArgs().getParcelable(KEY_SUBCATEGORY_ITEM)),
                lifecycle, rxSchedulersAbstractBase, rechargeApi);

        initView();

        // RETAIN_DETACH keeps the view when the controller detaches, so the widgets and listeners
        // bound here are reused rather than rebuilt.
        setRetainViewMode(RetainViewMode.RETAIN_DETACH);
        txtSoftAlertMobile.setText(R.string.nu_soft_alert_country_code);

        //circular progress creation
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getString(R.string.nu_please_wait));
        progressDialog.setCancelable(false);

        setClickOperation();

        radioGroupCheckListener();

        radioGroupSpecialRechargeListener();

        edtMobileNumberFocusListener();

        edtMobileNumberClickListener();

        edtMobileNumberTextWatcherListener();

        edtMobileNumberEditorListener();

        edtAmountTextWatcherListener();

        edtAmountFocusChangeListener();

        edtAmountEditorActionListener();

        // Both radio setups check prepaid and then also send 1 to the presenter directly, which
        // covers the case where check leaves the selection unchanged and so fires no listener.
        updateRadioBtnUIAccordingToBackend();

        radioSpecialRechargeType();

        // Selects the first country from the arguments as the default, so the country list must
        // not be empty.
        onSelectedCountry(countries.get(0));

        Logger.log("backclicked", "244");
        setObserver();
    }

    /**
     * Each subscription goes into lifecycle; the collapse stream drives the details layout,
     * browsePlanError only counts errors and the coupon stream only sets its label.
     */
    private void setObserver() {
        lifecycle.add(mobileCollapseState.subscribe(this::onCollapseOrNot));
        lifecycle.add(browsePlanError.subscribe(this::errorOnBrowsePlan));
        lifecycle.add(isLandingCouponOpen.subscribe(this::isLandingCouponOpen));
    }

    /**
     * Clicks arrive as Rx streams from RxViewUtil and go to the *FromConsumer adapters, which drop
     * the click item and call the real action.
     */
    private void setClickOperation() {
        lifecycle.add(RxViewUtil.click(imgRemoveSoftAlertMobile).subscribe(this::hideSoftAlertFromConsumer));
        lifecycle.add(RxViewUtil.click(linearFlagLayout).subscribe(this::openCountryFromConsumer));
        lifecycle.add(RxViewUtil.click(imgCrossEdtMobile).subscribe(this::clearMobileFromConsumer));
        lifecycle.add(RxViewUtil.click(txtOperatorCircleName).subscribe(this::openOperatorFromConsumer));
        lifecycle.add(RxViewUtil.click(txtBrowsePlan).subscribe(this::openPlanFromConsumer));
        lifecycle.add(RxViewUtil.click(btnProceedToRecharge).subscribe(this::proceedNextFromConsumer));
        lifecycle.add(RxViewUtil.click(imgContactBook).subscribe(this::checkContactPermissionFromConsumer));
    }

    private void edtAmountEditorActionListener() {
        edtAmount.setOnEditorActionListener(this::onAmountEditorAction);
    }


    /**
     * On focus the currency symbol turns black and the underline takes the theme primary colour;
     * on blur the underline goes grey, and the symbol greys only when no amount has been typed.
     */
    private void edtAmountFocusChangeListener() {
        edtAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                edtAmountLine.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
            } else {
                edtAmountLine.setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
                if (edtAmount.getText().toString().isEmpty()) {
                    txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
                }
            }
        });
    }


    /** The amount field's editor action handler, for the shared editor action listener. */
    public static boolean handleEditorAction(MobileController controller, TextView v, int actionId, KeyEvent event) {
        return controller.onAmountEditorAction(v, actionId, event);
    }

    /**
     * Consumes only the Done action, after hiding the keyboard; returning false for any other
     * action leaves it to the default handling.
     */
    private boolean onAmountEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            AndroidUtilities.hideKeyboard(getActivity());
            return true;
        }
        return false;
    }

    private void edtAmountTextWatcherListener() {
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                presenter.getMobileData().merchantProdMap = null;
                txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                clearHardAlert();
                // Code that sets the amount first clears isRechargeAmountEventType so its own
                // label survives this change; the flag is then rearmed so the next change counts
                // as Manual again.
                if (isRechargeAmountEventType) {
                    event_recharge_amount_entry = "Manual";
                }
                isRechargeAmountEventType = true;
                event_invalid_plan_error = "None";
                btnEnableOrDisable();
            }
        });
    }

    /**
     * True only when the number and amount are both non-blank and an operator is set, which is
     * exactly when isBtnEnable is true.
     */
    private boolean isAllFieldEmpty() {
        return !isMobileNumberFieldEmpty() && !isAmountFieldEmpty() && !isSpCodeEmpty();

    }

    private void btnEnableOrDisable() {
        btnProceedToRecharge.setEnabled(isBtnEnable());
    }

    /**
     * Three checks: non-blank number, non-blank amount, non-zero operatorId. Example: number and
     * amount typed but no operator yet gives false, so the button stays disabled.
     */
    private boolean isBtnEnable() {
        return isMobileNumberFieldEmpty() && isAmountFieldEmpty() && isSpCodeEmpty();
    }

    /**
     * Returns true when the trimmed text is non-empty.
     */
    private boolean isMobileNumberFieldEmpty() {
        return !TextUtils.isEmpty(edtMobileNumber.getText().toString().trim());
    }

    private void requestEdtAmountFocus() {
    }

    private boolean isAmountFieldEmpty() {
        return !TextUtils.isEmpty(edtAmount.getText().toString().trim());

    }

    /**
     * True when the presenter's data has a non-zero operatorId; false when that data is null or
     * operatorId is 0.
     */
    private boolean isSpCodeEmpty() {
        if (getMobileData() == null) return false;
        if (getMobileData().operatorId != 0) {
            return true;
        }
        return false;

    }

    private MobileData getMobileData() {
        return presenter.getMobileData();
    }

    private String getMobileNumber() {
        return edtMobileNumber.getText().toString();
    }

    private void edtMobileNumberTextWatcherListener() {
        edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("Called on beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.log("Called onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.log("Called onAfterTextChanged");
                // Runs the presenter's series check on every change, before the text is copied
                // into MobileData on the next line.
                edtMobileCheckSeriesValidation(editable);
                presenter.getMobileData().mobile = editable.toString();
                // An emptied field resets the state that depends on it: operator and circle,
                // browse-plan styling, both error texts, the amount and the operator label.
                if (editable.toString().length() == 0) {
                    presenter.removeOperatorAndCircleValue();
                    removeBrowseColorTextAndBg();
                    clearOperatorCircleErrorNotSelected();
                    clearValidationErrorMessage();
                    removeAmountFromField();

                    ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
                }
                // Reaching exactly numberLength digits counts as a complete number; the bill fetch
                // still only runs if the conditions in getPostpaidBill hold. Example: with
                // numberLength 10, the 10th digit triggers this, and the length filter stops an
                // 11th.
                if (editable.toString().length() == numberLength) {
                    presenter.getMobileData().mobile = editable.toString();
                    getPostpaidBill();
                }
                // The operator lookup runs only when no operator name is known yet, the number is
                // complete and the presenter's isAllValidationDone flag is set.
                if (getMobileData().operatorName == null || getMobileData().operatorName.isEmpty()) {
                    if (editable.toString().length() == numberLength && getMobileData().isAllValidationDone) {
                        presenter.fetchOperatorCircleFromUrl(editable.toString());
                    }
                }
                // Manual is recorded only for a complete number while isManualType is true;
                // setters in code clear that flag first and write their own label.
                if (editable.toString().length() == numberLength && isManualType) {
                    event_mobile_entry = "Manual";
                }
                isManualType = true;
                event_invalid_plan_error = "None";
                btnEnableOrDisable();

            }
        });
    }

    private void edtMobileNumberEditorListener() {
        // On Next, a non-empty number gets the series check and, only if that passes, the full
        // number check; an empty field shows the enter-number error. Returning false lets the IME
        // move focus as usual.
        edtMobileNumber.setOnEditorActionListener((view1, action, event) -> {
            if (action == EditorInfo.IME_ACTION_NEXT) {
                if (getMobileNumber().length() > 0) {
                    boolean result = presenter.validationsCheckSeries(getMobileNumber().trim());
                    if (result) {
                        presenter.validationCheckNumber(getMobileNumber().trim());
                    }
                } else {
                    showValidationErrorMessage(getString(R.string.nu_enter_mobile_number));
                }
            }
            return false;
        });
    }

    private void edtMobileNumberClickListener() {
        edtMobileNumber.setOnClickListener(this::onMobileNumberClick);
    }

    /** The mobile number field's click handler, for the shared click listener. */
    public static void handleClick(MobileController controller, View view) {
        controller.onMobileNumberClick(view);
    }

    /**
     * Focus and cursor are restored here because clearFocus hides the cursor after the number is
     * set in code.
     */
    private void onMobileNumberClick(View view) {
        edtMobileNumber.requestFocus();
        edtMobileNumber.setCursorVisible(true);
    }

    private void edtMobileNumberFocusListener() {
        // Both branches keep the underline visible and only change its colour between theme
        // primary and grey; gaining focus also expands the details layout.
        edtMobileNumber.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showCollapseExpandLayout();
                ViewUtils.setVisibility(viewNotFocus, View.VISIBLE);
                viewNotFocus.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));


            } else {
                viewNotFocus.setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
                ViewUtils.setVisibility(viewNotFocus, View.VISIBLE);

            }
        });
    }

    private void radioGroupSpecialRechargeListener() {
        // The special group reuses the ids radioPrepaid and radioPostpaid inside its own include,
        // so 1 stands for the top-up button and 2 for the special button here.
        radioGroupSpecial.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioPrepaid) {
                presenter.updateSelectedRadioRechargeType(1);
            } else if (checkedId == R.id.radioPostpaid) {
                presenter.updateSelectedRadioRechargeType(2);
            }
        });
    }

    /**
     * Resets the special group to top-up and sends 1 to the presenter; the explicit call covers a
     * check that changes nothing and so fires no listener.
     */
    private void radioSpecialRechargeType() {
        radioGroupSpecial.check(R.id.radioPrepaid);
        int selectedID = radioGroupSpecial.getCheckedRadioButtonId();
        if (selectedID == R.id.radioPrepaid) {
            presenter.updateSelectedRadioRechargeType(1);
        }
    }

    /**
     * Hides both buttons when the subcategory does not require postpaid, yet prepaid is still
     * checked and sent as 1 in either case.
     */
    private void updateRadioBtnUIAccordingToBackend() {
        if (!presenter.getSubCategoryItem().isPostpaidRequired) {
            radioBtnPostPaid.setVisibility(View.GONE);
            radioBtnPrePaid.setVisibility(View.GONE);
        } else {
            radioBtnPostPaid.setVisibility(View.VISIBLE);
            radioBtnPrePaid.setVisibility(View.VISIBLE);
        }
        radioGroup.check(R.id.radioPrepaid);
        int selectedID = radioGroup.getCheckedRadioButtonId();
        if (selectedID == R.id.radioPrepaid) {
            presenter.updateSelectedRadio(1);
        }
    }

    private void radioGroupCheckListener() {
        // Prepaid re-evaluates the special group, postpaid tries a bill fetch, and in both cases
        // the amount hint, browse-plan visibility and button text follow the selection.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioPrepaid) {
                presenter.updateSelectedRadio(1);
                visibleRadioSpecialGroup();
            } else if (checkedId == R.id.radioPostpaid) {
                presenter.updateSelectedRadio(2);
                getPostpaidBill();
            }
            changeCTAButtonText(checkedId);
        });
    }

    /**
     * Any id other than the two radio ids leaves all three texts unchanged.
     */
    private void changeCTAButtonText(int id) {
        if (id == R.id.radioPrepaid) {
            txtBrowsePlan.setVisibility(View.VISIBLE);
            tilAmountInput.setHint(getResources().getString(R.string.nu_enterAmount));
            btnProceedToRecharge.setText(R.string.nu_proceedToRecharge);
        } else if (id == R.id.radioPostpaid) {
            txtBrowsePlan.setVisibility(View.GONE);
            tilAmountInput.setHint(getResources().getString(R.string.nu_enterBillAmount));
            btnProceedToRecharge.setText(R.string.nu_proceedToPayBill);
        }
    }

    /**
     * Must run before anything reads the view fields; the amount input filter and Done action are
     * set here, the Done action pairing with onAmountEditorAction.
     */
    private void initView() {
        viewNotFocus = findView(R.id.viewNotFocus);
        linearFlagLayout = (LinearLayout) findView(R.id.linearFlagLayout);
        relativeContentView = (RelativeLayout) findView(R.id.contentView);
        relativeSoftAlertMobile = (RelativeLayout) findView(R.id.relativeSoftAlert);
        imgRemoveSoftAlertMobile = (ImageView) findView(R.id.imgRemoveSoftAlert);
        linearCollapseExpandLayout = (LinearLayout) findView(R.id.linearCollapseExpandLayout);
        txtCountryCode = (TextView) findView(R.id.txtCountryCode);
        txtCurrencyCode = (TextView) findView(R.id.txt_currency_code);
        txtContactName = (TextView) findView(R.id.txtContactName);
        txtOperatorCircleName = (TextView) findView(R.id.txtOperatorCircle);
        txtOperatorCircleNameError = (TextView) findView(R.id.txtOperatorCircleError);
        txtBrowsePlan = (TextView) findView(R.id.txtBrowsePlan);
        txtSoftAlertMobile = (TextView) findView(R.id.txtSoftAlertMobile);
        txtSoftAlertAmount = (TextView) findView(R.id.txtSoftAlertAmount);
        imgFlag = (ImageView) findView(R.id.imgFlag);
        imgCrossEdtMobile = (ImageView) findView(R.id.imgCrossEdtMobileNumber);
        imgContactBook = (ImageView) findView(R.id.imgOpenContact);
        edtMobileNumber = (EditText) findView(R.id.edtMobileNumber);
        edtAmount = (EditText) findView(R.id.edtEnterAmount);
        radioGroup = (RadioGroup) findView(R.id.radioGroup);
        viewRadioGroupSpecial = findView(R.id.radioGroupSpecialBSNL);
        // Searched inside the include rather than from the root, since the include reuses the id
        // R.id.radioGroup.
        radioGroupSpecial = (RadioGroup) viewRadioGroupSpecial.findViewById(R.id.radioGroup);
        btnProceedToRecharge = (Button) findView(R.id.btnProceedToRecharge);
        txtContactNameError = (TextView) findView(R.id.txtContactNameError);
        radioBtnPrePaid = (RadioButton) findView(R.id.radioPrepaid);
        radioBtnPostPaid = (RadioButton) findView(R.id.radioPostpaid);
        viewOperatorUnderLine = findView(R.id.underLineOperator);
        edtAmountLine = findView(R.id.mobile_amount_line);
        edtAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        edtAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);


        // The top-up and special buttons are the include's radioPrepaid and radioPostpaid,
        // relabelled on the lines below.
        radioBtnTopUp = (RadioButton) viewRadioGroupSpecial.findViewById(R.id.radioPrepaid);
        radioBtnSpecial = (RadioButton) viewRadioGroupSpecial.findViewById(R.id.radioPostpaid);
        imgOperatorIcon = (ImageView) findView(R.id.imgOperatorIcon);

        radioBtnTopUp.setText(R.string.nu_top_up);
        radioBtnSpecial.setText(R.string.nu_special);
        tilAmountInput = (TextInputLayout) findView(R.id.til_customInput);
        tilMobileInput = (TextInputLayout) findView(R.id.til_mobileNumber);
        tvLabelOperatorCircle = (TextView) findView(R.id.tv_label_OperatorCircle);
        // Kept invisible until an operator or circle text arrives through updateOperatorCircleText
        // or updateOperatorCircleLabelText.
        ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
        imgContactBook.setBackgroundResource(R.drawable.nu_vc_contacts);
        imgContactBook.setColorFilter(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));

        com.ralnotec.sdk.utilities.ViewUtils.setSrcCompatRight(txtOperatorCircleName, getActivity(), R.drawable.ic_keyboard_arrow_right_black_24dp);
    }


    /**
     * Shows the clear button while there is text; the contact name is wiped while a focused field
     * holds an incomplete number, and always when the field is empty. Example: with numberLength
     * 10, deleting the 10th digit while typing clears the name.
     */
    private void edtMobileCheckSeriesValidation(Editable editable) {
        if (editable.toString().length() > 0) {
            ViewUtils.setVisibility(imgCrossEdtMobile, View.VISIBLE);
            if (getMobileNumber().length() != numberLength && edtMobileNumber.hasFocus()) {
                txtContactName.setText("");
            }
            presenter.validationsCheckSeries(editable.toString());
        } else {
            txtContactName.setText("");
            ViewUtils.setVisibility(imgCrossEdtMobile, View.GONE);
        }
    }


    /**
     * Fetches the bill only when all four hold: an operator name, the presenter reports a fetch is
     * needed, postpaid is checked, and a non-empty mobile is stored. During a fetch the amount
     * field is disabled and the special group reset to top-up and hidden; otherwise the amount
     * stays editable.
     */
    private void getPostpaidBill() {
        if (presenter.getMobileData().operatorName != null &&
                presenter.isBillFetchRequired() && radioGroup.getCheckedRadioButtonId() == R.id.radioPostpaid
                && presenter.getMobileData().mobile != null && !TextUtils.isEmpty(presenter.getMobileData().mobile)) {
            viewRadioGroupSpecial.setVisibility(View.GONE);
            // The full-page loader is shown before the fetch and removed later through
            // hideProgress.
            showFullPageLoader();
            AndroidUtilities.hideKeyboard(getActivity());
            presenter.fetchBsnlBillAmount();
            edtAmount.setEnabled(false);
            radioSpecialRechargeType();
            viewRadioGroupSpecial.setVisibility(View.GONE);
        } else {
            edtAmount.setEnabled(true);
        }
    }

    private void hideExpandLayout() {
        linearCollapseExpandLayout.setVisibility(View.GONE);

    }


    @Override
    public void onControllerViewInitialized(View view) {
        onViewBound();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_mobile;
    }

    @Override
    public void onAlertCallback(int action) {
        if (2 == action) {
            RechargeCartReviewActivity.start(getActivity(), cartUID, "mobile", getSubcategoryId());
        }
    }

    @Override
    public void onHomeTouchClick() {

    }

    @Override
    public void onActionPerformType(int action) {
        if (1 == action) {
            RechargeCartReviewActivity.start(getActivity(), cartUID, "mobile", getSubcategoryId());
        } else if (2 == action) {
            openPlanController();
        }
    }

    @Override
    public void onDeepLinkDataCallback(Bundle bundle) {
        DeepLinkData deepLinkData = new DeepLinkData();
        if (bundle != null) {
            if (bundle.containsKey(KEY_SUBSCRIBER_ID)) {
                deepLinkData.subscriberId = bundle.getString(KEY_SUBSCRIBER_ID);
                // Setting the text runs the mobile watcher at once, before updateDataFromDeepLink
                // supplies the operator data collected below.
                edtMobileNumber.setText(deepLinkData.subscriberId);
            }
            if (bundle.containsKey(KEY_COUNTRY_CODE)) {
                deepLinkData.countryCode = bundle.getInt(KEY_COUNTRY_CODE);
            }
            if (bundle.containsKey(KEY_RECHARGE_AMOUNT)) {
                deepLinkData.amount = bundle.getString(KEY_RECHARGE_AMOUNT);
                // The amount watcher runs with isRechargeAmountEventType still true and records
                // Manual; the next two lines overwrite it with Repeat Order and stop the following
                // change from recording Manual again.
                edtAmount.setText(deepLinkData.amount);
                event_recharge_amount_entry = "Repeat Order";
                isRechargeAmountEventType = false;
            }
            if (bundle.containsKey(KEY_OPERATOR_ID)) {
                deepLinkData.operatorId = bundle.getInt(KEY_OPERATOR_ID);
            }
            if (bundle.containsKey(KEY_CIRCLE_ID)) {
                deepLinkData.circleId = bundle.getInt(KEY_CIRCLE_ID);
            }
            if (bundle.containsKey(KEY_RECHARGE_MODE)) {
                deepLinkData.rechargeMode = bundle.getInt(KEY_RECHARGE_MODE);
            }
            if (bundle.containsKey(KEY_OPERATOR_NAME)) {
                event_operator_entry = "Repeat Order";
                deepLinkData.operatorName = bundle.getString(KEY_OPERATOR_NAME);
            }
            if (bundle.containsKey(KEY_CIRCLE_NAME)) {
                event_circle_entry = "Repeat Order";
                deepLinkData.circleName = bundle.getString(KEY_CIRCLE_NAME);
            }
            if (bundle.containsKey(KEY_OPERATOR_LOGO_URL)) {
                deepLinkData.operatorLogoUrl = bundle.getString(KEY_OPERATOR_LOGO_URL);
            }
            showCollapseExpandLayout();
            presenter.updateDataFromDeepLink(deepLinkData);
        }
    }

    @Override
    public void showOperatorCircleErrorFromServer() {
        if (presenter.getMobileData().operatorId == 0) {
            presenter.removeOperatorAndCircleValue();
            removeBrowseColorTextAndBg();
            if (getMobileNumber().length() > 5) {
                if (getMobileData().radioBtnSelected == 1) {
                    showToast(R.string.nu_error_msg_unable_to_fetch_operator_circle);
                } else {
                    showToast(R.string.nu_error_msg_unable_to_fetch_operator);
                }
            }
        }
    }


    @Override
    public void showOperatorCircleErrorNotSelected(String error) {
        ViewUtils.setText(txtOperatorCircleNameError, error);
    }

    @Override
    public void updateAmountText(String amount) {
        edtAmount.setText(amount);
    }

    @Override
    public void updateMobileText(String number, int eventSrc) {
        isManualType = false;
        edtMobileNumber.setText(number);
        if (eventSrc == 1) {
            event_mobile_entry = "Manual";
        } else if (eventSrc == 2) {
            event_mobile_entry = "PhoneBook";
        } else if (eventSrc == 3) {
            event_source = "Repeat Order";
            event_mobile_entry = "Repeat Order";
        } else if (eventSrc == 4) {
            event_mobile_entry = "Suggestion";
        } else if (eventSrc == 5) {
            event_mobile_entry = "Quick Recharge";
        } else if (eventSrc == 6) {
            event_mobile_entry = "Abandonment Cart";
        }
        clearFocus();

    }

    /**
     * Turning focusability off removes focus from the field and turning it back on lets a later
     * tap focus it again; the cursor stays hidden until onMobileNumberClick shows it.
     */
    private void clearFocus() {
        edtMobileNumber.setFocusableInTouchMode(false);
        edtMobileNumber.setFocusable(false);
        edtMobileNumber.setCursorVisible(false);
        edtMobileNumber.setFocusableInTouchMode(true);
        edtMobileNumber.setFocusable(true);
    }

    /**
     * Clearing the text runs the mobile watcher, which for an empty value also resets operator,
     * circle, errors and amount.
     */
    private void clearMobileField() {
        imgContactBook.setColorFilter(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
        edtMobileNumber.setText("");
        txtContactName.setText("");
        imgOperatorIcon.setVisibility(View.GONE);
        getMobileData().mobile = "";
    }

    @Override
    public void setMobileNumberNameCountry() {
        edtMobileNumber.clearFocus();
        ViewUtils.setVisibility(txtContactName, View.VISIBLE);
        showCollapseExpandLayout();
        ViewUtils.setVisibility(viewNotFocus, View.VISIBLE);
        presenter.validationsCheckSeries(getMobileNumber());
        clearFocus();
        if (getMobileNumber().length() == numberLength) {
            presenter.fetchOperatorCircleFromUrl(getMobileNumber());
        }
        if (getMobileData().countryCode == 0) {
            ViewUtils.setVisibility(relativeSoftAlertMobile, View.VISIBLE);
            ViewUtils.setVisibility(imgRemoveSoftAlertMobile, View.VISIBLE);
        }
        AndroidUtilities.setCustomColorForImageView(imgContactBook, AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()), getActivity());
    }

    @Override
    public void setMobileNumberHint(String length) {
        tilMobileInput.setHint(String.format(getString(R.string.nu_hint_edt_text), length));
        numberLength = Integer.parseInt(length);
        edtMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(length))});
    }

    @Override
    public void clearValidationErrorMessage() {
        txtContactNameError.setVisibility(View.INVISIBLE);
        txtContactName.setVisibility(View.VISIBLE);
        if (getMobileData().name != null) {
            if (getMobileNumber().length() != 10) {
                txtContactName.setText("");
                getMobileData().name = "";
                imgContactBook.setColorFilter(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
                relativeSoftAlertMobile.setVisibility(View.GONE);
            }
        } else {
            txtContactName.setText("");
            getMobileData().name = "";
        }
    }

    @Override
    public void showSoftAlert() {
        ViewUtils.setVisibility(relativeSoftAlertMobile, View.VISIBLE);
        ViewUtils.setVisibility(imgRemoveSoftAlertMobile, View.VISIBLE);
    }

    @Override
    public void updateUnderLineText(String contactName) {
        txtContactName.setText(contactName);

    }

    @Override
    public void showValidationErrorMessage(String errorMessage) {
        txtContactName.setVisibility(View.INVISIBLE);
        ViewUtils.jiggleView(getActivity(), txtContactNameError, 1);
        ViewUtils.setText(txtContactNameError, errorMessage);
        ViewUtils.setVisibility(txtContactNameError, View.VISIBLE);
        ViewUtils.setVisibility(viewNotFocus, View.VISIBLE);

    }

    @Override
    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    @Override
    public void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
    }

    @Override
    public void updateOperatorCircleLabelText(int resId) {
        tvLabelOperatorCircle.setVisibility(View.VISIBLE);
        tvLabelOperatorCircle.setText(getString(resId));
    }

    @Override
    public void enableDisableAmountField(boolean flag) {
        edtAmount.setEnabled(flag);
    }

    @Override
    public void updateRechargeType(int operatorRechargeType) {
        if (operatorRechargeType == 1) {
            radioBtnPrePaid.setChecked(true);
            radioBtnPostPaid.setChecked(false);
            radioGroup.check(R.id.radioPrepaid);
        } else {
            radioBtnPrePaid.setChecked(false);
            radioBtnPostPaid.setChecked(true);
            radioGroup.check(R.id.radioPostpaid);
        }
        Logger.log(TAG, radioGroup.getCheckedRadioButtonId());
    }

    @Override
    public void clearOperatorCircleErrorNotSelected() {
        txtOperatorCircleNameError.setText("");
        ViewUtils.setVisibility(txtOperatorCircleNameError, View.GONE);

    }

    @Override
    public void showErrorMsg() {
        showToast(getString(R.string.nu_err_msg_generic));
    }

    @Override
    public void visibleRadioSpecialGroup() {
        if (getMobileData().operatorName != null && (presenter.isSpecialRechargeTypeAvailable() && getMobileData().radioBtnSelected == 1)) {
            viewRadioGroupSpecial.setVisibility(View.VISIBLE);
            edtAmount.setText("");
            edtAmount.setEnabled(true);
            clearHardAlert();
        } else {
            radioSpecialRechargeType();
            edtAmount.setEnabled(true);
            clearHardAlert();
            viewRadioGroupSpecial.setVisibility(View.GONE);
            getPostpaidBill();
        }
    }

    @Override
    public void hideProgress() {
        hideFullPageLoader();
    }

    public void hideSoftAlert() {
        ViewUtils.setVisibility(relativeSoftAlertMobile, View.GONE);
        ViewUtils.setVisibility(imgRemoveSoftAlertMobile, View.GONE);
    }

    @Override
    public void showHardAlert(String alertMsg) {
        ViewUtils.setVisibility(txtSoftAlertAmount, View.VISIBLE);
        ViewUtils.jiggleView(getActivity(), txtSoftAlertAmount, 1);
        ViewUtils.setText(txtSoftAlertAmount, alertMsg);
        showCollapseExpandLayout();
        disableCtaButton();
    }

    @Override
    public void clearHardAlert() {
        ViewUtils.setVisibility(txtSoftAlertAmount, View.INVISIBLE);
    }

    @Override
    public void showDialogPopUp(String heading, String body, int operatorStatus) {
        DialogController.setListener(this);
        showSoftDialogOperatorDown(heading, body);
    }

    @Override
    public void loadOperatorImgUrl(String url) {
        if (!BasicUtils.isNullOrEmpty(url)) {
            imgOperatorIcon.setVisibility(View.VISIBLE);
            Glide.with(imgOperatorIcon).load(url).into(imgOperatorIcon);
        }
    }

    @Override
    public void goToCartReviewPage(String uid) {
        cartUID = uid;
        sendSmartTrigger();
        hideFullPageLoader();
        enableCtaButton();
        RechargeCartReviewActivity.start(getActivity(), cartUID, "mobile", getSubcategoryId());
    }

    private int getSubcategoryId() {
        // Read from preferences under the key "mobile"; 0 when absent.
        return NucleiPreferences.getInstance().getInt("mobile", 0);
    }

    @Override
    public void requestAmount() {
        edtAmount.requestFocus();
    }


    private void showFullPageLoader() {
        // The loader belongs to the target controller, cast to HandleProgressCallBack, and with no
        // target nothing happens; this router is popped to its root first, removing any controller
        // pushed above it.
        Controller targetController = getTargetController();
        if (targetController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) targetController).showProgressFullPage();
        }
    }

    private void hideFullPageLoader() {
        // Mirrors showFullPageLoader, including the pop to the root.
        Controller targetController = getTargetController();
        if (targetController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) targetController).hideProgressFullPage();
        }
    }


    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void operatorAndCircleAnalytic(String name, int eventType) {
        if (eventType == 2) {
            event_operator_entry = "Auto Detect";
            event_circle_entry = "Auto Detect";
        }
    }

    private void registerBackButtonClick() {
        // Debounce merges presses closer than 100 ms, doOnNext shows the toast, timeInterval
        // measures the gap from the previous item and skip(1) drops the first, so only a later
        // press can exit. Example: presses 1500 ms apart exit; 2500 ms apart do not.
        lifecycle.add(backButtonClickSource.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onBackPressSubscribed)
                .timeInterval(TimeUnit.MILLISECONDS)
                .skip(1).filter(this::isBackPressWithinWindow)
                .subscribe(this::exitOnBackPress));
    }

    @Override
    public boolean handleBack() {
        if (!isAllFieldEmpty()) {
            registerBackButtonClick();
            backButtonClickSource.onNext(true);
        } else {
            event_action = "Back";
            sendSmartTrigger();
            getActivity().finish();
        }
        return true;

    }

    @Override
    public void showErrorData() {
        showDialogPopUp(
                NucleiApplication.getInstanceContext().getString(R.string.nu_techniacl_issue),
                NucleiApplication.getInstanceContext().getString(R.string.nu_technical_issue_desc), 0);
    }

    /**
     * Shows the press-again toast at most once per window; clickCounter stays false until
     * isBackPressWithinWindow sees a gap of at least EXIT_TIMEOUT.
     */
    private void backClickFunctionality() {
        isAllFieldEmpty();
        if (clickCounter) {
            clickCounter = false;
            showToast(getResources().getString(R.string.nu_back_press_msg));
            Logger.log(TAG, "Press me");
        }
        Logger.log("click outside if", "" + clickCounter);
    }

    private void openCountryController() {
        // Pushed on the parent's router with this controller as the callback, so the choice
        // returns through onSelectedCountry.
        pushController(getParentController().getRouter(), SelectCountryController.
                newInstance(presenter.getCountryList(),
                        MobileController.this));
    }

    private void openOperatorController() {
        // Passes the checked radio id, the country code as text and the subcategory id; the choice
        // returns through onSelectedOperator or onSelectedCircleOperator.
        AndroidUtilities.hideKeyboard(getActivity());
        int radioGroupId = radioGroup.getCheckedRadioButtonId();
        if (getParentController() != null) {
            pushController(getParentController().getRouter(), SelectOperatorController.newInstance(
                    isCountryIndia, radioGroupId, String.valueOf(presenter.getMobileData().countryCode), MobileController.this, NucleiPreferences.getInstance().getInt("mobile", 0)));
        }
    }

    private void openPlanController() {
        if (getParentController() != null) {
            // Plans need both an operator and a circle: operatorId must be positive and circleId
            // neither 0 nor CIRCLE_ID_FOR_POSTPAID. Example: operatorId 5 with circleId 100 shows
            // the toast instead of the picker.
            if (getMobileData().operatorId <= 0 || getMobileData().circleId == 0 || getMobileData().circleId == CIRCLE_ID_FOR_POSTPAID) {
                showToast(R.string.nu_select_operator_circle);
            } else {
                AndroidUtilities.hideKeyboard(getActivity());
                pushController(getParentController().getRouter(), SelectPlanPagerController.newInstance(MobileController.this, NucleiPreferences.getInstance().getInt("mobile", 0), presenter.getMobileData().operatorId, presenter.getMobileData().circleId, presenter.getMobileData().currencyCode, getMobileData().operatorName, getMobileData().circleName, getString(R.string.nu_note_plan_bottom), browsePlanError));
            }
        }
    }

    private void exitOnBackPress(Timed t) {
        // Reached only through the filtered back stream, so the Back event is sent just once,
        // right before the activity finishes.
        event_action = "Back";
        sendSmartTrigger();
        getActivity().finish();

    }

    // a second back press within EXIT_TIMEOUT passes the filter and exits
    private boolean isBackPressWithinWindow(Timed t) {
        // Also rearms the toast: a gap of EXIT_TIMEOUT or more sets clickCounter true. At exactly
        // 2000 ms the press does not exit, since the filter needs a gap below the timeout.
        clickCounter = t.time() >= EXIT_TIMEOUT;
        return t.time() < EXIT_TIMEOUT;
    }

    private void onBackPressSubscribed(Boolean aBoolean) {
        backClickFunctionality();

    }

    private void proceedNext() {
        // isAllValidationDone is read straight after checkValidations; the cart is fetched only
        // when it is set, operatorId is positive and a network is available, and failed checks do
        // nothing here.
        presenter.checkValidations(getMobileNumber(),
                edtAmount.getText().toString());
        // Set on every attempt, whether or not the checks below pass.
        presenter.getMobileData().isConvFeeSupported = true;
        if (presenter.getMobileData().isAllValidationDone) {
            if (getMobileData().operatorId > 0) {
                if (NetworkConnectivityUtils.isNetworkAvailable(getApplicationContext())) {
                    AndroidUtilities.hideKeyboard(getActivity());
                    showFullPageLoader();
                    presenter.fetchCartId();
                    // The button stays disabled until showAlertFromCart or goToCartReviewPage
                    // re-enables it.
                    disableCtaButton();
                    event_action = "Proceed";
                } else {
                    showToast(R.string.nu_no_internet_connection_msg);
                }
            }
        }
    }

    private void openPlanFromConsumer(Object o) {
        openPlanController();
    }

    private void openOperatorFromConsumer(Object z) {
        openOperatorController();
    }

    private void openCountryFromConsumer(Object d) {
        openCountryController();
    }

    private void checkContactPermission() {
        // The result arrives in handleContactPermissionResult.
        PermissionHandler.request(getActivity(), new String[]{
                Manifest.permission.READ_CONTACTS
        }).setListener(this::handleContactPermissionResult);
    }

    private void hideSoftAlertFromConsumer(Object e) {
        // Hides only the container; unlike hideSoftAlert it leaves the close icon's visibility as
        // it was.
        relativeSoftAlertMobile.setVisibility(View.GONE);
    }

    private void clearMobileFromConsumer(Object o) {
        clearMobileField();
    }

    private void proceedNextFromConsumer(Object object) {
        proceedNext();
    }

    private void checkContactPermissionFromConsumer(Object o) {
        checkContactPermission();
    }

    private void onContactPermissionDenied() {
    }

    public void handleContactPermissionResult(HashMap<String, Integer> statuses) {
        // Reads only the READ_CONTACTS entry; granted opens the contact picker under
        // REQUEST_DATA_PICK_CONTACT, which onActivityResult matches, and unlisted statuses are
        // ignored.
        if (!BasicUtils.isNullOrEmpty(statuses)) {
            int permissionStatus = statuses.get(Manifest.permission.READ_CONTACTS);
            switch (permissionStatus) {
                case PackageManager.PERMISSION_GRANTED:
                    startActivityForResult(AndroidUtilities.getContactIntent(),
                            REQUEST_DATA_PICK_CONTACT);
                    break;
                case -2:
                    // permission is blocked, ask the user through a popup
                    showPermissionPopup();
                    break;
                default:
                    break;
            }
        }
    }

    private void showPermissionPopup() {
        // Shows the blocked-permission prompt with the contact texts, with
        // onContactPermissionDenied as its callback.
        PermissionUtils.askBlockedPermission(getActivity(), R.string.nu_title_read_contact_block,
                R.string.nu_read_contact_description, false,
                this::onContactPermissionDenied);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger.log("backclicked", "957");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATA_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();

                Locale loc = getActivity().getResources().getConfiguration().locale;
                String countryName = loc.getCountry();

                if (contactData != null) {
                    // Errors are only logged, and the subscription is added to lifecycle.
                    Disposable d = RechargeUtils.getObservableExtractNumberFromContacts(contactData, getActivity())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(contact -> setNumberFromContact(countryName, contact),
                                    throwable -> Logger.log(TAG, throwable.getMessage()));
                    lifecycle.add(d);
                } else {
                    Logger.log(TAG, "Contact is not able to load");
                }

            }
        }
    }

    /** The underline colour animation's frame, for a listener outside the controller. */
    public static void handleAnimationUpdate(MobileController controller, ValueAnimator animation) {
        controller.updateAnimationColors(animation);
    }

    /**
     * Applies each animated colour to all three underlines in the same frame.
     */
    private void updateAnimationColors(ValueAnimator animation) {
        viewNotFocus.setBackgroundColor((Integer) animation.getAnimatedValue());
        edtAmountLine.setBackgroundColor((Integer) animation.getAnimatedValue());
        viewOperatorUnderLine.setBackgroundColor((Integer) animation.getAnimatedValue());
    }

    /**
     * Animates from the theme primary colour to grey over 250 ms; a repeat count of 3 means four
     * runs in all, so the underlines flash for about one second.
     */
    public void showAnimationForAnimation(boolean animate) {
        int colorFrom = AndroidUtilities.getColor(R.attr.colorPrimary, getActivity());
        int colorTo = getResources().getColor(R.color.color_grey_underline);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(250);
        colorAnimation.setRepeatCount(3);
        colorAnimation.addUpdateListener(this::updateAnimationColors);
        colorAnimation.start();
    }


    @Override
    public void onSelectedCountry(Country country) {
        if (getActivity() == null) return;
        presenter.updateCountryCode(country);
        hideSoftAlert();
        txtCurrencyCode.setText(country.currencySymbol);
        isCountryIndia = country.phoneCode == 91 ? true : false;
        ViewUtils.setVisibility(txtContactName, View.VISIBLE);
        Glide.with(getActivity()).load(country.mediaUrl).into(imgFlag);
        ViewUtils.setText(txtCountryCode, getMobileData().getCountryCodeWithPlusSign());
        presenter.setEditTextMaxLength();
        presenter.validationsCheckSeries(getMobileNumber());
    }

    @Override
    public void onSelectedCircleOperator(OperatorData.Operator operator, CircleData.Circle circle) {
        event_operator_entry = "Manual";
        event_circle_entry = "Manual";
        event_invalid_plan_error = "None";
        setBrowsePlanBackground();
        presenter.updateOperator(operator);
        presenter.updateOperatorCircleData(operator, circle);
        operatorAndCircleAnalytic(operator.name + "-" + circle.name, 1);
        clearFocus();
        if (operator.alertType != null) {
            if (operator.alertType == AlertType.TOAST) {
                showSoftDialogOperatorDown(getString(R.string.nu_note), operator.message);
            } else if (operator.alertType == AlertType.INLINE) {
                showHardAlert(operator.message);
                return;
            }

        } else {
            clearOperatorCircleErrorNotSelected();
        }

        visibleRadioSpecialGroup();

        // Clearing the amount runs the amount watcher, which drops the merchant map and recomputes
        // the button before getPostpaidBill runs.
        removeAmountFromField();
        getPostpaidBill();
        if (edtAmount.getText().toString().trim().length() == 0) {
            edtAmount.requestFocus();
        }

        btnEnableOrDisable();
    }

    @Override
    public void onSelectedOperator(OperatorData.Operator operator) {
        event_operator_entry = "Manual";
        event_circle_entry = "";
        event_invalid_plan_error = "None";
        presenter.updateOperatorData(operator);
        operatorAndCircleAnalytic(operator.name, 1);
        if (operator.alertType != null) {
            if (operator.alertType == AlertType.TOAST) {
                showSoftDialogOperatorDown(getString(R.string.nu_note), operator.message);
                return;
            } else if (operator.alertType == AlertType.INLINE) {
                Logger.log("showonselectedOperator", "" + operator.message);
                showHardAlert(operator.message);
                return;
            }

        } else {
            clearOperatorCircleErrorNotSelected();
        }

        clearFocus();
        visibleRadioSpecialGroup();
        if (edtAmount.getText().toString().trim().length() == 0) {
            edtAmount.requestFocus();
        }

        btnEnableOrDisable();
    }

    @Override
    public void onSelectedPlan(OperatorPlans.PlanList list) {
        event_recharge_amount_entry = "Browse Plan";
        isRechargeAmountEventType = false;
        event_invalid_plan_error = "None";
        if (String.valueOf(list.amount.userCurrency).contains(".")) {
            String[] amount = String.valueOf(list.amount.userCurrency).split("\\.");
            if (Integer.parseInt(amount[1]) > 0) {
                edtAmount.setText(String.valueOf(list.amount.userCurrency));
            } else {
                edtAmount.setText(String.valueOf(amount[0]));
            }
        } else {
            edtAmount.setText(String.valueOf(list.amount.userCurrency));
        }
        // A timeUnit equal to VALIDITY_CHECK wins; otherwise a validity of 0 falls back to
        // validityString, and any other number is used as text. Example: a validity of 28 gives
        // "28".
        if (list.timeUnit.equals(VALIDITY_CHECK)) {
            rechargeValidity = VALIDITY_CHECK;
        } else {
            if (list.vaildity == 0) {
                rechargeValidity = list.validityString;
            } else {
                rechargeValidity = String.valueOf(list.vaildity);
            }
        }
        // Comes after setText, because the amount watcher runs on that change and nulls
        // getMobileData().merchantProdMap.
        presenter.updateMerchantData(list.merchantProdMap);
        // Consumes the abandoned-cart flag once, refilling the form from the cart and removing the
        // cart UI from the target controller.
        if (isAbandonmentCartClicked) {
            isAbandonmentCartClicked = false;
            presenter.updateViewFromAbandonmentCart(true);
            showCollapseExpandLayout();

            removeAbandonmentCartUi();
        }


    }

    private void removeAbandonmentCartUi() {
        // Same pattern as the loader: pops to the root and calls the target's
        // HandleProgressCallBack, doing nothing without a target.
        Controller targetController = getTargetController();
        if (targetController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) targetController).removeAbandonmentCartUI();
        }
    }

    @Override
    public void onQuickRechargeDataListener(QuickRecharge response, int adapterPosition) {
        event_quick_recharge = "Yes";
        event_recharge_amount_entry = "Quick Recharge";
        isRechargeAmountEventType = false;
        presenter.updateQuickRechargeData(response);
        showCollapseExpandLayout();

        lifecycle.add(Observable.just(Boolean.TRUE).subscribe(this::onCollapseOrNot));
        event_operator_entry = "Quick Recharge";
        if (response.rechargeMode == 1) {
            event_circle_entry = "Quick Recharge";
        } else {
            event_circle_entry = "";
        }
    }

    @Override
    public void onAbandonmentCartCta(@NotNull AbandonCartResponse abandonCartResponse, boolean clicked) {
        this.isAbandonmentCartClicked = clicked;
        if (abandonCartResponse.getRechargeMode() == 1) {
            radioGroup.check(R.id.radioPrepaid);
            event_circle_entry = "Abandonment Cart";
        } else {
            radioGroup.check(R.id.radioPostpaid);
            event_circle_entry = "";
        }
        event_operator_entry = "Abandonment Cart";
        presenter.updateAbandonmentCartData(abandonCartResponse);
        if (clicked) {
            openBrowsePlan(abandonCartResponse);
        } else {
            showCollapseExpandLayout();
            presenter.updateViewFromAbandonmentCart(false);
        }
        event_recharge_amount_entry = "Abandonment Cart";
        isRechargeAmountEventType = false;
        event_abandonment_cart = "Yes";
    }

    private void openBrowsePlan(AbandonCartResponse abandonCartResponse) {
        // Same as openPlanController but uses the cart's ids and names and skips the operator and
        // circle check.
        pushController(getParentController().getRouter(), SelectPlanPagerController.newInstance(MobileController.this, NucleiPreferences.getInstance().getInt("mobile", 0), abandonCartResponse.getOperatorId(), abandonCartResponse.getCircleId(), presenter.getMobileData().currencyCode, abandonCartResponse.getOperatorName(), abandonCartResponse.getCircleName(), getString(R.string.nu_note_plan_bottom), browsePlanError));
    }


    @Override
    public void showAlertFromCart(CartIDResponse cartIDResponse) {
        hideProgress();
        enableCtaButton();
        if (cartIDResponse.cartUID != null && cartIDResponse.alertResponse.type == 1) {
            cartUID = cartIDResponse.cartUID;
            showSoftDialogAlertCart(cartIDResponse);
        } else if (cartIDResponse.alertResponse.type == 2) {
            Logger.log("showalertfromcart", "" + cartIDResponse.alertResponse.message);
            showHardAlert(cartIDResponse.alertResponse.message);
        }
        event_invalid_plan_error = "Invalid Amount";
        sendSmartTrigger();
    }

    private void sendSmartTrigger() {
        // Refreshes mobile, operator, circle and amount from the presenter's data just before
        // sending; the other labels keep whatever the form flows last set, and the desc slots are
        // positional.
        event_mobile = presenter.getMobileData().mobile;
        event_operator = presenter.getMobileData().operatorName;
        event_circle = presenter.getMobileData().circleName;
        event_recharge_amount = presenter.getMobileData().amount;
        IAnalytics.Builder builder = new IAnalytics.Builder();
        builder.setEventCategory("recharge");
        builder.setEventDesc("recharge_landing");
        builder.setDesc1(event_action);
        builder.setDesc2(event_source);
        builder.setDesc3(event_mobile);
        builder.setDesc4(event_operator);
        builder.setDesc5(event_circle);
        builder.setDesc6(event_recharge_amount);
        builder.setDesc7(event_mobile_entry);
        builder.setDesc8(event_operator_entry);
        builder.setDesc9(event_circle_entry);
        builder.setDesc10(event_recharge_amount_entry);
        builder.setDesc11(event_quick_recharge);
        builder.setDesc12(event_abandonment_cart);
        builder.setDesc13(event_couponIconClicked);
        builder.setDesc14(rechargeValidity);
        builder.setDesc15(String.valueOf(event_invalid_plan_error));
        NucleiAnalyticsTracker.trackAdvanced(builder, true);

    }

    private void enableCtaButton() {
        btnProceedToRecharge.setEnabled(true);
    }

    private void disableCtaButton() {
        btnProceedToRecharge.setEnabled(false);
    }

    private void showSoftDialogAlertCart(CartIDResponse cartIDResponse) {
        // Pushed on the parent router; FadeChangeHandler(false) keeps the form visible underneath
        // the dialog.
        getParentController().getRouter().pushController((RouterTransaction.with(ProceedToReviewDialogController.newInstance(this,cartIDResponse.alertResponse.heading,
                cartIDResponse.alertResponse.message,cartIDResponse.alertResponse.isBlocking)))
                .popChangeHandler(new FadeChangeHandler(false))
                .pushChangeHandler(new FadeChangeHandler(false)));
    }

    private void showSoftDialogOperatorDown(String heading, String body) {
        getParentController().getRouter().pushController((RouterTransaction.with(OperatorDownDialogController.newInstance(heading, body)))
                .popChangeHandler(new FadeChangeHandler(false))
                .pushChangeHandler(new FadeChangeHandler(false)));
    }

    private void removeAmountFromField() {
        // Clearing runs the amount watcher, which turns the symbol black, so the grey set on the
        // next line is the colour that stays.
        edtAmount.setText("");
        txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
    }

    @Override
    public void enableOrFocusAmountEditText() {
        edtAmount.requestFocus();
        edtAmount.setText("");
    }


    @Override
    public void removeBrowseColorTextAndBg() {
        txtBrowsePlan.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.nu_disable_buy_now_button_bg));
        txtBrowsePlan.setTextColor(getResources().getColor(R.color.dark_grey));
    }

    @Override
    public void setBrowsePlanBackground() {
        txtBrowsePlan.setBackgroundResource(R.drawable.nu_buy_now_button_bg);
        txtBrowsePlan.setTextColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
        clearOperatorCircleErrorNotSelected();
    }

    private void setNumberFromContact(String numbers, ContactData data) throws Exception {
        // The presenter takes the contact data first and the locale country second, the reverse of
        // this method's parameters.
        presenter.setNumberFromContact(data,numbers);
    }

    /** The collapse state handler, for the shared consumer. */
    public static void onSwitchChanged(MobileController controller, Boolean collapse) {
        controller.onCollapseOrNot(collapse);
    }

    private void onCollapseOrNot(Boolean collapse) {
        // Hides only on a collapse request made before the layout was ever expanded; any other
        // value shows it and marks it expanded. Example: true after a field gained focus leaves it
        // shown, and false always shows it.
        if (collapse && !isExpanded) {
            hideExpandLayout();
        } else {
            showCollapseExpandLayout();
        }
    }

    private void showCollapseExpandLayout() {
        isExpanded = true;
        linearCollapseExpandLayout.setVisibility(View.VISIBLE);
    }

    /** The browse plan error handler, for the shared consumer. */
    public static void handleBooleanResult(MobileController controller, Boolean aBoolean) {
        controller.errorOnBrowsePlan(aBoolean);
    }

    private void errorOnBrowsePlan(Boolean aBoolean) {
        // Counts each true emission from the plan picker.
        if (aBoolean) {
            event_browse_plan_error++;
        }
    }

    private void extractData() {
        // Fills the fields from the arguments; onRestoreInstanceState may later replace the three
        // payloads from saved state.
        validationResponse = (List<MobileDatacard>) Parcels.unwrap(getArgs().getParcelable(KEY_VALIDATION));
        countries = (List<Country>) Parcels.unwrap(getArgs().getParcelable(KEY_COUNTRY));
        quickRechargeResponse = (QuickRechargeResponse) Parcels.unwrap(getArgs().getParcelable(KEY_QR_LIST));
        rechargeOpenVia = getArgs().getInt(KEY_RECHARGE_OPEN_VIA, 0);
        if (rechargeOpenVia == 1) {
            event_source = "Notifcation";
        } else {
            event_source = "Home Tile";
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the three Parceler payloads are saved; the open-via value and subcategory stay in
        // the arguments.
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_COUNTRY, Parcels.wrap(countries));
        outState.putParcelable(KEY_VALIDATION, Parcels.wrap(validationResponse));
        outState.putParcelable(KEY_QR_LIST, Parcels.wrap(quickRechargeResponse));
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        quickRechargeResponse = (QuickRechargeResponse) Parcels.unwrap(savedInstanceState.getParcelable(KEY_QR_LIST));
        countries = (List<Country>) Parcels.unwrap(savedInstanceState.getParcelable(KEY_COUNTRY));
        validationResponse = (List<MobileDatacard>) Parcels.unwrap(savedInstanceState.getParcelable(KEY_VALIDATION));

    }

    public void isUserFTU(Boolean aBoolean) {
        // Focuses the number field and opens the keyboard only when the flag is true and
        // isAllFieldEmpty returns true, meaning every required input is present.
        if (aBoolean) {
            if (isAllFieldEmpty()) {
                edtMobileNumber.requestFocus();
                AndroidUtilities.showKeyboard(edtMobileNumber);
            }
        }

    }

    public void isLandingCouponOpen(Boolean isOpen) {
        // Only ever sets the label to Yes; a false emission leaves it unchanged.
        if (isOpen) {
            event_couponIconClicked = "Yes";
        }
    }

    @Override
    public void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
    }

    @Override
    public void onAttach(@NonNull View view) {

    }

    /** The clear-number button's click handler. */
    public static void invokeClearSubscriberId(MobileController controller, Object o) {
        controller.clearMobileFromConsumer(o);
    }

    /** The browse-plan button's click handler. */
    public static void invokeOpenPlan(MobileController controller, Object o) {
        controller.openPlanFromConsumer(o);
    }

    /** The proceed button's click handler. */
    public static void invokeProceedToNext(MobileController controller, Object o) {
        controller.proceedNextFromConsumer(o);
    }
}
