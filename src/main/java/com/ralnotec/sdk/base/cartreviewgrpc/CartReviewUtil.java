package com.ralnotec.sdk.base.cartreviewgrpc;

import com.common.proto.messages.CartReviewResponse;
import com.common.proto.messages.GetCartResponse;
import com.google.gson.Gson;
import com.google.protobuf.Any;
import com.ralnotec.sdk.model.PaymentOrderResponse;
import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData;
import com.ralnotec.sdk.payments.data.NucleiPayment;
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData;

import java.util.Map;

/**
 * Cart review helpers: merging a changed cart into a review, and turning an order's payment
 * payload into what the host app's payment screen is started with.
 */
public final class CartReviewUtil {

    /** Payload key of the amount to pay, as text ("249.00"). */
    public static final String KEY_AMOUNT = "amount";
    /** Payload key of the order's transaction, when the backend gives one; else the order id stands for it. */
    public static final String KEY_TRANSACTION_ID = "transactionId";
    /** Payload keys of what the partner's payment screen shows: the category and the remarks. */
    public static final String KEY_CATEGORY_NAME = "categoryName";
    public static final String KEY_REMARKS = "remarks";
    /** Synapse (merchant) orders hand their whole payload back to the merchant flow. */
    private static final int CATEGORY_SYNAPSE = 29;
    /** Type of a cart packed into a review's cart_data. */
    private static final String CART_TYPE_URL = "type.googleapis.com/com.common.proto.messages.GetCartResponse";

    private CartReviewUtil() {
    }

    /**
     * The review with its cart replaced by the changed one (and its add-on and updated cart uid
     * taken from it). A null review gives a review holding only that cart.
     */
    public static CartReviewResponse updateCartData(CartReviewResponse review, GetCartResponse cart) {
        CartReviewResponse.Builder builder = review == null ? CartReviewResponse.newBuilder() : review.toBuilder();
        if (cart == null) {
            return builder.build();
        }
        Any cartData = review != null && review.hasCartData()
                ? review.getCartData().toBuilder().setValue(cart.toByteString()).build()
                : Any.newBuilder().setTypeUrl(CART_TYPE_URL).setValue(cart.toByteString()).build();
        return builder.setCartData(cartData)
                .setAddOnApplied(cart.getAddOnApplied())
                .setUpdatedCartUid(cart.getUpdatedCartUid())
                .build();
    }

    /** The payment of an order, from its payload: amount, transaction and (Synapse) the payload itself. */
    public static NucleiPaymentInitData getPaymentInitData(Map<String, String> payload, int categoryId, String orderId) {
        String transactionId = payload == null ? null : payload.get(KEY_TRANSACTION_ID);
        double amount = payload == null ? 0 : parseAmount(payload.get(KEY_AMOUNT));
        String extraPayload = categoryId == CATEGORY_SYNAPSE && payload != null ? new Gson().toJson(payload) : null;
        NucleiPayment payment = new NucleiPayment(categoryId, orderId,
                transactionId != null ? transactionId : orderId, amount, extraPayload);
        NucleiPaymentInitData data = new NucleiPaymentInitData(payment);
        if (payload != null) {
            data.categoryPayload.categoryName = payload.get(KEY_CATEGORY_NAME);
            data.categoryPayload.remarks = payload.get(KEY_REMARKS);
        }
        return data;
    }

    /** The order for which the host app lets the user pick the paying account. */
    public static NucleiAccountSelectionData getAccountSelectionData(PaymentOrderResponse response, int categoryId) {
        NucleiAccountSelectionData data = new NucleiAccountSelectionData();
        data.orderId = response.orderUid;
        String amount = response.amount;
        if (amount == null && response.payLoad != null) {
            amount = response.payLoad.get(KEY_AMOUNT);
        }
        data.amount = parseAmount(amount);
        data.categoryPayload.categoryId = categoryId;
        return data;
    }

    private static double parseAmount(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(amount.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
