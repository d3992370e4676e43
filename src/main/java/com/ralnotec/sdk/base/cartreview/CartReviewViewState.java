package com.ralnotec.sdk.base.cartreview;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.common.proto.messages.GetCartResponse;
import com.common.proto.messages.PriceDetails;
import com.hannesdorfmann.mosby3.mvp.viewstate.RestorableViewState;
import com.ralnotec.sdk.model.CartDataBean;
import com.ralnotec.sdk.model.CartReviewResponse;
import com.torbetra.commonservice.proto.messages.WalletDetails;

/**
 * Keeps the JSON cart review across configuration changes (as a Serializable under KEY_DATA) and
 * gives its cart as the gRPC GetCartResponse that the wallet view and the bottom bar read.
 */
@Deprecated
@SuppressWarnings({"rawtypes", "unchecked"})
public class CartReviewViewState implements RestorableViewState<CartReviewViewBase> {
    private static final String KEY_DATA = "key_cart_review_data";
    private CartReviewResponse data;

    @Override
    public void apply(CartReviewViewBase view, boolean retained) {
        // Without a response the view is left untouched.
        if (data != null) {
            view.setContent(data);
        }
    }

    public void setData(CartReviewResponse data) {
        this.data = data;
    }

    public CartReviewResponse getData() {
        return data;
    }

    /** A changed cart (after a coupon or wallet cash) replaces the cart of the kept review. */
    public void updateCartData(CartDataBean cartDataBean) {
        if (data != null) {
            data.cartBO = cartDataBean;
        }
    }

    /** The kept cart as a GetCartResponse; an empty one when there is no cart yet. */
    public GetCartResponse getGrpcCartData() {
        GetCartResponse.Builder builder = GetCartResponse.newBuilder();
        CartDataBean cart = data == null ? null : data.cartBO;
        if (cart == null) {
            return builder.build();
        }
        builder.setCategoryId(cart.categoryId)
                .setModifiedCartAmount(cart.modifiedCartAmount)
                .setAddOnApplied(cart.addOnApplied);
        if (cart.cartUid != null) {
            builder.setCartUid(cart.cartUid);
        }
        if (cart.updatedCartUid != null) {
            builder.setUpdatedCartUid(cart.updatedCartUid);
        }
        if (cart.priceDetails != null) {
            PriceDetails.Builder price = PriceDetails.newBuilder().setTotalAmount(cart.priceDetails.totalAmount);
            if (cart.priceDetails.currencySymbol != null) {
                price.setCurrencySymbol(cart.priceDetails.currencySymbol);
            }
            builder.setPriceDetails(price);
        }
        if (cart.walletDetails != null) {
            WalletDetails.Builder wallet = WalletDetails.newBuilder()
                    .setWalletTotalBalance(cart.walletDetails.walletTotalBalance)
                    .setWalletAppliedAmount(cart.walletDetails.walletAppliedAmount);
            if (cart.walletDetails.walletName != null) {
                wallet.setWalletName(cart.walletDetails.walletName);
            }
            if (cart.walletDetails.banner != null) {
                wallet.setBanner(cart.walletDetails.banner);
            }
            builder.setWalletDetails(wallet);
        }
        return builder.build();
    }

    @Override
    public RestorableViewState<CartReviewViewBase> restoreInstanceState(Bundle in) {
        if (in != null && in.getSerializable(KEY_DATA) instanceof CartReviewResponse) {
            data = (CartReviewResponse) in.getSerializable(KEY_DATA);
            return this;
        }
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        if (data != null) {
            out.putSerializable(KEY_DATA, data);
        }
    }
}
