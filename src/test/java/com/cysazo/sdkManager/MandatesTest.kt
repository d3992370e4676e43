package com.cysazo.sdkManager

import com.cysazo.api.model.mandate.request.GetAllMandatesReq
import com.cysazo.api.model.mandate.request.ManageMandateReq
import com.cysazo.api.model.mandate.request.ManagePendingMandatesReq
import com.cysazo.api.model.mandate.request.PendingRequestReq
import com.cysazo.api.model.mandate.response.GetAllMandatesMobileAppData
import com.cysazo.api.model.mandate.response.PendingMandatesMobileAppData
import com.cysazo.app.SDKApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.upi.UpiBank

/** Mandates: one created with the UPI PIN, one asked by a payee and approved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SDKApplication::class)
class MandatesTest {
    @get:Rule val upi = UpiStandIn()

    /**
     * Opens the payee's account under its own mobile and a profile on device "other", mapping the
     * payee address to the account reference so that mandates naming that address resolve to it.
     */
    private fun gym() = upi.bank.openAccount("9700000002", "MAHB", "City Gym", "0.00", "1111", "111111", "1130").also {
        upi.bank.newProfile("9700000002", "other").vpas["gym@mahb"] = it.ref
    }

    @Test
    fun createsAMandateWithTheUpiPin() {
        gym()
        val manager = upi.signIn("9844444444", "asha")
        val account = upi.accounts(manager).single()
        val req = ManageMandateReq().apply {
            // amountRule MAX with amount 999 sets a ceiling for each debit.
            action = "CREATE"; payerVa = "asha@mahb"; payeeVa = "gym@mahb"; payeeName = "City Gym"; amount = "999"; amountRule = "MAX"
            frequency = "MONTHLY"; startDate = "01012027"; endDate = "31122027"; mandateName = "Gym"; accRefNumber = account.accRefNumber
            // The account's allowed credentials are passed so that the PIN screen opens; it is
            // filled on the next lines.
            allowedCredentials = account.allowedCredentials
        }
        var answer: String? = null
        manager.manageMandates(req) { answer = it.response }
        upi.enterCredentials("MPIN" to "123456")
        assertEquals("0", upi.await { answer })
        // Once created, the mandate is listed for the payer's address under userAsPayer.
        val all = upi.call { manager.getAllMandates(GetAllMandatesReq().apply { va = "asha@mahb" }, it) }.mobileAppData as GetAllMandatesMobileAppData
        val mandate = all.mandate.userAsPayer.single()
        assertEquals("gym@mahb" to "ACTIVE", mandate.payeeVA to mandate.mandateStatus)
    }

    @Test
    fun revokesAMandateWithoutAnAmount() {
        gym()
        val manager = upi.signIn("9844444446", "asha")
        // Seeds an ACTIVE mandate that the payer started, so revocation can be tested without
        // first creating one.
        upi.bank.mandates.add(UpiBank.Mandate().apply {
            umn = "UMN2@mahb"; payerVa = "asha@mahb"; payeeVa = "gym@mahb"; amount = "999.00"; initiatedBy = "PAYER"; status = "ACTIVE"
        })
        // Only the action, UMN and the two addresses are set; there is no amount and no credential
        // list.
        val req = ManageMandateReq().apply { action = "REVOKE"; umn = "UMN2@mahb"; payerVa = "asha@mahb"; payeeVa = "gym@mahb" }
        // The built request parameters carry a null amount when none was set.
        assertEquals(null, req.getRequestParameters().amount)
        // The answer arrives without any credentials being typed, through upi.call.
        assertEquals("0", upi.call { manager.manageMandates(req, it) }.response)
        // Revoking changes the bank's mandate status in place; the list still holds that one
        // mandate.
        assertEquals("REVOKED", upi.bank.mandates.single().status)
    }

    @Test
    fun approvesAMandateThatAPayeeAsked() {
        gym()
        val manager = upi.signIn("9844444445", "asha")
        // A PENDING mandate started by the payee; pendingMandates returns it under userAsPayer for
        // the payer's address.
        upi.bank.mandates.add(UpiBank.Mandate().apply {
            umn = "UMN1@mahb"; payerVa = "asha@mahb"; payeeVa = "gym@mahb"; amount = "500.00"; initiatedBy = "PAYEE"; status = "PENDING"
        })
        val pending = upi.call { manager.pendingMandates(PendingRequestReq().apply { va = "asha@mahb" }, it) }.mobileAppData as PendingMandatesMobileAppData
        val asked = pending.mandate.userAsPayer.single()
        val account = upi.accounts(manager).single()
        val req = ManagePendingMandatesReq().apply {
            // "A" approves the mandate; UMN, payee and amount are copied from the listed entry, so
            // they match the bank's record.
            action = "A"; umn = asked.umn; payerVa = "asha@mahb"; payeeVa = asked.payeeVA; amount = asked.amount
            accRefNumber = account.accRefNumber; allowedCredentialsList = account.allowedCredentials
        }
        var answer: String? = null
        manager.managePendingMandates(req) { answer = it.response }
        upi.enterCredentials("MPIN" to "123456")
        assertEquals("0", upi.await { answer })
        // Approval moves the mandate from PENDING to ACTIVE.
        assertEquals("ACTIVE", upi.bank.mandates.single().status)
    }
}
