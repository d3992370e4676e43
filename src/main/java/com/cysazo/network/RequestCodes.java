/*
 * Names the SDK's flows, flow events, credential kinds and status signals as constants. Each holds
 * a string code that getRequestCode returns, and getEntries lists them all as a Kotlin EnumEntries
 * in declaration order. The code equals the constant's name for every constant except
 * CREATE_VPA_FLOW, RESET_MPIN_FLOW and SET_MPIN_RECLAIM_FLOW, which reuse the codes of CREATE_VPA,
 * RESET_MPIN and SET_MPIN_RECLAIM. Codes are therefore not unique: matching a code string against
 * getRequestCode can hit either member of a pair, whereas valueOf on the name is unambiguous.
 */
package com.cysazo.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Ordinals follow declaration order, so inserting a constant in the middle shifts ordinal() of
 * every later constant and changes the order getEntries returns.
 */
public enum RequestCodes {
                // SDK Flows codes
                NETWORK_ON_WIFI("NETWORK_ON_WIFI"),
                GENERATE_TOKEN("GENERATE_TOKEN"),
                GET_PROFILE_ID("GET_PROFILE_ID"),
                GET_PROFILE_DETAILS("GET_PROFILE_DETAILS"),

                /**
                 * SMS sending and delivery each get their own group of constants here, with
                 * separate failed and success variants for both.
                 */
                SEND_SMS("SEND_SMS"),
                SMS_SENT("SMS_SENT"),
                SMS_DELIVERED("SMS_DELIVERED"),
                SMS_SENT_FAILED("SMS_SENT_FAILED"),
                SMS_DELIVERED_FAILED("SMS_DELIVERED_FAILED"),
                SMS_SENT_SUCCESS("SMS_SENT_SUCCESS"),
                SMS_DELIVERY_SUCCESS("SMS_DELIVERY_SUCCESS"),
                CL_CONNECTION_FAILED("CL_CONNECTION_FAILED"),
                SMS_DELIVERY_TIMEOUT("SMS_DELIVERY_TIMEOUT"),
                INITIAL_CHECK("INITIAL_CHECK"),

                 // SDK Flow Event  Code
                RESET_MPIN("RESET_MPIN"),
                SET_MPIN_RECLAIM("SET_MPIN_RECLAIM"),
                ADD_ACCOUNT("ADD_ACCOUNT"),
                GET_CREDENTIAL("GET_CREDENTIAL"),
                BALANCE_ENQUIRY("BALANCE_ENQUIRY"),
                REQUEST_OTP("REQUEST_OTP"),
                AUTHENTICATION("AUTHENTICATION"),
                REGISTER_MOBILE("REGISTER_MOBILE"),
                BIND_DEVICE("BIND_DEVICE"),
                BIND_DEVICE_INTERIM("BIND_DEVICE_INTERIM"),
                COLLECT_FROM_VPA("COLLECT_FROM_VPA"),
                VALIDATE_VPA("VALIDATE_VPA"),
                GET_CUSTOMER_ACCOUNTS("GET_CUSTOMER_ACCOUNTS"),

                LIST_KEYS("LIST_KEYS"),
                GENERATE_OTP("GENERATE_OTP"),
                STORE_ACCOUNT_DETAILS("STORE_ACCOUNT_DETAILS"),
                LIST_ACCOUNTS("LIST_ACCOUNTS"),
                GET_TOKEN("GET_TOKEN"),
                LIST_ACCOUNT_PROVIDER("LIST_ACCOUNT_PROVIDER"),
                CHECK_VPA_AVAILABILITY("CHECK_VPA_AVAILABILITY"),

                PENDING_TRANSACTIONS("PENDING_TRANSACTIONS"),
                STATUS_CHECK("STATUS_CHECK"),
                CREATE_VPA("CREATE_VPA"),
                /**
                 * Each LITE_ variant is a constant of its own with its own code, not a flag on the
                 * base payment constant, so PAY_TO_VPA and LITE_PAY_TO_VPA compare unequal and
                 * have different codes.
                 */
                PAY_TO_GLOBAL("PAY_TO_GLOBAL"),
                LITE_PAY_TO_GLOBAL("LITE_PAY_TO_GLOBAL"),
                PAY_TO_MERCHANT("PAY_TO_MERCHANT"),
                LITE_PAY_TO_MERCHANT("LITE_PAY_TO_MERCHANT"),

