package com.cysazo.sdkManager

import com.cysazo.api.model.accountManagement.request.ListBlockUPIReq
import com.cysazo.api.model.accountManagement.request.UnblockUPIReq
import com.cysazo.api.model.accountManagement.response.ListBlockUPIMobileAppData
import com.cysazo.api.model.beneficiary.request.ListBeneficiaryReq
import com.cysazo.api.model.beneficiary.request.ManageBeneficiaryReq
import com.cysazo.api.model.beneficiary.response.ListBeneMobileAppData
import com.cysazo.api.model.payment.request.CollectAuthReq
import com.cysazo.app.SDKApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.upi.UpiBank

/** Saved payees, and blocking and unblocking an address that sends requests. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SDKApplication::class)
class PayeesTest {
    @get:Rule val upi = UpiStandIn()

    /**
     * Opens the other customer's account under its own mobile and maps its address to that account
     * on a profile for device "other".
     */
    private fun shop() = upi.bank.openAccount("9700000003", "MAHB", "Corner Shop", "0.00", "2222", "222222", "1130").also {
        upi.bank.newProfile("9700000003", "other").vpas["shop@mahb"] = it.ref
    }

    @Test
    fun savesAPayeeOnlyForAKnownUpiId() {
        shop()
        val manager = upi.signIn("9855555555", "asha")
        val unknown = ManageBeneficiaryReq().apply { action = "ADD"; beneficiaryVPA = "nobody@mahb"; beneficiaryName = "Nobody" }
        // An address with no profile at the bank is rejected with "ZH", and nothing is saved.
        assertEquals("ZH", upi.call { manager.manageBeneficiary(unknown, it) }.response)
        val add = ManageBeneficiaryReq().apply { action = "ADD"; beneficiaryVPA = "shop@mahb"; beneficiaryName = "Corner Shop"; beneficiaryNickName = "Shop" }
        assertEquals("0", upi.call { manager.manageBeneficiary(add, it) }.response)
        val list = upi.call { manager.listBeneficiary(ListBeneficiaryReq(), it) }.mobileAppData as ListBeneMobileAppData
        // single() also shows that the rejected address was not added to the list.
        assertEquals("shop@mahb", list.beneficiaries.single().beneVpa)
    }

    @Test
    fun blocksTheSenderOfARequestAndUnblocksIt() {
        shop()
        val manager = upi.signIn("9855555556", "asha")
        // Seeds a pending request from the shop to the user; its seqNo and tranlog id must match
        // the block request below.
        upi.bank.collects.add(UpiBank.Collect().apply { seqNo = "C9"; upiTranlogId = "T9"; payerVa = "asha@mahb"; payeeVa = "shop@mahb"; payeeName = "Corner Shop"; amount = "5.00" })
        // Action "B" blocks the requester instead of paying, so no credentials are set and
        // upi.call can wait on the answer directly.
        val block = CollectAuthReq().apply { action = "B"; upiTranlogId = "T9"; seqNo = "C9"; payerVa = "asha@mahb"; payeeVa = "shop@mahb"; amount = "5.00" }
        assertEquals("0", upi.call { manager.collectAuth(block, it) }.response)
        val blocked = upi.call { manager.listBlockUPI(ListBlockUPIReq(), it) }.mobileAppData as ListBlockUPIMobileAppData
        // blockUPI is nullable; !! makes an empty answer fail the test with an exception.
        assertEquals("shop@mahb", blocked.blockUPI!!.single().blockedVpa)

        assertEquals("0", upi.call { manager.unblockUPI(UnblockUPIReq().apply { payeeVa = "shop@mahb" }, it) }.response)
        // The block must be gone from the bank's profile itself, not just from the SDK's answer.
        assertTrue(upi.bank.profileOfMobile("9855555556").blocked.isEmpty())
    }
}
