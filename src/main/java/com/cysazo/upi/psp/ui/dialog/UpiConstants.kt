package com.cysazo.upi.psp.ui.dialog

/**
 * What CollectRequestDialog reports when the user approves; LaunchUiSDKActivity routes on these
 * (the notification's TxnType values).
 */
object UpiConstants {
    const val DIALOG_BOX_ACTION_PAY = "COLLECT-REQUEST"
    const val DIALOG_BOX_AUTOPAY_PAY = "MANDATENOTIFICATION"
}
