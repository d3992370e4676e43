/*
 * Lists the SDK's result and error codes: the constant name is the code and the stored string is
 * its human-readable message. getErrorCode therefore returns the message, not the code:
 * UA101.getErrorCode() yields 'Device binding not done', while UA101.name() yields 'UA101'.
 */
package com.cysazo.network;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ErrorCodes {
    // Authentication success code
    UA200("Authentication done"),
    /**
     * Not every code uses the UA prefix: this one, U106 and U116 start with U alone, so code that
     * checks the prefix or parses the number must handle both forms.
     */
    U205("Success"),


    // Error codes and issue titles
    UA100("SDK not initialized"),
    UA101("Device binding not done"),
    UA102("Network not available"),
    UA103("Network permissions not granted"),
    UA104("SMS permissions not granted"),
    UA105("Invalid request parameters"),
    U106("Server not available"),
    UA107("Please insert sim"),
    UA108("Please insert your registered sim"),
    UA109("Please use mobile data to authenticate"),
    UA110("Connect Timeout"),
    UA111("Read Timeout"),
    UA112("CL initialization failed"),
    UA113("Device Binding process terminated as the App entered background"),
    UA114("Failed to get response from server"),
    UA115("Error while decrypting data"),

    // SMS error codes
    U116("SMS Failure"),
    UA117("Sent SMS Verification Failed"),
    UA118("SMS not sent. Can not initiate device binding"),
    UA119("Send SMS Failed. Generic Failure"),
    UA120("Send SMS Failed. No Service"),
    UA121("Send SMS Failed. Null PDU"),
    UA122("Send SMS Failed. Radio Off"),
    UA123("Send SMS Failed. Unknown Error"),
    UA124("SMS Not Delivered"),
    UA125("Failed To Get Delivery Receipt"),
    UA126("SMS not sent. SmsTo(VMN) or SmsKey is empty"),
    UA127("HTTP Error"),

    // Additional Issue titles
    UA131("Token not received. Please try after sometime."),
    UA132("Keys not received. Please try after sometime."),
    UA133("Token registration failed"),
    UA134("Failed to generate challenge"),
    UA136("PayToMerchant HOLD Transaction Timed Out."),

    UA137("PayToMerchant HOLD and RELEASE Transaction Not Matched."),
    UA138("PayToMerchant HOLD Transaction Not Found."),
    UA139("Invalid PayToMerchant Transaction Mode."),
    UA140("Device Binding process terminted"),
    UA141("Invalid QR"),
    UA142("Maximum device binding attempts exceeded"),


    UA143("Failed to get mobile number"),

    UA144("UPI Lite account deletion failed"),
    UA145("register UPI Lite State failed")
    ;


    /**
     * Created once from values() after all constants are set up, so getEntries returns one shared
     * list in declaration order.
     */
    private static final EnumEntries<ErrorCodes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String errorCode;

    @NotNull
    public final String getErrorCode() {
        return errorCode;
    }

    /**
     * Each constant passes a literal message, so errorCode is never null, as the annotation
     * promises.
     */
    ErrorCodes(String errorCode) {
        this.errorCode = errorCode;
    }

    @NotNull
    public static EnumEntries<ErrorCodes> getEntries() {
        return $ENTRIES;
    }

}
