package com.cysazo.api.model

/**
 * The body the SDK posts: the request JSON encrypted under a fresh AES session key (ct), that key
 * and its IV encrypted under the server's RSA key (sk, iv), and the API path under RSA too (api).
 * The raw key and IV stay on the device to decrypt the answer; they are not sent.
 */
class SDKRequestModel {
    var sk: String? = null
    var iv: String? = null
    var ct: String? = null
    var api: String? = null

    @Transient
    var sessionKey: ByteArray? = null

    @Transient
    var initVector: ByteArray? = null
}
