package com.ralnotec.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cart part (cartBO) of a JSON cart review: what is payable after coupons and wallet cash,
 * the price shown, and the wallet applied. It carries the same fields as the gRPC GetCartResponse,
 * which the cart review screen builds from it for the wallet view.
 */
public class CartDataBean implements Serializable {
    @SerializedName("cartUid")
    @Expose
    public String cartUid;
    @SerializedName("updatedCartUid")
    @Expose
    public String updatedCartUid;
    @SerializedName("categoryId")
    @Expose
    public int categoryId;
    @SerializedName("modifiedCartAmount")
    @Expose
    public double modifiedCartAmount;
    @SerializedName("addOnApplied")
    @Expose
    public boolean addOnApplied;
    @SerializedName("priceDetails")
    @Expose
    public PriceDetails priceDetails;
    @SerializedName("walletDetails")
    @Expose
    public WalletDetails walletDetails;

    public static class PriceDetails implements Serializable {
        @SerializedName("currencySymbol")
        @Expose
        public String currencySymbol;
        @SerializedName("totalAmount")
        @Expose
        public double totalAmount;
    }

    public static class WalletDetails implements Serializable {
        @SerializedName("walletName")
        @Expose
        public String walletName;
        @SerializedName("walletTotalBalance")
        @Expose
        public double walletTotalBalance;
        @SerializedName("walletAppliedAmount")
        @Expose
        public double walletAppliedAmount;
        @SerializedName("banner")
        @Expose
        public String banner;
    }
}
