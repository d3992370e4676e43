package com.sysara.mahaplus.common

import android.content.Context
import android.view.View

/**
 * The context and root view of the screen on show, kept by the login screen.
 */
object Common {

    var context: Context? = null
        private set
    var vi: View? = null
        private set

    @JvmStatic
    fun setContext(context: Context?) {
        this.context = context
    }

    @JvmStatic
    fun setVi(view: View?) {
        vi = view
    }
}
