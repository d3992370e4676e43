package com.cysazo.upi.psp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cysazo.models.Beneficiary
import com.cysazo.sdkManager.UpiStandIn
import com.cysazo.upi.psp.bomsdk.UICompletionHandler
import com.cysazo.upi.psp.bomsdk.UISDKParameters
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI
import com.cysazo.upi.psp.firebase.NotificationHandler
import com.cysazo.upi.psp.model.NotificationModel
import com.cysazo.upi.psp.ui.CustomProgressDialog
import com.cysazo.upi.psp.ui.dialog.CollectRequestDialog
import com.cysazo.upi.psp.ui.fragment.SafetyCheckPointsDialogFragment
import com.cysazo.upi.psp.ui.fragment.ScanQrCodeFragment
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment
import com.cysazo.upi.psp.ui.fragment.UPINumberConsentDialogFragment
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.sysara.mahaplus.JobsApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.upi.UpiBank
import java.math.BigDecimal
import java.time.Duration

/**
 * The UPI screens as the bank app opens them (UniversalSDKUI.launch, scanQR, launchURL): the
 * splash looks the customer up on the UPI server and settles on home, on creating a UPI id for a
 * bound number that has none yet, or on welcome for a new user; from home the user pays (an
 * account by number and IFSC, a scanned QR code, a UPI number), lists mandates, reads the safety
 * tips and the FAQ page; a pay link opens the payment directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = JobsApplication::class)
class UpiScreensTest {
    @get:Rule val upi = UpiStandIn()

    /** The controller of the screen activity open returned last, to rebuild it as the system does. */
    private lateinit var controller: ActivityController<LaunchUiSDKActivity>

    /**
     * A customer of the bank with an account on mobile, which the bank app has verified. Set up at
     * the bank only: the screens start the SDK themselves, as in a process that has not yet.
     */
    private fun customer(mobile: String) =
        upi.bank.openAccount(mobile, "MAHB", "Asha Rao", "5000.00", "1234", "123456", "1230").also { it.mpin = "123456" }

    /** Ravi, another customer of the bank, at ravi@mahb. */
    private fun ravi(): UpiBank.Account =
        upi.bank.openAccount("9700000001", "SBIN", "Ravi Kumar", "100.00", "4321", "654321", "1129").also {
            upi.bank.newProfile("9700000001", "other").vpas["ravi@mahb"] = it.ref
        }

    /**
     * Launches the screens for mobile on this device through entry (the bank app's call of
     * UniversalSDKUI) and returns the screen activity.
     */
    private fun open(mobile: String, entry: UniversalSDKUI.(UICompletionHandler) -> Unit = { launch(it) }): LaunchUiSDKActivity {
        Settings.Secure.putString(upi.app.contentResolver, Settings.Secure.ANDROID_ID, UpiStandIn.DEVICE)
        val params = UISDKParameters(mobile = mobile, sessionTime = 300, simID = "1", appId = UpiStandIn.APP_ID)
        // The bank app launches the screens from one of its activities.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UniversalSDKUI(host, params).entry(object : UICompletionHandler {
            override fun onSDKInit() {}
            override fun onError(message: String) {}
            override fun onSessionExpired() {}
            override fun onExit() {}
        })
        val intent = upi.await { shadowOf(host).nextStartedActivity }
        controller = Robolectric.buildActivity(LaunchUiSDKActivity::class.java, intent).setup()
        return controller.get()
    }

    /** Asha's screens, settled on the destination first, her UPI id asha@mahb on her account. */
    private fun home(mobile: String, first: Int = R.id.homeFragment, entry: UniversalSDKUI.(UICompletionHandler) -> Unit = { launch(it) }): LaunchUiSDKActivity {
        val account = customer(mobile)
        upi.bank.newProfile(mobile, UpiStandIn.DEVICE).also { it.vpas["asha@mahb"] = account.ref; it.defaultVpa = "asha@mahb" }
        return open(mobile, entry).also { it.settlesOn(first) }
    }

    /** upi.await, telling on failure what the screens show. */
    private fun <T> waitFor(value: () -> T?): T = try {
        upi.await(value)
    } catch (e: AssertionError) {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { d -> d.window?.decorView?.let { texts(it) } }
        throw AssertionError("no answer; toast: ${ShadowToast.getTextOfLatestToast()}; dialogs: $dialogs; started: ${shadowOf(upi.app).peekNextStartedActivity()}")
    }

    private val LaunchUiSDKActivity.nav
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Waits (the splash holds for 2 s) until the screens show the destination with id. */
    private fun LaunchUiSDKActivity.settlesOn(id: Int) = try {
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            nav.currentDestination?.id?.takeIf { it == id }
        }
    } catch (e: AssertionError) {
        throw AssertionError("on ${nav.currentDestination?.label ?: nav.currentDestination}: ${e.message}")
    }

    /** The screen now shown. */
    private val LaunchUiSDKActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> LaunchUiSDKActivity.view(id: Int): T = screen.requireView().findViewById(id)

    private fun LaunchUiSDKActivity.tap(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun LaunchUiSDKActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Taps the view with id on the dialog that shows it. */
    private fun tapOnDialog(id: Int) {
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }
            .findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Forgets the activities started so far, so that the next one is the one awaited. */
    private fun forgetStarted() {
        while (shadowOf(upi.app).nextStartedActivity != null) Unit
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** On the QR payment screen: pays what it shows with the UPI PIN 123456. */
    private fun LaunchUiSDKActivity.payOnQrScreen() {
        settlesOn(R.id.payWithQrCodeFragment)
        forgetStarted()
        tap(R.id.btnProceed)
        tapOnDialog(R.id.cvConfirm)
        upi.enterCredentials("MPIN" to "123456")
        settlesOn(R.id.paymentCompletedFragment)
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

    @Test
    fun welcomesANewUserAndGoesOnToVerifyTheMobileNumber() {
        // The bank app launches the screens without a number; nothing is stored yet.
        val screens = open("")
        screens.settlesOn(R.id.welcomeFragment)
        screens.tap(R.id.btnActivate)
        screens.settlesOn(R.id.verifyMobileNumberFragment)
    }

    @Test
    fun paysABankAccountByNumberAndIfsc() {
        val payee = ravi()
        val screens = home("9877777779")
        screens.tap(R.id.cvSendMoney)
        screens.settlesOn(R.id.sendMoneyFragment)
        screens.tap(R.id.txtPayToAccount)
        screens.type(R.id.edtToAccount, payee.number)
        screens.type(R.id.edtIfsc, payee.ifsc)
        screens.type(R.id.edtAmount, "120")
        forgetStarted()
        screens.tap(R.id.btnProceed)
        tapOnDialog(R.id.cvConfirm)
        upi.enterCredentials("MPIN" to "123456")
        screens.settlesOn(R.id.paymentCompletedFragment)
        assertEquals(BigDecimal("220.00"), payee.balance)
        assertEquals("Ravi Kumar", upi.bank.txns.single().payeeName)
    }

    @Test
    fun paysTheUpiIdOfAScannedQrCode() {
        val payee = ravi()
        // The bank app's scan icon opens the screens on the scanner.
        val screens = home("9877777780", R.id.scanQrCodeFragment) { scanQR(it) }
        // The camera library hands its decoded code to the screen.
        (screens.screen as ScanQrCodeFragment).handleResult(Result("upi://pay?pa=ravi@mahb&pn=Ravi%20Kumar&am=40.00&cu=INR", null, null, BarcodeFormat.QR_CODE))
        shadowOf(Looper.getMainLooper()).idle()
        // An unsigned code: the user confirms paying it anyway.
        tapOnDialog(R.id.cvYes)
        screens.payOnQrScreen()
        assertEquals(BigDecimal("140.00"), payee.balance)
    }

    @Test
    fun paysThroughAUpiPayLink() {
        val payee = ravi()
        val screens = home("9877777781") { launchURL("upi://pay?pa=ravi@mahb&pn=Ravi%20Kumar&am=25.00&cu=INR&tn=Books", it) }
        screens.payOnQrScreen()
        assertEquals(BigDecimal("125.00"), payee.balance)
        assertEquals("Books", upi.bank.txns.single().note)
    }

    @Test
    fun paysAUpiNumber() {
        val payee = ravi()
        val screens = home("9877777785")
        screens.tap(R.id.cvPayToUpiNumber)
        screens.settlesOn(R.id.payToUpiNumberFragment)
        screens.tap(R.id.edtFromVpa)
        waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<RecyclerView>(R.id.rvCategory)?.getChildAt(0) }.performClick()
        // Ravi's mobile number is his UPI number.
        screens.type(R.id.edtToVpa, "9700000001")
        screens.type(R.id.edtAmount, "30")
        forgetStarted()
        screens.tap(R.id.btnSubmit)
        tapOnDialog(R.id.cvConfirm)
        upi.enterCredentials("MPIN" to "123456")
        screens.settlesOn(R.id.paymentCompletedFragment)
        assertEquals(BigDecimal("130.00"), payee.balance)
        assertEquals("ravi@mahb", upi.bank.txns.single().payeeVa)
    }

    @Test
    fun switchingTheUpiIdToPayFromDropsTheAccountOfTheFirst() {
        ravi()
        // Asha has asha@mahb (default) on one account and asha2@mahb on another.
        val first = customer("9877777786")
        val second = customer("9877777786")
        upi.bank.newProfile("9877777786", UpiStandIn.DEVICE).also {
            it.vpas["asha@mahb"] = first.ref; it.vpas["asha2@mahb"] = second.ref; it.defaultVpa = "asha@mahb"
        }
        val screens = open("9877777786").also { it.settlesOn(R.id.homeFragment) }
        screens.tap(R.id.cvPayToUpiNumber)
        screens.settlesOn(R.id.payToUpiNumberFragment)
        for (row in 0..1) {
            screens.tap(R.id.edtFromVpa)
            waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<RecyclerView>(R.id.rvCategory)?.getChildAt(row) }.performClick()
        }
        assertEquals("asha2@mahb", screens.view<EditText>(R.id.edtFromVpa).text.toString())
        assertEquals("account of asha@mahb", "", screens.view<EditText>(R.id.edtSelectFromAccount).text.toString())
        screens.type(R.id.edtToVpa, "9700000001")
        screens.type(R.id.edtAmount, "30")
        screens.tap(R.id.btnSubmit)
        assertEquals(screens.getString(R.string.please_select_from_account), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun handsACollectRequestNotificationToTheOpenScreensWithinTheApp() {
        var bankApp: Pair<UniversalSDKUI, UICompletionHandler>? = null
        val screens = home("9877777787") { launch(it); bankApp = this to it }
        // A collect request reaches the bank app while the screens are open.
        bankApp!!.first.launchWithNotification("""{"title":"Collect request","body":"Ravi Kumar requests 50.00","TxnType":"COLLECT-REQUEST","Amount":"50.00"}""", bankApp!!.second)
        val sent = shadowOf(upi.app).broadcastIntents.last { it.action == "NOTIFICATION_RECEIVED" }
        assertEquals(upi.app.packageName, sent.`package`)
        // The open home screen shows it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screens.supportFragmentManager.findFragmentByTag("dialog") is CollectRequestDialog)
    }

    @Test
    fun givesEachPushMessageItsOwnNotification() {
        val message = JSONObject("""{"title":"Collect request","TxnType":"COLLECT-REQUEST"}""")
        assertNotEquals(NotificationHandler.manageNotificationData(message).notificationId, NotificationHandler.manageNotificationData(message).notificationId)
    }

    @Test
    fun hidesTheProgressWhenAMandatesHistoryCannotBeFetched() {
        val screens = home("9877777788")
        // The network fails: the history request reaches no server.
        upi.server.stop()
        screens.nav.navigate(R.id.mandateHistoryFragment, Bundle().apply { putString("extra_mandate_detail", """{"umn":"UMN9@mahb","payerVA":"asha@mahb"}""") })
        screens.settlesOn(R.id.mandateHistoryFragment)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowDialog.getShownDialogs().filterIsInstance<CustomProgressDialog>().takeIf { it.isNotEmpty() && it.none { d -> d.isShowing } }
        }
    }

    @Test
    fun listsTheCustomersMandates() {
        upi.bank.openAccount("9700000002", "MAHB", "City Gym", "0.00", "1111", "111111", "1130").also {
            upi.bank.newProfile("9700000002", "other").vpas["gym@mahb"] = it.ref
        }
        upi.bank.mandates.add(UpiBank.Mandate().apply {
            umn = "UMN7@mahb"; name = "Gym"; payerVa = "asha@mahb"; payeeVa = "gym@mahb"; payeeName = "City Gym"; amount = "999.00"
            amountRule = "MAX"; frequency = "MONTHLY"; validityStart = "2027-01-01"; validityEnd = "2027-12-31"
            createdDate = "2026-12-01T10:00:00.000Z"; initiatedBy = "PAYER"; status = "ACTIVE"
        })
        val screens = home("9877777782")
        screens.tap(R.id.cvMyMandates)
        screens.settlesOn(R.id.myMandateFragment)
        val list = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            screens.view<RecyclerView>(R.id.rvActiveMandates).takeIf { it.isShown && it.childCount == 1 }
        }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("gym@mahb") })
    }

    @Test
    fun exportsTheHistoryAsPdfWhenAPaymentHasNoDate() {
        val screens = home("9877777790")
        upi.bank.txns.add(UpiBank.Txn().apply {
            seqNo = "TXN7"; rrn = "700000000007"; type = "PAY"; payerVa = "asha@mahb"; payeeVa = "ravi@mahb"; payeeName = "Ravi Kumar"
            amount = "10.00"; status = "SUCCESS"
        })
        screens.nav.navigate(R.id.transactionHistoryFragment2)
        screens.settlesOn(R.id.transactionHistoryFragment2)
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            screens.view<RecyclerView>(R.id.rvTransactionHistory).takeIf { it.isShown && it.childCount == 1 }
        }
        // As on a phone, the app's external files lie in the external storage its file provider shares.
        ShadowEnvironment.setExternalStorageDirectory(upi.app.getExternalFilesDir(null)!!.toPath().parent.parent.parent)
        screens.tap(R.id.txtDownloadPdf)
        assertEquals(screens.getString(R.string.pdf_download_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsSafetyTipsAndOpensTheVideoInTheChosenLanguage() {
        val screens = home("9877777783")
        val slider = screens.view<ViewPager>(R.id.viewPager)
        val safetyPage = (0 until slider.childCount).map { slider.getChildAt(it) }.first { it.findViewById<View>(R.id.imgUpiSafety).visibility == View.VISIBLE }
        safetyPage.findViewById<View>(R.id.ivUpiSafety).performClick()
        screens.settlesOn(R.id.upiSafetyFragment)
        screens.tap(R.id.edtSelectLanguage)
        val languages = waitFor { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<RecyclerView>(R.id.rvCategory)?.takeIf { it.childCount > 0 } }
        languages.getChildAt(0).performClick()
        forgetStarted()
        screens.tap(R.id.btnWatchNow)
        val video = shadowOf(upi.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://youtu.be/eseJdoW6AwE"), video.action to video.data)
    }

    @Test
    fun opensTheFaqPageFromHomeHelp() {
        val screens = home("9877777784")
        screens.tap(R.id.imgTopHelp)
        screens.settlesOn(R.id.webViewFragment)
        assertEquals("file:///android_asset/faq_url.html", shadowOf(screens.view<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(upi.app.assets.open("faq_url.html").reader().readText().contains("FAQs"))
    }

    /** The system rebuilds the screens while a collect request's details are shown over it: both close. */
    @Test
    fun collectRequestAndItsDetailsAreClosedWhenTheSystemRebuildsTheScreens() {
        val screens = home("9877777791")
        CollectRequestDialog(NotificationModel(txnType = "COLLECT-REQUEST", amount = "50.00")) { }.show(screens.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        tapOnDialog(R.id.btnGotoDetails)
        assertTrue(screens.supportFragmentManager.findFragmentByTag("Notification Details") != null)

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("dialog"))
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Notification Details"))
    }

    /**
     * The system rebuilds the screens (a rotation) while the UPI Lite, UPI number consent,
     * beneficiary and safety checkpoints dialogs are shown: the screens come back without them, as
     * their callers' callbacks are gone.
     */
    @Test
    fun dialogsAreClosedWhenTheSystemRebuildsTheScreens() {
        val screens = home("9877777785")
        UPILiteEnableDialogFragment { }.show(screens.supportFragmentManager, "lite")
        UPINumberConsentDialogFragment { }.show(screens.supportFragmentManager, "consent")
        val payee = object : BeneficiaryDailogFragment.onUpdateBenfDetails {
            override fun updateBenfDetails(bt: Beneficiary) {}
        }
        BeneficiaryDailogFragment(payee).apply { arguments = Bundle().apply { putBoolean("extra_is_collect", true) } }
            .show(screens.supportFragmentManager, "payees")
        SafetyCheckPointsDialogFragment { }.show(screens.supportFragmentManager, "safety")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        for (tag in listOf("lite", "consent", "payees", "safety")) {
            assertNull(tag, controller.get().supportFragmentManager.findFragmentByTag(tag))
        }
    }
}
