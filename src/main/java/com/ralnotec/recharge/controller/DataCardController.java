/*
 * Runs the data-card recharge form. The user enters a subscriber number, picks an operator and
 * circle, and sets an amount, then proceeds to cart review. Field listeners and callbacks from the
 * child pickers (operator, plan, quick recharge, abandonment cart, deep link, contacts) pass
 * values to DataCardControllerPresenter, which holds the DataCardData state. The presenter calls
 * back through the View contract to update text, focus, alerts and the CTA button. Choosing
 * postpaid with a full-length number can start a bill fetch that fills the amount and locks it.
 * Proceed validates the form, shows the host's full-page loader and asks for a cart id, and the
 * reply opens review, a dialog or an inline alert; back and proceed also send an analytics event
 * built from the event_* fields.
 */
package com.ralnotec.recharge.controller;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bumptech.glide.Glide;
import com.torverio.recharge.proto.messages.v1.GetBillResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.analytics.interfaces.IAnalytics;
import com.ralnotec.permissionhelper.PermissionHandler;
import com.ralnotec.permissionhelper.PermissionUtils;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.RechargeApplication;
import com.ralnotec.recharge.activity.RechargeCartReviewActivity;
import com.ralnotec.recharge.contract.DataCardPresenterContract;
import com.ralnotec.recharge.interfaces.AbandonmentCartUpdateUICallBack;
import com.ralnotec.recharge.interfaces.AlertCallBackPerformListener;
import com.ralnotec.recharge.interfaces.DeepLinkDataCallBack;
import com.ralnotec.recharge.interfaces.DialogSoftAlertCallBack;
import com.ralnotec.recharge.interfaces.HandleProgressCallBack;
import com.ralnotec.recharge.interfaces.QuickRechargeDataListener;
import com.ralnotec.recharge.interfaces.SelectCircleCallBack;
import com.ralnotec.recharge.interfaces.SelectOperatorCallBack;
import com.ralnotec.recharge.interfaces.SelectPlanCallBack;
import com.ralnotec.recharge.model.AbandonCartResponse;
import com.ralnotec.recharge.model.CartIDResponse;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.DataCardData;
import com.ralnotec.recharge.model.DeepLinkData;
import com.ralnotec.recharge.model.MobileDatacard;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.model.QuickRecharge;
import com.ralnotec.recharge.model.QuickRechargeResponse;
import com.ralnotec.recharge.model.SubCategoryItem;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.presenter.DataCardControllerPresenter;
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter;
import com.ralnotec.recharge.utils.RechargeUtils;
import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.NucleiPreferences;
import com.ralnotec.sdk.analytics.NucleiAnalyticsTracker;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuEditText;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Timed;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

