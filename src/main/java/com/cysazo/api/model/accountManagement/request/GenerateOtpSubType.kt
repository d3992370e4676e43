package com.cysazo.api.model.accountManagement.request

/**
 * Constants defining the supported OTP generation subtypes.
 */
enum class GenerateOtpSubType(var subType: String) {
    BANK("BANK"),
    UIDAI("UIDAI"),
    /**
     * The wire value uses a hyphen, matching the string GenerateOTPReq compares against.
     */
    BANK_UIDAI("BANK-UIDAI")
}
