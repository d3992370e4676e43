package com.cysazo.api.model.registration.response;

import com.cysazo.api.model.accountManagement.response.ListAccountsMobileAppData;
import com.cysazo.api.model.common.MobileAppData;
import com.cysazo.models.Accounts;
import com.cysazo.network.response.UniversalSDKResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * The registered profile: its mobile number, its status ("P" while the UPI PIN is still to be set)
 * and its accounts. Accounts stays null unless the answer is a success with details.
 */
public class GetProfileDetailsMobileAppData implements MobileAppData {
    private ArrayList<Accounts> accounts;
    private String mobile;
    private String status;

    public ArrayList<Accounts> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<Accounts> accounts) {
        this.accounts = accounts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads "details" of a successful answer; its accounts have the same form as a ListAccounts
     * answer and are read by ListAccountsMobileAppData.
     */
    @NotNull
    @Override
    public MobileAppData getParsedMobileAppData(@NotNull UniversalSDKResponse response) {
        Object data = response.getMobileAppData();
        if (data instanceof Map && "0".equals(response.getResponse())) {
            JSONObject details = new JSONObject((Map<?, ?>) data).optJSONObject("details");
            if (details != null) {
                mobile = details.optString("mobile", null);
                status = details.optString("status", null);
                accounts = ((ListAccountsMobileAppData) new ListAccountsMobileAppData()
                        .getParsedMobileAppData(response)).getAccounts();
            }
        }
        return this;
    }
}
