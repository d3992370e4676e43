package com.sysara.mahaplus.account

import androidx.viewpager.widget.ViewPager

/**
 * Content pager listener: a swipe between the details, mini statement and detailed statement tabs
 * restyles the tab buttons, as a tap on them does.
 */
class SetListenersPageListener(private val activity: AccountInfoActivityR) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.updateTabButtons()
    }
}

/**
 * Account card pager listener: the card swiped to becomes the current account, and the details
 * tab loads its data.
 */
class InitDataPageListener(private val activity: AccountInfoActivityR) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.initData(position)
    }
}
