/*
 * Keeps one shared Picasso for the app, created lazily: getInstance runs the private constructor
 * only while the companion field is null. The constructor stores its built Picasso into that
 * field, so later calls return the same object whatever context they pass.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import com.squareup.okhttp.OkHttpClient
import com.squareup.picasso.Picasso
import java.security.SecureRandom
import javax.net.ssl.SSLContext

class OmniPicasso {
    private constructor(context: Context) {
        val okHttpClient = OkHttpClient()
        try {
            val sc = SSLContext.getInstance("TLS")
            // Passing null key and trust managers makes init use the platform's default ones.
            sc.init(null, null, SecureRandom())
            okHttpClient.setSslSocketFactory(sc.getSocketFactory())
        }catch (ex:Exception)  {
            Utilities.showStackTrace(ex);
        }
        instance = Picasso.Builder(context).build()
    }

    companion object {
        private var instance: Picasso? = null
        fun getInstance(context: Context): Picasso? {
            if (instance == null) {
                OmniPicasso(context)
            }
            return instance
        }
    }
}
