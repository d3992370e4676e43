package com.cysazo.sdkManager

import com.cysazo.api.model.accountManagement.request.AddAccountReq
import com.cysazo.api.model.accountManagement.request.ChangeMpinReq
import com.cysazo.api.model.accountManagement.request.CheckBalanceReq
import com.cysazo.api.model.accountManagement.request.GenerateOTPReq
import com.cysazo.api.model.accountManagement.request.ListAccountProviderReq
import com.cysazo.api.model.accountManagement.request.ListAccountsReq
import com.cysazo.api.model.accountManagement.request.StoreAccountDetailsReq
import com.cysazo.api.model.accountManagement.response.CheckBalanceMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountProviderMobileAppData
import com.cysazo.api.model.accountManagement.response.ListAccountsMobileAppData
import com.cysazo.app.SDKApplication
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.manager.AddMoneyCallBack
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.manager.manager.UpiSetDefaultVpaCallback
import com.cysazo.models.Accounts
import com.cysazo.network.response.AllowedCredentials
import com.cysazo.network.response.UniversalSDKResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** Bank accounts: linking one under a new UPI id, its UPI PIN set and changed, its balance. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SDKApplication::class)
class AccountsTest {
    /**
     * Before each test the rule starts the server, resets the SDK singleton and cache, grants
     * phone and SMS permissions and reports the network as online; after it the server stops.
     */
    @get:Rule val upi = UpiStandIn()

    @Test
    fun linksTheBanksAccountUnderANewUpiIdAndSetsItsPinWithTheNpciScreen() {
        // bound only binds the device and opens one account (ATM PIN 1234); no profile or address
        // exists yet, so the address is created by storing the account details below.
        val (manager, _) = upi.bound("9812345678")
        val banks = upi.call { manager.listAccountProviders(ListAccountProviderReq(), it) }.mobileAppData as ListAccountProviderMobileAppData
        // The first provider's id selects the bank; single() on the next line then needs exactly
        // one account listed for this mobile, so each test uses its own number.
        val listed = upi.call { manager.listAccounts(ListAccountsReq().apply { accountProvider = banks.providers[0].id }, it) }
        val account = (listed.mobileAppData as ListAccountsMobileAppData).accounts.single()
        // The account reference, IFSC and name are taken from the listing, so the stored details
        // match the account the bank returned.
        val store = StoreAccountDetailsReq(accountProvider = "MAHB", accRefNumber = account.accRefNumber, ifsc = account.ifsc, va = "neha@mahb", name = account.name)
        val stored = upi.call { manager.storeAccountDetails(store, it) }
        // "0" is the success code that every test in these files expects.
        assertEquals("0", stored.response)
        assertEquals("neha@mahb", upi.accounts(manager).single().va)

        // The PIN is set only after the address exists, because the OTP request below carries it
        // as payerVa.
        setsThePinByCard(manager, account, "9812345678", "neha@mahb")
    }

    /** The UPI PIN set by debit card: the SMS OTP, the ATM PIN and the new PIN entered on the NPCI screen. */
    private fun setsThePinByCard(manager: UpiSDKManager, account: Accounts, mobile: String, va: String) {
        val setPin = GenerateOTPReq().apply {
            accountProvider = "MAHB"
            accRefNumber = account.accRefNumber
            payerVa = va
            accountRequest = AddAccountReq(selectedAccount = account, accountProvider = "MAHB", payerVa = va)
        }
        var answer: String? = null
        // The answer comes only after the credential screen is submitted, so upi.call cannot be
        // used here: it would wait before the screen is filled and fail with "no answer" after 20
        // seconds.
        manager.generateOTPForVPAAddition(setPin) { answer = it.response }
        // Waits until the bank has sent an SMS to this mobile, takes the latest one and keeps only
        // its digits as the OTP.
        val otp = upi.await { upi.bank.smsTo(mobile).lastOrNull() }.filter { it.isDigit() }
        // The pairs are subtype to value; ATM PIN 1234 is the one bound opened the account with,
        // and MPIN is the new PIN to set.
        upi.enterCredentials("SMS" to otp, "ATMPIN" to "1234", "MPIN" to "246810")
        assertEquals("0", upi.await { answer })
        // The bank's own record now holds the new PIN, not just a success code.
        assertEquals("246810", upi.bank.accounts[account.accRefNumber]?.mpin)
    }

