package com.cysazo.api.model.payment.response;

import com.cysazo.api.model.payment.request.PayToMerchantVpaReq;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayToMerchantVpaHoldAndReleaseReq extends PayToMerchantVpaReq implements Cloneable {

    @NotNull
    public static final PayToMerchantVpaHoldAndReleaseReq INSTANCE = new PayToMerchantVpaHoldAndReleaseReq();

    @NotNull
    private static final String TRANSACTION_MODE_HOLD = "HOLD";
    @NotNull
    private static final String TRANSACTION_MODE_RELEASE = "RELEASE";

    /**
     * Private constructor, so INSTANCE is the only object created directly; other copies come from
     * clone.
     */
    private PayToMerchantVpaHoldAndReleaseReq(){}

    /**
     * Per object, so INSTANCE and every clone each hold their own mode, and setMode on one of them
     * changes it for that one only. Null until set.
     */
    @Nullable
    private String mode;

    @Override
    @NotNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Nullable
    public final String getMode() {
        return mode;
    }

    @NotNull
    public final String getTRANSACTION_MODE_HOLD() {
        return TRANSACTION_MODE_HOLD;
    }

    @NotNull
    public final String getTRANSACTION_MODE_RELEASE() {
        return TRANSACTION_MODE_RELEASE;
    }

    public final void setMode(@Nullable String mode) {
        this.mode = mode;
    }

}
