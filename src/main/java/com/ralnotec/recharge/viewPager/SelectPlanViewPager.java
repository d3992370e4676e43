/*
 * Holds one operator-plan row in a RecyclerView and pushes the plan to a shared PublishSubject
 * when the row is tapped. bindData writes the title, a collapsible description, the validity and a
 * price button. It then parses the plan's additional_info as JSON to decide whether a coloured tag
 * label is shown. deserializePlansAdditionalInfo does that parsing and relies on bindData having
 * reset the label fields first. Description expansion lives in a ViewMoreTextViewState passed in
 * by the caller, so a recycled holder shows the same state for the same plan.
 */
package com.ralnotec.recharge.viewPager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotec.recharge.R;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.recharge.view.PlanLabel;
import com.ralnotec.rx.RxViewUtil;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.utilities.ViewMoreTextView;
import com.ralnotec.sdk.utilities.ViewMoreTextViewState;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class SelectPlanViewPager extends RecyclerView.ViewHolder {
    /**
     * Supplied by the caller and used only to emit the bound plan when the row is tapped.
     */
    private PublishSubject<OperatorPlans.PlanList> planListPublishSubject;

    private PlanLabel planLabel;
    private NuTextView txtTitle;
    private NuTextView txtValidity;
    private NuTextView txtBuyNow;

    private LinearLayout linearLayout;

    private ViewMoreTextView planDescWithViewMore;
    /**
     * Description length at which the text is cut and followed by VIEW_MORE.
     */
    private static int MAX_CHARACTERS = 140;
    private String planLabelTitle;
    private String planLabelColor;
    private String plansAdditionalInfo = "";
    private JsonObject plansAdditionalInfoJsonObject;
    private int intPlanLabelColor;
    private static String VIEW_MORE = "View More";


    public SelectPlanViewPager(View view, PublishSubject<OperatorPlans.PlanList> planListPublishSubject) {
        super(view);
        planLabel = view.findViewById(R.id.planLabel);
        txtTitle = view.findViewById(R.id.txtPlanTitle);
        txtValidity = view.findViewById(R.id.txt_validity_text);
        txtBuyNow = view.findViewById(R.id.txtBuyNowButton);
        linearLayout = view.findViewById(R.id.linearPlanItem);
        planDescWithViewMore = view.findViewById(R.id.viewMore);
        this.planListPublishSubject = planListPublishSubject;
    }

    private void deserializePlansAdditionalInfo() {
        // Without a "tags" object the fields keep the values bindData reset them to, so the label
        // ends hidden. A tag without "color" yields "", and Color.parseColor throws on it; that
        // exception reaches the catch in bindData, which hides the label.
        if (plansAdditionalInfoJsonObject.has("tags")) {
            JsonObject tagsJsonObject = plansAdditionalInfoJsonObject.getAsJsonObject("tags");
            planLabelTitle = tagsJsonObject.has("title") ? tagsJsonObject.get("title").getAsString() : "";
            planLabelColor = tagsJsonObject.has("color") ? tagsJsonObject.get("color").getAsString() : "";
            intPlanLabelColor = planLabelColor != null ? Color.parseColor(planLabelColor) : 0;
        }
        planLabel.setText(planLabelTitle != null ? planLabelTitle : "");
        planLabel.setColor(intPlanLabelColor);
        // The label is hidden only when there is neither a title nor a non-zero colour.
        planLabel.setVisibility((planLabelTitle == null  && intPlanLabelColor == 0 )? View.GONE : View.VISIBLE);
    }

    public void bindData(OperatorPlans.PlanList planList, ViewMoreTextViewState textViewState, String code) {

        ViewUtils.setText(txtTitle, planList.title);

        final String amount = String.valueOf(planList.amount.userCurrency);

        // The builder takes the stored expansion state before build() lays out the text.
        planDescWithViewMore.setEllipsizedText(VIEW_MORE)
                .setIsExpanded(textViewState.isExpanded())
                .setMaxCharacters(MAX_CHARACTERS)
                .setEllipsizedTextColor(
                        AndroidUtilities.getColor(R.attr.colorPrimary, planDescWithViewMore.getContext())
                )
                .setText(planList.desc);
        planDescWithViewMore.build();

        // Tapping expands the text and records that in the shared state, so rebinding this plan
        // later keeps it open.
        planDescWithViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planDescWithViewMore.expand();
                textViewState.setExpanded(true);
            }
        });

        // Reset on every bind because holders are reused; otherwise a plan without tags would show
        // the previous plan's label.
        planLabelTitle = null;
        planLabelColor = null;
        intPlanLabelColor = 0;
        planLabel.setVisibility(View.GONE);
        // Any parse failure is logged and only hides the label; the rest of the row is still
        // bound.
        if (!BasicUtils.isNullOrEmpty(planList.additional_info)) {
            try {
                plansAdditionalInfo = planList.additional_info.toString();
                plansAdditionalInfoJsonObject = new Gson()
                        .fromJson(plansAdditionalInfo, JsonObject.class);
                deserializePlansAdditionalInfo();
            } catch (Exception jex) {
                Logger.log(jex);
                planLabel.setVisibility(View.GONE);
            }
        }


        // Trailing zero decimals are dropped from the price. For example, 99.0 splits into "99"
        // and "0", and "0" matches 0+, so the button reads code plus "99"; 99.5 keeps "99.5".
        // Values without a dot are shown as they are.
        if (String.valueOf(planList.amount.userCurrency).contains(".")) {
            String[] splitAmount = String.valueOf(planList.amount.userCurrency).split("\\.");
            if (!splitAmount[1].matches("0+")) {
                ViewUtils.setText(txtBuyNow, code + " " + amount);
                txtBuyNow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ViewUtils.setText(txtBuyNow, code + " " + splitAmount[0]);
                txtBuyNow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            ViewUtils.setText(txtBuyNow, code + " " + amount);
            txtBuyNow.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        ViewUtils.setText(txtValidity, String.format("%s:%s", "Validity", planList.validityString));

        // Each bind subscribes a new click listener, which emits the plan passed to that bind.
        RxViewUtil.click(linearLayout)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object content) throws Exception {
                        planListPublishSubject.onNext(planList);
                    }
                });
    }

    /** Emits the tapped row's plan, for the shared consumer. */
    public static void emitPlan(SelectPlanViewPager pager, OperatorPlans.PlanList planList, Object content) {
        pager.planListPublishSubject.onNext(planList);
    }
}
