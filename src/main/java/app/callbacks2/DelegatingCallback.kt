/*
 * Each overridden callback casts the single constructor-supplied target to one specific type and
 * forwards to a helper on that type, so one class can stand in for five unrelated listener
 * interfaces. onDateSet is the exception: it validates a picked month and year itself and writes
 * an expiry text into a SetMPinReclaimFragment. Each method works only when target really is the
 * type that method casts to.
 */
package app.callbacks2

import android.annotation.SuppressLint
import by.dzmitry_lakisau.month_year_picker_dialog.MonthYearPickerDialog
import com.torverio.proto.message.ResponseStatus
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.ralnotec.fasm.WebSDKLoadManager
import com.ralnotec.onboarding.controller.OtpVerifyController
import com.ralnotec.sdk.functions.ViewFunction
import com.ralnotec.sdk.grpc.commonservices.seemless.IamServiceRpcObservableImpl
import com.ralnotec.sdk.grpc.function.RpcUnaryCallFunction
import com.ralnotec.sdk.universaltravellerprofile.presenter.TravellerProfilePresenter
import com.ralnotec.sdk.universaltravellerprofile.presenter.views.TravellerProfileView
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.fragment.SetMPinReclaimFragment
import com.cysazo.upi.psp.utils.formatMonth
import com.cysazo.upi.psp.utils.showToast
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * target is the only state; its runtime type decides which of the overrides below may be invoked
 * on this instance.
 */
class DelegatingCallback(
    val target: Any
) : ObservableOnSubscribe<Any>, RpcUnaryCallFunction, MvpBasePresenter.ViewAction<TravellerProfileView>,
    ViewFunction, MonthYearPickerDialog.OnDateSetListener {

    override fun apply(): Any? {

        // The helper's result is returned unchanged as the unary call's result.
        return IamServiceRpcObservableImpl.a(target as IamServiceRpcObservableImpl)
    }

    override fun call() {

        OtpVerifyController.g(target as OtpVerifyController)
    }

    @SuppressLint("SetTextI18n")
    override fun onDateSet(selectedYear: Int, selectedMonth: Int) {

        // The date-set path needs target to be a SetMPinReclaimFragment.
        var self = target as SetMPinReclaimFragment

        val calendar = Calendar.getInstance()
        // a month before the current one is rejected only within the current year
        if (selectedMonth < calendar.get(Calendar.MONTH) && selectedYear == calendar.get(Calendar.YEAR)) {
            self.context?.let { showToast(it, self.getString(R.string.please_select_at_least_current_month)) }
        } else {
            // Only the year is overwritten, because only the year is formatted below; the
            // calendar's month and day stay at today's values.
            calendar.set(Calendar.YEAR, selectedYear)
            // The zero-based month is shifted by one before formatting, so selectedMonth 0 is
            // passed as 1.
            val month = formatMonth(selectedMonth + 1)
            val yearNumberFormat: String =
                SimpleDateFormat("yy", Locale.getDefault()).format(calendar.time)
            // The result has the form month/yy; binding must be non-null here, or the call throws.
            self.binding!!.edtExpiryDate.setText("$month/$yearNumberFormat")
        }
    }

    override fun run(obj: TravellerProfileView) {

        TravellerProfilePresenter.s(target as ResponseStatus, obj)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>): Unit {

        return WebSDKLoadManager.a(target as WebSDKLoadManager, emitter)
    }

}