                PAY_TO_MERCHANT_INTERIM("PAY_TO_MERCHANT_INTERIM"),
                PAY_TO_VPA("PAY_TO_VPA"),
                LITE_PAY_TO_VPA("LITE_PAY_TO_VPA"),
                PAY_TO_SELF("PAY_TO_SELF"),
                COLLECT_AUTH("COLLECT_AUTH"),
                GET_PENDING_REQUESTS("GET_PENDING_REQUESTS"),

                CHANGE_PRIMARY_ACCOUNT("CHANGE_PRIMARY_ACCOUNT"),
                DEREGISTER_PROFILE("DEREGISTER_PROFILE"),

                CONNECTIVITY_CHECK("CONNECTIVITY_CHECK"),
                CHANGE_MPIN("CHANGE_MPIN"),

                MANAGE_MANDATE("MANAGE_MANDATE"),
                INITIATE_MANDATE_COLLECT("INITIATE_MANDATE_COLLECT"),
                PENDING_MANDATES("PENDING_MANDATES"),
                MANAGE_PENDING_MANDATES("MANAGE_PENDING_MANDATES"),
                MANDATE_HISTORY("MANDATE_HISTORY"),
                GET_ALL_MANDATES("GET_ALL_MANDATES"),
                MANAGE_INTERNATIONAL_TRANSACTION("MANAGE_INTERNATIONAL_TRANSACTION"),

                VALIDATE_QR_GLOBAL("VALIDATE_QR_GLOBAL"),
                PAY_TO_MERCHANT_GLOBAL("PAY_TO_MERCHANT_GLOBAL"),

                SDK_INITIALIZATION("SDK_INITIALIZATION"),
                SENDING_SMS_CANCELLED("SENDING_SMS_CANCELLED"),

                /**
                 * These six short codes share the enum with the flow and event constants; like
                 * most constants here, each code equals its name.
                 */
                PIN("PIN"),
                MPIN("MPIN"),
                ARQC("ARQC"),
                ATMPIN("ATMPIN"),
                OTP("OTP"),
                NMPIN("NMPIN"),

                CHANGE_MPIN_FLOW("CHANGE_MPIN_FLOW"),
                /**
                 * Its code is 'CREATE_VPA', the same as CREATE_VPA's, so
                 * CREATE_VPA_FLOW.getRequestCode().equals(CREATE_VPA.getRequestCode()) is true
                 * although the constants differ; compare constants with == when the distinction
                 * matters.
                 */
                CREATE_VPA_FLOW("CREATE_VPA"),

                /**
                 * The same sharing applies here: RESET_MPIN_FLOW yields 'RESET_MPIN' and
                 * SET_MPIN_RECLAIM_FLOW yields 'SET_MPIN_RECLAIM', matching the non-flow constants
                 * declared above.
                 */
                RESET_MPIN_FLOW("RESET_MPIN"),
                SET_MPIN_RECLAIM_FLOW("SET_MPIN_RECLAIM"),
                CHECK_BALANCE("CHECK_BALANCE"),
                CHECK_BALANCE_FLOW("CHECK_BALANCE_FLOW"),
                MANAGE_MANDATE_FLOW("MANAGE_MANDATE_FLOW"),
                PAYMENTS_FLOW("PAYMENTS_FLOW"),
                MANAGE_INTERNATIONAL_TRANSACTION_FLOW("MANAGE_INTERNATIONAL_TRANSACTION_FLOW"),

                // debit card input
                AADHAAR("AADHAAR"),
                CARDDETAILS("CARDDETAILS"),

