/*
 * Describes a mandate as plain string fields that Gson fills from the JSON keys named in each
 * SerializedName annotation, and it is Serializable so Java serialization can pass it on.
 */
package com.cysazo.upi.psp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so a key missing from the JSON stays null,
 * and values such as amount or revokeable are not parsed or checked here.
 */
data class Mandate(
    @SerializedName("note")
    var note: String? = null,
    @SerializedName("amount")
    var amount: String? = null,
    @SerializedName("debitDay")
    var debitDay: String? = null,
    @SerializedName("debitRule")
    var debitRule: String? = null,
    @SerializedName("revokeable")
    var revokeable: String? = null,
    @SerializedName("validityEnd")
    var validityEnd: String? = null,
    @SerializedName("umn")
    var umn: String? = null,
    @SerializedName("purposeCode")
    var purposeCode: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("blockFund")
    var blockFund: String? = null,
    @SerializedName("validityStart")
    var validityStart: String? = null,
    @SerializedName("frequency")
    var frequency: String? = null
) : Serializable {
    /**
     * Prints all twelve fields in declaration order, showing a null field as the word null.
     */
    override fun toString(): String {
        return "Mandate(note=${note}, amount=${amount}, debitDay=${debitDay}," +
                " debitRule=${debitRule}, revokeable=${revokeable}," +
                " validityEnd=${validityEnd}, umn=${umn}, purposeCode=${purposeCode}," +
                " name=${name}, blockFund=${blockFund}, validityStart=${validityStart}," +
                " frequency=${frequency})"
    }
}
