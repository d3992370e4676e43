/*
 * Describes one recharge or bill plan with its biller, circle, price, validity, benefits and
 * status. Every data field is a nullable String, so amounts, dates and flags stay unparsed. The
 * only non-text field is isSelected, which starts false and is changed only through setSelected.
 * None of the getters or setters has side effects, and callers decide what each text value means.
 */
package com.sysara.mahaplus.bbps.model;

import org.jetbrains.annotations.Nullable;

public final class PlanDetailsModel {

    /**
     * Price as received; text, so "199" and "199.00" are different strings and any sum or
     * comparison must parse first.
     */
    @Nullable
    private String amount;

    @Nullable
    private String benefits;

    @Nullable
    private String biller_category;

    @Nullable
    private String biller_name;

    @Nullable
    private String billerid;

    /**
     * circle_name and circleid are set separately, so nothing keeps the name matching the id.
     */
    @Nullable
    private String circle_name;

    @Nullable
    private String circleid;

    /**
     * Not part of the other plan data: defaults to false on construction and lets a caller mark a
     * chosen plan, for example setting it true on one item and false on the rest.
     */
    private boolean isSelected;

    @Nullable
    private String objectid;

    @Nullable
    private String plan_category_name;

    /**
     * Creation time as unparsed text; no format is assumed or checked.
     */
    @Nullable
    private String plan_created_on;

    @Nullable
    private String plan_description;

    @Nullable
    private String plan_status;

    @Nullable
    private String planid;

    @Nullable
    private String talktime;

    /**
     * Marks a featured plan as a string rather than a boolean, so callers must compare the exact
     * text.
     */
    @Nullable
    private String top_plan;

    /**
     * Validity period as free text; its unit lives only inside the string, if the source includes
     * it.
     */
    @Nullable
    private String validity;

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getBenefits() {
        return this.benefits;
    }

    @Nullable
    public final String getBiller_category() {
        return this.biller_category;
    }

    @Nullable
    public final String getBiller_name() {
        return this.biller_name;
    }

    @Nullable
    public final String getBillerid() {
        return this.billerid;
    }

    @Nullable
    public final String getCircle_name() {
        return this.circle_name;
    }

    @Nullable
    public final String getCircleid() {
        return this.circleid;
    }

    @Nullable
    public final String getObjectid() {
        return this.objectid;
    }

    @Nullable
    public final String getPlan_category_name() {
        return this.plan_category_name;
    }

    @Nullable
    public final String getPlan_created_on() {
        return this.plan_created_on;
    }

    @Nullable
    public final String getPlan_description() {
        return this.plan_description;
    }

    @Nullable
    public final String getPlan_status() {
        return this.plan_status;
    }

    @Nullable
    public final String getPlanid() {
        return this.planid;
    }

    @Nullable
    public final String getTalktime() {
        return this.talktime;
    }

    @Nullable
    public final String getTop_plan() {
        return this.top_plan;
    }

    @Nullable
    public final String getValidity() {
        return this.validity;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    public final void setBenefits(@Nullable String benefits) {
        this.benefits = benefits;
    }

    public final void setBiller_category(@Nullable String biller_category) {
        this.biller_category = biller_category;
    }

    public final void setBiller_name(@Nullable String biller_name) {
        this.biller_name = biller_name;
    }

    public final void setBillerid(@Nullable String billerid) {
        this.billerid = billerid;
    }

    public final void setCircle_name(@Nullable String circle_name) {
        this.circle_name = circle_name;
    }

    public final void setCircleid(@Nullable String circleid) {
        this.circleid = circleid;
    }

    public final void setObjectid(@Nullable String objectid) {
        this.objectid = objectid;
    }

    public final void setPlan_category_name(@Nullable String plan_category_name) {
        this.plan_category_name = plan_category_name;
    }

    public final void setPlan_created_on(@Nullable String plan_created_on) {
        this.plan_created_on = plan_created_on;
    }

    public final void setPlan_description(@Nullable String plan_description) {
        this.plan_description = plan_description;
    }

    public final void setPlan_status(@Nullable String plan_status) {
        this.plan_status = plan_status;
    }

    public final void setPlanid(@Nullable String planid) {
        this.planid = planid;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTalktime(@Nullable String talktime) {
        this.talktime = talktime;
    }

    public final void setTop_plan(@Nullable String top_plan) {
        this.top_plan = top_plan;
    }

    public final void setValidity(@Nullable String validity) {
        this.validity = validity;
    }

}
