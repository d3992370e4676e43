package com.ralnotec.sdk.coupons.data;

/**
 * The header of a coupon group.
 */
public class CouponsHeaderItemData extends BaseCouponItemData {
    public String title;

    public CouponsHeaderItemData() {
        itemType = TYPE_HEADER;
    }
}
