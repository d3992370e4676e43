/*
 * Shows operator plans in a RecyclerView with a note banner and returns the tapped plan to the
 * target controller. newInstance writes the target, currency and note to static fields and also
 * puts the Parceler-wrapped list, the currency and the note into the arguments. The constructor
 * takes the target from the static field. When the view is ready, onViewBound pops through the
 * parent's router if the list is empty. Otherwise it builds the adapter and subscribes to its
 * plan-tap subject, keeping only the first tap in each second. A tap passes the plan to the target
 * through SelectPlanCallBack and pops the parent's current controller.
 */
package com.ralnotec.recharge.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.adapter.SelectPlanAdapter;
import com.ralnotec.recharge.interfaces.SelectPlanCallBack;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class SelectPlanController extends BaseController {
    private static final String KEY_DATA_PLAN_LIST = "key_data_plan_list";
    private static final String KEY_USER_CURRENCY = "key_user_currency";
    private static final String KEY_NOTE = "key_note";
    /**
     * Static handoff values set by newInstance; the constructor reads whatever the last call
     * stored, while onViewBound reads currency and note from the arguments.
     */
    private static Controller controller;
    private static String userCurrency;
    private static String note;
    private SelectPlanAdapter adapter;
    private TextView txtNote;
    private ImageView imgCross;
    private View viewNote;

    public SelectPlanController(Bundle args) {
        super(args);
        // Uses the static value left by the most recent newInstance call.
        setTargetController(controller);
    }

    public static SelectPlanController newInstance(List<OperatorPlans.PlanList> planList,
                                                   String currency, Controller target,
                                                   String note) {
        userCurrency = currency;
        controller = target;
        SelectPlanController.note = note;
        Bundle args = new Bundle();
        args.putParcelable(KEY_DATA_PLAN_LIST, Parcels.wrap(planList));
        args.putString(KEY_USER_CURRENCY, currency);
        args.putString(KEY_NOTE, note);
        return new SelectPlanController(args);
    }

    @Override
    public void onControllerViewInitialized(View view) {
        onViewBound(view);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_controller_select_plan;
    }

    /** The plan row tap handler, for the shared consumer. */
    public static void onPlanListReceived(SelectPlanController controller, OperatorPlans.PlanList item) {
        // Forwards straight to onItemClick, bypassing the one-second throttle applied to adapter
        // taps.
        controller.onItemClick(item);
    }

    private void onItemClick(OperatorPlans.PlanList item) {
        sendData(item);
    }

    private void onViewBound(View view) {
        List<OperatorPlans.PlanList> list = Parcels.unwrap(getArgs().getParcelable(KEY_DATA_PLAN_LIST));
        RecyclerView recyclerView = view.findViewById(R.id.linearPlanList);
        viewNote = view.findViewById(R.id.show_plan_note_bottom);
        txtNote = viewNote.findViewById(R.id.txtSoftAlertMobile);
        imgCross = viewNote.findViewById(R.id.imgRemoveSoftAlert);
        // The cross is hidden, so the note banner cannot be dismissed.
        imgCross.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String text = getArgs().getString(KEY_NOTE);
        txtNote.setText(text);
        if (BasicUtils.isNullOrEmpty(list)) {
            // An empty list closes the screen through the parent's router, because this controller
            // is hosted as a child. No adapter is created in that case.
            getParentController().getRouter().popCurrentController();
        } else {
            adapter = new SelectPlanAdapter(list, getArgs().getString(KEY_USER_CURRENCY));
            recyclerView.setAdapter(adapter);
        }
        // No adapter exists when the plan list was empty
        if (adapter != null) {
            // throttleFirst passes the first tap and drops any further taps within one second. For
            // example, taps at 0.0 s and 0.4 s deliver only the first plan. Errors are logged, and
            // the subscription goes into the base class's lifecycle container.
            lifecycle.add(adapter.getPlanListPublishSubject()
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(this::onItemClick, Logger::logException));
        }
    }

    private void sendData(OperatorPlans.PlanList data) {
        Controller controller = getTargetController();
        if (controller != null) {
            ((SelectPlanCallBack) controller).onSelectedPlan(data);
            // Closes through the parent's router, as in the empty-list case; with no target,
            // nothing happens.
            getParentController().getRouter().popCurrentController();
        }
    }
}
