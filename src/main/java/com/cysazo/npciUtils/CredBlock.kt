/*
 * Builds the CredAllowed JSON text naming which credentials to collect and their lengths, picking
 * a fixed template by data.control and filling PIN and OTP lengths from matching credsAllowed
 * entries. Only control and isAadharOTP are read from data. A length with no matching entry is
 * interpolated as the text null. The built block is logged before it is returned.
 */
package com.cysazo.npciUtils

import com.cysazo.helpers.logError
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.AllowedCredentials

object CredBlock {

     fun getCredBlock(
        credsAllowed: List<AllowedCredentials>,
        data: CredentialData
    ): String {
        val credBlock: String
        var mpinLength: String? = null
        // This branch always asks for a 6-digit SMS OTP plus MPIN, adding ATMPIN or Aadhaar OTP
        // when credsAllowed offers them.
        if (data.control == 1) {
            var aadharOtpLength: String? = null
            var atmpinLength: String? = null
            var atmpinAvailable = false
            var aadharOtpAvaialble = false
            // Later matching entries overwrite earlier ones, so the last PIN/MPIN entry's dlength
            // wins; the same holds in the other loops.
            for (allowedCredential in credsAllowed) {
                if (allowedCredential.type == RequestCodes.PIN.requestCode && allowedCredential.subtype == RequestCodes.MPIN.requestCode) mpinLength = allowedCredential.dlength
                if (allowedCredential.type == RequestCodes.PIN.requestCode && allowedCredential.subtype == RequestCodes.ATMPIN.requestCode) {
                    atmpinAvailable = true
                    atmpinLength = allowedCredential.dlength
                }
                if (data.isAadharOTP && allowedCredential.type == RequestCodes.OTP.requestCode && allowedCredential.subtype.equals(
                        RequestCodes.AADHAAR.requestCode
                    )
                ) {
                    // Setting atmpinAvailable here as well means a found Aadhaar OTP always leads
                    // to the third template, which omits ATMPIN even when an ATMPIN entry exists.
                    atmpinAvailable = true
                    aadharOtpAvaialble = true
                    aadharOtpLength = allowedCredential.dlength
                    logError("DlengthAadhaar:: $aadharOtpLength!!")
                }
            }
            // Example: entries PIN/MPIN with dlength 6 and PIN/ATMPIN with dlength 4, with
            // isAadharOTP false, give the second template with ATMPIN 4 and MPIN 6; with no ATMPIN
            // entry the first template is used.
            credBlock = if (!atmpinAvailable) {
                """{
	"CredAllowed": [{
		"type": "OTP",
		"subtype": "SMS",
		"dType": "NUM",
		"dLength": 6
	}, {
		"type": "PIN",
		"subtype": "MPIN",
		"dType": "NUM",
		"dLength": $mpinLength
	}]
}"""
            } else if (!aadharOtpAvaialble) {
                """{
	"CredAllowed": [{
		"type": "OTP",
		"subtype": "SMS",
		"dType": "NUM",
		"dLength": 6
	},{
		"type": "PIN",
		"subtype": "ATMPIN",
		"dType": "NUM",
		"dLength": $atmpinLength
	}, {
		"type": "PIN",
		"subtype": "MPIN",
		"dType": "NUM",
		"dLength": $mpinLength
	}]
}"""
            } else {
                """{
	"CredAllowed": [{
		"type": "OTP",
		"subtype": "SMS",
		"dType": "NUM",
		"dLength": 6
	}, {
		"type": "PIN",
		"subtype": "MPIN",
		"dType": "NUM",
		"dLength": $mpinLength
	},{
		"type": "OTP",
		"subtype": "AADHAAR",
		"dType": "NUM",
		"dLength": $aadharOtpLength
	}]
}"""
            }
        } else if (data.control == 4) {
            // The MPIN length is reused for the NMPIN entry, so both get the same dLength.
            for (allowedCredential in credsAllowed) {
                if (allowedCredential.type == RequestCodes.PIN.requestCode && allowedCredential.subtype == RequestCodes.MPIN.requestCode) mpinLength = allowedCredential.dlength
            }
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"PIN\",\n" + "		\"subtype\": \"MPIN\",\n" + "		\"dType\": \"NUM\",\n" + "		\"dLength\": " + mpinLength + "\n" + "	}, {\n" + "		\"type\": \"PIN\",\n" + "		\"subtype\": \"NMPIN\",\n" + "		\"dType\": \"NUM\",\n" + "		\"dLength\": " + mpinLength + "\n" + "	}]\n" + "}"
        } else if (data.control == 5) {
            // Needs no credsAllowed lookup: a lone 6-digit SMS OTP.
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"OTP\",\n" + "		\"subtype\": \"SMS\",\n" + "		\"dType\": \"NUM\",\n" + "		\"dLength\": 6\n" + "	}]\n" + "}"
        } else if (data.control == 7) {
            // A fixed alphanumeric DEVICE/IDENTITY entry of length 2048; credsAllowed is ignored.
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"DEVICE\",\n" + "		\"subtype\": \"IDENTITY\",\n" + "		\"dType\": \"ALPH\",\n" + "		\"dLength\": 2048\n" + "	}]\n" + "}"
        } else if (data.control == 8) {
            for (allowedCredential in credsAllowed) {
                if (allowedCredential.type.equals(
                        RequestCodes.PIN.requestCode
                    ) && allowedCredential.subtype.equals(RequestCodes.MPIN.requestCode)
                ) {
                    mpinLength = allowedCredential.dlength
                }
            }
            // The ARQC signature entry comes first, then MPIN with the looked-up length.
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"ARQC\",\n" + "		\"subtype\": \"SIGNATURE\",\n" + "		\"dType\": \"ALPH\",\n" + "		\"dLength\": 2048\n" + "	}, {\n" + "		\"type\": \"PIN\",\n" + "		\"subtype\": \"MPIN\",\n" + "		\"dType\": \"NUM\",\n" + "		\"dLength\": " + mpinLength + "\n" + "	}]\n" + "}"
        } else if (data.control == 9) {
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"ARQC\",\n" + "		\"subtype\": \"SIGNATURE\",\n" + "		\"dType\": \"ALPH\",\n" + "		\"dLength\": 2048\n" + "	}]\n" + "}"
        } else {
            // Any other control value, including CredentialData's default 0, asks only for MPIN.
            for (allowedCredential in credsAllowed) {
                if (allowedCredential.type == RequestCodes.PIN.requestCode && allowedCredential.subtype == RequestCodes.MPIN.requestCode) mpinLength = allowedCredential.dlength
            }
            credBlock =
                "{\n" + "	\"CredAllowed\": [{\n" + "		\"type\": \"PIN\",\n" + "		\"subtype\": \"MPIN\",\n" + "		\"dType\": \"NUM\",\n" + "		\"dLength\": " + mpinLength + "\n" + "	}]\n" + "}"
        }
        logError("sdk: check balance getCredentialsInternal credsAllowed: $credBlock")
        return credBlock
    }
}
