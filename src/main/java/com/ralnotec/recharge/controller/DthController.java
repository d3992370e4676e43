/*
 * Runs the DTH recharge form inside a Conductor router. It binds the subscriber ID, operator and
 * amount views and passes each edit and selection to a DthControllerPresenter. It also implements
 * that presenter's view contract, so the presenter can write values, hints and errors back into
 * the form. The operator picker, plan pager, alert dialogs and the cart review screen are reached
 * by pushing controllers on the parent router or by starting an activity, and their results come
 * back through the callback interfaces this class implements. The cart callbacks shown here each
 * hide the full-page loader that starting a cart request put on the target controller.
 */
package com.ralnotec.recharge.controller;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.permissionhelper.PermissionHandler;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.contract.DthPresenterContract;
import com.ralnotec.recharge.interfaces.AbandonmentCartUpdateUICallBack;
import com.ralnotec.recharge.interfaces.AlertCallBackPerformListener;
import com.ralnotec.recharge.interfaces.DeepLinkDataCallBack;
import com.ralnotec.recharge.interfaces.DialogSoftAlertCallBack;
import com.ralnotec.recharge.interfaces.HandleProgressCallBack;
import com.ralnotec.recharge.interfaces.QuickRechargeDataListener;
import com.ralnotec.recharge.interfaces.SelectOperatorCallBack;
import com.ralnotec.recharge.interfaces.SelectPlanCallBack;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.Dth;
import com.ralnotec.recharge.model.DthData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.presenter.DthControllerPresenter;
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter;
import com.ralnotec.recharge.utils.RechargeUtils;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;
import com.torverio.recharge.proto.messages.v1.AlertType;

import io.reactivex.schedulers.Timed;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

/**
 * Every view change goes through the presenter, and the presenter calls back through the contract
 * methods below. The proceed button follows isBtnEnable, except where an error or alert path sets
 * it directly.
 */
