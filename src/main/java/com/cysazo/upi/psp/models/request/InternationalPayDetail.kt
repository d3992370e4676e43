/*
 * Carries the international payment details of a request as 28 nullable string properties, each
 * bound by Gson's @SerializedName to a JSON key that matches its name. Gson fills or reads these
 * properties during conversion, and nothing here checks or parses their values. The custom
 * toString gives a readable dump of the whole object for logs or debugging.
 */
package com.cysazo.upi.psp.models.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor and a JSON
 * key that is missing leaves its field null rather than failing. Amounts, timestamps and codes all
 * stay as strings, so no number or date parsing happens in this class. As a data class, equals,
 * hashCode and copy cover all 28 properties.
 */
data class InternationalPayDetail(

    @SerializedName("connectionCode")
    var connectionCode: String? = null,

    @SerializedName("currencyFx")
    var currencyFx: String? = null,

    @SerializedName("fxBaseAmt")
    var fxBaseAmt: String? = null,

    @SerializedName("fxBaseCurr")
    var fxBaseCurr: String? = null,

    @SerializedName("fxInvoiceDate")
    var fxInvoiceDate: String? = null,

    @SerializedName("fxInvoiceName")
    var fxInvoiceName: String? = null,

    @SerializedName("fxInvoiceNumer")
    var fxInvoiceNumer: String? = null,

    @SerializedName("fxMkUp")
    var fxMkUp: String? = null,

    @SerializedName("merchantAccount")
    var merchantAccount: String? = null,

    @SerializedName("merchantAccountType")
    var merchantAccountType: String? = null,

    @SerializedName("merchantIfsc")
    var merchantIfsc: String? = null,

    @SerializedName("merchantInstId")
    var merchantInstId: String? = null,

    @SerializedName("merchantLocation")
    var merchantLocation: String? = null,

    @SerializedName("merchantPinCode")
    var merchantPinCode: String? = null,

    @SerializedName("merchantRegId")
    var merchantRegId: String? = null,

    @SerializedName("merchantTier")
    var merchantTier: String? = null,

    @SerializedName("netInstId")
    var netInstId: String? = null,

    @SerializedName("qrExpiryTs")
    var qrExpiryTs: String? = null,

    @SerializedName("qrMedium")
    var qrMedium: String? = null,

    @SerializedName("qrPayload")
    var qrPayload: String? = null,

    @SerializedName("qrQuery")
    var qrQuery: String? = null,

    @SerializedName("qrStan")
    var qrStan: String? = null,

    @SerializedName("qrToken")
    var qrToken: String? = null,

    @SerializedName("qrTs")
    var qrTs: String? = null,

    @SerializedName("qrTxnId")
    var qrTxnId: String? = null,

    @SerializedName("qrVersion")
    var qrVersion: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("merchantGenere")
    var merchantGenere: String? = null
) {
    // Builds the text by appending each property as name=value in constructor order, separated by
    // ", ", inside "InternationalPayDetail(" and ")". StringBuilder.append writes a null String as
    // "null". For example, if only connectionCode is "X", the output begins
    // "InternationalPayDetail(connectionCode=X, currencyFx=null, fxBaseAmt=null". A property added
    // to the constructor will not appear here unless it is appended by hand.
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("InternationalPayDetail(connectionCode=")
        builder.append(connectionCode)
        builder.append(", currencyFx=")
        builder.append(currencyFx)
        builder.append(", fxBaseAmt=")
        builder.append(fxBaseAmt)
        builder.append(", fxBaseCurr=")
        builder.append(fxBaseCurr)
        builder.append(", fxInvoiceDate=")
        builder.append(fxInvoiceDate)
        builder.append(", fxInvoiceName=")
        builder.append(fxInvoiceName)
        builder.append(", fxInvoiceNumer=")
        builder.append(fxInvoiceNumer)
        builder.append(", fxMkUp=")
        builder.append(fxMkUp)
        builder.append(", merchantAccount=")
        builder.append(merchantAccount)
        builder.append(", merchantAccountType=")
        builder.append(merchantAccountType)
        builder.append(", merchantIfsc=")
        builder.append(merchantIfsc)
        builder.append(", merchantInstId=")
        builder.append(merchantInstId)
        builder.append(", merchantLocation=")
        builder.append(merchantLocation)
        builder.append(", merchantPinCode=")
        builder.append(merchantPinCode)
        builder.append(", merchantRegId=")
        builder.append(merchantRegId)
        builder.append(", merchantTier=")
        builder.append(merchantTier)
        builder.append(", netInstId=")
        builder.append(netInstId)
        builder.append(", qrExpiryTs=")
        builder.append(qrExpiryTs)
        builder.append(", qrMedium=")
        builder.append(qrMedium)
        builder.append(", qrPayload=")
        builder.append(qrPayload)
        builder.append(", qrQuery=")
        builder.append(qrQuery)
        builder.append(", qrStan=")
        builder.append(qrStan)
        builder.append(", qrToken=")
        builder.append(qrToken)
        builder.append(", qrTs=")
        builder.append(qrTs)
        builder.append(", qrTxnId=")
        builder.append(qrTxnId)
        builder.append(", qrVersion=")
        builder.append(qrVersion)
        // name and merchantGenere come last, which matches their place at the end of the
        // constructor.
        builder.append(", name=")
        builder.append(name)
        builder.append(", merchantGenere=")
        builder.append(merchantGenere)
        // The closing parenthesis is appended only after the last value, so the output never ends
        // with a trailing separator.
        builder.append(')')
        return builder.toString()
    }
}