public class DataCardController extends BaseController implements DataCardPresenterContract.View,
    AlertCallBackPerformListener, SelectOperatorCallBack,
    QuickRechargeDataListener, SelectPlanCallBack, DialogSoftAlertCallBack, SelectCircleCallBack, AbandonmentCartUpdateUICallBack, DeepLinkDataCallBack {

  private static final String TAG = DataCardController.class.getSimpleName();
  /**
   * Expected subscriber number length, also given to the presenter. Reaching exactly 10 characters
   * triggers operator detection and a bill fetch attempt.
   */
  private static final int SUBSCRIBER_ID_LENGTH = 10;
  /**
   * Passed to the operator picker as the country code, together with isCountryIndia.
   */
  private static final String COUNTRY_CODE = "91";
  /**
   * A circle id equal to this blocks plan browsing in openPlanController, as does circle id 0.
   */
  private static final int CIRCLE_ID_FOR_POSTPAID = 100;
  /**
   * Argument keys under which newInstance stores the Parceler-wrapped inputs that initComponent
   * reads back.
   */
  private static final String KEY_DATA_VALIDATION = "key_data_validation";
  private static final String KEY_DATA_QUICK_RECHARGE = "key_data_quick_recharge";
  private static final String KEY_SUBCATEGORY_ITEM = "key_subcategory_item";
  private static final String KEY_RECHARGE_OPEN_VIA = "key_recharge_open_via";
  /**
   * Bundle keys read by onDeepLinkDataCallback. Each one is optional, and only the keys present
   * are copied.
   */
  private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
  private static final String KEY_COUNTRY_CODE = "country_code";
  private static final String KEY_RECHARGE_AMOUNT = "amount";
  private static final String KEY_OPERATOR_ID = "operator_id";
  private static final String KEY_CIRCLE_ID = "circle_id";
  private static final String KEY_RECHARGE_MODE = "recharge_mode";
  private static final String KEY_OPERATOR_NAME = "operator_name";
  private static final String KEY_CIRCLE_NAME = "circle_name";
  private static final String KEY_OPERATOR_LOGO_URL = "operator_logo_url";
  private static final String KEY_RECHARGE_TYPE = "recharge_type";
  private static final String BSNL_TEXT = "bsnl";

  /**
   * Stores the host in a static field shared by every instance. onControllerViewInitialized makes
   * it the target controller when none is set, and the loader and cart-UI methods cast that target
   * to HandleProgressCallBack.
   */
  public static void newInstance(HomeController controller) {
    DataCardController.homeController = controller;
  }

  private static HomeController homeController;

  private RelativeLayout relativeView;

  private LinearLayout linearCollapseExpandLayout;

  private NuTextView txtCurrencyCodeDataCard;

  private RadioGroup radioGroupDataCard;

  private RadioGroup radioGroupSpecial;

  /**
   * Collapse/expand signals from the host. A true value hides the form only until it has been
   * expanded once.
   */
  private PublishSubject<Boolean> dataCardCollapseState;

  /**
   * Received through the bundle constructor and kept as given.
   */
  private PublishSubject<Boolean> isDataCardFTU;

  /**
   * Each true from this stream marks the coupon icon as clicked in the analytics event.
   */
  private PublishSubject<Boolean> isLandingCouponOpen;

  /**
   * Handed to the plan picker. Every true it emits adds one to event_browse_plan_error.
   */
  private PublishSubject<Boolean> browsePlanError = PublishSubject.create();

  private RadioButton radioBtnPrePaid;

  private RadioButton radioBtnPostPaid;

  private RadioButton radioBtnTopUp;

  private RadioButton radioBtnSpecial;

  private View viewRadioGroupSpecial;

  private ImageView imgOperatorIcon;

  private View viewEdtDataCardNumberLine;

  private View viewAmountLine;

  private View viewLineOperator;

  private NuTextView txtOperatorCircleDataCard;

  private NuTextView txtErrorOperatorCircleError;

  private NuEditText edtDataCardNumber;

  private NuEditText edtAmountDataCard;

  private NuTextView txtHardAlertDataCard;

  private NuTextView txtSoftAlertAmount;

  private NuTextView txtBrowsePlanDataCard;

  private Button btnProceedToRecharge;

  private TextInputLayout tilCustomInput;

  private ImageView imgCrossIcon;

  private ImageView imgOpenContact;

  private NuTextView tvLabelOperatorCircle;

  private NuTextView txtNameSubscriberID;

  private NuTextView txtErrorSubscriberId;

  /**
   * Passed unchanged to the operator picker. Nothing in this class changes it.
   */
  private boolean isCountryIndia = true;

  /**
   * True when the next debounced back press should show the exit hint toast. It is set false after
   * the toast and set true again only when two presses are at least EXIT_TIMEOUT apart.
   */
  private boolean clickCounter = true;

  private RxSchedulersAbstractBase rxScheduarBase;

  private DataCardControllerPresenter presenter;

  /**
   * Cart id kept from a soft-alert reply or from goToCartReviewPage, so the dialog callbacks can
   * open review with it.
   */
  private String cartUID;

  /**
   * Back presses that do not exit at once are emitted here, and registerBackButtonClick turns the
   * emissions into the double-press exit.
   */
  private PublishSubject<Boolean> backButtonClickSource = PublishSubject.create();

  /**
   * Milliseconds within which a second debounced back press finishes the activity.
   */
  private static final long EXIT_TIMEOUT = 2000;

  /**
   * Only ever set to true, by showExpandedState. After the first expansion, collapse signals no
   * longer hide the form.
   */
  private boolean isExpanded = false;

  /**
   * Set by the abandonment-cart callback when its CTA was used. The next plan pick then also
   * restores the form and removes the cart UI.
   */
  private boolean isAbandonmentCartClicked = false;

  private List<MobileDatacard> dataCardValidation;

  private QuickRechargeResponse quickRechargeResponse;

  private SubCategoryItem subCategoryItem;

  /**
   * The event_* fields hold the analytics values that sendSmartTrigger sends as desc1 to desc15.
   * The *_entry fields record how each value was last filled in.
   */
  private String event_action;

  private String event_source = "";

  /**
   * A value of 1 means the form was opened from a notification; any other value is labelled as the
   * home tile.
   */
  private int rechargeOpenVia;

  private String event_mobile;

  private String event_operator;

  private String event_circle;

  private String event_quick_recharge = "No";

  private String event_recharge_amount;

  private String event_abandonment_cart = "No";

  private String event_couponIconClicked = "No";

  private String event_mobile_entry;

  private String event_operator_entry;

  private String event_circle_entry;

  private String event_recharge_amount_entry;

  /**
   * Counters sent as text. The browse plan counter counts true emissions of browsePlanError, and
   * the invalid plan counter counts type 2 cart alerts.
   */
  private int event_browse_plan_error = 0;

  private int event_invalid_plan_error = 0;

  /**
   * Request code matched in onActivityResult for the contact picker result.
   */
  private static final int REQUEST_DATA_PICK_CONTACT = 100;

  /**
   * Creates only the collapse and coupon subjects. isDataCardFTU stays null and no arguments are
   * put into a bundle.
   */
  public DataCardController() {
    // Required empty public constructor
    this.dataCardCollapseState = PublishSubject.create();
    this.isLandingCouponOpen = PublishSubject.create();
  }

  /**
   * Sets only the static host reference. No subjects are created here.
   */
  private DataCardController(HomeController homeController) {
    DataCardController.homeController = homeController;
  }

  /**
   * The list and models go into the arguments bundle wrapped with Parceler. The three subjects are
   * passed straight to the constructor, so they live only on this instance and not in the bundle.
   */
  public static DataCardController newInstance(List<MobileDatacard> dataCardValidation,
      QuickRechargeResponse quickRechargeResponse, SubCategoryItem subCategoryItem,
      PublishSubject<Boolean> dataCardCollapseState, PublishSubject<Boolean> isDataCardFTU,
      int rechargeOpenVia, PublishSubject<Boolean> isLandingCouponOpen) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_DATA_VALIDATION, Parcels.wrap(dataCardValidation));
    bundle.putParcelable(KEY_DATA_QUICK_RECHARGE, Parcels.wrap(quickRechargeResponse));
    bundle.putParcelable(KEY_SUBCATEGORY_ITEM, Parcels.wrap(subCategoryItem));
    bundle.putInt(KEY_RECHARGE_OPEN_VIA, rechargeOpenVia);
    DataCardController controller = new DataCardController(bundle, dataCardCollapseState,
        isDataCardFTU,
        isLandingCouponOpen);
    return controller;
  }

  public DataCardController(Bundle bundle, PublishSubject<Boolean> dataCardCollapseState,
      PublishSubject<Boolean> isDataCardFTU, PublishSubject<Boolean> isLandingCouponOpen) {
    super(bundle);
    this.dataCardCollapseState = dataCardCollapseState;
    this.isDataCardFTU = isDataCardFTU;
    this.isLandingCouponOpen = isLandingCouponOpen;
  }

  /**
   * Resolves the string through the hosting activity, so the controller must be attached to one.
   */
  @Override
  public String getString(int id) {
    return getActivity().getString(id);
  }

  @Override
  public int getControllerLayoutResId() {
    return R.layout.nu_controller_datacard;
  }


  /**
   * Order matters here. initComponent builds the presenter before initView binds the views. The
   * listeners are installed before updateRadioBtnUiFromBackend checks prepaid, so that check runs
   * the radio listener. radioSpecialRechargeType runs last to set the special group's default.
   */
  @Override
  public void onControllerViewInitialized(View view) {
    initComponent();
    initView();
    if (getTargetController() == null) {
      setTargetController(homeController);
    }
    // RETAIN_DETACH keeps the view while the controller is detached, so typed values survive
    // pushing pickers on the parent router.
    setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
    setClickOperation();

    edtDataCardNumberTextListener();
    edtDataCardNumberFocusListener();
    edtDataCardNumberClickListener();
    edtDataCardNumberEditorListener();
    edtAmountFocusListener();
    radioGroupDataCardCheckChangeListener();

    radioGroupSpecialRechargeListener();
    edtAmountDataCardTextListener();
    setObserver();

    // On the amount keyboard, Done only hides the keyboard and consumes the action. Other actions
    // fall through to default handling.
    edtAmountDataCard.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          AndroidUtilities.hideKeyboard(getActivity());
          return true;
        }
        return false;
      }
    });

    updateRadioBtnUiFromBackend();
    radioSpecialRechargeType();
  }

  /**
   * Unwraps the arguments written by newInstance and builds the presenter with them, the lifecycle
   * container, schedulers and API. The presenter owns the DataCardData that the rest of this class
   * reads through presenter.getDataCard().
   */
  private void initComponent() {
    dataCardValidation = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_VALIDATION));
    quickRechargeResponse = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_QUICK_RECHARGE));
    subCategoryItem = Parcels.unwrap(getArgs().getParcelable(KEY_SUBCATEGORY_ITEM));
    rxScheduarBase = NucleiApplication.getInstance().getComponent().getRxSchedular();
    RechargeApi rechargeApi = RechargeApplication.getInstance().getComponent().getRechargeApi();
    presenter = new DataCardControllerPresenter(this, dataCardValidation,
        lifecycle, rxScheduarBase, rechargeApi, SUBSCRIBER_ID_LENGTH, subCategoryItem);
    rechargeOpenVia = getArgs().getInt(KEY_RECHARGE_OPEN_VIA, 0);
    // Only the value 1 gives the notification source label. The default of 0, used when the key is
    // absent, gives the home tile label.
    if(rechargeOpenVia == 1) {
      event_source = "Notifcation";
    } else {
      event_source = "Home Tile";
    }
  }

  private void initView() {
    relativeView = findView(R.id.contentView);
    edtDataCardNumber = findView(R.id.edtDatacardNumber);
    edtAmountDataCard = findView(R.id.edtEnterAmountDC);
    txtOperatorCircleDataCard = findView(R.id.txtOperatorCircleDC);
    txtNameSubscriberID = findView(R.id.txtShowNameFromContact);
    txtCurrencyCodeDataCard = findView(R.id.txt_currency_codeDC);
    txtBrowsePlanDataCard = findView(R.id.txtBrowsePlanDC);
    linearCollapseExpandLayout = findView(R.id.linearCollapseExpandLayout);
    radioGroupDataCard = findView(R.id.radioGroup);
    txtHardAlertDataCard = findView(R.id.txtSoftAlertMobile);
    txtSoftAlertAmount = findView(R.id.txtSoftAlertAmount);
    btnProceedToRecharge = findView(R.id.btnProceedToRechargeDC);
    imgCrossIcon = findView(R.id.imgCrossDataCardSubscriber);
    imgOpenContact = findView(R.id.imgOpenContact);
    txtErrorSubscriberId = findView(R.id.txtShowErrorMessage);
    txtErrorOperatorCircleError = findView(R.id.txtOperatorCircleErrorDataCard);

    edtAmountDataCard.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

    // The special group is an included layout that reuses the radioPrepaid and radioPostpaid ids.
    // Its two buttons are relabelled top-up and special, and its listener compares against those
    // same ids.
    viewRadioGroupSpecial = findView(R.id.radioGroupSpecialBSNLDataCard);
    radioGroupSpecial = (RadioGroup) viewRadioGroupSpecial.findViewById(R.id.radioGroup);
    imgOperatorIcon = findView(R.id.imgOperatorIcon);
    viewEdtDataCardNumberLine = findView(R.id.viewNotFocus);
    viewAmountLine = findView(R.id.viewAmountLine);
    radioBtnTopUp = (RadioButton) viewRadioGroupSpecial.findViewById(R.id.radioPrepaid);
    radioBtnSpecial = (RadioButton) viewRadioGroupSpecial.findViewById(R.id.radioPostpaid);
    viewLineOperator = findView(R.id.underLineOperatorDatacard);

    radioBtnPrePaid = findView(R.id.radioPrepaid);
    radioBtnPostPaid = findView(R.id.radioPostpaid);

    // The CTA starts disabled. btnEnableOrDisable turns it on once the number, amount and operator
    // are all present.
    btnProceedToRecharge.setEnabled(false);
    radioBtnTopUp.setText(R.string.nu_top_up);
    radioBtnSpecial.setText(R.string.nu_special);
    edtAmountDataCard.setImeOptions(EditorInfo.IME_ACTION_DONE);
    imgOpenContact.setBackgroundResource(R.drawable.nu_vc_contacts);
    AndroidUtilities
        .setCustomColorForImageView(imgOpenContact, R.color.gray_dark, getActivity());
    tilCustomInput = findView(R.id.til_customInput);
    tvLabelOperatorCircle = findView(R.id.tv_label_OperatorCircle);
    // The label keeps its space until an operator is shown.
    ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
    com.ralnotec.sdk.utilities.ViewUtils.setSrcCompatRight(txtOperatorCircleDataCard, getActivity(),
        R.drawable.ic_keyboard_arrow_right_black_24dp);
  }

  /**
   * Prepaid maps to mode 1 and re-evaluates the special group; postpaid maps to 2 and may start a
   * bill fetch. Either way the amount alert is cleared, and the hint and CTA label follow the
   * checked button.
   */
  private void radioGroupDataCardCheckChangeListener() {
    radioGroupDataCard
        .setOnCheckedChangeListener((group, checkedId) -> {
          if (checkedId == R.id.radioPrepaid) {
            presenter.updateSelectedRadio(1);
            visibleRadioSpecialGroup();
          } else if (checkedId == R.id.radioPostpaid) {
            presenter.updateSelectedRadio(2);
            getBSNLPostpaidBill();
          }
          clearHardAlert();
          changeCTAButtonText(checkedId);
        });
  }

  /**
   * Top-up sends type 1 and special sends type 2 to the presenter. Any other id sends nothing.
   */
  private void radioGroupSpecialRechargeListener() {
    radioGroupSpecial
        .setOnCheckedChangeListener((group, checkedId) -> {
          if (checkedId == R.id.radioPrepaid) {
            presenter.updateSelectedRadioRechargeType(1);
          } else if(checkedId == R.id.radioPostpaid) {
            presenter.updateSelectedRadioRechargeType(2);
          }
        });
  }


  /**
   * RadioGroup.check does not call the listener when the id is already checked. The explicit
   * update makes sure the presenter still receives type 1 in that case.
   */
  private void radioSpecialRechargeType() {
    radioGroupSpecial.check(R.id.radioPrepaid);
    if (radioGroupSpecial.getCheckedRadioButtonId() == R.id.radioPrepaid) {
      presenter.updateSelectedRadioRechargeType(1);
    }
  }

  /**
   * Both mode buttons are hidden when the subcategory does not require postpaid, but prepaid is
   * checked either way, so the presenter starts in mode 1. The repeated updateSelectedRadio covers
   * the case where check skipped the listener because prepaid was already checked.
   */
  private void updateRadioBtnUiFromBackend() {
    if (!presenter.getSubCategoryItem().isPostpaidRequired) {
      radioBtnPrePaid.setVisibility(View.GONE);
      radioBtnPostPaid.setVisibility(View.GONE);
    } else {
      radioBtnPrePaid.setVisibility(View.VISIBLE);
      radioBtnPostPaid.setVisibility(View.VISIBLE);
    }
    radioGroupDataCard.check(R.id.radioPrepaid);
    if (radioGroupDataCard.getCheckedRadioButtonId() == R.id.radioPrepaid) {
      presenter.updateSelectedRadio(1);
    }
  }

  /**
   * Prepaid shows Browse Plan with the plain amount hint and the recharge label. Postpaid hides
   * Browse Plan and switches to bill-amount wording.
   */
  private void changeCTAButtonText(int getCheckId) {
    if (getCheckId == R.id.radioPrepaid) {
      ViewUtils.setVisibility(txtBrowsePlanDataCard, View.VISIBLE);
      tilCustomInput.setHint(getResources().getString(R.string.nu_enterAmount));
      btnProceedToRecharge.setText(R.string.nu_proceedToRecharge);
    } else if (getCheckId == R.id.radioPostpaid) {
      ViewUtils.setVisibility(txtBrowsePlanDataCard, View.GONE);
      tilCustomInput.setHint(getResources().getString(R.string.nu_enterBillAmount));
      btnProceedToRecharge.setText(R.string.nu_proceedToPayBill);
    }
  }

  /**
   * Back presses within 100 ms of each other are merged by debounce, and each press that survives
   * runs backClickFunctionality. timeInterval then measures the gap to the previous surviving
   * press, and skip(1) drops the first press, whose gap is measured from subscription. Example:
   * presses at 0 ms and 1500 ms leave a 1500 ms gap, which passes the filter and finishes the
   * activity. A 2500 ms gap is filtered out and re-arms the toast.
   */
  private void registerBackButtonClick() {
    lifecycle.add(backButtonClickSource.debounce(100L,
        TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(aBoolean -> backClickFunctionality())
        .timeInterval(TimeUnit.MILLISECONDS)
        .skip(1)
        .filter(this::isWithinBackClickWindow)
        .subscribe(this::onBackClickExit));
  }

  /**
   * The exit hint shows only while clickCounter is true, so repeated presses inside one window
   * show it once.
   */
  private void backClickFunctionality() {
    isAllFieldEmpty();
    if (clickCounter) {
      clickCounter = false;
      showToast(getResources().getString(R.string.nu_back_press_msg));
      Logger.log(TAG, "Press me");
    }
  }

  /**
   * Focus colours the amount underline with the theme primary and the currency code black. Losing
   * focus greys the underline, and greys the currency code only when no amount was typed.
   */
  private void edtAmountFocusListener() {
    edtAmountDataCard.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        txtCurrencyCodeDataCard
            .setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        viewAmountLine.setBackgroundColor(
            AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
      } else {
        viewAmountLine.setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
        if (edtAmountDataCard.getText().toString().isEmpty()) {
          txtCurrencyCodeDataCard
              .setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
        }
      }
    });
  }

  /**
   * Back always reports itself handled. When isAllFieldEmpty is false, meaning the number, amount
   * or operator is still missing, the press goes through the double-press stream. When all three
   * are present the activity finishes at once. An analytics event with action Back is sent in both
   * cases.
   */
  @Override
  public boolean handleBack() {
    if (!isAllFieldEmpty()) {
      registerBackButtonClick();
      backButtonClickSource.onNext(true);
    } else {
      getActivity().finish();
    }
    event_action = "Back";
    sendSmartTrigger();
    return true;
  }

  /**
   * Also re-arms the toast. A gap of 2000 ms or more sets clickCounter true and is dropped; a
   * shorter gap leaves it false and passes on to onBackClickExit.
   */
  private boolean isWithinBackClickWindow(Timed<Boolean> booleanTimed) throws Exception {
    clickCounter = booleanTimed.time() >= EXIT_TIMEOUT;
    return booleanTimed.time() < EXIT_TIMEOUT;
  }

  private void onBackClickExit(Timed<Boolean> booleanTimed) throws Exception {
    getActivity().finish();
  }

  /**
   * Each click subscription is held in lifecycle, the same container the presenter was given.
   */
  private void setClickOperation() {
    lifecycle.add(RxViewUtil
        .click(txtOperatorCircleDataCard)
        .subscribe(this::onOperatorCircleClicked));
    lifecycle.add(RxViewUtil
        .click(txtBrowsePlanDataCard)
        .subscribe(this::onPlanClicked));
    lifecycle.add(RxViewUtil
        .click(btnProceedToRecharge)
        .subscribe(this::onProceedClicked));
    lifecycle.add(RxViewUtil
        .click(imgCrossIcon)
        .subscribe(this::onClearSubscriberClicked));
    lifecycle.add(RxViewUtil
        .click(imgOpenContact)
        .subscribe(this::onContactClicked));
  }

  /**
   * Runs on every change, including text set from code by contacts, quick recharge or deep links.
   * All of those paths go through the same validation and reset logic.
   */
  private void edtDataCardNumberTextListener() {
    edtDataCardNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The presenter gets the current text first, so the checks below read the updated
        // DataCardData.
        presenter.updateSubscriberId(s.toString());
        if (s.toString().length() > 0) {
          ViewUtils.setVisibility(imgCrossIcon, View.VISIBLE);
          showExpandedState();
          presenter.validateStartingOfNumber(s.toString());
          clearHardAlert();
        } else {
          // An emptied field resets the dependent state: the error text, cross icon, operator
          // label, Browse Plan style, the presenter's operator and circle, and the amount.
          txtErrorSubscriberId.setText("");
          ViewUtils.setVisibility(imgCrossIcon, View.GONE);
          ViewUtils.setVisibility(txtErrorSubscriberId, View.INVISIBLE);
          ViewUtils.setVisibility(tvLabelOperatorCircle, View.INVISIBLE);
          clearOperatorCircleErrorNotSelected();
          setDisableBackgroundBrowseBtnBG();
          presenter.removeOperatorAndCircleValue();
          removeAmountFieldData();
        }
        // Operator detection is requested only when the number is exactly 10 characters,
        // validation is done and no operator is set yet. For example, typing the tenth digit with
        // no operator chosen starts the lookup, but editing a number that already has an operator
        // does not.
        if ((getDataCardData().operatorName == null || getDataCardData().operatorName.isEmpty())
            && s.toString().length() == SUBSCRIBER_ID_LENGTH
            && presenter.getDataCard().isAllValidationDone == true) {
          presenter.fetchOperatorCircleFromUrl(s.toString());
        }
        // At full length the name label is shown and a bill fetch is attempted.
        // getBSNLPostpaidBill checks the remaining conditions itself.
        if (s.toString().length() == SUBSCRIBER_ID_LENGTH) {
          txtNameSubscriberID.setVisibility(View.VISIBLE);
          getBSNLPostpaidBill();
        }
        // Set to Manual on every change. onDeepLinkDataCallback sets the text first and then
        // overwrites this with PreFilled.
        event_mobile_entry = "Manual";
        btnEnableOrDisable();
      }
    });
  }

  /**
   * Focus expands the form and highlights the number underline. Blur only restores the grey
   * underline.
   */
  private void edtDataCardNumberFocusListener() {
    edtDataCardNumber.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        showExpandedState();
        viewEdtDataCardNumberLine
            .setBackgroundColor(
                AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
      } else {
        viewEdtDataCardNumberLine
            .setBackgroundColor(getResources().getColor(R.color.color_grey_underline));
      }
    });
  }

  private void edtDataCardNumberClickListener() {
    edtDataCardNumber.setOnClickListener(v -> {
      onDataCardNumberClicked(v);
    });
  }

  /**
   * On Next, full validation runs only if the start-of-number check passes. Returning false keeps
   * the default Next behaviour of moving focus.
   */
  private void edtDataCardNumberEditorListener() {
    edtDataCardNumber.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        if (presenter.validateStartingOfNumber(getDataCardNumber().trim())) {
          presenter.validationDataCardNumber(getDataCardNumber().trim());
        }
      }
      return false;
    });
  }

  private void edtAmountDataCardTextListener() {
    edtAmountDataCard.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears merchantProdMap in DataCardData before afterTextChanged runs, so
        // whatever it held does not stay attached to the edited amount.
        presenter.getDataCard().merchantProdMap = null;
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Amount validation needs an operator, so it runs only when there is text and operatorId
        // is above 0. An empty amount just clears the alert.
        presenter.updateAmountFromEditText(s.toString());
        txtCurrencyCodeDataCard
            .setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        if (s.toString().length() == 0) {
          clearHardAlert();
        }
        if (s.toString().length() > 0
            && presenter.getDataCard().operatorId > 0) {
          presenter.validationCheckAmount(s.toString());
        }
        event_recharge_amount_entry = "Manual";
        btnEnableOrDisable();
      }
    });
  }

  /**
   * Only true is recorded. A later false does not undo the Yes.
   */
  private void isLandingCouponOpen(Boolean isCouponOpen) {
    if(isCouponOpen) {
      event_couponIconClicked = "Yes";
    }
  }

  /**
   * Each true adds 1 to the value sent as desc14.
   */
  private void browsePlanShowError(Boolean isBrowsePlanError) {
    if(isBrowsePlanError) {
      event_browse_plan_error++;
    }
  }

  /**
   * Focuses the number field and opens the keyboard only when isFirstTime is true and
   * isAllFieldEmpty is true. The second condition requires the number, amount and operator to be
   * present.
   */
  private void isUserFirstTime(Boolean isFirstTime) {
    if (isFirstTime && isAllFieldEmpty()) {
      edtDataCardNumber.requestFocus();
      AndroidUtilities.showKeyboard(edtDataCardNumber);
    }
  }

  /**
   * The special group appears only in prepaid mode 1 with an operator name set and special types
   * available, and the amount is then cleared. Otherwise the group is reset to top-up and hidden,
   * and a bill fetch is attempted. The amount is enabled in both branches, though the bill fetch
   * may disable it again.
   */
  @Override
  public void visibleRadioSpecialGroup() {
    if(presenter.getDataCard().operatorName != null && presenter.isSpecialRechargeTypeAvailable() && presenter.getDataCard().rechargeMode == 1) {
      viewRadioGroupSpecial.setVisibility(View.VISIBLE);
      edtAmountDataCard.setText("");
      edtAmountDataCard.setEnabled(true);
      clearHardAlert();
    } else {
      radioSpecialRechargeType();
      edtAmountDataCard.setEnabled(true);
      clearHardAlert();
      viewRadioGroupSpecial.setVisibility(View.GONE);
      getBSNLPostpaidBill();
    }
  }

  /**
   * The host streams are subscribed into lifecycle. The browse plan and coupon streams only update
   * analytics fields.
   */
  private void setObserver() {
    lifecycle.add(dataCardCollapseState.subscribe(this::onCollapseExpandState));
    lifecycle.add(browsePlanError.subscribe(this::browsePlanShowError));
    lifecycle.add(isLandingCouponOpen.subscribe(this::isLandingCouponOpen));
  }

  /**
   * A bill fetch needs all of these: an operator name, the presenter saying a bill fetch is
   * required, postpaid checked, and a non-empty subscriber id. When it starts, the special group
   * is hidden, the loader is shown and the amount is locked, because the fetched bill fills it.
   * Otherwise the amount stays editable.
   */
  private void getBSNLPostpaidBill() {
    if(presenter.getDataCard().operatorName != null && presenter.isBillFetchRequired() && radioGroupDataCard.getCheckedRadioButtonId() == R.id.radioPostpaid && presenter.getDataCard().subscriberId != null && !presenter.getDataCard().subscriberId.isEmpty()) {
      viewRadioGroupSpecial.setVisibility(View.GONE);
      AndroidUtilities.hideKeyboard(getActivity());
      showFullPageLoader();
      presenter.fetchBsnlBillAmount();
      edtAmountDataCard.setEnabled(false);
    } else {
      edtAmountDataCard.setEnabled(true);
    }
  }

  private String getDataCardNumber() {
    return edtDataCardNumber.getText().toString().trim();
  }

  /**
   * The subcategory id comes from preferences under data_card, or 0 when absent. It is sent to the
   * pickers and the review screen.
   */
  private int getSubcategoryId() {
    return NucleiPreferences.getInstance().getInt("data_card", 0);
  }

  /**
   * Tints the contact icon with the theme primary. clearEditTextSubscriberId and
   * clearValidationErrorMessage set it back to dark grey.
   */
  @Override
  public void enableContactBook() {
    AndroidUtilities
        .setCustomColorForImageView(imgOpenContact,
            AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()), getActivity());
  }

  /**
   * Hides the contact name and shakes the error label before showing the message.
   */
  @Override
  public void showValidationErrorMessage(String error) {
    txtNameSubscriberID.setVisibility(View.INVISIBLE);
    ViewUtils.jiggleView(getActivity(), txtErrorSubscriberId, 1);
    ViewUtils.setText(txtErrorSubscriberId, error);
  }

  /**
   * A stored contact name is kept only while the number is exactly 10 characters. Otherwise the
   * label and name are cleared and the contact icon is greyed. A null name becomes an empty
   * string.
   */
  @Override
  public void clearValidationErrorMessage() {
    ViewUtils.setText(txtErrorSubscriberId, "", View.INVISIBLE);
    txtNameSubscriberID.setVisibility(View.VISIBLE);
    if (presenter.getDataCard().name != null) {
      if (getDataCardNumber().length() != SUBSCRIBER_ID_LENGTH) {
        txtNameSubscriberID.setText("");
        presenter.getDataCard().name = "";
        AndroidUtilities.setCustomColorForImageView(imgOpenContact, R.color.gray_dark, getActivity());
      }
    } else {
      txtNameSubscriberID.setText("");
      presenter.getDataCard().name = "";
    }
  }

  /**
   * Registers this controller as DialogController's listener, then pushes the dialog on the parent
   * controller's router.
   */
  @Override
  public void showDialogPopUp(String errorTitle, String errorMsg, int errorCount) {
    DialogController.setListener(this);
    Controller controller = OperatorDownDialogController
        .newInstance(errorTitle, errorMsg);
    showPopup(getParentController().getRouter(), controller);
  }

  /**
   * Returns true only when the number and amount fields hold non-blank text and an operator id is
   * set. isBtnEnable below computes the same condition.
   */
  private boolean isAllFieldEmpty() {
    return !isMobileNumberFieldEmpty() && !isAmountFieldEmpty() && !isSpCodeEmpty();
  }

  private boolean isBtnEnable() {
    return isMobileNumberFieldEmpty() && isAmountFieldEmpty() && isSpCodeEmpty();
  }

  /**
   * Returns true when the trimmed number text is not empty.
   */
  private boolean isMobileNumberFieldEmpty() {
    return !TextUtils.isEmpty(edtDataCardNumber.getText().toString().trim());
  }

  private boolean isAmountFieldEmpty() {
    return !TextUtils.isEmpty(edtAmountDataCard.getText().toString().trim());
  }

  /**
   * Returns true when operatorId is not 0, and false when there is no DataCardData.
   */
  private boolean isSpCodeEmpty() {
    if (getDataCardData() == null) {
      return false;
    }
    return getDataCardData().operatorId != 0;
  }

  private DataCardData getDataCardData() {
    return presenter.getDataCard();
  }

  /**
   * Moves focus to the amount only when it is empty, then refreshes the CTA.
   */
  @Override
  public void showCursorOnEdtAmount() {
    requestEdtAmountFocus();
    btnEnableOrDisable();
  }

  /**
   * A null or empty URL leaves the icon as it is. Otherwise the icon is made visible and Glide
   * loads the URL into it.
   */
  @Override
  public void loadOperatorImgUrl(String imgUrl) {
    if (!BasicUtils.isNullOrEmpty(imgUrl)) {
      imgOperatorIcon.setVisibility(View.VISIBLE);
      Glide.with(imgOperatorIcon)
          .load(imgUrl)
          .into(imgOperatorIcon);
    }
  }

  /**
   * Any value other than 1 selects postpaid. Checking the group runs the radio listener, which
   * updates the presenter's mode and the CTA wording.
   */
  @Override
  public void updateRechargeType(int rechargeType) {
    if (rechargeType == 1) {
      radioBtnPrePaid.setChecked(true);
      radioBtnPostPaid.setChecked(false);
      radioGroupDataCard.check(R.id.radioPrepaid);
    } else {
      radioBtnPrePaid.setChecked(false);
      radioBtnPostPaid.setChecked(true);
      radioGroupDataCard.check(R.id.radioPostpaid);
    }
  }

  /**
   * Drops focus from the number field and expands the form, and shows the name label only for a
   * non-empty name. Setting the text afterwards runs the number watcher.
   */
  @Override
  public void updateSubscriberId(String subscriberId, String name) {
    clearFocus();
    showExpandedState();
    if(name != null && !name.isEmpty()) {
      txtNameSubscriberID.setVisibility(View.VISIBLE);
      txtNameSubscriberID.setText(name);
    } else {
      txtNameSubscriberID.setVisibility(View.INVISIBLE);
    }
    edtDataCardNumber.setText(subscriberId);
  }

  /**
   * A whole-number decimal loses its fraction. "499.0" splits into "499" and "0"; the fraction
   * parses to 0, so "499" is shown. "499.50" keeps its full text. Text without a dot, including an
   * empty string, is set as given. Setting the text runs the amount watcher.
   */
  @Override
  public void updateAmount(String amount) {
    if(String.valueOf(amount).contains(".")) {
      String[] strAmount = String.valueOf(amount).split("\\.");
      if(Integer.parseInt(strAmount[1]) <= 0) {
        edtAmountDataCard.setText(strAmount[0]);
      } else {
        edtAmountDataCard.setText(amount);
      }
    } else {
      edtAmountDataCard.setText(amount);
    }
  }

  /**
   * Type 1 with a cart id stores the id and shows the proceed-to-review dialog. Type 2 shows the
   * inline alert, disables the CTA and counts an invalid plan. Any other type, or type 1 without a
   * cart id, only hides the loader.
   */
  @Override
  public void showAlertFromCart(CartIDResponse cartIDResponse) {
    hideProgressDialog();
    if (cartIDResponse.cartUID != null
        && cartIDResponse.alertResponse.type == 1) {
      cartUID = cartIDResponse.cartUID;
      showSoftDialogAlertCart(cartIDResponse);
    } else if (cartIDResponse.alertResponse.type == 2) {
      showHardAlert(cartIDResponse.alertResponse.message);
      event_invalid_plan_error++;
    }

  }

  @Override
  public void showAlertFromCartError() {
    showDialogPopUp(NucleiApplication.getInstanceContext().getString(R.string.nu_techniacl_issue),
        NucleiApplication.getInstanceContext().getString(R.string.nu_technical_issue_desc), 0);
  }

  @Override
  public void showMessageFromCartId(String error) {
    hideProgressDialog();
    showToast(error);
  }

  /**
   * Re-enables the CTA that proceedToNext disabled, then opens review with the data_card category.
   */
  @Override
  public void goToCartReviewPage(String cartId) {
    cartUID = cartId;
    hideProgressDialog();
    enableCtaButton();
    RechargeCartReviewActivity.start(getActivity(), cartUID, "data_card", getSubcategoryId());
  }

  /**
   * After an abandonment-cart CTA, the first plan pick also expands the form, updates the
   * presenter from the cart and removes the cart UI. The flag is reset so this happens only once.
   */
  @Override
  public void onSelectedPlan(OperatorPlans.PlanList planList) {
    if (isAbandonmentCartClicked) {
      isAbandonmentCartClicked = false;
      showExpandedState();
      presenter.updateViewFromAbandonmentCart(true);
      removeAbandonmentCartUi();
    }
    presenter.updateAmount(planList);
    event_recharge_amount_entry = "Browse Plan";
  }

  /**
   * The mode radio is checked before the presenter gets the data, so its listener has already set
   * mode 1 or 2. The collapse handler is then called with true, which keeps the form expanded
   * because showExpandedState has just set isExpanded.
   */
  @Override
  public void onQuickRechargeDataListener(QuickRecharge recharge, int quickRechargePosition) {
    if(recharge.rechargeMode == 1) {
      radioGroupDataCard.check(R.id.radioPrepaid);
      event_circle_entry = "Quick Recharge";
    } else {
      radioGroupDataCard.check(R.id.radioPostpaid);
    }
    presenter.updateQuickRechargeData(recharge);
    showExpandedState();
    lifecycle.add(Observable.just(true).subscribe(this::onCollapseExpandState));
    event_mobile_entry = "Quick Recharge";
    event_operator_entry = "Quick Recharge";
    event_recharge_amount_entry = "Quick Recharge";
    event_quick_recharge = "Yes";
  }

  /**
   * Dialog action 1 opens cart review with the stored cart id, and action 2 opens the plan picker.
   * Other values do nothing.
   */
  @Override
  public void onActionPerformType(int actionPerformType) {
    if (1 == actionPerformType) {
      enableCtaButton();
      RechargeCartReviewActivity.start(getActivity(), cartUID, "data_card", getSubcategoryId());
    } else if (2 == actionPerformType) {
      openPlanController();
    }
  }

  /**
   * Only callback type 2 opens review.
   */
  @Override
  public void onAlertCallback(int alertCallBackPerformType) {
    if (2 == alertCallBackPerformType) {
      enableCtaButton();
      RechargeCartReviewActivity.start(getActivity(), cartUID, "data_card", getSubcategoryId());
    }
  }

  /**
   * A failed fetch clears the amount and shows a generic error toast.
   */
  @Override
  public void onBsnlBillFetchError() {
    hideProgressDialog();
    updateAmount("");
    showErrorMsg();
  }

  /**
   * A positive bill amount fills the field through updateAmount. Zero or less shows the server
   * message in a note dialog and clears the amount.
   */
  @Override
  public void onBsnlBillFetched(GetBillResponse billResponse) {
    hideProgressDialog();
    if (billResponse.getBillAmount() > 0.0) {
      updateAmount(String.valueOf(billResponse.getBillAmount()));
    } else {
      showSoftDialogOperatorDown(getString(R.string.nu_note), billResponse.getMessage());
      updateAmount("");
    }
  }

  private void showErrorMsg() {
    showToast(getString(R.string.nu_err_msg_generic));
  }

  @Override
  public void hideProgressDialog() {
    hideFullPageLoader();
  }

  private void enableCtaButton() {
    btnProceedToRecharge.setEnabled(true);
  }

  @Override
  public void clearOperatorCircleErrorNotSelected() {
    ViewUtils.setText(txtErrorOperatorCircleError, "", View.GONE);
  }

  /**
   * Pops the router to its root and asks the target, which must implement HandleProgressCallBack,
   * to remove the cart UI. Nothing happens without a target.
   */
  private void removeAbandonmentCartUi() {
    Controller targetController = getTargetController();
    if (targetController != null) {
      getRouter().popToRoot();

      HandleProgressCallBack resultListener =
          (HandleProgressCallBack) targetController;

      resultListener.removeAbandonmentCartUI();
    }
  }

  /**
   * Only hides the amount alert. The CTA state is left as it is.
   */
  @Override
  public void clearHardAlert() {
    txtSoftAlertAmount.setVisibility(View.GONE);
  }

  /**
   * Brings back the cursor that clearFocus hides.
   */
  private void onDataCardNumberClicked(View view) {
    edtDataCardNumber.requestFocus();
    edtDataCardNumber.setCursorVisible(true);
  }


  /**
   * Styles Browse Plan as active, marks operator and circle as manual, and stores both in the
   * presenter. An INLINE alert shows its message and disables the CTA, skipping the usual
   * recalculation; a TOAST alert shows a note dialog. Afterwards the special group is
   * re-evaluated, focus leaves a non-empty number field, and focus moves to an empty amount.
   */
  @Override
  public void onSelectedCircleOperator(OperatorData.Operator operatorData,
      CircleData.Circle circleData) {
    setBackgroundPlanBorder();
    event_circle_entry = "Manual";
    event_operator_entry = "Manual";
    presenter.updateOperatorCircle(operatorData, circleData);

    boolean inlineAlert = false;
    if(operatorData.alertType != null) {
      switch (operatorData.alertType) {
        case INLINE:
          inlineAlert = true;
          disableCtaButton();
          showOperatorCircleErrorNotSelected(operatorData.message);
          break;
        case TOAST:
          showSoftDialogOperatorDown(getString(R.string.nu_note), operatorData.message);
          clearOperatorCircleErrorNotSelected();
          break;
      }
    } else {
      clearOperatorCircleErrorNotSelected();
    }
    visibleRadioSpecialGroup();
    if(getDataCardNumber().length() > 0)
      clearFocus();
    requestEdtAmountFocus();
    if (!inlineAlert) {
      btnEnableOrDisable();
    }


  }

  /**
   * Acts only when no operator is set. It clears operator and circle, greys Browse Plan, and
   * toasts a message that mentions the circle only in prepaid mode 1.
   */
  @Override
  public void showOperatorCircleErrorFromServer() {
    if(presenter.getDataCard().operatorId == 0) {
      presenter.removeOperatorAndCircleValue();
      setDisableBackgroundBrowseBtnBG();
      if (presenter.getDataCard().rechargeMode == 1) {
        showToast(R.string.nu_error_msg_unable_to_fetch_operator_circle);
      } else {
        showToast(R.string.nu_error_msg_unable_to_fetch_operator);
      }
    }
  }

  /**
   * Handles alerts the same way as onSelectedCircleOperator, but the amount is focused only when
   * the operator carries no alert.
   */
  @Override
  public void onSelectedOperator(OperatorData.Operator operatorData) {
    event_operator_entry = "Manual";
    presenter.updateOperator(operatorData);

    boolean inlineAlert = false;
    if(operatorData.alertType != null) {
      switch (operatorData.alertType) {
        case INLINE:
          inlineAlert = true;
          disableCtaButton();
          showOperatorCircleErrorNotSelected(operatorData.message);
          break;
        case TOAST:
          showSoftDialogOperatorDown(getString(R.string.nu_note), operatorData.message);
          clearOperatorCircleErrorNotSelected();
          break;
      }
    } else {
      requestEdtAmountFocus();
    }

    visibleRadioSpecialGroup();
    if (!inlineAlert) {
      btnEnableOrDisable();
    }
  }

  /**
   * Shows the label, then renders the text black through an HTML font tag.
   */
  @Override
  public void updateOperatorAndCircle(String operatorCircle) {
    ViewUtils.setVisibility(tvLabelOperatorCircle, View.VISIBLE);
    String html_blue_black = "<font color='Black'>" + operatorCircle + "</font>";
    txtOperatorCircleDataCard.setText(Html.fromHtml(html_blue_black));
  }

  @Override
  public void updateOperatorCircleText(@StringRes int id) {
    txtOperatorCircleDataCard.setText(getString(id));
  }

  @Override
  public void updateOperatorCircleLabelText(int id) {
    tvLabelOperatorCircle.setText(getString(id));
  }

  /**
   * Only records for analytics that the operator and circle were auto-detected.
   */
  @Override
  public void updateOperatorAndCircleFromURl() {
    event_operator_entry = "Auto Detect";
    event_circle_entry = "Auto Detect";
  }

  @Override
  public void onEnableOrDisableAmount(boolean amountEnable) {
    edtAmountDataCard.setEnabled(amountEnable);
  }


  @Override
  public void showOperatorCircleErrorNotSelected(String errorMsg) {
    ViewUtils.setText(txtErrorOperatorCircleError, errorMsg);
  }

  /**
   * Animates the three underlines from the theme primary to grey over 250 ms. A repeat count of 3
   * gives four runs, about one second in total.
   */
  public void showAnimationForAnimation(boolean isAnimationFromValidation) {
    int colorFrom = AndroidUtilities.getColor(R.attr.colorPrimary, getActivity());
    int colorTo = getResources().getColor(R.color.color_grey_underline);
    ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
    colorAnimation.setDuration(250);
    colorAnimation.setRepeatCount(3);
    colorAnimation.addUpdateListener(
        animator -> {
          viewEdtDataCardNumberLine.setBackgroundColor((int) animator.getAnimatedValue());
          viewAmountLine.setBackgroundColor((int) animator.getAnimatedValue());
          viewLineOperator.setBackgroundColor((int) animator.getAnimatedValue());
        });
    colorAnimation.start();
  }


  /**
   * Unlike requestEdtAmountFocus, this focuses the amount even when it already has text.
   */
  @Override
  public void requestAmount() {
    edtAmountDataCard.requestFocus();
  }

  private void disableCtaButton() {
    btnProceedToRecharge.setEnabled(false);
  }

  /**
   * Turning focusability off drops focus from the number field. It is turned back on so a later
   * touch can focus it, and the cursor stays hidden until onDataCardNumberClicked shows it.
   */
  private void clearFocus() {
    edtDataCardNumber.setFocusableInTouchMode(false);
    edtDataCardNumber.setFocusable(false);
    edtDataCardNumber.setCursorVisible(false);
    edtDataCardNumber.setFocusableInTouchMode(true);
    edtDataCardNumber.setFocusable(true);
  }

  /**
   * Enables the CTA only when the number, amount and operator are all present.
   */
  private void btnEnableOrDisable() {
    if (isBtnEnable()) {
      enableCtaButton();
    } else {
      disableCtaButton();
    }
  }

  /**
   * Leaves focus alone when an amount is already present, so a prefilled amount does not take
   * focus.
   */
  private void requestEdtAmountFocus() {
    if (edtAmountDataCard.getText().toString().trim().length() == 0) {
      edtAmountDataCard.requestFocus();
    }
  }

  /**
   * Greys Browse Plan. setBackgroundPlanBorder restores the primary-coloured style and also clears
   * the operator error.
   */
  @Override
  public void setDisableBackgroundBrowseBtnBG() {
    txtBrowsePlanDataCard.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.nu_disable_buy_now_button_bg));
    txtBrowsePlanDataCard.setTextColor(getResources().getColor(R.color.dark_grey));
  }

  @Override
  public void setBackgroundPlanBorder() {
    txtBrowsePlanDataCard.setBackground(ContextCompat.getDrawable(getActivity(),R.drawable.nu_buy_now_button_bg));
    txtBrowsePlanDataCard.setTextColor(AndroidUtilities.getColor(R.attr.colorPrimary, getActivity()));
    clearOperatorCircleErrorNotSelected();
  }

  /**
   * Disables the CTA. btnEnableOrDisable does not look at the alert, so its next call can enable
   * the CTA again.
   */
  @Override
  public void showHardAlert(String hardAlert) {
    txtSoftAlertAmount.setVisibility(View.VISIBLE);
    ViewUtils.setText(txtSoftAlertAmount, hardAlert);
    btnProceedToRecharge.setEnabled(false);
  }

  /**
   * With isCTA true, the plan picker opens straight away with the cart's operator and circle, and
   * onSelectedPlan does the restore later. With false, the form is restored at once. The mode
   * radio is checked first so the presenter holds the mode before the cart data arrives.
   */
  @Override
  public void onAbandonmentCartCta(@NotNull AbandonCartResponse data, boolean isCTA) {
    isAbandonmentCartClicked = isCTA;
      if(data.getRechargeMode() == 1) {
        radioGroupDataCard.check(R.id.radioPrepaid);
        event_circle_entry = "Abandonment Cart";
      } else {
        radioGroupDataCard.check(R.id.radioPostpaid);
      }
      presenter.updateAbandonmentCartData(data);
      if(isCTA) {
        openBrowsePlan(data);
      } else {
        showExpandedState();
        presenter.updateViewFromAbandonmentCart(false);
      }
      event_mobile_entry = "Abandonment Cart";
      event_operator_entry = "Abandonment Cart";
      event_recharge_amount_entry = "Abandonment Cart";
      event_abandonment_cart = "Yes";
    }

  /**
   * Each key is optional, and a null bundle does nothing. The subscriber id and amount are also
   * written to their fields, which runs their watchers. PreFilled is assigned after setText so it
   * replaces the Manual the watcher set.
   */
  @Override
  public void onDeepLinkDataCallback(Bundle b) {
    DeepLinkData deepLinkData = new DeepLinkData();
    if(b != null) {
      if(b.containsKey(KEY_SUBSCRIBER_ID)) {
        deepLinkData.subscriberId = b.getString(KEY_SUBSCRIBER_ID);
        edtDataCardNumber.setText(deepLinkData.subscriberId);
      }
      if(b.containsKey(KEY_COUNTRY_CODE)) {
        deepLinkData.countryCode = b.getInt(KEY_COUNTRY_CODE);
      }
      if(b.containsKey(KEY_RECHARGE_AMOUNT)) {
        deepLinkData.amount = b.getString(KEY_RECHARGE_AMOUNT);
        edtAmountDataCard.setText(deepLinkData.amount);
      }
      if(b.containsKey(KEY_OPERATOR_ID)) {
        deepLinkData.operatorId = b.getInt(KEY_OPERATOR_ID);
      }
      if(b.containsKey(KEY_CIRCLE_ID)) {
        deepLinkData.circleId = b.getInt(KEY_CIRCLE_ID);
      }
      if(b.containsKey(KEY_RECHARGE_MODE)) {
        deepLinkData.rechargeMode = b.getInt(KEY_RECHARGE_MODE);
      }
      if(b.containsKey(KEY_OPERATOR_NAME)) {
        deepLinkData.operatorName = b.getString(KEY_OPERATOR_NAME);
      }
      if(b.containsKey(KEY_CIRCLE_NAME)) {
        deepLinkData.circleName = b.getString(KEY_CIRCLE_NAME);
      }
      if(b.containsKey(KEY_OPERATOR_LOGO_URL)) {
        deepLinkData.operatorLogoUrl = b.getString(KEY_OPERATOR_LOGO_URL);
      }
      presenter.updateDataFromDeepLink(deepLinkData);
      event_mobile_entry = "PreFilled";
    }
  }

  /**
   * Uses the cart's operator and circle instead of the presenter's values, and passes
   * browsePlanError so picker errors are counted.
   */
  private void openBrowsePlan(AbandonCartResponse data) {
    Controller controller = SelectPlanPagerController
        .newInstance(this, getSubcategoryId(), data.getOperatorId(),
            data.getCircleId(), presenter.getDataCard().currencyCode, data.getOperatorName(),
            data.getCircleName(), getString(R.string.nu_note_plan_bottom), browsePlanError);
    pushController(getParentController().getRouter(), controller);
  }

  /**
   * Gives the operator picker the checked mode button's id, the country settings and this
   * controller as callback, and pushes it on the parent's router.
   */
  private void openOperatorCircleController() {
    int checkedRadioButtonId = radioGroupDataCard.getCheckedRadioButtonId();
    AndroidUtilities.hideKeyboard(getActivity());
    Controller controller = SelectOperatorController.newInstance(isCountryIndia,
        checkedRadioButtonId, COUNTRY_CODE, this, getSubcategoryId());
    pushController(getParentController().getRouter(), controller);
  }

  private void onOperatorCircleClicked(Object o) throws Exception {
    openOperatorCircleController();
  }

  /**
   * Plans open only with operatorId above 0 and a circle id that is neither 0 nor 100. For
   * example, circle 100 shows the select-operator toast instead.
   */
  private void openPlanController() {
    if (presenter.getDataCard().operatorId > 0 && getDataCardData().circleId != 0&& getDataCardData().circleId != CIRCLE_ID_FOR_POSTPAID) {
      Controller controller = SelectPlanPagerController
          .newInstance(this, getSubcategoryId(), presenter.getDataCard().operatorId,
              presenter.getDataCard().circleId, presenter.getDataCard().currencyCode,
              presenter.getDataCard().operatorName,
              presenter.getDataCard().circleName,
              getString(R.string.nu_note_plan_bottom), browsePlanError);
      pushController(getParentController().getRouter(), controller);
    } else {
      showToast(R.string.nu_select_operator_circle);
    }
  }

  private void onPlanClicked(Object o) throws Exception {
    openPlanController();
  }

  /**
   * Nothing happens unless the presenter's checks pass and an operator is set. The loader is then
   * shown and the CTA disabled until the cart reply, so further taps cannot start a second
   * request. Proceed is sent to analytics.
   */
  private void proceedToNext() {
    presenter.checkValidation();
    if(presenter.getDataCard().isAllValidationDone && presenter.getDataCard().operatorId > 0) {
      clearOperatorCircleErrorNotSelected();
      showFullPageLoader();
      disableCtaButton();
      AndroidUtilities.hideKeyboard(getActivity());
      presenter.fetchCartId();
      event_action = "Proceed";
      sendSmartTrigger();
    }
  }

  private void onProceedClicked(Object o) throws Exception {
    proceedToNext();
  }

  private void onClearSubscriberClicked(Object o) throws Exception {
    clearEditTextSubscriberId();
  }

  /**
   * Setting empty text runs the watcher's reset branch. The subscriber id is also cleared directly
   * in DataCardData.
   */
  private void clearEditTextSubscriberId() {
    AndroidUtilities
        .setCustomColorForImageView(imgOpenContact, R.color.gray_dark, getActivity());
    edtDataCardNumber.setText("");
    txtNameSubscriberID.setText("");
    presenter.getDataCard().subscriberId = "";
    imgOperatorIcon.setVisibility(View.GONE);
    txtNameSubscriberID.setVisibility(View.INVISIBLE);
  }

  private void onContactClicked(Object o) throws Exception {
    checkContactPermission();
  }

  /**
   * The result is handled in onPermissionResult.
   */
  private void checkContactPermission() {
    PermissionHandler.request(getActivity(), new String[]{"android.permission.READ_CONTACTS"})
        .setListener((permissionResult) -> {
          onPermissionResult(permissionResult);
        });
  }

  /**
   * A true value collapses the form only before the first expansion. False, or any value once
   * isExpanded is true, shows the form.
   */
  private void onCollapseExpandState(Boolean state) {
    if (state && !isExpanded) {
      hideExpandedState();
    } else {
      showExpandedState();
    }
  }

  private void hideExpandedState() {
    linearCollapseExpandLayout.setVisibility(View.GONE);
  }

  /**
   * Clearing the text runs the amount watcher, which clears the alert and recalculates the CTA.
   */
  private void removeAmountFieldData() {
    edtAmountDataCard.setText("");
    txtCurrencyCodeDataCard
        .setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
  }

  private void showExpandedState() {
    isExpanded = true;
    linearCollapseExpandLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Pops the host router to its root before showing the loader. The target controller must
   * implement HandleProgressCallBack or the cast throws, and without a target no loader appears.
   */
  private void showFullPageLoader() {
    Controller targetController = getTargetController();
    if (targetController != null) {
      getRouter().popToRoot();

      HandleProgressCallBack resultListener =
          (HandleProgressCallBack) targetController;

      resultListener.showProgressFullPage();
    }
  }

  /**
   * Mirrors showFullPageLoader, including the popToRoot.
   */
  private void hideFullPageLoader() {
    Controller targetController = getTargetController();
    if (targetController != null) {
      getRouter().popToRoot();

      HandleProgressCallBack resultListener =
          (HandleProgressCallBack) targetController;

      resultListener.hideProgressFullPage();
    }
  }

  /**
   * Passes this controller to the dialog along with the alert's heading, message and blocking
   * flag, with fade transitions on push and pop.
   */
  private void showSoftDialogAlertCart(CartIDResponse cartIDResponse) {
    getParentController().getRouter().pushController(
        RouterTransaction.with(
            ProceedToReviewDialogController.newInstance(this,
                cartIDResponse.alertResponse.heading, cartIDResponse.alertResponse.message,
                cartIDResponse.alertResponse.isBlocking))
            .popChangeHandler(new FadeChangeHandler(false))
            .pushChangeHandler(new FadeChangeHandler(false)));
  }

  private void showSoftDialogOperatorDown(String heading, String message) {
    getParentController().getRouter().pushController(RouterTransaction.with(
        OperatorDownDialogController.newInstance(heading, message))
        .popChangeHandler(new FadeChangeHandler(false))
        .pushChangeHandler(new FadeChangeHandler(false)));
  }

  /**
   * Reads the current number, operator, circle and amount from DataCardData at send time. The
   * other fields keep whatever earlier callbacks set, and entry fields never set stay null.
   */
  private void sendSmartTrigger() {
    event_mobile = presenter.getDataCard().subscriberId;
    event_operator = presenter.getDataCard().operatorName;
    event_circle = presenter.getDataCard().circleName;
    event_recharge_amount = presenter.getDataCard().amount;
    IAnalytics.Builder event = new IAnalytics.Builder();
    event.setEventCategory("recharge");
    event.setEventDesc("DataCard");
    event.setDesc1(event_action);
    event.setDesc2(event_source);
    event.setDesc3(event_mobile);
    event.setDesc4(event_operator);
    event.setDesc5(event_circle);
    event.setDesc6(event_recharge_amount);
    event.setDesc7(event_mobile_entry);
    event.setDesc8(event_operator_entry);
    event.setDesc9(event_circle_entry);
    event.setDesc10(event_recharge_amount_entry);
    event.setDesc11(event_quick_recharge);
    event.setDesc12(event_abandonment_cart);
    event.setDesc13(event_couponIconClicked);
    event.setDesc14(String.valueOf(event_browse_plan_error));
    event.setDesc15(String.valueOf(event_invalid_plan_error));
    NucleiAnalyticsTracker.trackAdvanced(event, true);
  }

  /**
   * The result map is keyed by permission name. A result of 0 opens the contact picker, -2 shows
   * the blocked-permission popup, and other results do nothing.
   */
  private void onPermissionResult(HashMap<String, Integer> permissionResult) {
    if (!BasicUtils.isNullOrEmpty(permissionResult)) {
      // 0: granted, -2: blocked permanently
      switch (permissionResult.get("android.permission.READ_CONTACTS")) {
        case 0:
          startActivityForResult(AndroidUtilities.getContactIntent(), REQUEST_DATA_PICK_CONTACT);
          break;

        case -2:
          showPermissionPopup();
          break;
      }
    }
  }

  private void onContactPermissionDenied() {
  }

  /**
   * The denial callback passed here does nothing.
   */
  private void showPermissionPopup() {
    PermissionUtils.askBlockedPermission(getActivity(), R.string.nu_title_read_contact_block,
        R.string.nu_read_contact_description, false, this::onContactPermissionDenied);
  }

  /**
   * Only a successful result for the contact request code is handled. A null URI is only logged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    if (requestCode == REQUEST_DATA_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
      Uri uri = data.getData();
      if (uri != null) {
        processContactData(uri);
      } else {
        Logger.log(TAG, "Not able to get Data from Contacts");
      }
    }
  }

  /**
   * The device locale's country is read on the calling thread and passed along with the extracted
   * contact data. Extraction runs off the main thread and delivers on main, and failures are only
   * logged.
   */
  private void processContactData(Uri uri) {
    String countryCode = getActivity().getResources().getConfiguration().locale.getCountry();
    lifecycle.add(RechargeUtils.getObservableExtractNumberFromContacts(uri, getActivity())
        .compose(rxScheduarBase.getIOToMainTransformer())
        .subscribe(contactData -> {
        presenter.setDataCardNumberFromContact(contactData, countryCode);
        event_mobile_entry = "PhoneBook";
    }, throwable -> Logger.logException(throwable)));
  }

  /** The back press window filter, for the shared predicate. */
  @SuppressWarnings("unchecked")
  public static boolean filterTimedEvent(DataCardController controller, Timed<?> timed) throws Exception {
    // The unchecked cast does not fail for other value types, because only time() is read.
    return controller.isWithinBackClickWindow((Timed<Boolean>) timed);
  }

  /** The data card number field's click handler. */
  public static void invokeRequestNumberFocus(DataCardController controller, View v) {
    controller.onDataCardNumberClicked(v);
  }

  /** The browse-plan error stream's handler. */
  public static void invokeBrowsePlanShowError(DataCardController controller, Boolean isBrowsePlanError) {
    controller.browsePlanShowError(isBrowsePlanError);
  }

  /** The clear-subscriber button's click handler. */
  public static void invokeClearSubscriberId(DataCardController controller, Object o) throws Exception {
    controller.onClearSubscriberClicked(o);
  }

  /** The collapse state stream's handler. */
  public static void invokeCollapseExpandState(DataCardController controller, Boolean state) {
    controller.onCollapseExpandState(state);
  }

  /** The landing-coupon stream's handler. */
  public static void invokeLandingCouponOpen(DataCardController controller, Boolean isCouponOpen) {
    controller.isLandingCouponOpen(isCouponOpen);
  }

  /** The browse-plan button's click handler. */
  public static void invokeOpenPlan(DataCardController controller, Object o) throws Exception {
    controller.onPlanClicked(o);
  }

  /** The proceed button's click handler. */
  public static void invokeProceedToNext(DataCardController controller, Object o) throws Exception {
    controller.onProceedClicked(o);
  }
}
