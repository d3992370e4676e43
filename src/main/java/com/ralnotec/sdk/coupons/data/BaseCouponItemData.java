package com.ralnotec.sdk.coupons.data;

import org.parceler.Parcel;

/**
 * A row of the coupon list: a group header or a coupon.
 */
@Parcel
public class BaseCouponItemData {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_COUPON = 1;

    public int itemType;
}
