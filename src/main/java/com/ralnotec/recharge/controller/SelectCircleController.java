/*
 * Lists the circles for one operator, lets the user filter them by text, and hands the chosen
 * circle back to the controller that opened the screen. newInstance stores the target in a static
 * field and puts the operator in the args bundle; the constructor attaches that static target.
 * onControllerViewInitialized unwraps the operator and binds views and listeners, and the
 * presenter, built from the operator's id, loads data when a new view state is created. setContent
 * saves the response in the view state and builds an adapter from converted circles. Typing
 * filters the adapter, and a click pops to the root and calls the target's callback.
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
import com.torverio.recharge.proto.messages.v1.Circle;
import com.torverio.recharge.proto.messages.v1.ListCirclesResposne;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.linearlistview.LinearListView;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.adapter.SelectCircleAdapter;
import com.ralnotec.recharge.contract.SelectCircleContract;
import com.ralnotec.recharge.interfaces.SelectCircleCallBack;
import com.ralnotec.recharge.model.CircleData;
import com.ralnotec.recharge.model.OperatorData;
import com.ralnotec.recharge.presenter.SelectCirclePresenter;
import com.ralnotec.recharge.viewState.SelectCircleViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Controller for the select circle screen.
 */
public class SelectCircleController extends BaseMvpLceController<SelectCircleContract.View, SelectCircleContract.Presenter,
        SelectCircleViewState, ListCirclesResposne> implements SelectCircleContract.View {
    private static final String TAG = "SelectCircleController";
    private static final String KEY_DATA_CIRCLE = "key_data_circle";
    /**
     * Static, so it is shared by every instance: each constructor attaches whatever target the
     * most recent newInstance stored, including when the controller is rebuilt from its args.
     */
    private static Controller controllerTarget;
    private LinearListView linearCircleList;
    private EditText edtSearchCircle;
    private ImageView imgSelectCircleSearch;
    private ImageView imgSelectCircleCross;
    private ImageView imgNoContent;
    private NuTextView txtNoItemFoundTitle;
    private NuTextView txtNoItemFoundSubTitle;
    private Button btnRetry;
    private ImageView imgError;
    private NuTextView txtErrorMsg;
    private View viewNoResult;
    private View errorView;

    private SelectCircleAdapter adapter;
    private OperatorData.Operator operator;

    /**
     * Runs both from newInstance and when the framework recreates the controller from its saved
     * args.
     */
    public SelectCircleController(Bundle args) {
        super(args);
        setTargetController(controllerTarget);
    }

    @NonNull
    @Override
    public SelectCircleContract.Presenter createPresenter() {
        // Reads operator.id, so extractData must have unwrapped the operator before the presenter
        // is created, or this throws NullPointerException.
        return new SelectCirclePresenter(operator.id);
    }

    @NonNull
    @Override
    public SelectCircleViewState createViewState() {
        return new SelectCircleViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // Data is requested only for a fresh view state; a restored state triggers no load.
        getPresenter().loadData();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {

    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_select_circle;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.nu_select_circle);
    }

    private void extractData() {
        // Reverses the Parcels.wrap done in newInstance under the same key.
        operator = (OperatorData.Operator) Parcels.unwrap(getArgs().getParcelable(KEY_DATA_CIRCLE));
    }

    private void initView(View view) {
        linearCircleList = (LinearListView) view.findViewById(R.id.linearCircleList);

        edtSearchCircle = (EditText) view.findViewById(R.id.edtSearchCircle);
        imgSelectCircleSearch = (ImageView) view.findViewById(R.id.imgSelectCircleSearch);
        imgSelectCircleCross = (ImageView) view.findViewById(R.id.imgSelectCircleCross);

        // The no-result panel gets a fixed image, a fixed title and an empty subtitle once;
        // afterwards only its visibility changes.
        viewNoResult = view.findViewById(R.id.no_result_found);
        imgNoContent = (ImageView) viewNoResult.findViewById(R.id.imgNoContent);
        txtNoItemFoundTitle = (NuTextView) viewNoResult.findViewById(R.id.txtNoContentTitle);
        txtNoItemFoundSubTitle = (NuTextView) viewNoResult.findViewById(R.id.txtNoContentSubTitle);
        imgNoContent.setImageResource(R.drawable.nu_drawable_no_search_result_found);
        txtNoItemFoundTitle.setText(getString(R.string.nu_no_result_found));
        txtNoItemFoundSubTitle.setText("");

        errorView = view.findViewById(R.id.errorView);
        btnRetry = (Button) errorView.findViewById(R.id.btn_try_again);
        imgError = (ImageView) errorView.findViewById(R.id.iv_error);
        txtErrorMsg = (NuTextView) errorView.findViewById(R.id.tv_error_desc);
    }

    /**
     * Converts the proto circles saved in the view state into CircleData.Circle objects carrying
     * only id and name, so setContent must store the response first.
     */
    private List<CircleData.Circle> getCircleData() {
        List<CircleData.Circle> mNewList = new ArrayList<>();
        List<Circle> mOldCircleList = getViewState().getCircleData().getCirclesList();

        for (int i = 0; i < mOldCircleList.size(); i++) {
            CircleData.Circle circle = new CircleData.Circle();
            circle.id = mOldCircleList.get(i).getId();
            circle.name = mOldCircleList.get(i).getName();
            mNewList.add(circle);
        }
        return mNewList;
    }

    /**
     * The target is stored before the constructor runs, because the constructor reads the static
     * field.
     */
    public static SelectCircleController newInstance(OperatorData.Operator operator, Controller targetController) {
        controllerTarget = targetController;
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA_CIRCLE, Parcels.wrap(operator));
        return new SelectCircleController(args);
    }

    /**
     * After the base handling, a connected device gets the generic message. Offline, it delegates
     * to onNetworkError with a new Throwable, which shows the error view and hides the content.
     */
    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
        super.onError(e);
        if (AndroidUtilities.hasNetworkConnectivity()) {
            imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
            txtErrorMsg.setText(R.string.nu_err_msg_generic);
        } else
            onNetworkError(new Throwable("No Internet Connection"));
    }

    @Override
    public void onNetworkError(Throwable e) {
        Logger.logException(e);
        super.onNetworkError(e);
        // Hides the base class's content view so only the error view and its retry button remain.
        errorView.setVisibility(View.VISIBLE);
        imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void setContent(ListCirclesResposne listCirclesResposne) {
        super.setContent(listCirclesResposne);
        getViewState().setCircleData(listCirclesResposne);
        if (!BasicUtils.isNullOrEmpty(listCirclesResposne.getCirclesList())) {
            adapter = new SelectCircleAdapter(getCircleData());
            linearCircleList.setAdapter(adapter);
        }
    }

    @NonNull
    @Override
    public SelectCirclePresenter getPresenter() {
        return (SelectCirclePresenter) super.getPresenter();
    }

    @Override
    public SelectCircleViewState getViewState() {
        return super.getViewState();
    }

    /**
     * The operator is unwrapped and the views are found before any listener is attached. The retry
     * click subscription goes into compositeDisposable.
     */
    private void onViewBound(View controllerView) {
        extractData();
        initView(controllerView);
        linearCircleList.setOnItemClickListener(this::handleCircleItemClick);
        imgSelectCircleCross.setOnClickListener(this::handleClearSearch);
        compositeDisposable.add(RxViewUtil
                .click(btnRetry)
                .subscribe(this::handleRetry));
        edtSearchCircleTextListener();
    }

    @Override
    public void onControllerViewInitialized(View controllerView) {
        onViewBound(controllerView);
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    /**
     * A back press first clears any search text and consumes the press; only an empty field lets
     * the base controller handle back.
     */
    @Override
    public boolean handleBack() {
        if (edtSearchCircle.getText().toString().length() > 0) {
            edtSearchCircle.setText("");
            return true;
        }
        return super.handleBack();
    }

    /**
     * Hides the keyboard, then pops the router to its root before calling the callback. With no
     * target nothing else happens, and the cast assumes the target implements
     * SelectCircleCallBack.
     */
    private void sendCircleDataToMobile(CircleData.Circle circle) {
        AndroidUtilities.hideKeyboard(getActivity());
        Controller target = getTargetController();
        if (target != null) {
            getRouter().popToRoot();
            ((SelectCircleCallBack) target).onSelectedCircleOperator(operator, circle);
        }
    }

    private void handleCircleItemClick(LinearListView parent, View view, int position, long id) {
        // The clicked position is passed straight to adapter.getItem to fetch the circle sent
        // back.
        sendCircleDataToMobile(adapter.getItem(position));
    }

    public void handleClearSearch(View view) {
        edtSearchCircle.setText("");
    }

    /**
     * The retry button's click event is ignored; it only asks the presenter to retry.
     */
    private void handleRetry(Object target) throws Exception {
        getPresenter().retry();
    }

    private void edtSearchCircleTextListener() {
        edtSearchCircle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so spaces alone count as an empty search.
                String searchString = s.toString().trim();

                // A filter result of 0 shows the no-result panel; with no adapter yet, the panel
                // stays hidden.
                if (adapter != null && adapter.filter(searchString) == 0) {
                    viewNoResult.setVisibility(View.VISIBLE);
                } else {
                    viewNoResult.setVisibility(View.GONE);
                }
                // Non-empty text swaps the search icon for the clear icon, and empty text swaps
                // them back.
                if (searchString.length() > 0) {
                    ViewUtils.setVisibility(imgSelectCircleCross, View.VISIBLE);
                    ViewUtils.setVisibility(imgSelectCircleSearch, View.GONE);
                } else {
                    ViewUtils.setVisibility(imgSelectCircleSearch, View.VISIBLE);
                    ViewUtils.setVisibility(imgSelectCircleCross, View.GONE);
                }
            }
        });
    }
}
