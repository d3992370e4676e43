package com.sysara.mahaplus.common.services

import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.toolbox.ImageLoader
import kotlin.jvm.JvmOverloads

/**
 * Instantiates a new LRU bitmap cache.
 * @param maxSize Size in KB that can be used by this cache.
 * Only memory that is used by the Bitmap objects are taken
 */
class LruBitmapCache
@JvmOverloads
constructor(maxSize: Int = defaultLruCacheSize) : LruCache<String, Bitmap>(maxSize), ImageLoader.ImageCache {




    // Returns kilobytes to match the maxSize unit. For example, a 1000x1000 ARGB_8888 bitmap is
    // 4000 * 1000 / 1024 = 3906 KB. Bitmaps under 1 KB count as 0.
    override fun sizeOf(key: String?, value: Bitmap): Int {

        return value.rowBytes * value.height / 1024
    }

    override fun getBitmap(url: String): Bitmap? {
        return get(url)
    }

    override fun putBitmap(url: String, bitmap: Bitmap) {
        put(url, bitmap)
    }

    companion object {

        /** The default LRU cache size.  */
        // LRU cache is 8 times smaller than the available application heap
        val defaultLruCacheSize: Int
            get() {

                // For example, a 256 MB heap gives 262144 KB, and dividing by 8 gives 32768 KB.
                val maxSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()

                return maxSize / 8
            }
    }
}
