/*
 * Accepts exactly OTP_LENGTH ASCII digits, with a separate message for an empty entry.
 */
package com.ralnotec.onboarding.validations;

import com.ralnotec.sdk.validations.ValidationsRes;
import com.ralnotec.sdk.validations.Validator;

/** The OTP the backend sends: six digits. */
public class OtpValidator implements Validator<String> {

    public static final int OTP_LENGTH = 6;

    @Override
    public ValidationsRes isValid(String value) {
        if (value == null || value.isEmpty()) {
            return ValidationsRes.invalid("Please enter the OTP");
        }
        // matches needs the whole string to fit: "123456" passes, while "12345", "1234567" and "
        // 123456" fail.
        return value.matches("[0-9]{" + OTP_LENGTH + "}") ? ValidationsRes.valid()
                : ValidationsRes.invalid("Please enter the " + OTP_LENGTH + " digit OTP");
    }
}
