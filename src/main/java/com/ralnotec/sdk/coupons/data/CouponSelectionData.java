package com.ralnotec.sdk.coupons.data;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A tap on a coupon: the coupon, its row, and whether its code was copied (else it was picked).
 */
@Parcel
public class CouponSelectionData {
    public final CouponItemData couponItemData;
    public final int pos;
    public final boolean isCopyCode;

    @ParcelConstructor
    public CouponSelectionData(CouponItemData couponItemData, int pos, boolean isCopyCode) {
        this.couponItemData = couponItemData;
        this.pos = pos;
        this.isCopyCode = isCopyCode;
    }
}
