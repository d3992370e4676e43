/*
 * Shows one operator's plans in a tab strip backed by a ViewPager, for one sub-category, operator
 * and circle. newInstance packs the ids, currency and names into the argument Bundle, and keeps
 * the target controller and note in fields. Once the view is bound, onViewBound reads those
 * arguments, finds the views, and wires retry clicks and tab label styling. Each time a change
 * ends, the presenter is asked to load data. setContent then builds the pager adapter from the
 * plan groups that have entries. onError and onNetworkError fill the shared error view, and
 * onError also signals the optional error subject.
 */
package com.ralnotec.recharge.controller;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.viewstate.ViewState;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.adapter.SelectPlanPagerAdapter;
import com.ralnotec.recharge.contract.SelectPlanPagerContract;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.presenter.SelectPlanPagerPresenter;
import com.ralnotec.recharge.viewState.SelectPlanPagerViewState;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.base.BaseMvpLceController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * This Controller displays the operator plans, one tab per plan category.
 */
public class SelectPlanPagerController
        extends BaseMvpLceController<SelectPlanPagerContract.View,
        SelectPlanPagerContract.Presenter, SelectPlanPagerViewState, OperatorPlans>
        implements SelectPlanPagerContract.View {
    private static final String TAG = "SelectPlanPagerController";
    /**
     * Bundle keys that newInstance writes and extractData reads back; both sides must use these
     * same constants.
     */
    private static final String KEY_TYPE_SUB_CATEGORY_ID = "key_type_sub_category_id";
    private static final String KEY_DATA_OPERATOR_ID = "key_data_operator_id";
    private static final String KEY_DATA_CIRCLE_ID = "key_data_circle_id";
    private static final String KEY_DATA_USER_CURRENCY = "key_data_user_currency";
    private static final String OPERATOR_NAME = "operator_name";
    private static final String CIRCLE_NAME = "circle_name";
    /**
     * Set by newInstance for this instance only.
     */
    private Controller targetController;
    /**
     * Set by newInstance for this instance only and passed to the adapter it builds.
     */
    private String note;
    private TabLayout tabLayout;
    private ViewPager pager;
    private RouterPagerAdapter pagerAdapter;
    /**
     * Index that the last onTabSelected call reported; onTabUnselected reuses it to find the label
     * to restyle.
     */
    private int tabPosition;
    private View errorView;
    private Button btnRetry;
    private NuTextView txtErrorMsg;
    private ImageView imgError;
    private int subCategoryId;
    private int operatorId;
    private int circleId;
    private String userCurrency;
    /**
     * Optional subject that receives true from onError; only the two-argument constructor sets it.
     */
    private PublishSubject<Boolean> browsePlanError;
    private String operatorName;
    private String circleName;

    /**
     * Leaves browsePlanError null, so onError then emits nothing.
     */
    public SelectPlanPagerController() {
    }

    public SelectPlanPagerController(Bundle args, PublishSubject<Boolean> browsePlanError) {
        super(args);
        this.browsePlanError = browsePlanError;
    }

    @NonNull
    @Override
    public SelectPlanPagerPresenter getPresenter() {
        // The cast holds because createPresenter returns a SelectPlanPagerPresenter.
        return (SelectPlanPagerPresenter) super.getPresenter();
    }

    @Override
    public SelectPlanPagerViewState getViewState() {
        return super.getViewState();
    }

    @Override
    public void setContent(OperatorPlans data) {
        super.setContent(data);
        // A null or empty plan list leaves the pager without an adapter and only logs.
        if (!BasicUtils.isNullOrEmpty(data.operatorPlanList)) {
            ArrayList<OperatorPlans.Plan> updatedPlanList = new ArrayList<>();
            for (OperatorPlans.Plan plan : data.operatorPlanList) {
                // Groups with no plans are dropped so no empty tab appears; for example, groups of
                // sizes 4, 0 and 2 give two tabs.
                if (plan.planLists.size() != 0)
                    updatedPlanList.add(plan);
            }
            /*Update the viewstate as per the current page.*/
            getViewState().setPlanList(data);
            // Each call replaces any earlier adapter and hands it the target controller and note
            // set by newInstance.
            pagerAdapter = new SelectPlanPagerAdapter(this, updatedPlanList, data, targetController, note);
            pager.setAdapter((SelectPlanPagerAdapter) pagerAdapter);
            // Binding after setAdapter lets the tab strip build one tab per adapter page.
            tabLayout.setupWithViewPager(pager);
        } else {
            Logger.log(TAG, "No pager in Pager");
        }
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_select_plan_pager;
    }

    /**
     * Both error kinds use this same view, and onError and onNetworkError rewrite its image and
     * text.
     */
    @Override
    public int getErrorViewId() {
        return R.id.errorView;
    }

    @Override
    public int getNetworkErrorViewId() {
        return R.id.errorView;
    }

    private void extractData() {
        // A missing int key reads as 0 and a missing string as null, which is how Bundle handles
        // absent keys.
        subCategoryId = getArgs().getInt(KEY_TYPE_SUB_CATEGORY_ID);
        operatorId = getArgs().getInt(KEY_DATA_OPERATOR_ID);
        circleId = getArgs().getInt(KEY_DATA_CIRCLE_ID);
        userCurrency = getArgs().getString(KEY_DATA_USER_CURRENCY);
        operatorName = getArgs().getString(OPERATOR_NAME);
        circleName = getArgs().getString(CIRCLE_NAME);
    }

    @Override
    public String getTitle() {
        //concating two operator name and circle name
        if (!circleName.isEmpty()) {
            // With a non-empty circle, both names pass through Html.fromHtml, so any markup or
            // entities come out as plain text; operator A and circle B give "A-B-" followed by the
            // plans string.
            return Html.fromHtml(operatorName + "-" + circleName).toString()
                    + "-" + getActivity().getString(R.string.nu_plans);
        }
        // Without a circle, the operator name is used as it is, with no HTML conversion.
        return operatorName + "-"
                + getActivity().getString(R.string.nu_plans);
    }

    @NonNull
    @Override
    public SelectPlanPagerContract.Presenter createPresenter() {
        // Passes the values that extractData reads from the arguments.
        return new SelectPlanPagerPresenter(subCategoryId, operatorId, circleId, userCurrency);
    }

    @Override
    public void onChangeEnded(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeEnded(changeHandler, changeType);
        // Runs after every change, whatever its type, because changeType is not checked.
        getPresenter().loadData();
    }

    @NonNull
    @Override
    public SelectPlanPagerViewState createViewState() {
        return new SelectPlanPagerViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void onControllerViewInitialized(View view) {
        // All view lookups and listener wiring are done in onViewBound.
        onViewBound(view);
    }

    @Override
    public void onNoContent() {
        super.onNoContent();
    }

    @Override
    public void onViewStateInstanceRestored(boolean instanceStateRetained) {
    }

    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
        super.onError(e);
        // With connectivity, the generic message is shown; without it, control goes to
        // onNetworkError, which shows the error view and hides the content.
        if (AndroidUtilities.hasNetworkConnectivity()) {
            imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
            txtErrorMsg.setText(R.string.nu_err_msg_generic);
        } else
            onNetworkError(new Throwable("No Internet Connection"));
        // Only onError emits on the subject, so a direct call to onNetworkError does not notify
        // it.
        if (browsePlanError != null)
            browsePlanError.onNext(true);
    }

    @Override
    public void onNetworkError(Throwable e) {
        Logger.logException(e);
        super.onNetworkError(e);
        // Forces the error view visible and the content hidden after the base handling.
        errorView.setVisibility(View.VISIBLE);
        imgError.setImageResource(R.drawable.nu_something_went_wrong_icon);
        txtErrorMsg.setText(R.string.nu_no_internet_connection_msg);
        contentView.setVisibility(View.GONE);
    }

    /**
     * The signature matches an RxJava Consumer so it can be passed as this::retry; the click value
     * is ignored.
     */
    private void retry(Object res) throws Exception {
        getPresenter().retry();
    }

    /**
     * Factory method to make controller
     */
    public static SelectPlanPagerController newInstance(Controller target, int subCatId, int operatorId,
                                                        int circleId, String userCurrency, String operatorName,
                                                        String selectedCircle, String note,
                                                        PublishSubject<Boolean> browsePlanError) {
        // The target and note are stored in fields rather than in the Bundle, because they are
        // not primitive values.
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE_SUB_CATEGORY_ID, subCatId);
        args.putInt(KEY_DATA_OPERATOR_ID, operatorId);
        args.putInt(KEY_DATA_CIRCLE_ID, circleId);
        args.putString(KEY_DATA_USER_CURRENCY, userCurrency);
        args.putString(OPERATOR_NAME, operatorName);
        args.putString(CIRCLE_NAME, selectedCircle);
        SelectPlanPagerController controller = new SelectPlanPagerController(args, browsePlanError);
        controller.targetController = target;
        controller.note = note;
        return controller;
    }

    private void onViewBound(View view) {
        // Reads the target given to this instance by newInstance.
        setTargetController(targetController);
        // Fills the id, currency and name fields that getTitle and createPresenter use.
        extractData();
        tabLayout = view.findViewById(R.id.tab_plans);
        pager = view.findViewById(R.id.pager_plan);
        errorView = view.findViewById(R.id.errorView);
        // The retry button, image and message are looked up inside errorView, not in the whole
        // layout.
        btnRetry = errorView.findViewById(R.id.btn_try_again);
        imgError = errorView.findViewById(R.id.iv_error);
        txtErrorMsg = errorView.findViewById(R.id.tv_error_desc);

        // The click subscription is held in compositeDisposable so it can be disposed along with
        // the others.
        compositeDisposable.add(RxViewUtil.click(btnRetry)
                .subscribe(this::retry));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AndroidUtilities.hideKeyboard(getActivity());
                tabPosition = tabLayout.getSelectedTabPosition();
                // Child 0 of the TabLayout is the strip holding one view per tab; child 1 of the
                // selected tab's view is cast to the label TextView and made bold.
                TextView amountTextView =
                        (TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).
                                getChildAt(tabPosition)).getChildAt(1);
                amountTextView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the unselect before the new select, so tabPosition still
                // points at the tab being left, which goes back to normal weight.
                TextView amountTextView = (TextView) ((LinearLayout) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tabPosition)).getChildAt(1);
                amountTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
