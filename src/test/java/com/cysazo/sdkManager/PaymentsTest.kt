package com.cysazo.sdkManager

import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.payment.request.CollectAuthReq
import com.cysazo.api.model.payment.request.CollectFromVpaReq
import com.cysazo.api.model.payment.request.PayToVirtualAccountReq
import com.cysazo.api.model.payment.request.RaiseComplaintReq
import com.cysazo.api.model.payment.request.TransactionHistoryReq
import com.cysazo.api.model.payment.response.PendingRequestsMobileAppData
import com.cysazo.api.model.payment.response.TransactionHistoryMobileAppData
import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.api.model.transaction.response.GetComplaintListMobileAppData
import com.cysazo.app.SDKApplication
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.models.Accounts
import com.cysazo.network.response.UniversalSDKResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.upi.UpiBank
import java.math.BigDecimal

/** Paying, collecting, answering a request, the history of payments and complaints on them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SDKApplication::class)
class PaymentsTest {
    @get:Rule val upi = UpiStandIn()

    /** Ravi, another customer of the bank, at ravi@mahb. */
    private fun ravi(): UpiBank.Account {
        // The payee's opening balance of 100.00 is the base for the balance checks after each
        // payment.
        val account = upi.bank.openAccount("9700000001", "SBIN", "Ravi Kumar", "100.00", "4321", "654321", "1129")
        account.mpin = "111111"
        // A profile on device "other" maps the payee's address to this account, so payments to
        // that address credit it.
        upi.bank.newProfile("9700000001", "other").vpas["ravi@mahb"] = account.ref
        return account
    }

    /**
     * Starts a payment of the given amount to the payee, types the given PIN and returns the whole
     * response, so callers can check both the code and bankRRN.
     */
    private fun pay(manager: UpiSDKManager, from: Accounts, amount: String, pin: String): UniversalSDKResponse {
        val req = PayToVirtualAccountReq().apply {
            accountProvider = "MAHB"; accRefNumber = from.accRefNumber; ifsc = from.ifsc; payerVa = "asha@mahb"
            payeeVa = "ravi@mahb"; this.amount = amount; note = "Rent"; allowedCredentialsList = from.allowedCredentials
        }
        var answer: UniversalSDKResponse? = null
        manager.payToVPA(req) { answer = it }
        upi.enterCredentials("MPIN" to pin)
        return upi.await { answer }
    }

    @Test
    fun paysAnotherUpiIdWithTheUpiPinAndOnlyWhatTheAccountHolds() {
        val payee = ravi()
        // The payer opens with 500.00.
        val manager = upi.signIn("9811111111", "asha", "500.00")
        val account = upi.accounts(manager).single()
        // A wrong PIN gives "ZM", and no money moves.
        assertEquals("ZM", pay(manager, account, "250.50", "999999").response)
        // 600 is more than the 500.00 held, so the bank answers "Z9", and again no money moves.
        assertEquals("Z9", pay(manager, account, "600", "123456").response)
        val paid = pay(manager, account, "250.50", "123456")
        assertEquals("0", paid.response)
        // 500.00 − 250.50 = 249.50; BigDecimal.equals also compares scale, so BigDecimal("249.5")
        // would not match.
        assertEquals(BigDecimal("249.50"), upi.bank.accounts[account.accRefNumber]!!.balance)
        // The payee gains the same amount: 100.00 + 250.50 = 350.50.
        assertEquals(BigDecimal("350.50"), payee.balance)
        // Of the bank's transactions only one has status SUCCESS, and its RRN is the one the SDK
        // returned.
        assertEquals(paid.bankRRN, upi.bank.txns.single { it.status == "SUCCESS" }.rrn)
    }

    @Test
    fun asksAnotherUpiIdForMoney() {
        ravi()
        val manager = upi.signIn("9811111112", "asha")
        // The signed-in user is the payee here and the other address is the payer; "75" is stored
        // by the bank as "75.00".
        val req = CollectFromVpaReq().apply { payeeVa = "asha@mahb"; payerVa = "ravi@mahb"; amount = "75"; note = "Lunch" }
        assertEquals("0", upi.call { manager.collectFromVPA(req, it) }.response)
        val collect = upi.bank.collects.single()
        assertEquals("ravi@mahb" to "75.00", collect.payerVa to collect.amount)
    }

    @Test
    fun paysAPendingRequestWithTheUpiPin() {
        val payee = ravi()
        val manager = upi.signIn("9811111113", "asha")
        // Seeds a request for 40.00 from the payee to the signed-in user; the SDK must find it
        // through getPendingRequests.
        upi.bank.collects.add(UpiBank.Collect().apply {
            seqNo = "COL1"; upiTranlogId = "TL1"; payerVa = "asha@mahb"; payeeVa = "ravi@mahb"; payeeName = "Ravi Kumar"; amount = "40.00"
        })
        val pending = upi.call { manager.getPendingRequests(PendingRequestReq().apply { va = "asha@mahb" }, it) }
        // penndingRequests is the response field's name as it stands.
        val request = (pending.mobileAppData as PendingRequestsMobileAppData).penndingRequests.single()
        val account = upi.accounts(manager).single()
        // Every identifying field is copied from the listed request, so the approval names the
        // same seqNo and tranlog id that the bank holds.
        val auth = CollectAuthReq().apply {
            accRefNumber = account.accRefNumber; payerVa = request.payerVa; payeeVa = request.payeeVa; upiTranlogId = request.upiTranlogId
            amount = request.amount; payerAmount = request.amount; action = "A"; seqNo = request.seqNo; allowedCredentialsList = account.allowedCredentials
        }
        var answer: String? = null
        manager.collectAuth(auth) { answer = it.response }
        upi.enterCredentials("MPIN" to "123456")
        assertEquals("0", upi.await { answer })
        // The payee goes from 100.00 to 140.00.
        assertEquals(BigDecimal("140.00"), payee.balance)
    }

    @Test
    fun paysAPendingRequestOfAWholeAmount() {
        val payee = ravi()
        val manager = upi.signIn("9811111115", "asha")
        upi.bank.collects.add(UpiBank.Collect().apply {
            seqNo = "COL2"; upiTranlogId = "TL2"; payerVa = "asha@mahb"; payeeVa = "ravi@mahb"; payeeName = "Ravi Kumar"; amount = "40.00"
        })
        val account = upi.accounts(manager).single()
        val auth = CollectAuthReq().apply {
            accRefNumber = account.accRefNumber; payerVa = "asha@mahb"; payeeVa = "ravi@mahb"; upiTranlogId = "TL2"
            // amount is given as "40" while payerAmount is already "40.00".
            amount = "40"; payerAmount = "40.00"; action = "A"; seqNo = "COL2"; allowedCredentialsList = account.allowedCredentials
        }
        val sent = auth.getRequestParameters()
        // The built request parameters send both amounts with two decimals, so "40" goes out as
        // "40.00" and matches the bank's request.
        assertEquals("40.00" to "40.00", sent.amount to sent.payerAmount)
        var answer: String? = null
        manager.collectAuth(auth) { answer = it.response }
        upi.enterCredentials("MPIN" to "123456")
        assertEquals("0", upi.await { answer })
        assertEquals(BigDecimal("140.00"), payee.balance)
    }

    @Test
    fun listsPaymentsAndTakesAComplaintOnOne() {
        ravi()
        val manager = upi.signIn("9811111114", "asha")
        // One payment of 10 with the correct PIN, so the history holds exactly one entry.
        pay(manager, upi.accounts(manager).single(), "10", "123456")
        val history = upi.call { manager.getTransactionHistory(TransactionHistoryReq(), it) }.mobileAppData as TransactionHistoryMobileAppData
        val txn = history.transactionhistory.single()
        // The history shows the amount with two decimals, "10.00", for an amount entered as "10".
        assertEquals("10.00" to "ravi@mahb", txn.amount to txn.payeeVa)

        // The complaint refers to the payment by its seqNo from the history.
        val complaint = RaiseComplaintReq().apply { oriSeqNo = txn.seqNo; reasonCode = "U010"; remark = "Not credited" }
        assertEquals("0", upi.call { manager.raiseComplaint(complaint, it) }.response)
        val list = upi.call { manager.getComplaintList(ComplaintListReq(), it) }.mobileAppData as GetComplaintListMobileAppData
        // The complaint list gives that same seqNo back as txnId.
        assertEquals(txn.seqNo, list.complaintList.single().txnId)
    }
}
