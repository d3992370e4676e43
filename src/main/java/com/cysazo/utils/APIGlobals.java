/*
 * Holds a fixed set of string constants naming keys and text fragments, plus a single INSTANCE
 * object. The class is final with a private constructor, and the static block creates the only
 * instance made in this code, so INSTANCE is set as soon as the class loads. Values are
 * case-sensitive literals, and several are not the same text as their field names, so a field name
 * cannot stand in for its value.
 */
package com.cysazo.utils;

import org.jetbrains.annotations.NotNull;

public final class APIGlobals {
    @NotNull
    public static final APIGlobals INSTANCE;

    @NotNull
    public static final String DisputeHist = "DisputeHist";

    @NotNull
    public static final String accounts = "accounts";

    /**
     * Values ending in '=' carry their own separator; for example code + "42" gives "code=42".
     */
    @NotNull
    public static final String code = "code=";

    @NotNull
    public static final String action = "action";

    @NotNull
    public static final String vpa = "vpa";

    @NotNull
    public static final String status = "status";

    @NotNull
    public static final String upiNumberList = "upiNumberList";

    @NotNull
    public static final String content = "content";

    @NotNull
    public static final String upiNumberType = "upiNumberType";

    @NotNull
    public static final String upiNumberStatus = "upiNumberStatus";

    @NotNull
    public static final String type = "type=";

    @NotNull
    public static final String channel = "channel";

    @NotNull
    public static final String mobile = "mobile";

    @NotNull
    public static final String details = "details";

    @NotNull
    public static final String reasons = "reasons";

    @NotNull
    public static final String keyword = "keyword";

    @NotNull
    public static final String result = "result";

    /**
     * The value is the singular "upiNumber", not the plural field name.
     */
    @NotNull
    public static final String upiNumbers = "upiNumber";

    @NotNull
    public static final String UserAsPayer = "UserAsPayer";

    @NotNull
    public static final String UserAsPayee = "UserAsPayee";

    @NotNull
    public static final String Child = "Child";

    @NotNull
    public static final String mandate = "mandate";

    @NotNull
    public static final String CredsAllowed = "CredsAllowed";

    @NotNull
    public static final String priority = "priority";

    @NotNull
    public static final String providers = "providers";

    /**
     * Ends in '=' like code and type, so appending a value gives a key=value fragment.
     */
    @NotNull
    public static final String upiNumberVpa = "upiNumberVpa=";

    @NotNull
    public static final String previousVpa = "previousVpa";

    @NotNull
    public static final String pspResponseCode = "pspResponseCode";

    @NotNull
    public static final String pspErrorMessage = "pspErrorMessage";

    @NotNull
    public static final String npciResponseCode = "npciResponseCode";

    @NotNull
    public static final String npciErrorMessage = "npciErrorMessage";

    @NotNull
    public static final String Mid = "Mid";

    @NotNull
    public static final String Sid = "Sid";

    @NotNull
    public static final String Tid = "Tid";

    @NotNull
    public static final String OnBoardingType = "OnBoardingType";

    @NotNull
    public static final String MerchantGenre = "MerchantGenre";

    @NotNull
    public static final String servieProviderNum = "servieProviderNum";

    @NotNull
    public static final String verified = "verified";

    /**
     * Uses a hyphen, unlike the camel-case field name.
     */
    @NotNull
    public static final String verificationData = "verification-data";

    /**
     * Contains a space and ends in '='; the text differs from the field name in both.
     */
    @NotNull
    public static final String maskName = "Mask Name=";

    @NotNull
    public static final String to = "to";

    @NotNull
    public static final String Dispute = "Dispute";

    @NotNull
    public static final String verifiedMerchant = "verifiedMerchant";

    @NotNull
    public static final String beneList = "beneList";

    @NotNull
    public static final String complaintList = "complaintList";

    @NotNull
    public static final String Transactions = "Transactions";

    @NotNull
    public static final String transaction_list = "transaction_list";

    @NotNull
    public static final String transactionDetails = "transactionDetails";

    @NotNull
    public static final String qrCodeDetails = "qrCodeDetails";

    /**
     * Private, so only the static block below can create an instance.
     */
    private APIGlobals() {
    }

    static {
        // Runs once at class load; INSTANCE is final and assigned only here.
        APIGlobals instance = new APIGlobals();
        INSTANCE = instance;
    }

}
