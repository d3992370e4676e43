package com.cysazo.sdkManager

import android.app.Activity
import android.os.Looper
import android.telephony.SmsManager
import com.cysazo.api.model.accountManagement.request.DeregisterProfileReq
import com.cysazo.api.model.centralMapper.request.ListUpiNumberReq
import com.cysazo.api.model.registration.request.DeviceBindingGenerateOtpReq
import com.cysazo.api.model.registration.request.DeviceBindingValidateOtpReq
import com.cysazo.api.model.registration.request.GetProfileDetailsReq
import com.cysazo.api.model.registration.request.GetUpiLiteDetails
import com.cysazo.api.model.registration.response.GetProfileDetailsMobileAppData
import com.cysazo.api.model.registration.request.GetProfileIdReq
import com.cysazo.app.SDKApplication
import com.cysazo.extentions.UserDefaultsPrefs
import com.cysazo.manager.listener.onSDKInitialiseListner
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.manager.UniversalSDKFactory
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.network.RequestCodes
import com.cysazo.network.response.UniversalSDKResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.upi.UpiBank
import java.time.Duration

/** Registration: the device is bound to the SIM's number by SMS, then the SDK looks up the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = SDKApplication::class)
class RegistrationTest {
    @get:Rule val upi = UpiStandIn()

    @Test
    fun bindsTheDeviceBySmsAndFindsNoProfileYet() {
        var manager: UpiSDKManager? = null
        var smsSent = false
        // simId "1" matches subscription id 1, whose SmsManager shadow is read below.
        val params = SDKParameters(deviceId = UpiStandIn.DEVICE, appId = UpiStandIn.APP_ID, simId = "1")
        UniversalSDKFactory.initializeUpiSDK(params, object : onSDKInitialiseListner {
            // The server's message is the assertion message, so a failed start-up shows why.
            override fun onSDKInit(sdkObject: UpiSDKManager?, response: UniversalSDKResponse) {
                assertEquals(response.message, "0", response.response)
                manager = sdkObject
            }

            override fun onSMSSent(response: UniversalSDKResponse) {
                smsSent = true
            }
        }, upi.app)

        // The phone sends the binding SMS; the operator delivers it to the server's number.
        val sms = upi.await { shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).lastSentTextMessageParams }
        // The binding SMS must go to the bank's VMN.
        assertEquals(UpiBank.VMN, sms.destinationAddress)
        // The sender number given here is the one the bank binds, and stands for the SIM's number.
        upi.bank.receiveSms("9876543210", sms.destinationAddress, sms.text)
        // Firing the sent intent with RESULT_OK reports the SMS as sent; the listener's onSMSSent
        // then sets the flag.
        sms.sentIntent.send(Activity.RESULT_OK)
        // takeIf gives null while the flag is false, so await keeps running the looper.
        upi.await { smsSent.takeIf { it } }
        // Advances the main looper's clock by 10 seconds, so work posted with a delay up to that
        // long also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        val bound = upi.await { manager }
        // The bound number is stored in the prefs.
        assertEquals("9876543210", UserDefaultsPrefs.getMobile())
        assertTrue(UniversalSDKFactory.deviceBindingStatus("9876543210"))
        val profile = upi.call { bound.getProfileID(GetProfileIdReq(), it) }
        assertEquals(RequestCodes.GET_PROFILE_ID.requestCode, profile.reqCode)
        // "1" is the answer while the bound number has no profile.
        assertEquals("1", profile.response)
    }

    @Test
    fun showsTheProfileAndDeletesIt() {
        val manager = upi.signIn("9866666666", "asha")
        val details = upi.call { manager.getProfileDetails(GetProfileDetailsReq(), it) }.mobileAppData as GetProfileDetailsMobileAppData
        // The profile holds the signed-in mobile, and its status is "A".
        assertEquals("9866666666" to "A", details.mobile to details.status)
        assertEquals("asha@mahb", details.accounts.single().va)
        assertEquals("0", upi.call { manager.deRegisterProfile(DeregisterProfileReq().apply { va = "asha@mahb" }, it) }.response)
        // After deregistering, getProfileID answers "1" again, as for a device with no profile.
        assertEquals("1", upi.call { manager.getProfileID(GetProfileIdReq(), it) }.response)
    }

    @Test
    fun verifiesTheNumberByAnOtpSentToIt() {
        val (manager, _) = upi.bound("9877777777")
        // The resend request carries no number, so the mobile is put in the prefs first.
        UserDefaultsPrefs.setMobile("9877777777")
        assertEquals("0", upi.call { manager.resendDeviceBindingOTP(DeviceBindingGenerateOtpReq(), it) }.response)
        // The newest SMS to the number, digits only, is the OTP.
        val otp = upi.bank.smsTo("9877777777").last().filter { it.isDigit() }
        val wrong = upi.call { manager.deviceBindingValidateOTP(DeviceBindingValidateOtpReq().apply { this.otp = "000000" }, it) }
        // A wrong code gives "U69"; because it runs first, the correct OTP is shown to still work
        // after one failure.
        assertEquals("U69", wrong.response)
        val right = upi.call { manager.deviceBindingValidateOTP(DeviceBindingValidateOtpReq().apply { this.otp = otp }, it) }
        // The correct OTP answers with the AUTHENTICATION request code and "0".
        assertEquals(RequestCodes.AUTHENTICATION.requestCode to "0", right.reqCode to right.response)
    }

    @Test
    fun answersUpiNumberAndLiteCallsAsNotSupported() {
        val manager = upi.signIn("9888888888", "asha")
        val number = upi.call { manager.listUpiNumber(ListUpiNumberReq(), it) }
        val lite = upi.call { manager.getUpiLiteDetails(GetUpiLiteDetails(), it) }
        // The METHOD_NOT_SUPPORTED code comes back in the response field, not in reqCode.
        assertEquals(RequestCodes.METHOD_NOT_SUPPORTED.requestCode, number.response)
        assertEquals(RequestCodes.METHOD_NOT_SUPPORTED.requestCode, lite.response)
    }
}
