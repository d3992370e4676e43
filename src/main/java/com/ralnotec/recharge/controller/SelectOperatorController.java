/*
 * Loads operators through a Mosby MVP presenter and lets the user search the list and pick one.
 * newInstance puts the target in a static field and stores the type and the numeric country code
 * in the arguments. The longer overload also stores the country flag and the radio id. The
 * constructor registers the target, and onViewBound reads the arguments, binds the views, creates
 * an empty adapter and wires search, clear, retry and row taps. A new view state triggers
 * presenter.loadData, and setContent saves the response in the view state, converts it to
 * OperatorData.Operator rows and fills the adapter. A tap either returns the operator to the
 * target or opens the circle picker with the same target.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler;
import com.torverio.recharge.proto.messages.v1.ListOperatorsResposne;
import com.torverio.recharge.proto.messages.v1.Operator;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.linearlistview.LinearListView;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.adapter.SelectOperatorAdapter;
import com.ralnotec.recharge.contract.SelectOperatorContract;
import com.ralnotec.recharge.interfaces.SelectOperatorCallBack;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.presenter.SelectOperatorPresenter;
import com.ralnotec.recharge.viewState.SelectOperatorViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.provider.RxUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectOperatorController
        extends BaseMvpLceController<SelectOperatorContract.View, SelectOperatorContract.Presenter, SelectOperatorViewState, ListOperatorsResposne>
        implements SelectOperatorContract.View {
    private static final String KEY_IS_COUNTRY = "key_is_country";
    private static final String KEY_RADIO_SELECTED = "key_radio_selected";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_COUNTRY_CODE = "key_country_code";
    private static final String TAG = "SelectOperatorController";
    /**
     * Static handoff read by the constructor; each newInstance call overwrites it for controllers
     * built after it, and openCircleController forwards this same value.
     */
    private static Controller controllerTarget;
    private EditText edtSelectOperator;
    private ImageView imgOperatorSearch;
    private ImageView imgOperatorCross;
    private LinearListView linearOperatorList;
    private SelectOperatorAdapter adapter;
    private boolean isCountryIndia;
    /**
     * Holds the view id of the chosen radio button; operatorItemAt compares it with
     * R.id.radioPostpaid.
     */
    private int selectRadioButton;
    /**
     * type and countryCode are filled from the arguments by extractData and passed to the
     * presenter in createPresenter.
     */
    private int type;
    private int countryCode;
    private CompositeDisposable compositeDisposable;
    private NuTextView txtErrorMsg, txtNoItemFoundSubTitle, txtNoItemFoundTitle;
    private ImageView imgError, imgNoContent;
    private Button btnRetry;
    private View errorView, noResultView;

    public static SelectOperatorController newInstance(boolean isCountryIndia, int radioId,
                                                       String countryCode, Controller target,
                                                       int typeNumberSource) {
        controllerTarget = target;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, typeNumberSource);
        // countryCode must be a decimal integer string; null, empty or non-numeric text throws
        // NumberFormatException before any controller is created.
        bundle.putInt(KEY_COUNTRY_CODE, Integer.parseInt(countryCode));
        bundle.putBoolean(KEY_IS_COUNTRY, isCountryIndia);
        bundle.putInt(KEY_RADIO_SELECTED, radioId);
        return new SelectOperatorController(bundle);
    }

    public static SelectOperatorController newInstance(Controller target, int type) {
        controllerTarget = target;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        // This overload stores 91 and omits KEY_IS_COUNTRY, so extractData leaves isCountryIndia
        // false and selectRadioButton 0, and taps are sent straight back to the target.
        bundle.putInt(KEY_COUNTRY_CODE, 91);
        return new SelectOperatorController(bundle);
    }

    public SelectOperatorController(Bundle args) {
        super(args);
        setTargetController(controllerTarget);
    }

    @NonNull
    @Override
    public SelectOperatorPresenter getPresenter() {
        return (SelectOperatorPresenter) super.getPresenter();
    }

    @NonNull
    @Override
    public SelectOperatorViewState createViewState() {
        return new SelectOperatorViewState();
    }

    @NonNull
    @Override
    public SelectOperatorContract.Presenter createPresenter() {
        // Builds the presenter from the type and countryCode fields that extractData fills from
        // the arguments.
        return new SelectOperatorPresenter(type, countryCode);
    }

    @Override
    public SelectOperatorViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_select_operator;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.nu_select_operator);
    }

    @Override
    public boolean handleBack() {
        if (edtSelectOperator.getText().toString().length() > 0) {
            edtSelectOperator.setText("");
            return true;
        }
        // Unlike the country picker, an empty query falls through to the base class's back
        // handling instead of popping directly.
        return super.handleBack();
    }

    @Override
    public void onControllerViewInitialized(View view) {
        onViewBound(view);
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public void onDestroy() {
        // Hands the click subscriptions made in onViewBound to RxUtil before the base class tears
        // down.
        RxUtil.onLifeCycleUnsubscribe(compositeDisposable);
        super.onDestroy();
    }

    @Override
    public void setContent(ListOperatorsResposne data) {
        super.setContent(data);
        // When the response has no operators, neither the view state nor the adapter is touched,
        // so the list keeps what it showed before (nothing on a first load).
        if (!BasicUtils.isNullOrEmpty(data.getOperatorsList())) {
            // The response must be stored first, because getOperatorListForSearch reads the
            // operators from the view state, not from data.
            getViewState().setOperatorData(data);
            List<OperatorData.Operator> operators = getOperatorListForSearch();
            adapter.updateData(operators);
            // The adapter is attached only here, after it holds data.
            linearOperatorList.setAdapter(adapter);
        }
    }

    private void edtSelectOperatorTextWatcherListener() {
        edtSelectOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().toLowerCase(Locale.getDefault());
                // The adapter always exists because initView creates it. A result of 0 shows the
                // no-result panel; otherwise the panel is hidden.
                int length = adapter.filter(text);
                if (length == 0) {
                    noResultView.setVisibility(View.VISIBLE);
                } else {
                    noResultView.setVisibility(View.GONE);
                }
                if (editable.toString().length() > 0) {
                    ViewUtils.setVisibility(imgOperatorCross, View.VISIBLE);
                    ViewUtils.setVisibility(imgOperatorSearch, View.GONE);
                } else {
                    ViewUtils.setVisibility(imgOperatorSearch, View.VISIBLE);
                    ViewUtils.setVisibility(imgOperatorCross, View.GONE);

                }
            }
        });
    }

    private void extractData() {
        type = getArgs().getInt(KEY_TYPE);
        countryCode = getArgs().getInt(KEY_COUNTRY_CODE);
        // Only the longer newInstance overload writes KEY_IS_COUNTRY, so the flag and radio id are
        // read only when it was used.
        if (getArgs().containsKey(KEY_IS_COUNTRY)) {
            isCountryIndia = getArgs().getBoolean(KEY_IS_COUNTRY);
            selectRadioButton = getArgs().getInt(KEY_RADIO_SELECTED);
        }
    }

    private List<OperatorData.Operator> getOperatorListForSearch() {
        List<OperatorData.Operator> opearators = new ArrayList<>();
        List<com.torverio.recharge.proto.messages.v1.Operator> operatorsList
                = getViewState().getOperatorData().getOperatorsList();
        // Each proto Operator becomes one OperatorData.Operator, copied field by field, so the
        // adapter's rows keep the response order.
        for (Operator operator : operatorsList) {
            OperatorData.Operator operatorInfo = new OperatorData.Operator();
            operatorInfo.id = operator.getId();
            operatorInfo.name = operator.getName();
            operatorInfo.logo = operator.getLogo();
            operatorInfo.active = operator.getActive();
            operatorInfo.isBillFetchRequired = operator.getIsBillFetchRequired();
            operatorInfo.isRechargeTypeAvailable = operator.getIsRechargeTypeAvailable();
            operatorInfo.message = operator.getMessage();
            operatorInfo.alertType = operator.getAlertType();
            opearators.add(operatorInfo);
        }
        return opearators;
    }

    private void initView(View view) {
        edtSelectOperator = view.findViewById(R.id.edtSelectOperator);
        imgOperatorSearch = view.findViewById(R.id.imgSelectOperatorSearch);
        imgOperatorCross = view.findViewById(R.id.imgSelectOperatorCross);
        linearOperatorList = view.findViewById(R.id.linearOperatorList);
        noResultView = view.findViewById(R.id.no_result_found);
        imgNoContent = noResultView.findViewById(R.id.imgNoContent);
        txtNoItemFoundTitle = noResultView.findViewById(R.id.txtNoContentTitle);
        txtNoItemFoundSubTitle = noResultView.findViewById(R.id.txtNoContentSubTitle);
        imgNoContent.setImageResource(R.drawable.nu_drawable_no_search_result_found);
        txtNoItemFoundTitle.setText(getString(R.string.nu_no_result_found));
        txtNoItemFoundSubTitle.setText("");
        errorView = view.findViewById(R.id.errorView);
        btnRetry = errorView.findViewById(R.id.btn_try_again);
        imgError = errorView.findViewById(R.id.iv_error);
        txtErrorMsg = errorView.findViewById(R.id.tv_error_desc);
        // Created empty here so the text watcher can call filter before any data arrives;
        // setContent fills it later.
        adapter = new SelectOperatorAdapter();
    }

    private void operatorItemAt(LinearListView parent, View view, int position, long id) {
        OperatorData.Operator selectOperator = adapter.getItem(position);
        // type 2 always returns the operator directly. For other types, the circle picker opens
        // only when isCountryIndia is true and the radio id is not R.id.radioPostpaid. For
        // example, with isCountryIndia true and a prepaid radio id, the circle picker opens; with
        // the postpaid id, the operator is sent back.
        if (type == 2) {
            sendSelectOperator(selectOperator);
            return;
        }
        if (selectRadioButton != R.id.radioPostpaid && isCountryIndia) {
            openCircleController(selectOperator);
        } else {
            sendSelectOperator(selectOperator);
        }
    }

    private void onViewBound(View view) {
        extractData();
        initView(view);
        compositeDisposable = new CompositeDisposable();
        edtSelectOperatorTextWatcherListener();
        // Clearing the text fires the watcher, which restores the full list and switches back to
        // the search icon.
        compositeDisposable.add(RxViewUtil
                .click(imgOperatorCross)
                .subscribe(o -> edtSelectOperator.setText("")));
        compositeDisposable.add(RxViewUtil
                .click(btnRetry)
                .subscribe(o -> getPresenter().retry()));
        linearOperatorList.setOnItemClickListener(this::operatorItemAt);
    }

    private void openCircleController(OperatorData.Operator selectOperator) {
        AndroidUtilities.hideKeyboard(getActivity());
        // The circle picker gets the static target, not this controller, so its result goes to the
        // original caller; this controller stays on the back stack beneath it.
        getRouter().pushController(RouterTransaction.with(SelectCircleController.newInstance(selectOperator, controllerTarget))
                .pushChangeHandler(new VerticalChangeHandler())
                .popChangeHandler(new VerticalChangeHandler()));
    }

    private void sendSelectOperator(OperatorData.Operator selectOperator) {
        AndroidUtilities.hideKeyboard(getActivity());
        Controller controller = getTargetController();
        if (controller != null) {
            ((SelectOperatorCallBack) controller).onSelectedOperator(selectOperator);
            // Pops only when a target exists; otherwise the tap has no effect beyond hiding the
            // keyboard.
            getRouter().popController(this);
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Logger.logException(throwable);
        super.onNetworkError(throwable);
        // After the base handling, the error panel is shown with the no-connection message and the
        // content view is hidden.
        errorView.setVisibility(View.VISIBLE);
        imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
        super.onError(e);
        // With connectivity, only the image and the generic message are set. Without it, handling
        // moves to onNetworkError with a new Throwable, which is logged a second time there.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
            txtErrorMsg.setText(R.string.nu_err_msg_generic);
        } else {
            onNetworkError(new Throwable("No Internet Connection"));
        }
    }

    @Override
    public void onNewViewStateInstance() {
        // Data is requested only for a new view state.
        getPresenter().loadData();
    }

    /**
     * Nothing is reloaded when a view state is restored.
     */
    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    /** Runs operatorItemAt for the stream that subscribes it. */
    public static void handleItemClick(SelectOperatorController owner, LinearListView parent, View view, int position, long id) {
        // Lets code holding an instance run the same private tap logic as a row click.
        owner.operatorItemAt(parent, view, position, id);
    }
}
