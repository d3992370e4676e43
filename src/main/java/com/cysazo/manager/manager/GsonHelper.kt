package com.cysazo.manager.manager

import com.google.gson.Gson

object GsonHelper {
    @JvmStatic
    fun fromJson2(json: String, clazz: Class<*>): Any {
        return Gson().fromJson(json, clazz)!!
    }
}
