/*
 * Captures a view as a bitmap, writes bitmaps as PNG files and builds folders named after the app
 * under Downloads or Pictures. saveBitmap returns the absolute path of the file, or "" after
 * logging a failure. Both directory helpers create any missing folders before returning them.
 */
package com.cysazo.upi.psp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import com.cysazo.upi.psp.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * The bitmap takes the view's current width and height, so a view that has not been measured yet
 * has zero size. Unless the flag is set, the view is laid out at the origin before drawing.
 */
fun getBitmapFromView(view: View, isOnlySkipLayoutView: Boolean): Bitmap? {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (!isOnlySkipLayoutView) {
        view.layout(0, 0, view.width, view.height)
    }
    view.draw(canvas)
    return bitmap
}

fun saveBitmap(bitmap: Bitmap, file: File): String {
    var outputStream: OutputStream? = null
    return try {
        outputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        file.absolutePath
    } catch (e: Exception) {
       logPspError("ImageUtils::  saveBitmap(): exception:$e")
        ""
    }
}

fun getAppStorageFile(context: Context, folder: String): File {
    // Uses the public Downloads folder when external storage is mounted, and otherwise the app's
    // own external Downloads folder.
    val baseDirPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
    } else {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        folder?.toString()
    }
    // A blank folder adds no suffix. Passing "receipts" gives <base>/<app_name>/receipts.
    val pathSuffix = if (folder.trim().isNotEmpty()) "/${folder}" else ""
    val directoryPath = "$baseDirPath/${context.getString(R.string.app_name)}${pathSuffix}"
    val directory = File(directoryPath)
    if (!directory.exists()) directory.mkdirs()
    return directory
}

fun getAppStorageFile1(context: Context, folder: String): File {
    val baseDirPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
    } else {
        context.filesDir.toString()
    }
    // Trims characters at or below a space by hand, to find the first and last visible characters.
    // The result only decides whether folder counts as blank; the untrimmed folder is what gets
    // appended.
    var start = 0
    var end = folder.length - 1
    var startFound = false
    var endFound = false
    while (start <= end) {
        val c = folder[if (startFound) end else start]
        if (startFound) if (c > ' ') endFound = true else end-- else if (c > ' ') startFound =
            true else start++
        if (startFound && endFound) break
    }
    val trimmedCharSequence = folder.subSequence(start, end + 1)
    val pathSuffix = if (trimmedCharSequence.isNotEmpty()) folder else ""
    val directoryPath = "$baseDirPath/${context.getString(R.string.app_name)}${pathSuffix}"
    val directory = File(directoryPath)
    if (!directory.exists()) {
       directory.mkdirs()
    }
    return directory
}
