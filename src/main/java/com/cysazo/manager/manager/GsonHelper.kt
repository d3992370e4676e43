/*
 * Parses JSON into the given class with a new Gson; a null result throws.
 */
package com.cysazo.manager.manager

import com.google.gson.Gson

object GsonHelper {
    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T {
        return Gson().fromJson(json, clazz)!!
    }
}