    @Test
    fun setsThePinByDebitCardWithTheAtmPinThoughTheBankAlsoTakesAadhaarOtp() {
        val (manager, _) = upi.bound("9844444444")
        val banks = upi.call { manager.listAccountProviders(ListAccountProviderReq(), it) }.mobileAppData as ListAccountProviderMobileAppData
        val listed = upi.call { manager.listAccounts(ListAccountsReq().apply { accountProvider = banks.providers[0].id }, it) }
        val account = (listed.mobileAppData as ListAccountsMobileAppData).accounts.single()
        // The extra credential is appended to the listed account's list, and AddAccountReq carries
        // that same account object; the screen is still filled with only SMS, ATM PIN and new PIN.
        account.allowedCredentials.add(AllowedCredentials().apply { type = "OTP"; subtype = "AADHAAR"; dtype = "NUM"; dlength = "6" })
        setsThePinByCard(manager, account, "9844444444", "asha@mahb")
    }

    @Test
    fun aCallFailingWithoutAResponseFinishesAsAFailureWithItsCause() {
        val answers = ArrayList<UniversalSDKResponse>()
        val handler = CompletionHandler { answers += it }
        // No server is involved: each callback gets a null call and an IOException, and must still
        // hand the handler a response.
        AddMoneyCallBack(handler).onFailure(null, IOException("timeout"))
        UpiSetDefaultVpaCallback(handler).onFailure(null, IOException("timeout"))
        // Both failures must report success "false" with the exception's message, in the order the
        // callbacks were invoked.
        assertEquals(listOf("false" to "timeout", "false" to "timeout"), answers.map { it.success to it.message })
    }

    @Test
    fun changesThePinOnlyWithTheOldOne() {
        // signIn leaves one account whose UPI PIN is 123456.
        val manager = upi.signIn("9822222222", "ravi")
        val account = upi.accounts(manager).single()
        // Runs one change attempt with the given old PIN and the new PIN 654321, returning the
        // bank's response code.
        fun change(old: String): String? {
            var answer: String? = null
            val req = ChangeMpinReq().apply { selectedAccount = account; accountProvider = "MAHB"; allowedCredentialsList = account.allowedCredentials }
            manager.changeMPIN(req) { answer = it.response }
            upi.enterCredentials("MPIN" to old, "NMPIN" to "654321")
            return upi.await { answer }
        }
        // A wrong old PIN is rejected with "ZM" and the PIN stays the same. The correct attempt
        // must come second, because after it succeeds the old PIN is no longer 123456.
        assertEquals("ZM", change("111111"))
        assertEquals("0", change("123456"))
        assertEquals("654321", upi.bank.accounts[account.accRefNumber]?.mpin)
    }

    @Test
    fun showsTheBalanceForTheUpiPin() {
        val manager = upi.signIn("9833333333", "mira", "1520.75")
        val account = upi.accounts(manager).single()
        var answer: CheckBalanceMobileAppData? = null
        // The as? cast leaves answer null for any other data type, so a wrong type shows up as an
        // await timeout, not a ClassCastException.
        manager.checkBalance(CheckBalanceReq().apply { selectedAccount = account; accountProvider = "MAHB" }) { answer = it.mobileAppData as? CheckBalanceMobileAppData }
        upi.enterCredentials("MPIN" to "123456")
        // The balance comes back as the same string the account was opened with through signIn's
        // third argument.
        assertEquals("1520.75", upi.await { answer }.balance)
    }
}
