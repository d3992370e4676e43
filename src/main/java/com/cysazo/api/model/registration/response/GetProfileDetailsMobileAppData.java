package com.cysazo.api.model.registration.response;

import com.cysazo.api.model.common.MobileAppData;
import com.cysazo.models.Accounts;
import com.cysazo.network.response.UniversalSDKResponse;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

/**
 * The profile of get-profile-details: its id, mobile number, status ("P" while a UPI PIN is still
 * to be set) and linked accounts. Accounts stays null unless the answer is "0" with details. A
 * Java class: the screens call getAccounts() and read accounts after a null check.
 */
public class GetProfileDetailsMobileAppData implements MobileAppData {
    private String profileId;
    private String mobile;
    private String status;
    private ArrayList<Accounts> accounts;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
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

    public ArrayList<Accounts> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<Accounts> accounts) {
        this.accounts = accounts;
    }

    @NotNull
    @Override
    public MobileAppData getParsedMobileAppData(@NotNull UniversalSDKResponse response) {
        Object data = response.getMobileAppData();
        if ("0".equals(response.getResponse()) && data instanceof Map) {
            JSONObject details = new JSONObject((Map<?, ?>) data).optJSONObject("details");
            if (details == null) {
                return this;
            }
            profileId = details.optString("profileId");
            mobile = details.optString("mobile");
            status = details.optString("status");
            JSONArray list = details.optJSONArray("accounts");
            accounts = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; list != null && i < list.length(); i++) {
                accounts.add(gson.fromJson(list.optJSONObject(i).toString(), Accounts.class));
            }
        }
        return this;
    }
}
