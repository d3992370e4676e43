package com.cysazo.upi.psp

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import com.cysazo.sdkManager.UpiStandIn
import com.cysazo.upi.psp.bomsdk.UICompletionHandler
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.sysara.mahaplus.JobsApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The UPI screens as the bank app opens them (UniversalSDKUI.launch): the splash looks the
 * customer up on the UPI server and settles on home, or on creating a UPI id for a bound number
 * that has none yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = JobsApplication::class)
class UpiScreensTest {
    @get:Rule val upi = UpiStandIn()

    /**
     * A customer of the bank with an account on mobile, which the bank app has verified. Set up at
     * the bank only: the screens start the SDK themselves, as in a process that has not yet.
     */
    private fun customer(mobile: String) =
        upi.bank.openAccount(mobile, "MAHB", "Asha Rao", "5000.00", "1234", "123456", "1230").also { it.mpin = "123456" }

    /** Launches the screens for mobile on this device and returns the screen activity. */
    private fun open(mobile: String): LaunchUiSDKActivity {
        Settings.Secure.putString(upi.app.contentResolver, Settings.Secure.ANDROID_ID, UpiStandIn.DEVICE)
        val params = UISDKParameters(mobile = mobile, sessionTime = 300, simID = "1", appId = UpiStandIn.APP_ID)
        // The bank app launches the screens from one of its activities.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UniversalSDKUI(host, params).launch(object : UICompletionHandler {
            override fun onSDKInit() {}
            override fun onError(message: String) {}
            override fun onSessionExpired() {}
            override fun onExit() {}
        })
        val intent = upi.await { shadowOf(host).nextStartedActivity }
        return Robolectric.buildActivity(LaunchUiSDKActivity::class.java, intent).setup().get()
    }

    /** Waits (the splash holds for 2 s) until the screens show the destination with id. */
    private fun LaunchUiSDKActivity.settlesOn(id: Int) = upi.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val nav = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.currentDestination?.id?.takeIf { it == id }
    }

    @Test
    fun opensOnHomeWithTheCustomersUpiId() {
        val account = customer("9877777777")
        upi.bank.newProfile("9877777777", UpiStandIn.DEVICE).also { it.vpas["asha@mahb"] = account.ref; it.defaultVpa = "asha@mahb" }
        open("9877777777").settlesOn(R.id.homeFragment)
        assertEquals(listOf("asha@mahb"), LaunchUiSDKActivity.vpaList.toList())
    }

    @Test
    fun asksABoundNumberWithoutProfileToCreateAUpiId() {
        customer("9877777778")
        open("9877777778").settlesOn(R.id.createUpiFragment)
    }
}
