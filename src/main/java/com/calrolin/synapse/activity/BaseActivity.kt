/*
 * Base class for SDK screens: it applies the SDK theme, can wrap a screen's view in a footer
 * layout, adds partner menu items from the SDK config and forwards their clicks to the SDK
 * callback. EventBus is registered from the first onStart until onDestroy, while the connectivity
 * receiver is registered in each onStart and unregistered in each onStop. An SySdkExitEvent with
 * shouldExitSdk set finishes any such activity registered at that moment.
 */
package com.calrolin.synapse.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.calrolin.synapse.R
import com.calrolin.synapse.Synapse
import com.calrolin.synapse.SynapseInternal
import com.calrolin.synapse.event_bus.SySdkExitEvent
import com.calrolin.synapse.util.Logger

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Group id that marks partner items, so onOptionsItemSelected can tell them apart from the
     * activity's own menu items.
     */
    private val partnerMenuGroupId = 100
    private var shouldAddMenuItems = true
    /**
     * Subclasses add their Rx subscriptions here, and onDestroy disposes all of them at once.
     */
    open var compositeDisposable = CompositeDisposable()

    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * EventBus delivers this only while the activity is registered, and an event with
     * shouldExitSdk false is ignored.
     */
    @Subscribe
    open fun handleSdkExitEvent(sdkExitEvent: SySdkExitEvent) {
        if (sdkExitEvent.shouldExitSdk) {
            Logger.log("NucleiSdk", "received sdk exit event")
            finish()
        }
    }

    /**
     * Call this after the content view is set, because the toolbar is looked up with findViewById;
     * it returns the same view, or null when the id is not in the layout.
     */
    fun initializeToolbar(
        backBtnEnabled: Boolean,
        title: String?,
        isElevated: Boolean,
        @IdRes toolbarViewId: Int
    ): Toolbar? {
        val toolbar = findViewById<Toolbar>(toolbarViewId)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(backBtnEnabled)

            // SRC_ATOP tints the overflow icon white.
            toolbar.overflowIcon?.setColorFilter(
                resources.getColor(R.color.sy_white),
                PorterDuff.Mode.SRC_ATOP
            )

            if (isElevated) {
                supportActionBar?.elevation = 10f
            }
        }
        return toolbar
    }

    /**
     * Set content view for footer layout. User defined activities will have layout on top of it.
     * @param activity - App activity context
     * @param layoutView - User defined views for the activity.
     */
    fun setContentView(activity: Activity, layoutView: View) {
        // The wrapper is inflated with no parent, and super.setContentView then sizes it to fill
        // the window.
        val view = LayoutInflater.from(activity).inflate(R.layout.sy_base_footer_wrapper, null)
        val layout = view.findViewById<LinearLayout>(R.id.nu_sdk_content_view)
        val bottomMenu = view.findViewById<View>(R.id.nu_bottom_menu)

        // GONE removes the footer's space, so the content area takes up the whole wrapper.
        if (SynapseInternal.INSTANCE.showPoweredByNuclei) {
            bottomMenu.visibility = View.VISIBLE
        } else {
            bottomMenu.visibility = View.GONE
        }

        layout.addView(
            layoutView, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // This one-argument call is the framework's own and does not wrap the view a second time.
        super.setContentView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in the base onCreate, so subclasses inflate their layouts with it when
        // they do so after calling super.onCreate.
        setTheme(Synapse.getInstance().sdkBase.themeId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (shouldAddMenuItems) {
            val menuItems = Synapse.getInstance().sdkBase.menuItems
            if (menuItems != null && menuItems.isNotEmpty()) {
                // Item ids start at 1 and follow list order, so the second configured title gets
                // itemId 2, and partnerMenuItemClick receives that value.
                var index = 1
                for (menuItem in Synapse.getInstance().sdkBase.menuItems!!) {
                    // With a null menu nothing is added.
                    menu?.add(partnerMenuGroupId, index++, 0, menuItem)
                }

            }
        }

        // The flag is set again so the next menu rebuild adds the partner items again.
        shouldAddMenuItems = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        compositeDisposable.clear()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only partner-group items reach the SDK callback, and super still runs for every item.
        if (item.groupId == partnerMenuGroupId) {
            Synapse.getInstance().sdkBase.synapseCallback.partnerMenuItemClick(item.itemId)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on each return to the foreground, but unregistering happens only in
        // onDestroy, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Each registration here must be matched by the unregisterReceiver in onStop.
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    override fun onStop() {
        unregisterReceiver(networkChangeReceiver)

        super.onStop()
    }

    fun onInternetConnected() {
    }

    fun onInternetDisconnected() {
    }
}
