package app.support

import android.app.job.JobParameters
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel

class MultiTaskRunnable(
    val kind : Int,
    val target : Any ?,
    val argument : Any ?) : Runnable {
    // Runs the action selected by kind on target with argument.
    override fun run() {
        // Each branch casts target and argument to fixed types, so a mismatched pair throws
        // ClassCastException. Any kind other than 0–2 takes the navigation branch.
        when (kind) {
            // Kinds 0 and 2 (TrustedWebActivityServiceConnectionPool's private connection map, and
            // Firebase's package-private thread factory) are dropped: see README, "Dropped pieces".
            1 -> {
                val builder = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                builder.jobFinished(jobParameters, false)
            }
            else -> {
                val viewModel = target as UpiGlobalViewModel
                val bundle = argument as Bundle
                viewModel.fragment
                    .findNavController()
                    .navigate(R.id.action_upiGlobalFragment_to_setUpiPinFragment, bundle)
            }
        }
    }
}
