/*
 * Gathers string key constants in one place so that code writing a value and code reading it share
 * the same literal. The class has a private constructor and a single INSTANCE, and every other
 * member is a static final String.
 */
package com.cysazo.upi.psp.utils;

import org.jetbrains.annotations.NotNull;

public final class RequestExtras {

    /**
     * Private so that INSTANCE, created inside the class, is the only object of this type.
     */
    private RequestExtras() {  /* This utility class is not publicly instantiable */

    }

    /**
     * Most values are the constant name in lower case, so EXTRA_AMOUNT maps to "extra_amount".
     * Changing a value breaks any reader or writer that still uses the old literal.
     */
    @NotNull
    public static final String EXTRA_TXN_DETAILS = "extra_txn_details";

    @NotNull
    public static final String EXTRA_ACCOUNT = "extra_account";

    @NotNull
    public static final String EXTRA_AMOUNT = "extra_amount";

    @NotNull
    public static final String EXTRA_SEQ_NO = "extra_seq_no";

    @NotNull
    public static final String EXTRA_PROFILE_ID = "extra_profile_id";

    @NotNull
    public static final String EXTRA_BASE_AMOUNT = "extra_base_amount";

    @NotNull
    public static final String EXTRA_BASE_CURRENCY = "extra_base_currency";


    /**
     * Breaks the naming pattern: the value is "extra_enable", not the lowercased constant name, so
     * a text search for the longer name will not find it.
     */
    @NotNull
    public static final String EXTRA_SHOW_ENABLE_UPI_LITE = "extra_enable";

    /**
     * EXTRA_TXN_TYPE and EXTRA_TRANSACTION_TYPE are separate keys with different strings, so a
     * value stored under one cannot be read under the other.
     */
    @NotNull
    public static final String EXTRA_TXN_TYPE = "extra_txn_type";

    @NotNull
    public static final String EXTRA_PAY_TO_ACCOUNT = "extra_pay_to_account";

    @NotNull
    public static final String EXTRA_TERMS_AGREE = "extra_terms_agree";

    /**
     * Uses the request_ prefix instead of extra_, as REQUEST_FOR_SCAN does.
     */
    @NotNull
    public static final String REQUEST_FROM_TERMS = "request_from_terms";

    @NotNull
    public static final String EXTRA_BENEFICIARY = "extra_beneficiary";

    @NotNull
    public static final String REQUEST_FOR_SCAN = "request_for_scan";

    @NotNull
    public static final String EXTRA_SCAN_URL = "extra_scan_url";

    @NotNull
    public static final String EXTRA_NOTIFICATION = "extra_notification";

    @NotNull
    public static final String EXTRA_RESPONSE_CODE = "extra_response_code";


    @NotNull
    public static final String EXTRA_VPA = "extra_vpa";

    @NotNull
    public static final String EXTRA_BENE_NAME = "extra_bene_name";

    @NotNull
    public static final String EXTRA_TRANSACTION_TYPE = "extra_transaction_type";

    @NotNull
    public static final String EXTRA_TRANSACTION_NOTE = "extra_transaction_note";

    @NotNull
    public static final String EXTRA_TRANSACTION_DATE = "extra_transaction_date";

    @NotNull
    public static final String EXTRA_STATUS = "extra_status";


    @NotNull
    public static final String EXTRA_FAIL_MSG = "extra_fail_msg";

    /**
     * EXTRA_RRN and EXTRA_BANK_RRN are distinct strings and do not alias each other.
     */
    @NotNull
    public static final String EXTRA_RRN = "extra_rrn";

    @NotNull
    public static final String EXTRA_REASON_MSG = "extra_reason_msg";

    @NotNull
    public static final String EXTRA_PAYMENT_DETAILS = "extra_payment_details";

    @NotNull
    public static final String EXTRA_PAID_TO = "extra_paid_to";

    @NotNull
    public static final String EXTRA_PAID_USING = "extra_paid_using";

    @NotNull
    public static final String EXTRA_BANK_RRN = "extra_bank_rrn";

    /**
     * The four EXTRA_IS_FROM_ keys are separate strings, so each value must be read back under the
     * exact key it was written with.
     */
    @NotNull
    public static final String EXTRA_IS_FROM_PAY_TO_VPA = "extra_is_from_pay_to_vpa";

    @NotNull
    public static final String EXTRA_IS_FROM_PAY_TO_ACCOUNT = "extra_is_from_pay_to_account";

    @NotNull
    public static final String EXTRA_IS_FROM_COLLECT_AUTH = "extra_is_from_collect_auth";

    @NotNull
    public static final String EXTRA_IS_FROM_COLLECT_MONEY = "extra_is_from_collect_money";

    @NotNull
    public static final String EXTRA_IFSC = "extra_ifsc";

    @NotNull
    public static final String EXTRA_MANDATE_ACTION = "extra_mandate_action";

    @NotNull
    public static final String EXTRA_IS_COLLECT = "extra_is_collect";


    @NotNull
    public static final String EXTRA_IS_BACK_PERFORM = "extra_is_back_perform";

    @NotNull
    public static final String EXTRA_PENDING = "extra_pending";

    @NotNull
    public static final String EXTRA_RESOLVED = "extra_resolved";

    @NotNull
    public static final String EXTRA_IS_MANDATE = "extra_is_mandate";

    @NotNull
    public static final String EXTRA_IS_PAYEE_MANDATE = "extra_is_payee_mandate";

    @NotNull
    public static final String EXTRA_IS_GLOBAL = "extra_is_global";


    @NotNull
    public static final String EXTRA_IS_MAPPED_NUMBER = "extra_is_mapped_number";

    @NotNull
    public static final String EXTRA_QR_PARAMS = "extra_qr_params";

    @NotNull
    public static final String EXTRA_MANDATE_DETAIL = "extra_mandate_detail";

    @NotNull
    public static final String EXTRA_IS_MANDATE_UPDATED = "extra_is_mandate_updated";

    @NotNull
    public static final String EXTRA_ACCOUNT_DETAIL = "extra_account_detail";

    @NotNull
    public static final String EXTRA_PAYEE_ACC_TYPE = "extra_payee_acc_type";

    @NotNull
    public static final String EXTRA_COMPLAIN_LIST = "extra_complain_list";

    @NotNull
    public static final String EXTRA_REQUEST_UPDATE = "extra_request_update";

    /**
     * Gives code that expects an object access to the class; it holds no state, and every key
     * stays reachable statically.
     */
    @NotNull
    public static final RequestExtras INSTANCE = new RequestExtras();
}
