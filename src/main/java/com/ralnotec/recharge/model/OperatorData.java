package com.ralnotec.recharge.model;

import com.google.gson.annotations.SerializedName;
import com.torverio.recharge.proto.messages.v1.AlertType;

import java.util.List;

import org.parceler.Parcel;

/**
 * Operators of a recharge kind, as the operator picker shows them.
 */
@Parcel
public class OperatorData {

    @SerializedName("operator")
    public List<Operator> operator;

    /**
     * An operator; alertType says how its message is shown (null: no message).
     */
    @Parcel
    public static class Operator {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("logo")
        public String logo;

        @SerializedName("active")
        public boolean active;

        @SerializedName("isBillFetchRequired")
        public boolean isBillFetchRequired;

        @SerializedName("isRechargeTypeAvailable")
        public boolean isRechargeTypeAvailable;

        @SerializedName("message")
        public String message;

        @SerializedName("alertType")
        public AlertType alertType;

        @SerializedName("operatorStatus")
        public OperatorStatus operatorStatus;
    }
}
