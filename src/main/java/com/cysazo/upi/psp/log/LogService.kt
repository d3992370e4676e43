/*
 * Runs as a started, unbindable Android service that, when created, posts a LogcatWriter to its
 * own background thread, and offers shareLogs to send the saved log file through the system share
 * chooser.
 */
package com.cysazo.upi.psp.log

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.content.FileProvider
import app.logging.LogcatWriter
import java.io.File

class LogService: Service() {
    val filename: String = "SampleApp_logcat.txt"
    /**
     * Built from filename, so it reads SampleApp_logcat.txt_Logger.
     */
    val TAG: String = "${filename}_Logger"
    companion object{
        const val defaultCode: Int = 0
    }
    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means no client can bind; the service works only when started.
        return null
    }
    override fun onCreate() {
        super.onCreate()
        val handlerThread = HandlerThread("LogcatHandlerThread")
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        val logcatWriter = LogcatWriter(this@LogService,handlerThread)
        // Posting to this handler runs the writer on LogcatHandlerThread rather than the main
        // thread.
        handler.post(logcatWriter)
    }

    fun shareLogs(context: Context) {
        try {
            val logFile = File(context.getExternalFilesDir("logs"), "${filename}")
            // A missing file ends the call quietly, with no chooser shown.
            if (!logFile.exists()) return
            // The authority must match a FileProvider declared as the package name plus .provider,
            // or getUriForFile throws and the catch below takes it.
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                logFile
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_SUBJECT, "App Logs")
                // Lets the chosen app read the content URI without holding file permissions.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Logs"))
        } catch (e: Exception) {
            e.message
        }
    }
}
