/*
 * Builds and shows the app's pop-up dialogs: bottom sheets that let the user pick a VPA, a generic
 * option, a language or an account, and centred alert dialogs for QR codes, Aadhaar consent,
 * confirmations, downloaded images, balances, errors and info messages. Each function inflates its
 * own view binding, fills it from the arguments, wires its buttons, then shows the dialog at once.
 * A choice or button press reaches the caller only through the lambdas passed in. The account
 * sheet also reads shared UPI Lite state from HomeFragment's static fields to decide whether to
 * offer the Lite row.
 */
package com.cysazo.upi.psp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.fundtransfer.click.InvestmentOrAccountClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.DialogAadhaarConsentBinding
import com.cysazo.upi.psp.databinding.DialogBottomsheetSelectCategoryBinding
import com.cysazo.upi.psp.databinding.DialogConfirmationBinding
import com.cysazo.upi.psp.databinding.DialogDisplayBalanceBinding
import com.cysazo.upi.psp.databinding.DialogInfoMessageBinding
import com.cysazo.upi.psp.databinding.DialogMyQrCodeBinding
import com.cysazo.upi.psp.databinding.DialogUpiNumberConfirmationBinding
import com.cysazo.upi.psp.databinding.DialogViewDownloadImageBinding
import com.cysazo.upi.psp.databinding.DialogViewRepoMsgBinding
import com.cysazo.upi.psp.model.LanguageModel
import com.cysazo.upi.psp.ui.adapters.AccountAdapter
import com.cysazo.upi.psp.ui.adapters.SelectionAdapter
import com.cysazo.upi.psp.ui.fragment.HomeFragment
import app.listeners6.OpenImageClickListener
import app.adapters.DialogWindowUtil

/**
 * Lets the user pick a VPA other than the one already selected, and passes the chosen string to
 * onOptionSelected.
 */
fun Context.showVPABottomSheetDialog(
    list: ArrayList<String>,
    title: String,
    onOptionSelected: (String) -> Unit,
    selectedVPA: String
) {
    val binding = DialogBottomsheetSelectCategoryBinding.inflate(LayoutInflater.from(this), null, false)
    binding.txtTitle.text = title

    val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    bottomSheetDialog.window?.let {
        DialogWindowUtil.configure(
            0, it)
    }

    // Every entry equal to selectedVPA is dropped, including duplicates. With list [a@x, b@y] and
    // selectedVPA a@x, only b@y is shown. If selectedVPA is not in the list, nothing is removed.
    val filteredList = ArrayList(list.filter { it != selectedVPA })

    val categoriesAdapter = SelectionAdapter(this, filteredList) { selectedOption ->
        onOptionSelected(selectedOption)
        bottomSheetDialog.dismiss()
    }

    binding.rvCategory.adapter = categoriesAdapter
    binding.imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}


/**
 * Shows the same bottom-sheet layout as the VPA picker but with the full list unfiltered. The
 * tapped string goes to onOptionSelected and the sheet then closes.
 */
fun Context.showOptionBottomsheetDialog(
    list: ArrayList<String>,
    title: String,
    onOptionSelected: (String) -> Unit
) {
    val binding = DialogBottomsheetSelectCategoryBinding.inflate(LayoutInflater.from(this), null, false)
    binding.txtTitle.text = title

    val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    bottomSheetDialog.window?.let {
        DialogWindowUtil.configure(
            0, it)
    }
    val categoriesAdapter = SelectionAdapter(this, list) { selectedOption ->
        onOptionSelected(selectedOption)
        bottomSheetDialog.dismiss()
    }

    binding.rvCategory.adapter = categoriesAdapter
    binding.imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}

/**
 * Lists languages by their language text only, so onOptionSelected receives that display string
 * rather than the LanguageModel itself.
 */
fun Context.showLanguagesBottomSheetDialog(
    list: ArrayList<LanguageModel>,
    title: String,
    onOptionSelected: (String) -> Unit
) {
    val binding = DialogBottomsheetSelectCategoryBinding.inflate(LayoutInflater.from(this), null, false)
    binding.txtTitle.text = title

    val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    bottomSheetDialog.window?.let {
        DialogWindowUtil.configure(
            0, it)
    }

    val stringList = ArrayList(list.map { it.language})
    val categoriesAdapter = SelectionAdapter(this, stringList) { selectedOption ->
        onOptionSelected(selectedOption)
        bottomSheetDialog.dismiss()
    }

    binding.rvCategory.adapter = categoriesAdapter
    binding.imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}

