/*
 * Flattens a protobuf coupon into public fields that the list rows read, and marks itself as a
 * coupon row.
 */
package com.ralnotec.sdk.coupons.data;

import com.torbetra.commonservice.proto.messages.CouponData;

import org.parceler.Parcel;

/**
 * A coupon as the list shows it.
 */
@Parcel
public class CouponItemData extends BaseCouponItemData {
    public String termsNCond;
    public String couponType;
    public String name;
    public boolean isSelected;
    public String description;
    public String bountyText;
    public String conditions;
    public String couponCode;
    public int maxCount;
    public int usedCount;

    public CouponItemData() {
        // Setting the type here makes the adapters build a coupon row, not a header, for every
        // instance.
        itemType = TYPE_COUPON;
    }

    /**
     * Copies the message's fields but leaves isSelected as it was, so the selection mark is kept
     * when setData is called again on the same item.
     */
    public void setData(CouponData coupon) {
        termsNCond = coupon.getTermsNCond();
        couponType = coupon.getCouponType();
        name = coupon.getName();
        description = coupon.getDescription();
        bountyText = coupon.getBountyText();
        conditions = coupon.getConditions();
        couponCode = coupon.getCouponCode();
        maxCount = coupon.getMaxCount();
        usedCount = coupon.getUsedCount();
    }
}
