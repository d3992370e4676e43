/*
 * Copies the output of the "logcat" command, line by line, into "Acme_logcat.txt" in the log
 * service's files directory, then stops the HandlerThread it was given. The file is reopened in
 * append mode for every line, so earlier contents are kept. Any exception is logged, and the
 * thread still quits because that happens in finally.
 */
package app.logging

import android.os.HandlerThread
import com.cysazo.upi.psp.log.LogService
import com.cysazo.upi.psp.utils.logPspError
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader

class LogcatWriter(
    private val logService: LogService, private val handlerThread: HandlerThread
) : Runnable {

    override fun run() {
        logService.apply {
            try {
                val destinationFile = File(filesDir, "Acme_logcat.txt")
                val process = Runtime.getRuntime().exec("logcat")
                val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    line?.let { l ->
                        FileOutputStream(
                            destinationFile,
                            true /*append mode*/
                        ).use {
                            it.write(l.plus("\n").toByteArray())
                        }
                    }
                }
                bufferedReader.close()
            } catch (exception: Exception) {
                logPspError("NotificationHandler::  manageNotificationData(): exception:$exception")
            } finally {
                handlerThread.quitSafely()
            }
        }
    }

}
