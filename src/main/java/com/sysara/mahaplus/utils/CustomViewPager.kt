/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled. While it is disabled, both
 * touch hooks return false without reaching the ViewPager logic, so drags neither change pages nor
 * get intercepted from child views.
 */
package com.sysara.mahaplus.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    private var pagingEnabled = true // true by default


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.pagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.pagingEnabled = enabled
    }

}
