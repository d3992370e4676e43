package com.cysazo.sdkManager

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.models.Accounts
import com.cysazo.app.SDKApplication
import com.cysazo.helpers.UniversalSDKCache
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.network.response.UniversalSDKResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.npci.upi.security.pinactivitycomponent.GetCredential
import org.npci.upi.security.services.CLServices
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.upi.UpiBank
import stubs.upi.UpiServer
import java.nio.file.Paths

/**
 * The UPI server stand-in, started for a test, and the steps a test takes as the user: wait for
 * an answer, type credentials on the NPCI screen, sign in as a customer with a UPI profile.
 */
class UpiStandIn : ExternalResource() {
    val server = UpiServer()
    val bank: UpiBank get() = server.bank()
    val app get() = RuntimeEnvironment.getApplication() as SDKApplication

    override fun before() {
        server.start(UpiServer.portOf(Paths.get("src/main/assets/server.properties")))
        CLServices.stopService()
        // A fresh process: no SDK instance of an earlier test (it holds that test's context).
        UpiSDKManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        UniversalSDKCache.clearCacheData()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_SMS)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    override fun after() = server.stop()

    /** Runs the main looper until value gives non-null. */
    fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no answer")
        throw IllegalStateException()
    }

    /** The answer of one SDK call. */
    fun call(start: (CompletionHandler) -> Unit): UniversalSDKResponse {
        var answer: UniversalSDKResponse? = null
        start(CompletionHandler { answer = it })
        return await { answer }
    }

    /** Types the credentials (subtype to value) on the NPCI library's screen and submits them. */
    fun enterCredentials(vararg values: Pair<String, String>) {
        val intent = await { shadowOf(app).nextStartedActivity }
        val screen = Robolectric.buildActivity(GetCredential::class.java, intent).setup().get()
        values.forEach { (subtype, value) -> screen.field(subtype).setText(value) }
        val layout = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (layout.getChildAt(layout.childCount - 1) as Button).performClick()
    }

    /**
     * A customer of the bank whose device is bound to mobile (an account with ATM PIN 1234 and UPI
     * PIN 123456), with the SDK initialised for it the way the splash screen does it.
     */
    fun bound(mobile: String, balance: String = "5000.00"): Pair<UpiSDKManager, UpiBank.Account> {
        val account = bank.openAccount(mobile, "MAHB", "Asha Rao", balance, "1234", "123456", "1230")
        account.mpin = "123456"
        val manager = UpiSDKManager(app)
        val params = SDKParameters(mobileNumber = mobile, deviceId = DEVICE, appId = APP_ID, simId = "1")
        assertEquals("0", call { manager.initCLSDK(params, it) }.response)
        return manager to account
    }

    /** bound, with a UPI profile whose address addr@mahb is on the account; signed in to it. */
    fun signIn(mobile: String, addr: String, balance: String = "5000.00"): UpiSDKManager {
        val (manager, account) = bound(mobile, balance)
        bank.newProfile(mobile, DEVICE).also { it.vpas["$addr@mahb"] = account.ref; it.defaultVpa = "$addr@mahb" }
        assertEquals("0", call { manager.getProfileID(GetProfileIdReq(), it) }.response)
        return manager
    }

    /** The accounts of the signed-in profile, as the profile details give them. */
    fun accounts(manager: UpiSDKManager): ArrayList<Accounts> =
        (call { manager.getProfileDetails(GetProfileDetailsReq(), it) }.mobileAppData as GetProfileDetailsMobileAppData).accounts

    companion object {
        const val DEVICE = "d0e1f2a3b4c5"
        const val APP_ID = "com.sysara.mahaplus"
    }
}
