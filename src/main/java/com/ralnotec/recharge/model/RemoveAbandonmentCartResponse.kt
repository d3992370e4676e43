/*
 * Holds the status code and message that Gson reads from a cart-removal JSON reply.
 */
package com.ralnotec.recharge.model

import com.google.gson.annotations.SerializedName

data class RemoveAbandonmentCartResponse(@SerializedName("status") var status: Int,
                                         @SerializedName("message")var message: String)
