/*
 * Holds an encrypted message as Jackson-mapped fields that ignore unknown JSON properties.
 * asOldJson writes the text fields under the short keys sk, iv, ct and api.
 */
package com.cysazo.network.security

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.apache.commons.lang3.builder.ToStringBuilder
import org.json.JSONException
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class EncryptedPayload {

    var encryptedData: String? = null
    var encryptedKey: String? = null

    /**
     * Maps the JSON property "iv" to this field.
     */
    @JsonProperty("iv")
    var initVector: String? = null
    var api: String? = null

    /**
     * Raw byte forms held alongside the string fields; asOldJson does not output them.
     */
    var sessionKeyArr: ByteArray? = null
    var initVectorArr: ByteArray? = null
    var oaepHashingAlgorithm: String = "NONE"

    @Throws(JSONException::class)
    fun asOldJson(): JSONObject{
        val jsonObject  = JSONObject()
        jsonObject.put("sk", encryptedKey)
        jsonObject.put("iv", initVector)
        jsonObject.put("ct", encryptedData)
        jsonObject.put("api", api)
        return jsonObject
    }

    /**
     * Only initVector is shown, so encryptedData and encryptedKey stay out of the text.
     */
    override fun toString(): String = ToStringBuilder(this)
            .append("initVector", initVector).toString()
}
