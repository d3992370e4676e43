/*
 * Screens call dialogs in whichever form they have at hand, and each function forwards every
 * argument in its original order, so a dialog's behaviour is decided only by the function it
 * forwards to. The only defaults set here are the confirm dialog's do-nothing listener and
 * showErrorInfoDialog's null bankName, which apply only when a caller leaves those arguments out.
 */
package com.cysazo.upi.psp.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.databinding.DialogConfirmationBinding
import com.cysazo.upi.psp.databinding.DialogMyQrCodeBinding
import com.cysazo.upi.psp.databinding.DialogViewDownloadImageBinding
import com.cysazo.upi.psp.model.LanguageModel

// The dialogs of DialogExtensionsKt.kt in the other call form the screens use: with the context as
// receiver where the dialog takes it as first parameter, and the other way round.

fun Context.showConfirmDialog(
    title: String,
    subtitle: String,
    description: String,
    onConfirmClick: () -> Unit,
    listener: (DialogConfirmationBinding, AlertDialog) -> Unit = { _, _ -> }
) = showConfirmDialog(this, title, subtitle, description, onConfirmClick, listener)

/**
 * bankName defaults to null, so a caller with only a title can omit it.
 */
fun Context.showErrorInfoDialog(title: String?, bankName: String? = null) =
    showErrorInfoDialog(this, title, bankName)

/**
 * Unlike showErrorInfoDialog, bankName has no default here, so callers must pass it, even as null.
 */
fun Context.showErrorInfoDialogWithListener(title: String?, bankName: String?, onOkClick: () -> Unit) =
    showErrorInfoDialogWithListener(this, title, bankName, onOkClick)

/**
 * The listener's parameter types give the caller both the dialog's binding and the AlertDialog
 * itself.
 */
fun Context.showDownloadedImageDialog(
    path: String,
    listener: (DialogViewDownloadImageBinding, AlertDialog) -> Unit
) = showDownloadedImageDialog(this, path, listener)

fun Context.showQrCodeDialog(
    upiId: String,
    bitmap: Bitmap,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
    listener: (DialogMyQrCodeBinding, AlertDialog) -> Unit
) = showQrCodeDialog(this, upiId, bitmap, onDownloadClick, onShareClick, listener)

fun showOptionBottomsheetDialog(
    context: Context,
    list: ArrayList<String>,
    title: String,
    onOptionSelected: (String) -> Unit
) = context.showOptionBottomsheetDialog(list, title, onOptionSelected)

/**
 * selectedVPA comes last here and is passed last to the receiver form as well.
 */
fun showVPABottomSheetDialog(
    context: Context,
    list: ArrayList<String>,
    title: String,
    onOptionSelected: (String) -> Unit,
    selectedVPA: String
) = context.showVPABottomSheetDialog(list, title, onOptionSelected, selectedVPA)

fun showLanguagesBottomSheetDialog(
    context: Context,
    languages: ArrayList<LanguageModel>,
    title: String,
    onLanguageSelected: (String) -> Unit
) = context.showLanguagesBottomSheetDialog(languages, title, onLanguageSelected)

/**
 * onOptionSelected is passed by name, so it binds to the parameter of that name wherever that
 * parameter sits, and any parameter left out must have a default there.
 */
fun showAccountBottomsheetDialog(
    context: Context,
    list: ArrayList<Accounts>,
    title: String,
    onOptionSelected: (Accounts) -> Unit
) = context.showAccountBottomsheetDialog(list, title, onOptionSelected = onOptionSelected)