/**
 * Lets the user pick a bank account, and can also show a UPI Lite row above the list. liteAmount
 * defaults to 0.0, and isLiteActive and isAccountActive both default to true. The account flag is
 * passed on to AccountAdapter unchanged.
 */
fun Context.showAccountBottomsheetDialog(list : ArrayList<Accounts>, title: String, liteAmount: Double = 0.0,
                                 isLiteActive: Boolean = true,
                                 isAccountActive: Boolean = true,
    onOptionSelected: (Accounts) -> Unit) {
    val binding = DialogBottomsheetSelectCategoryBinding.inflate(LayoutInflater.from(this), null, false)
    binding.txtTitle.text = title

    val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    bottomSheetDialog.window?.let {
        DialogWindowUtil.configure(
            0, it)
    }

    // The Lite row is considered only when HomeFragment holds a non-empty lrn, its lite flag is
    // on, and the caller allows Lite. Otherwise layLite keeps whatever visibility the layout gives
    // it.
    if (!HomeFragment.lrn.isNullOrEmpty() && HomeFragment.lite && isLiteActive) {
        // UPI Lite is only selectable for amounts up to 500 that the lite balance covers
        if (liteAmount <= 500 && HomeFragment.liteBalance!! >= liteAmount && HomeFragment.liteBalance!! > 0) {
            // Worked cases: liteAmount 300 with liteBalance 600 enables the row; liteAmount 300
            // with liteBalance 250 dims it to 0.4 and disables it; liteAmount 600 is always
            // disabled. The default liteAmount of 0.0 enables the row whenever the balance is
            // above zero.
            binding.layLite.alpha = 1f
            binding.layLite.isEnabled = true
        } else {
            binding.layLite.alpha = 0.4f
            binding.layLite.isEnabled = false
        }

        // The Lite row is shown only when some account in the list has the same reference number
        // as the first entry of HomeFragment.detailList. The loop stops at the first match.
        var accountFound = false

        if (list.isNotEmpty()) {
            // Iterate through the list to check if accountRefNo exists
            for (item in list) {
                if (item.accRefNumber == HomeFragment.detailList!!.get(0)?.accountRefNo) {
                    accountFound = true
                    break
                }
            }
        }

        if (accountFound) {
            println("${HomeFragment.detailList!!.get(0)?.accountRefNo} exists in the list")
            binding.layLite.visible()
            // The label puts the balance on a second line, using the rupee string resource and the
            // amount formatted by getFormattedAmount.
            binding.tvName.text = "UPI Lite\nBalance: ${getString(R.string.Rs)} ${HomeFragment.liteBalance!!.getFormattedAmount()}"
        } else {
            binding.layLite.gone()
            println("${HomeFragment.detailList!!.get(0)?.accountRefNo} does not exist in the list")
        }

    }

    val accountsAdapter = AccountAdapter(this, list, isAccountActive) { selectedOption ->
        onOptionSelected(selectedOption)
        bottomSheetDialog.dismiss()
    }

    // The Lite row gets its own click listener, built from the same list, the same callback, the
    // value 2 and the sheet. An account row and the Lite row therefore report through the same
    // onOptionSelected.
    binding.layLite.setOnClickListener(InvestmentOrAccountClickListener(list, onOptionSelected, 2, bottomSheetDialog))
    binding.rvCategory.adapter = accountsAdapter
    binding.imgClose.setOnClickListener { bottomSheetDialog.dismiss() }
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}

/**
 * Shows the user's UPI ID with its QR bitmap. Download and Share each close the dialog first and
 * then call their handler, so anything the handler opens does not sit on top of this dialog.
 */
fun showQrCodeDialog(
    context: Context,
    upiId: String,
    bitmap: Bitmap,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
    listener: (DialogMyQrCodeBinding, AlertDialog) -> Unit
) {
    val binding = DialogMyQrCodeBinding.inflate(LayoutInflater.from(context), null, false)
    binding.txtUpiValue.text = upiId
    binding.imgQR.setImageBitmap(bitmap)
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(true)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(true)
    // The window background is made transparent so the layout's own shape is what the user sees,
    // not the default dialog frame. The same step appears in every alert dialog below.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // listener runs only once the dialog is on screen, giving the caller the binding and the
    // dialog for any further view changes. It is not called when the function returns.
    dialog.setOnShowListener {
        listener(binding, dialog)
    }
    binding.lnrDownload.setOnClickListener {
        dialog.dismiss()
        onDownloadClick()
    }
    binding.lnrShare.setOnClickListener {
        dialog.dismiss()
        onShareClick()
    }
    // The dialog was created just above and is not yet showing, so this check always lets show()
    // run.
    if (!dialog.isShowing) dialog.show()
}

