/*
 * Shows operator plans in a RecyclerView, one row per plan, each bound with the user's currency
 * and its own expand state. The constructor builds a parallel list of ViewMoreTextViewState
 * entries, one per plan and all starting false, so the state at index i belongs to plan i and is
 * kept when a row scrolls away and back. Every holder gets the same PublishSubject, and callers
 * reach it through getPlanListPublishSubject to subscribe to what the rows publish.
 */
package com.ralnotec.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.viewPager.SelectPlanViewPager;
import com.ralnotec.sdk.utilities.ViewMoreTextViewState;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SelectPlanAdapter extends RecyclerView.Adapter<SelectPlanViewPager> {

    private List<OperatorPlans.PlanList> planLists;
    private List<ViewMoreTextViewState> plansViewStateList;
    /**
     * Created once per adapter and handed to every holder, so one subscription covers all rows.
     */
    private PublishSubject<OperatorPlans.PlanList> planListPublishSubject = PublishSubject.create();

    private String userCurrency;

    @Override
    public void onBindViewHolder(
        @NonNull SelectPlanViewPager holder,
        int position) {

        // This index is valid only because the constructor filled the state list with exactly one
        // entry per plan.
        ViewMoreTextViewState viewMoreTextViewState = plansViewStateList.get(position);
        holder.bindData(planLists.get(position),viewMoreTextViewState, userCurrency);
    }

    @NonNull
    @Override
    public SelectPlanViewPager onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.nu_layout_select_plan_item, parent, false);
        SelectPlanViewPager selectPlanViewPager = new SelectPlanViewPager(view, planListPublishSubject);

        return selectPlanViewPager;
    }

    public SelectPlanAdapter(List<OperatorPlans.PlanList>planList, String userCurrency) {
        this.userCurrency = userCurrency;
        plansViewStateList = new ArrayList<>();
        // A null or empty list leaves both lists empty, so getItemCount returns 0 and
        // onBindViewHolder is never reached.
        if (!BasicUtils.isNullOrEmpty(planList)) {
            this.planLists = planList;
            // One collapsed view state per plan
            for (OperatorPlans.PlanList planList1: planList) {
                plansViewStateList.add(new ViewMoreTextViewState(false));
            }
        }else {
            this.planLists = new ArrayList<>();
        }


    }

    @Override
    public int getItemCount() {
        return planLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row gets its own view type, so RecyclerView reuses a holder only for the position
        // it was created for.
        return position;
    }

    public PublishSubject<OperatorPlans.PlanList> getPlanListPublishSubject(){
        return planListPublishSubject;
    }
}