public class DthController extends BaseController implements DthPresenterContract.View,
        AbandonmentCartUpdateUICallBack, AlertCallBackPerformListener, DeepLinkDataCallBack, DialogSoftAlertCallBack,
        QuickRechargeDataListener, SelectOperatorCallBack, SelectPlanCallBack {
    private static final String TAG = "DthController";
    private static final String KEY_DATA_VALIDATION = "key_data_validation";
    private static final String KEY_DATA_QUICK_RECHARGE = "key_data_quick_recharge";
    private final static int REQUEST_DATA_PICK_CONTACT = 100;
    private static final long EXIT_TIMEOUT = 2000;

    /**
     * Static, so a single home controller is shared by every DthController.
     * onControllerViewInitialized uses it as the target controller when none was set.
     */
    private static HomeController homeController;
    /**
     * Unwrapped from the arguments and handed to the presenter when it is built.
     */
    private List<Dth> dthValidation;
    private QuickRechargeResponse quickRechargeResponse;
    private View edtSubscriberIdLine, edtOperatorLine, edtAmountLine;
    private EditText edtSubscriberId;
    private TextInputLayout tilSubcriberId;
    private NuEditText edtAmountSubscriber;
    private NuTextView txtDthContact, txtOperatorDth, txtBrowsePlan, txtOperatorError, tvLabelOperatorCircle,
            txtSoftHardAlertText;
    private NuTextView txtCurrencyCode;
    private Button btnProceedToRecharge;
    private RxSchedulersAbstractBase rxSchedulersAbstractBase;
    private ImageView imgContactDth, imgOperatorIcon, imgCrossDthEdt, imgAlertClose;
    private RelativeLayout dthHideLLayout;
    private RelativeLayout relativeLayoutContent;
    private LinearLayout subscriberIdLLayout;
    /**
     * Back press events. Each registerBackButtonClick call subscribes a timing chain to this
     * subject before handleBack emits on it.
     */
    private PublishSubject<Boolean> backButtonClickSource = PublishSubject.create();

    private RechargeApi rechargeApi;
    /**
     * Collapse requests from outside. true hides the expandable part of the form unless it has
     * already been expanded.
     */
    private PublishSubject<Boolean> dthCollapseState;
    private DthControllerPresenter presenter;
    /**
     * Set by goToCartReviewPage or by a type 1 cart alert. The alert and action callbacks that
     * open the review screen later read it.
     */
    private String cartUID;
    /**
     * Handed to every plan pager pushed from this class.
     */
    private PublishSubject<Boolean> browsePlanError = PublishSubject.create();
    /**
     * true means the next back press shows the exit toast. backClickFunctionality clears it, and
     * isBackPressWithinWindow sets it again when presses are at least EXIT_TIMEOUT apart.
     */
    private boolean clickCounter = true;
    /**
     * Once true, collapse events no longer hide the form. Nothing in this class sets it back to
     * false.
     */
    private boolean isExpanded = false;
    /**
     * Set by the abandonment cart CTA, so that the next onSelectedPlan finishes the cart flow and
     * then clears the flag.
     */
    private boolean isAbandonmentCartClicked = false;

    private ProgressDialog progressDialog;

    @Override
    public String getString(@StringRes int resId) {
        // Goes through getActivity, so it only works while the controller is attached to an
        // activity.
        return getActivity().getString(resId);
    }

    /**
     * Bundle keys that onDeepLinkDataCallback reads.
     */
    private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_RECHARGE_AMOUNT = "amount";
    private static final String KEY_OPERATOR_ID = "operator_id";
    private static final String KEY_CIRCLE_ID = "circle_id";
    private static final String KEY_RECHARGE_MODE = "recharge_mode";
    private static final String KEY_OPERATOR_NAME = "operator_name";
    private static final String KEY_OPERATOR_LOGO_URL = "operator_logo_url";
    private static final String KEY_CIRCLE_NAME = "circle_name";
    private static final String KEY_IS_OPERATOR_SELECTION_DISABLED = "is_operator_selection_disabled";
    private static final String KEY_RECHARGE_TYPE = "recharge_type";

    /**
     * Fixed circle id passed to each plan pager pushed from here.
     */
    private static final int CIRCLE_ID = 100;

    /**
     * Conductor can only rebuild a controller through a no-arg or Bundle constructor. This
     * two-argument constructor is used only by newInstance, so the caller's collapse subject is
     * only set on that path. A rebuilt controller gets its own subject.
     */
    public DthController(Bundle arg, PublishSubject<Boolean> dthCollapseState) {
        super(arg);
        this.dthCollapseState = dthCollapseState;
        // Expects the two keys that newInstance writes. Both values are Parceler-wrapped, so they
        // must be unwrapped here.
        dthValidation = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_VALIDATION));
        quickRechargeResponse = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_QUICK_RECHARGE));
    }

    public DthController() {
        // No arguments are read on this path. onControllerViewInitialized still calls
        // extractBundleData on the controller's own args.
        this.dthCollapseState = PublishSubject.create();
    }

    public static DthController newInstance(List<Dth> dthValidation, QuickRechargeResponse
            quickRechargeResponse, PublishSubject<Boolean> dthCollapseState) {
        Bundle args = new Bundle();
        // Parcels.wrap makes the list storable in a Bundle. The constructor unwraps it again.
        args.putParcelable(KEY_DATA_VALIDATION, Parcels.wrap(dthValidation));
        args.putParcelable(KEY_DATA_QUICK_RECHARGE, Parcels.wrap(quickRechargeResponse));
        DthController controller = new DthController(args, dthCollapseState);
        return controller;
    }

    /**
     * Stores the home controller used as target controller when none is set.
     */
    public static void newInstance(HomeController homeController) {
        DthController.homeController = homeController;
    }

    private void extractBundleData() {
        // Re-read on every view initialization, so the list is set before initComponents builds
        // the presenter with it.
        dthValidation = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_VALIDATION));
    }

    private void initComponents() {
        rxSchedulersAbstractBase = NucleiApplication.getInstance().getComponent().getRxSchedular();
        rechargeApi = RechargeApplication.getInstance().getComponent().getRechargeApi();
        // The presenter gets this view, the validation list, the lifecycle container and the
        // schedulers. It must exist before any listener is attached, because every listener calls
        // into it.
        presenter = new DthControllerPresenter(this, dthValidation, lifecycle, rxSchedulersAbstractBase, rechargeApi);
        progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getActivity().getString(R.string.nu_please_wait));
        // Built here with a wait message, and it cannot be cancelled by the user.
        this.progressDialog.setCancelable(false);
    }

    private void initView() {
        subscriberIdLLayout = (LinearLayout) findView(R.id.subscriberIdLinearLayout);
        dthHideLLayout = (RelativeLayout) findView(R.id.dthHideLayout);
        edtSubscriberId = (EditText) findView(R.id.edtSubscriberId);
        imgCrossDthEdt = (ImageView) findView(R.id.imgCrossDthSubscriber);
        imgContactDth = (ImageView) findView(R.id.imgOpenContactDthSubscriber);
        edtAmountSubscriber = (NuEditText) findView(R.id.edtEnterAmountDth);
        txtDthContact = (NuTextView) findView(R.id.txtContactNameErrorDth);
        txtOperatorDth = (NuTextView) findView(R.id.txtOperatorDth);
        txtBrowsePlan = (NuTextView) findView(R.id.txtBrowsePlanDth);
        btnProceedToRecharge = (Button) findView(R.id.btnProceedToRechargeDth);
        txtOperatorError = (NuTextView) findView(R.id.txtOperatorError);
        relativeLayoutContent = (RelativeLayout) findView(R.id.relativeDthContentView);
        txtSoftHardAlertText = (NuTextView) findView(R.id.txtSoftAlertMobile);
        imgAlertClose = (ImageView) findView(R.id.imgRemoveSoftAlert);
        edtSubscriberIdLine = findView(R.id.viewNotFocus);
        edtOperatorLine = findView(R.id.underLineOperatorDth);
        tilSubcriberId = (TextInputLayout) findView(R.id.til_SubscriberId);
        edtAmountLine = findView(R.id.dthAmountViewLine);
        txtCurrencyCode = (NuTextView) findView(R.id.txt_currency_code);
        imgOperatorIcon = (ImageView) findView(R.id.imgOperatorIcon);
        tvLabelOperatorCircle = (NuTextView) findView(R.id.tv_label_OperatorCircle);
        // Stays hidden until onSelectedOperator or loadOperatorNameView shows it for a chosen
        // operator.
        ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
        edtAmountSubscriber.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Starts disabled. btnEnableOrDisable turns it on once the subscriber ID, the amount and
        // the operator are all set.
        btnProceedToRecharge.setEnabled(false);
        edtAmountSubscriber.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        com.ralnotec.sdk.utilities.ViewUtils.setSrcCompatRight(txtOperatorDth, getActivity(),
                R.drawable.ic_keyboard_arrow_right_black_24dp);
    }

    private void setObserver() {
        // Every emission is routed through showExpandOrCollapseState. The subscription is held in
        // lifecycle.
        lifecycle.add(dthCollapseState.subscribe(collapseState -> {
            showExpandOrCollapseState(collapseState);
        }));
    }

    private void showExpandOrCollapseState(Boolean collapseState) {
        // For example, true before any expansion hides the layout. true after an expansion, or any
        // false, shows it and marks it expanded.
        if (collapseState && !isExpanded) {
            hideExpandedView();
        } else {
            showExpandedView();
        }
    }

    private void hideExpandedView() {
        dthHideLLayout.setVisibility(View.GONE);
    }

    private void showExpandedView() {
        isExpanded = true;
        dthHideLLayout.setVisibility(View.VISIBLE);
    }

    private int getSubcategoryId() {
        // Subcategory id stored under "dth", or 0 when absent. It is passed to the operator
        // picker, the plan pager and the review activity.
        return NucleiPreferences.getInstance().getInt("dth", 0);
    }

    private void edtSubscriberIdFocusListener() {
        edtSubscriberId.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The underline takes the theme's primary color while the field has focus and
                // returns to grey when focus leaves.
                edtSubscriberIdLine.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
            } else {
                edtSubscriberIdLine.setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
            }
        });
    }

    private void edtSubscriberIdTextWater() {
        edtSubscriberId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear icon, expands the form, stores the value and runs
                // the presenter's series check. Empty text only stores the empty value and hides
                // the error and the clear icon.
                if (s.toString().length() > 0) {
                    ViewUtils.setVisibility(imgCrossDthEdt, View.VISIBLE);
                    showExpandedView();
                    presenter.updateSubscriberId(s.toString());
                    presenter.checkSeriesValidateSubscriberId();
                } else {
                    presenter.updateSubscriberId(s.toString());
                    ViewUtils.setVisibility(txtDthContact, View.INVISIBLE);
                    ViewUtils.setVisibility(imgCrossDthEdt, View.GONE);
                }
                // Runs for both branches, so clearing the field disables the proceed button again.
                btnEnableOrDisable();
            }
        });
    }

    private void edtAmountFocusLisnter() {
        edtAmountSubscriber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                edtAmountLine.setBackgroundColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
            } else {
                edtAmountLine.setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
                // The currency label turns dark grey only if the amount is empty when focus
                // leaves; otherwise it stays black.
                if (edtAmountSubscriber.getText().toString().isEmpty()) {
                    txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
                }
            }
        });
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_dth;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        // The order matters. Args are read before the presenter is built, and the presenter and
        // views exist before listeners that use them are attached.
        extractBundleData();
        initComponents();
        // Keeps a target controller set so the loader methods can reach the home screen, even for
        // a controller that was not given one.
        if (getTargetController() == null) {
            setTargetController(DthController.homeController);
        }
        // RETAIN_DETACH keeps the view across detach, so typed values survive pushing the picker
        // controllers.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        initView();
        setObserver();
        edtSubscriberIdTextWater();
        edtSubscriberIdFocusListener();
        setClickListeners();
        edtAmountSubscriberTextListener();
        edtAmountFocusLisnter();
        // The Done action hides the keyboard and consumes the event. Other actions fall through to
        // default handling.
        edtAmountSubscriber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AndroidUtilities.hideKeyboard(getActivity());
                    return true;
                }
                return false;
            }
        });
        // Seeds the presenter with an empty amount before any typing.
        presenter.updateAmountFromEditText("");
        imgContactDth.setBackgroundResource(R.drawable.nu_vc_contacts);
        AndroidUtilities.setCustomColorForImageView(imgContactDth, R.color.gray_dark, getActivity());
    }

    private void edtAmountSubscriberTextListener() {
        edtAmountSubscriber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including setText calls from loadAmountView and deep
                // links, so merchantProdMap is cleared whenever the amount text changes.
                presenter.getDthData().merchantProdMap = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.updateAmountFromEditText(s.toString());
                txtCurrencyCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                // Empty text clears the amount error. That enables the button, but the
                // btnEnableOrDisable call that follows disables it again because the amount is
                // blank.
                if (s.toString().length() == 0) {
                    showAmountError("");
                }
                // The amount is only checked once an operator id above 0 is set and the text is
                // non-empty.
                if (presenter.getDthData().operatorId > 0) {
                    if (s.toString().length() > 0) {
                        presenter.isAmountNumberValidate();
                    }
                }
                btnEnableOrDisable();
            }
        });
    }

    private void setClickListeners() {
        // Each click stream is held in lifecycle along with the other subscriptions.
        lifecycle.add(RxViewUtil.click(imgCrossDthEdt).subscribe(v -> {
            clearDthField();
        }));
        lifecycle.add(RxViewUtil.click(txtBrowsePlan).subscribe(v -> {
            openPlans();
        }));
        lifecycle.add(RxViewUtil.click(imgContactDth).subscribe(v -> {
            openContactBook();
        }));
        lifecycle.add(RxViewUtil.click(txtOperatorDth).subscribe(v -> {
            openOperator();
        }));
        lifecycle.add(RxViewUtil.click(btnProceedToRecharge).subscribe(o -> {
            checkValidation();
        }));
    }

    private void openOperator() {
        showExpandedView();
        // The picker gets this controller as its callback, and the choice returns through
        // onSelectedOperator.
        pushController(getParentController().getRouter(), SelectOperatorController.newInstance(this, getSubcategoryId()));

    }

    private void checkValidation() {
        // Nothing happens unless the presenter accepts the subscriber ID with the current data.
        if (presenter.isValidCombination(getSubscriberId())) {
            // Clearing the error enables the button, so it is disabled right after. That blocks a
            // second tap while the cart id is fetched.
            showAmountError("");
            disableCtaButton();
            showFullPageLoader();
            AndroidUtilities.hideKeyboard(getActivity());
            // The presenter answers through goToCartReviewPage, showMessageFromCartId or
            // showAlertFromCart, and each of these hides the loader.
            presenter.fetchCartId();
        }
    }

    @Override
    public void goToCartReviewPage(String cartUID) {
        this.cartUID = cartUID;
        hideProgressDialog();
        enableCtaButton();
        // Opens review with the cart UID, the "dth" type and the stored subcategory id. The button
        // was re-enabled just before.
        RechargeCartReviewActivity.start(getActivity(), cartUID, "dth", getSubcategoryId());
    }

    private void clearDthField() {
        // setText("") fires the subscriber watcher's empty branch, which stores the empty ID and
        // hides the clear icon.
        imgContactDth.setBackgroundResource(R.drawable.nu_vc_contacts);
        txtDthContact.setVisibility(View.INVISIBLE);
        edtSubscriberId.setText("");
    }

    private void openPlans() {
        // Plans need an operator id above 0. Without one, only a toast is shown.
        if (presenter.getDthData().operatorId > 0) {
            pushController(getParentController().getRouter(), SelectPlanPagerController.newInstance(this,
                    getSubcategoryId(), presenter.getDthData().operatorId,
                    CIRCLE_ID, presenter.getDthData().currencyCode, presenter.getDthData()
                            .operatorName, "",
                    presenter.getDthNote(), browsePlanError));
        } else {
            showToast(R.string.nu_select_operator);
        }

    }

    private void openContactBook() {
        // Only the READ_CONTACTS result is read. A code other than the two handled cases does
        // nothing.
        PermissionHandler.request(getActivity(), new String[]{Manifest.permission.READ_CONTACTS})
                .setListener(result -> {
                    // An empty result map does nothing.
                    if (!BasicUtils.isNullOrEmpty(result)) {
                        // 0: granted, -2: permanently blocked
                        switch (result.get(Manifest.permission.READ_CONTACTS)) {
                            case 0: {
                                // The contact picker's reply arrives in onActivityResult under
                                // REQUEST_DATA_PICK_CONTACT.
                                startActivityForResult(AndroidUtilities.getContactIntent(),
                                        REQUEST_DATA_PICK_CONTACT);
                                break;
                            }
                            case -2: {
                                showPermissionPopup();
                                break;
                            }
                        }
                    }
                });

    }

    private String getSubscriberId() {
        // Trimmed, so an ID made only of spaces counts as empty.
        return edtSubscriberId.getText().toString().trim();
    }

    private void showPermissionPopup() {
        // Shown when the permission is permanently blocked. Its callback,
        // onContactPermissionDenied, has an empty body.
        PermissionUtils.askBlockedPermission(getActivity(), R.string.nu_title_read_contact_block,
                R.string.nu_read_contact_description, false, () -> onContactPermissionDenied());
    }

    public void onContactPermissionDenied() {
    }

    @Override
    public boolean handleBack() {
        // With any field filled, the press goes through the timed chain. With all fields empty,
        // the activity finishes at once.
        if (!isAllFieldEmpty()) {
            registerBackButtonClick();
            backButtonClickSource.onNext(true);
        } else {
            getActivity().finish();
        }
        // Always returns true, so the router never handles back itself.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQUEST_DATA_PICK_CONTACT:
                // Only RESULT_OK is handled. A null URI is logged and ignored.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // The device locale's country is sent along with the picked number.
                    String countryCode = getActivity().getResources().getConfiguration().locale.getCountry();
                    if (null != uri) {
                        // The number is read on the io scheduler and given to the presenter on the
                        // main thread. Errors are only printed.
                        lifecycle.add(RechargeUtils.getObservableExtractNumberFromContacts(uri, getActivity())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(number -> presenter.setDthNumberFromContact(number,
                                        countryCode), Throwable::printStackTrace));
                    } else {
                        Logger.log(TAG, "Not able to get Data from Contacts");
                    }
                }
                break;
        }
    }

    private boolean isAllFieldEmpty() {
        // true only when the subscriber ID and the amount are blank and no operator is set. The
        // helpers below return true for filled fields.
        return !isMobileNumberFieldEmpty() && !isAmountFieldEmpty() && !isSpCodeEmpty();
    }

    private boolean isBtnEnable() {
        // true only when the subscriber ID and the amount hold text and an operator id other than
        // 0 is set.
        return isMobileNumberFieldEmpty() && isAmountFieldEmpty() && isSpCodeEmpty();
    }

    private boolean isMobileNumberFieldEmpty() {
        // Returns true when the trimmed text is non-empty.
        return !TextUtils.isEmpty(edtSubscriberId.getText().toString().trim());
    }

    private boolean isAmountFieldEmpty() {
        return !TextUtils.isEmpty(edtAmountSubscriber.getText().toString().trim());
    }

    private boolean isSpCodeEmpty() {
        // Null data counts as no operator. Otherwise any operatorId other than 0 counts as set.
        if (getDthData() == null)
            return false;
        return getDthData().operatorId != 0;
    }

    private void registerBackButtonClick() {
        // Emissions are debounced by 100 ms and run backClickFunctionality on the main thread.
        // Each one is timed against the previous emission, and the first is skipped because it has
        // no real gap. Only gaps under EXIT_TIMEOUT reach exitOnBackPress.
        lifecycle.add(backButtonClickSource.debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(next -> backClickFunctionality())
                .timeInterval(TimeUnit.MILLISECONDS)
                .skip(1)
                .filter(this::isBackPressWithinWindow)
                .subscribe(this::exitOnBackPress));
    }

    private boolean isBackPressWithinWindow(Timed<?> timedInterval) {
        // For example, a gap of 1500 ms clears clickCounter and passes the filter. A gap of 2500
        // ms sets clickCounter, so the toast shows again, and the press is filtered out.
        if (timedInterval.time() >= EXIT_TIMEOUT) {
            clickCounter = true;
        } else {
            clickCounter = false;
        }
        return (timedInterval.time() < EXIT_TIMEOUT);
    }

    private void exitOnBackPress(Timed<?> timedMillis) {
        getActivity().finish();
    }

    /** The back press window filter, for the shared predicate. */
    public static boolean filterTimedEvent(DthController controller, Timed<?> timedInterval) {
        return controller.isBackPressWithinWindow(timedInterval);
    }

    /** The second back press within the window, for the shared consumer. */
    public static void consumeTimed(DthController controller, Timed<?> timedMillis) {
        controller.exitOnBackPress(timedMillis);
    }

    private void backClickFunctionality() {
        isAllFieldEmpty();
        // The toast shows only while clickCounter is true and then clears it, so repeated presses
        // inside the window do not repeat it.
        if (clickCounter) {
            clickCounter = false;
            showToast(getResources().getString(R.string.nu_back_press_msg));
            Logger.log(TAG, "Press me");
        }
    }

    @Override
    public void requestAmount() {
        // Called by the presenter to move the cursor to the amount field.
        edtAmountSubscriber.requestFocus();
    }

    private void clearFocus() {
        // Turning focusability off drops the field's focus, and turning it back on lets the user
        // tap it again.
        edtSubscriberId.setFocusableInTouchMode(false);
        edtSubscriberId.setFocusable(false);
        edtSubscriberId.setFocusableInTouchMode(true);
        edtSubscriberId.setFocusable(true);
    }

    private void clearAmountFocus() {
        edtAmountSubscriber.setFocusableInTouchMode(false);
        edtAmountSubscriber.setFocusable(false);
        edtAmountSubscriber.setFocusableInTouchMode(true);
        edtAmountSubscriber.setFocusable(true);
    }

    @Override
    public void setBackgroundBrowsePlan() {
        // Styles Browse Plan as active and clears any operator error.
        txtBrowsePlan.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.nu_buy_now_button_bg));
        txtBrowsePlan.setTextColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
        showOperatorError("");
    }

    @Override
    public void setHintPlaceHolder(String hint, int maxLength) {
        tilSubcriberId.setHint(hint);
        // Replaces every existing filter on the field with a single length filter of maxLength.
        edtSubscriberId.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override
    public void enableContactBook() {
        AndroidUtilities.setCustomColorForImageView(imgContactDth, AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()), getActivity());
    }

    @Override
    public void showSubscriberIdError(String error) {
        // An empty message hides the label. The jiggle and setText run in both cases.
        if (error.isEmpty()) {
            ViewUtils.setVisibility(txtDthContact, View.INVISIBLE);
        } else {
            ViewUtils.setVisibility(txtDthContact, View.VISIBLE);
        }
        ViewUtils.jiggleView(getActivity(), txtDthContact, 1);
        txtDthContact.setText(error);
    }

    @Override
    public void showOperatorError(String error) {
        if (error.isEmpty()) {
            ViewUtils.setVisibility(txtOperatorError, View.INVISIBLE);
        } else {
            ViewUtils.setVisibility(txtOperatorError, View.VISIBLE);
        }
        txtOperatorError.setText(error);
        ViewUtils.jiggleView(getActivity(), txtOperatorError, 1);
    }

    private void showSoftDialogOperatorDown(String headerTitle, String body) {
        // Pushed on the parent router with fade handlers for both push and pop.
        getParentController().getRouter().pushController(RouterTransaction.with(OperatorDownDialogController.newInstance(headerTitle, body))
                .popChangeHandler(new FadeChangeHandler(false)).pushChangeHandler(new FadeChangeHandler(false)));
    }

    private void disableCtaButton() {
        btnProceedToRecharge.setEnabled(false);
    }

    private void showFullPageLoader() {
        // The target controller must implement HandleProgressCallBack or the cast fails. This
        // router is popped to its root before the loader is shown.
        Controller homeController = getTargetController();
        if (homeController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) homeController).showProgressFullPage();
        }
    }

    private void hideFullPageLoader() {
        Controller homeController = getTargetController();
        if (homeController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) homeController).hideProgressFullPage();
        }
    }

    private void enableCtaButton() {
        btnProceedToRecharge.setEnabled(true);
    }

    public void showAnimationForAnimation(boolean isOperatorChange) {
        // Fades the three underlines from the primary color to grey over 250 ms. With 3 repeats
        // that is four passes, about 1000 ms in all.
        int colorFrom = AndroidUtilities.getColor(R.attr.colorPrimary, getActivity());
        int colorTo = getResources().getColor(R.color.color_grey_underline);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(250);
        colorAnimation.setRepeatCount(3);
        colorAnimation.addUpdateListener(animator -> {
            edtSubscriberIdLine.setBackgroundColor((int) animator.getAnimatedValue());
            edtAmountLine.setBackgroundColor((int) animator.getAnimatedValue());
            edtOperatorLine.setBackgroundColor((int) animator.getAnimatedValue());
        });
        colorAnimation.start();
    }

    @Override
    public void showAmountError(String error) {
        // An empty message enables the button whatever the other fields hold. A non-empty one
        // disables it and shows the alert text.
        if (error.isEmpty()) {
            enableCtaButton();
            ViewUtils.setVisibility(txtSoftHardAlertText, View.GONE);
        } else {
            disableCtaButton();
            ViewUtils.setVisibility(txtSoftHardAlertText, View.VISIBLE);
        }
        txtSoftHardAlertText.setText(error);
    }

    private DthData getDthData() {
        return presenter.getDthData();
    }

    private void btnEnableOrDisable() {
        btnProceedToRecharge.setEnabled(isBtnEnable());
    }

    @Override
    public void updateSubscriberId(String mobileNumber) {
        // setText fires the subscriber watcher. After that, both fields lose focus.
        edtSubscriberId.setText(mobileNumber);
        clearAmountFocus();
        clearFocus();
    }

    @Override
    public void onSelectedOperator(OperatorData.Operator operator) {
        // Browse Plan is styled first, and that also clears the operator error. The presenter then
        // gets the operator before the series check and the hint use it.
        setBackgroundBrowsePlan();
        presenter.updateOperator(operator);
        ViewUtils.setVisibility(tvLabelOperatorCircle, View.VISIBLE);
        txtOperatorDth.setText(Html.fromHtml("<font color='Black'>" + operator.name + "</font>"));
        presenter.checkSeriesValidateSubscriberId();
        presenter.setHintInEditText(operator);
        // TOAST shows a dismissable note dialog and clears the inline error. INLINE disables the
        // button and shows the message under the operator. Other types do nothing here.
        if (operator.alertType != null) {
            switch (operator.alertType) {
                case TOAST: {
                    showSoftDialogOperatorDown(getString(R.string.nu_note), operator.message);
                    showOperatorError("");
                    break;
                }
                case INLINE: {
                    disableCtaButton();
                    showOperatorError(operator.message);
                    break;
                }
            }
        } else {
            showOperatorError("");
        }
        edtSubscriberId.requestFocus();
        // An INLINE alert skips this recompute, so the button stays disabled.
        if (operator.alertType != AlertType.INLINE) {
            btnEnableOrDisable();
        }
    }

    @Override
    public void onSelectedPlan(OperatorPlans.PlanList data) {
        clearAmountFocus();
        // The presenter fills the amount, which reaches loadAmountView and the amount watcher.
        presenter.updateAmount(data);
        // Only a plan picked from the abandonment cart flow expands the form, tells the presenter
        // true and asks the home screen to remove the cart UI.
        if (isAbandonmentCartClicked) {
            isAbandonmentCartClicked = false;
            showExpandedView();
            presenter.updateAbandonmentCartResponseData(true);
            removeAbandonmentCartUi();
        }
    }

    @Override
    public void loadOperatorImgUrl(String operatorImageUrl) {
        // A null or empty URL leaves the icon as it was.
        if (!BasicUtils.isNullOrEmpty(operatorImageUrl)) {
            imgOperatorIcon.setVisibility(View.VISIBLE);
            Glide.with(imgOperatorIcon)
                    .load(operatorImageUrl)
                    .into(imgOperatorIcon);
        }
    }

    @Override
    public void loadAmountView(String amount) {
        // For example, "199.00" splits to "199" and "00", and 0 is not above 0, so "199" is shown.
        // "199.50" is shown as it is.
        if (String.valueOf(amount).contains(".")) {
            String[] pre = String.valueOf(amount).split("\\.");
            if (Integer.parseInt(pre[1]) <= 0)
                edtAmountSubscriber.setText(pre[0]);
            else
                edtAmountSubscriber.setText(amount);
        } else {
            edtAmountSubscriber.setText(amount);
        }
    }

    @Override
    public void loadSubscriberIdView(String subscriberId) {
        // setText fires the subscriber watcher, so the presenter receives the value again.
        edtSubscriberId.setText(subscriberId);
    }

    @Override
    public void loadOperatorNameView(String operatorName, boolean isQuickRecharge) {
        // Quick recharge hides the subscriber ID block. Otherwise the label is shown only when the
        // name is non-empty.
        if (isQuickRecharge) {
            ViewUtils.setVisibility(subscriberIdLLayout, View.GONE);
        } else {
            if (operatorName.isEmpty()) {
                ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
            } else {
                ViewUtils.setVisibility(tvLabelOperatorCircle, View.VISIBLE);
            }
            txtOperatorDth.setText(Html.fromHtml("<font color='Black'>" + operatorName + "</font>"));
        }
    }

    @Override
    public void onDeepLinkDataCallback(Bundle bundle) {
        // Only keys present in the bundle are copied. A null bundle changes nothing.
        DeepLinkData deepLinkData = new DeepLinkData();
        if (bundle != null) {
            if (bundle.containsKey(KEY_SUBSCRIBER_ID)) {
                deepLinkData.subscriberId = bundle.getString(KEY_SUBSCRIBER_ID);
                // The subscriber ID and the amount are also written to the fields, which fires
                // their watchers before the presenter gets the full deep link data.
                edtSubscriberId.setText(deepLinkData.subscriberId);
            }
            if (bundle.containsKey(KEY_COUNTRY_CODE)) {
                deepLinkData.countryCode = bundle.getInt(KEY_COUNTRY_CODE);
            }
            if (bundle.containsKey(KEY_RECHARGE_AMOUNT)) {
                deepLinkData.amount = bundle.getString(KEY_RECHARGE_AMOUNT);
                edtAmountSubscriber.setText(deepLinkData.amount);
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
                deepLinkData.operatorName = bundle.getString(KEY_OPERATOR_NAME);
            }
            if (bundle.containsKey(KEY_OPERATOR_LOGO_URL)) {
                deepLinkData.operatorLogoUrl = bundle.getString(KEY_OPERATOR_LOGO_URL);
            }
            if (bundle.containsKey(KEY_CIRCLE_NAME)) {
                deepLinkData.circleName = bundle.getString(KEY_CIRCLE_NAME);
            }
            if (bundle.containsKey(KEY_IS_OPERATOR_SELECTION_DISABLED)) {
                deepLinkData.isOperatorSelectionDisabled = bundle.getBoolean(KEY_IS_OPERATOR_SELECTION_DISABLED);
            }
            // Called after the fields are set, with whatever keys were found.
            presenter.updateDataFromDeepLink(deepLinkData);
        }
    }

    @Override
    public void onQuickRechargeDataListener(QuickRecharge quickRecharge, int position) {
        // The position argument is not used here. The presenter fills the form from the quick
        // recharge entry.
        presenter.updateDthDataFromQuickRecharge(quickRecharge);
        showExpandedView();
        // Observable.just emits at once, so the underline animation starts right away.
        lifecycle.add(Observable.just(true).subscribe(post -> showAnimationForAnimation(true)));

    }

    @Override
    public void showMessageFromCartId(String message) {
        hideProgressDialog();
        showToast(message);
    }

    @Override
    public void showAlertFromCart(CartIDResponse cartIDResponse) {
        hideProgressDialog();
        // Type 1 with a cart UID stores the UID and asks for confirmation. Type 2 shows the
        // technical issue popup. Any other type only hides the loader.
        if (cartIDResponse.cartUID != null && cartIDResponse.alertResponse.type == 1) {
            cartUID = cartIDResponse.cartUID;
            showSoftDialogAlertCart(cartIDResponse);
        } else if (cartIDResponse.alertResponse.type == 2) {
            showDialogPopUp(NucleiApplication.getInstanceContext().getString(R.string.nu_techniacl_issue),
                    NucleiApplication.getInstanceContext().getString(R.string.nu_technical_issue_desc), 0);
        }
    }

    @Override
    public void showDialogPopUp(String header, String message, int responseCode) {
        // Registers this controller as the DialogController listener before the popup is pushed on
        // the parent router.
        DialogController.setListener((DialogSoftAlertCallBack) this);
        showPopup(getParentController().getRouter(), OperatorDownDialogController.newInstance(header, message));
    }

    private void showSoftDialogAlertCart(CartIDResponse cartIDResponse) {
        // The dialog gets this controller as its callback, and its choice returns through
        // onActionPerformType.
        getParentController().getRouter().pushController(RouterTransaction.with(ProceedToReviewDialogController.newInstance(this, cartIDResponse.alertResponse.heading,
                cartIDResponse.alertResponse.message, cartIDResponse.alertResponse.isBlocking))
                .popChangeHandler(new FadeChangeHandler(false)).pushChangeHandler(new FadeChangeHandler(false)));
    }

    private void removeAbandonmentCartUi() {
        // Same target cast and pop to root as the loader methods.
        Controller homeController = getTargetController();
        if (homeController != null) {
            getRouter().popToRoot();
            ((HandleProgressCallBack) homeController).removeAbandonmentCartUI();
        }
    }

    @Override
    public void onAlertCallback(int position) {
        // Only position 2 reacts. It re-enables the button and opens review with the stored cart
        // UID.
        switch (position) {
            case 2: {
                enableCtaButton();
                RechargeCartReviewActivity.start(getActivity(), cartUID, "dth", getSubcategoryId());
            }
        }
    }

    @Override
    public void onActionPerformType(int actionPerformType) {
        // 1 opens review with the stored cart UID. 2 opens the plan pager, which needs an operator
        // to be set.
        switch (actionPerformType) {
            case 1: {
                RechargeCartReviewActivity.start(getActivity(), cartUID, "dth", getSubcategoryId());
                break;
            }
            case 2: {
                openPlans();
            }
        }
    }

    @Override
    public void hideProgressDialog() {
        // Hides the full-page loader on the target controller.
        hideFullPageLoader();
    }

    @Override
    public void onAbandonmentCartCta(@NotNull AbandonCartResponse abandonCartResponse, boolean isEnable) {
        // The flag is kept so that onSelectedPlan can finish the cart flow once a plan is picked.
        isAbandonmentCartClicked = isEnable;
        presenter.updateAbandonmentCartResponse(abandonCartResponse);
        if (isEnable) {
            openPlansByAbandonmentCart(abandonCartResponse);
        } else {
            showExpandedView();
            presenter.updateAbandonmentCartResponseData(false);
        }
    }

    private void openPlansByAbandonmentCart(AbandonCartResponse abandonCartResponse) {
        // The note is updated for the cart's operator first, so getDthNote returns it when the
        // pager is built with that operator's id and name.
        presenter.updateDthNote(abandonCartResponse.getOperatorId());
        pushController(getParentController().getRouter(), SelectPlanPagerController.newInstance(this,
                getSubcategoryId(), abandonCartResponse.getOperatorId(),
                CIRCLE_ID, presenter.getDthData().currencyCode, abandonCartResponse
                        .getOperatorName(), "",
                presenter.getDthNote(), browsePlanError));
    }

}
