package com.ralnotec.recharge.presenter;

import com.ralnotec.recharge.model.AmountValidation;
import com.ralnotec.recharge.model.MobileDatacard;
import com.ralnotec.recharge.model.NumberValidation;
import com.ralnotec.recharge.model.OperatorPlans;
import com.ralnotec.sdk.user.UserManager;

import java.util.List;

/**
 * The checks the recharge tabs share: a number against its series and length, an amount against
 * its operator's limits. Each returns the message to show, or null when the value passes.
 */
final class RechargeRules {

    /** The cart's circle for a postpaid operator, which has no circles. */
    static final int CIRCLE_ID_FOR_POSTPAID = 100;

    private RechargeRules() {
    }

    static String token() {
        return "Bearer " + UserManager.getInstance().getAuthToken();
    }

    /** The checks of the country with this phone code, else the first country's, else null. */
    static MobileDatacard forCountry(List<MobileDatacard> validations, int countryCode) {
        if (validations == null || validations.isEmpty()) {
            return null;
        }
        for (MobileDatacard validation : validations) {
            if (validation.countryCode == countryCode) {
                return validation;
            }
        }
        return validations.get(0);
    }

    static NumberValidation numberValidation(MobileDatacard validation) {
        return validation == null || validation.mobileDataCardValidation == null
                ? null : validation.mobileDataCardValidation.numberValidation;
    }

    /** The amount checks of this operator in the country's checks, or null. */
    static AmountValidation amountValidation(MobileDatacard validation, int operatorId) {
        if (validation == null || validation.mobileDataCardValidation == null
                || validation.mobileDataCardValidation.amountValidation == null) {
            return null;
        }
        for (AmountValidation amountValidation : validation.mobileDataCardValidation.amountValidation) {
            if (amountValidation.operatorId == operatorId) {
                return amountValidation;
            }
        }
        return null;
    }

    /** A number whose first digit is not in the series (e.g. "6789") fails with its message. */
    static String seriesError(NumberValidation validation, String number) {
        if (validation == null || number == null || number.isEmpty()
                || validation.series == null || validation.series.isEmpty()) {
            return null;
        }
        return validation.series.indexOf(number.charAt(0)) < 0 ? validation.sMessage : null;
    }

    /** A number shorter than minLength or longer than maxLength fails with that limit's message. */
    static String lengthError(NumberValidation validation, String number) {
        if (validation == null) {
            return null;
        }
        int length = number == null ? 0 : number.length();
        if (length < validation.minLength) {
            return validation.minLMessage;
        }
        if (validation.maxLength > 0 && length > validation.maxLength) {
            return validation.maxLMessage;
        }
        return null;
    }

    static int maxLength(NumberValidation validation, int fallback) {
        return validation == null || validation.maxLength <= 0 ? fallback : validation.maxLength;
    }

    /**
     * An amount that is not a number, or lies outside the operator's limits, fails with the
     * limit's message; an operator without limits takes any positive amount.
     */
    static String amountError(AmountValidation validation, String amount, String invalidMessage) {
        double value;
        try {
            value = Double.parseDouble(amount.trim());
        } catch (RuntimeException e) {
            return invalidMessage;
        }
        if (value <= 0) {
            return invalidMessage;
        }
        if (validation == null) {
            return null;
        }
        if (value < validation.minRechargeAmt) {
            return validation.minRechargeMessage;
        }
        if (validation.maxRechargeAmt > 0 && value > validation.maxRechargeAmt) {
            return validation.maxRechargeMessage;
        }
        return null;
    }

    /** A plan's amount as the field shows it: 199.0 gives "199", 199.5 stays "199.5". */
    static String planAmount(OperatorPlans.PlanList plan) {
        return amountText(plan.amount.userCurrency);
    }

    static String amountText(double amount) {
        return amount % 1 == 0 ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    /**
     * A phone book number as the field takes it: the last maxLength digits, without a leading
     * country code or 0 ("+91 98765-43210" gives "9876543210").
     */
    static String localNumber(String number, int maxLength) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        return digits.length() > maxLength ? digits.substring(digits.length() - maxLength) : digits;
    }
}
