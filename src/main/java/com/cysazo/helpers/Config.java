/*
 * Groups fixed SDK settings into nested holder classes: network timeouts, security switches and
 * lengths, SMS sending, and device binding limits. Every field is static final, so each value can
 * be read without any instance; the INSTANCE objects matter only for calling the instance getter
 * getSslPinningKeys. The primitive and String fields are compile-time constants, so Java copies
 * their values into the classes that read them, and changing one means recompiling those classes
 * as well.
 */
package com.cysazo.helpers;

import org.jetbrains.annotations.NotNull;

public final class Config {
    @NotNull
    public static final Config INSTANCE = new Config();

    public static final class Network {
        @NotNull
        public static final Network INSTANCE = new Network();
        /**
         * All five network timeouts share the value 60 and are long, unlike the double timeouts in
         * SMS and SDKInfo.
         */
        public static final long connectTimeout = 60L;
        public static final long readTimeout = 60L;
        public static final long resourceTimeout = 60L;
        public static final long requestTimeout = 60L;
        public static final long writeTimeout = 60L;
    }

    public static final class Security {
        @NotNull
        public static final Security INSTANCE = new Security();
        public static final boolean allowJailbrokenDevices = false;
        public static final boolean allowSnapShot = false;
        public static final boolean allowScreenRecording = false;
        public static final boolean enableSSLPinning = true;
        public static final int ivLength = 16;
        @NotNull
        public static final String apiBasePathForEncryption = "/api/psp/v2/";
        /**
         * Unlike the other fields, this array is not a compile-time constant, so readers fetch it
         * through Security at run time rather than getting a copied value.
         */
        @NotNull
        public static final String[] sslPinningKeys = new String[]{"kdjRPXcvUV5TyxQ10EuJfz/UFpxW18X3Xlj5UsHpvTw="};
        public static final int sessionKeyLength = 32;

        @NotNull
        public final String[] getSslPinningKeys() {
            return sslPinningKeys;
        }
    }

    public static final class SMS {
        @NotNull
        public static final SMS INSTANCE = new SMS();
        public static final double smsSendingTimeout = 15.0d;
    }

    public static final class SDKInfo {
        @NotNull
        public static final SDKInfo INSTANCE = new SDKInfo();
        public static final double deviceBindingTimeOut = 45.0d;
        public static final int timeOutSec = -1;
        public static final double deviceBindingBackgroundTimeout = 3.0d;
        public static final int maxSmsTokenStatusAttempts = 10;
        public static final int smsTokenStatusCheckIntervalInSec = 5;
        public static final int transactionIdLength = 35;
    }

}
