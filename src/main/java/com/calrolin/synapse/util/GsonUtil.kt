package com.calrolin.synapse.util

import com.google.gson.Gson

/**
 * One Gson for the SDK, for the deep link parameters it writes and reads.
 */
class GsonUtil private constructor() {
    val gson = Gson()

    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    companion object {
        private val gsonUtil = GsonUtil()

        @JvmStatic
        fun getInstance() = gsonUtil
    }
}
