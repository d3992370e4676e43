package com.ralnotec.sdk.web.helper.coupon;

import java.io.Serializable;

/**
 * The coupon state of a web page's cart: the cart, and the applied coupon with its message.
 */
public class FlutterCouponData implements Serializable {
    public String cartUid;
    public String couponCode;
    public String displayMsg;
}
