package app.support

import android.app.job.JobParameters
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.navigation.fragment.findNavController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel
import app.tasks.ThreadConfig

class MultiTaskRunnable(
    val kind : Int,
    val target : Any ?,
    val argument : Any ?) : Runnable {
    // Runs the action selected by kind on target with argument.
    override fun run() {
        // Each branch casts target and argument to fixed types, so a mismatched pair throws
        // ClassCastException. Any kind other than 0–2 takes the navigation branch.
        when (kind) {
            0 -> {
                val builder = target as TrustedWebActivityServiceConnectionPool
                val pendingRequests = argument as Uri
                builder.mConnections.remove(pendingRequests)
            }
            1 -> {
                val builder = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                builder.jobFinished(jobParameters, false)
            }
            2 -> {
                val executor = target as ThreadConfig
                val command = argument as Runnable
                // Priority and thread policy are set on the running thread before the command
                // runs, so the command runs under them. A null policy leaves the current policy in
                // place.
                Process.setThreadPriority(executor.priority)
                val discardingMode = executor.threadPolicy
                if (discardingMode != null) {
                    StrictMode.setThreadPolicy(discardingMode)
                }
                command.run()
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
