package com.ralnotec.sdk.base.cartreviewgrpc;

import org.parceler.Parcel;

/**
 * What the cart review's bottom bar shows: the pay button's text and the amount block, either a
 * single amount or (detailed view) a title, subtitle and an info icon. Parcelled through
 * CartReviewBottomBarData$$Parcelable, which reads and assigns the fields directly.
 */
@Parcel
public class CartReviewBottomBarData {
    public String ctaText;
    public boolean enableDetailedView;
    public AmountInfo amountInfo;

    /* parcel constructor */
    public CartReviewBottomBarData() {
    }

    @Parcel
    public static class AmountInfo {
        public String title;
        public String subTitle;
        public boolean showIcon;

        /* parcel constructor */
        public AmountInfo() {
        }
    }
}