                GET_TRANSACTION_HISTORY("GET_TRANSACTION_HISTORY"),
                RAISE_COMPLAINT("RAISE_COMPLAINT"),
                GET_COMPLAINT_LIST("GET_COMPLAINT_LIST"),
                CHECK_TRANSACTION_STATUS("CHECK_TRANSACTION_STATUS"),
                GET_COMPLAINT_REASONS("GET_COMPLAINT_REASONS"),
                GET_TRANSACTION_STATUS("GET_TRANSACTION_STATUS"),

                MANAGE_BENEFICIARY("MANAGE_BENEFICIARY"),
                LIST_BENEFICIARY("LIST_BENEFICIARY"),

                QR_GENERATOR("QR_GENERATOR"),
                QR_DETAILS("QR_DETAILS"),

                GET_MOBILE_NUMBER("GET_MOBILE_NUMBER"),
                REMOVE_ACCOUNT("REMOVE_ACCOUNT"),
                SET_LOCATION_CONSENT("SET_LOCATION_CONSENT"),

                LINK_ACCOUNT("LINK_ACCOUNT"),
                FORGOT_PIN_101("FORGOT_PIN_101"),
                SET_DEFAULT_VPA("SET_DEFAULT_VPA"),
                LIST_BLOCK_UPI("LIST_BLOCK_UPI"),
                UNBLOCK_UPI("UNBLOCK_UPI"),
                GET_UPI_NUMBER_STATUS("GET_UPI_NUMBER_STATUS"),
                MANAGE_UPI_NUMBER("MANAGE_UPI_NUMBER"),
                LIST_UPI_NUMBER("LIST_UPI_NUMBER"),
                READ_TIME_OUT_11("READ_TIME_OUT_11"),
                /**
                 * UPI Lite has step constants with matching _FLOW constants for onboarding, load
                 * money, top-up and delete, each pair with distinct codes. GET_DETAILS, BALANCE,
                 * SYNC_STATE and GET_LITE_TOKEN have no flow counterpart.
                 */
                UPI_LITE_ONBOARDING("UPI_LITE_ONBOARDING"),
                GET_LITE_TOKEN("GET_LITE_TOKEN"),

                UPI_LITE_LOAD_MONEY("UPI_LITE_LOAD_MONEY"),
                UPI_LITE_TOP_UP_MONEY("UPI_LITE_TOP_UP_MONEY"),
                UPI_LITE_DELETE("UPI_LITE_DELETE"),
                UPI_LITE_BALANCE("UPI_LITE_BALANCE"),
                UPI_LITE_GET_DETAILS("UPI_LITE_GET_DETAILS"),
                UPI_LITE_SYNC_STATE("UPI_LITE_SYNC_STATE"),
                UPI_LITE_LOAD_MONEY_FLOW("UPI_LITE_LOAD_MONEY_FLOW"),
                UPI_LITE_TOP_UP_MONEY_FLOW("UPI_LITE_TOP_UP_MONEY_FLOW"),
                UPI_LITE_DELETE_FLOW("UPI_LITE_DELETE_FLOW"),
                UPI_LITE_ONBOARDING_FLOW("UPI_LITE_ONBOARDING_FLOW"),
                CL_PAGE_DONE_CLICK("CL_PAGE_DONE_CLICK"),
                METHOD_NOT_SUPPORTED("METHOD_NOT_SUPPORTED"),
                SET_FCM_TOKEN("SET_FCM_TOKEN"),
                DEVICE_BINDING_GENERATE_OTP("DEVICE_BINDING_GENERATE_OTP"),
                DEVICE_BINDING_VALIDATE_OTP("DEVICE_BINDING_VALIDATE_OTP");


        /**
         * Filled in the static initializer after every constant is constructed, so getEntries
         * returns one shared list instead of a new array per call as values() does.
         */
        private static final EnumEntries<RequestCodes> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        private final String requestCode;

        @NotNull
        public final String getRequestCode() {
            return requestCode;
        }

        /**
         * Takes the code as a literal from each constant, so requestCode is never null.
         */
        RequestCodes(String requestCode) {
            this.requestCode = requestCode;
        }

        @NotNull
        public static EnumEntries<RequestCodes> getEntries() {
            return $ENTRIES;
        }
}
