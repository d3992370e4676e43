package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's past recharges offered for repeating; empty when there are none.
 */
public class QuickRechargeResponse {

    @SerializedName("quickRechargeList")
    public List<QuickRecharge> quickRechargeList = new ArrayList<>();
}