/**
 * Asks for Aadhaar consent before continuing. It cannot be cancelled, so back or an outside tap
 * does nothing and only Accept or Dismiss closes it. bankName comes first with a default, so
 * callers passing later arguments by position must name them.
 */
fun showAadhaarConsentDialog(
    bankName: String? = null,
    context: Context,
    onDismissClick: () -> Unit,
    onAcceptClick: () -> Unit,
    listener: (DialogAadhaarConsentBinding, AlertDialog) -> Unit
) {
    val binding = DialogAadhaarConsentBinding.inflate(LayoutInflater.from(context), null, false)
    // A null or empty bankName is replaced with a fixed default bank name in the consent text.
    if (bankName.isNullOrEmpty()){
        binding.txtDescription.text = context.getString(R.string.aadhaar_consent_description, "Acme Finance")
    }else {
        binding.txtDescription.text = context.getString(R.string.aadhaar_consent_description, bankName)
    }
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(false)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(false)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {
        listener(binding, dialog)
    }
    binding.cvAccept.setOnClickListener {
        dialog.dismiss()
        onAcceptClick()
    }

    binding.cvDismiss.setOnClickListener {
        dialog.dismiss()
        onDismissClick()
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Asks the user to confirm an action. Only Confirm calls onConfirmClick, while Cancel, back and an
 * outside tap just close the dialog.
 */
fun showConfirmDialog(
    context: Context,
    title: String,
    subtitle: String,
    description: String,
    onConfirmClick: () -> Unit,
    listener: (DialogConfirmationBinding, AlertDialog) -> Unit
) {
    val binding = DialogConfirmationBinding.inflate(LayoutInflater.from(context), null, false)
    // An empty subtitle hides the second description line entirely instead of leaving a blank line
    // in the layout.
    if (subtitle.isEmpty()){
        binding.txtDescription1.gone()
    }else {
        binding.txtDescription1.visible()
        binding.txtDescription1.text = subtitle
    }
    binding.txtTitle.text = title
    binding.txtDescription.text = description
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(true)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(true)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {
        listener(binding, dialog)
    }
    binding.cvConfirm.setOnClickListener {
        dialog.dismiss()
        onConfirmClick()
    }

    binding.cvCancel.setOnClickListener {
        dialog.dismiss()
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Offers to view or cancel an image that has been downloaded. The View button's listener receives
 * the dialog, the file path and the context, so that listener is the one that acts on the file.
 */
fun showDownloadedImageDialog(
    context: Context,
    Path: String,
    listener: (DialogViewDownloadImageBinding, AlertDialog) -> Unit
) {
    val binding = DialogViewDownloadImageBinding.inflate(LayoutInflater.from(context), null, false)
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(true)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(true)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {
        listener(binding, dialog)
    }

    binding.txtCancel.setOnClickListener {
        dialog.dismiss()
    }

    binding.txtView.setOnClickListener(OpenImageClickListener(dialog, Path, context)
    )

    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Shows an account balance in rupees. It cannot be cancelled, so OK is the only way out, and OK
 * always calls onDoneClick after closing.
 */
fun showDisplayBalanceDialog(
    context: Context,
    balance: String,
    ledgerBalance: String,
    accountType: String,
    listener: (DialogDisplayBalanceBinding, AlertDialog) -> Unit,
    onDoneClick: () -> Unit
) {
    val binding = DialogDisplayBalanceBinding.inflate(LayoutInflater.from(context), null, false)
    // Only CREDIT, CREDITLINE, SOD and UOD accounts also show ledgerBalance as an outstanding
    // amount. For example, SOD shows both rows while SAVINGS shows only the balance. The match is
    // exact and case-sensitive.
    if (accountType == "CREDIT" || accountType == "CREDITLINE" || accountType == "SOD" || accountType == "UOD"
    ) {
        binding.txtBalance.text = context.getString(R.string.Rs_amount, balance)
        binding.txtOutBalance.visible()
        binding.txtOutstandingBalance.visible()
        binding.txtOutstandingBalance.text = context.getString(R.string.Rs_amount, ledgerBalance)
    } else {
        binding.txtBalance.text = context.getString(R.string.Rs_amount, balance)
        binding.txtOutBalance.gone()
        binding.txtOutstandingBalance.gone()
    }
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(false)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(false)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {
        listener(binding, dialog)
    }
    binding.cvOk.setOnClickListener {
        dialog.dismiss()
        onDoneClick()
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Shows an error message with a bank name. It cannot be cancelled, and OK only closes it without
 * calling back to the caller.
 */
fun showErrorInfoDialog(
    context: Context,
    title: String?,
    bankName: String? = null,
) {
    val binding = DialogViewRepoMsgBinding.inflate(LayoutInflater.from(context), null, false)
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(false)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(false)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // A null or empty title gives "Data not available.". A title containing "HTTP Error" or "null"
    // anywhere is swapped for the generic something_went_wrong string, so "Response null body"
    // shows the generic text. Both checks are case-sensitive, so "Null" passes through unchanged.
    if (title.isNullOrEmpty()) {
        binding.txtTitle.text = "Data not available."
    } else {
        if (title.contains("HTTP Error") || title.contains("null")) {
            binding.txtTitle.text = context.getString(R.string.something_went_wrong)
        } else {
            binding.txtTitle.text = title
        }
    }
    // A null or empty bankName falls back to a fixed default bank name.
    if (bankName.isNullOrEmpty()) {
        binding.txtBankName.text = "Acme Finance"
    } else {
        binding.txtBankName.text = bankName
    }
    dialog.setOnShowListener { }
    binding.cvOk.setOnClickListener {
        dialog.dismiss()
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Behaves the same as showErrorInfoDialog, with the same title and bank-name fallbacks. The only
 * difference is that OK also calls onOkClick after closing, and bankName has no default here.
 */
fun showErrorInfoDialogWithListener(
    context: Context,
    title: String?,
    bankName: String?,
    onOkClick: () -> Unit
) {
    val binding = DialogViewRepoMsgBinding.inflate(LayoutInflater.from(context), null, false)
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(false)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(false)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (title.isNullOrEmpty()) {
        binding.txtTitle.text = "Data not available."
    } else {
        if (title.contains("HTTP Error") || title.contains("null")) {
            binding.txtTitle.text = context.getString(R.string.something_went_wrong)
        } else {
            binding.txtTitle.text = title
        }
    }
    if (bankName.isNullOrEmpty()) {
        binding.txtBankName.text = "Acme Finance"
    } else {
        binding.txtBankName.text = bankName
    }
    dialog.setOnShowListener { }
    binding.cvOk.setOnClickListener {
        dialog.dismiss()
        onOkClick()
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Shows a cancellable one-line message with no buttons wired here. Any actions must be set up by
 * the caller through listener, which receives the binding once the dialog is shown.
 */
fun showInfoMessageDialog(
    context: Context,
    title: String,
    listener: (DialogInfoMessageBinding, AlertDialog) -> Unit
) {
    val binding = DialogInfoMessageBinding.inflate(LayoutInflater.from(context), null, false)
    binding.txtTitle.text = title
    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(true)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(true)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setOnShowListener {
        listener(binding, dialog)
    }
    if (!dialog.isShowing)
        dialog.show()
}

/**
 * Asks whether to create a UPI number. Yes closes the dialog and calls onConfirmClick, while No
 * closes it silently. No show listener is set, so the caller never gets access to the binding.
 */
fun showUpiNumberCreateConfirmDialog(
    context: Context,
    onConfirmClick: () -> Unit
) {
    val binding = DialogUpiNumberConfirmationBinding.inflate(LayoutInflater.from(context), null, false)

    val dialogBuilder = AlertDialog.Builder(context, R.style.dialogStyle)
        .setView(binding.root)
        .setCancelable(true)
    val dialog = dialogBuilder.create()
    dialog.setCancelable(true)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.cvYes.setOnClickListener {
        dialog.dismiss()
        onConfirmClick()
    }
    binding.cvNo.setOnClickListener {
        dialog.dismiss()
    }
    if (!dialog.isShowing)
        dialog.show()
}
