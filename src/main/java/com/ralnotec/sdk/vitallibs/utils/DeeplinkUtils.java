package com.ralnotec.sdk.vitallibs.utils;

/**
 * The SDK's deep links by category: the landing page of a category, the common landing page for
 * a category without one of its own. Category ids are those of TransactionHistoryUtils.
 */
public final class DeeplinkUtils {

    private static final String BASE = "torverio://torverio/";

    private DeeplinkUtils() {
    }

    /** The landing page of the category, e.g. 1 gives "torverio://torverio/recharge". */
    public static String getDefaultDeepLink(int categoryId) {
        switch (categoryId) {
            case 1:
                return BASE + "recharge";
            case 2:
                return BASE + "billpayment";
            case 7:
                return BASE + "flights";
            case 11:
                return BASE + "cabs";
            case 16:
                return BASE + "gold";
            case 17:
                return BASE + "hotels";
            case 18:
                return BASE + "bus";
            case 19:
                return BASE + "donation";
            case 23:
                return BASE + "creditscore";
            case 27:
                return BASE + "giftcard";
            case 28:
                return BASE + "events";
            case 31:
                return BASE + "carrental";
            default:
                return BASE + "common/landing";
        }
    }
}
