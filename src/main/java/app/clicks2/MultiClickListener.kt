/*
 * Handles clicks that need both a target and a data object, with the branch picked by the type
 * code. Each branch casts both objects, and a wrong pairing throws ClassCastException. For the
 * detail sheet, the state of the radio button decides between requesting contact details and
 * downloading a PDF. On Android 13 and later the download needs a stored folder URI, and on older
 * versions it needs storage permissions. Other branches open a terms URL or pass a mandate to the
 * adapter's callback with "REVOKE".
 */
package app.clicks2

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RadioButton
import app.platform.DeviceHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.account.fragment.OpenDocumentTreeClick
import com.sysara.mahaplus.cardservices.fragment.ManageUsageConfirmationFragment
import com.sysara.mahaplus.nli.adapter.ProductsAdapter
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.ui.adapters.MyMandatesAdapter

class MultiClickListener(
    val type: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    companion object {
        /**
         * Any code other than 0, 1 or 2 goes to the mandate-revoke branch.
         */
        const val DETAIL_BOTTOM_SHEET = 0
        const val FINTERNET_REVOKE = 1
        const val PRODUCTS_TERMS = 2
    }

    override fun onClick(view: View) {
        when (type) {
            DETAIL_BOTTOM_SHEET -> {
                target as RadioButton
                data as AccountDetailStateFragment

                // A checked radio leads to the contact-details call, and an unchecked one leads to
                // the PDF download path.
                if (target.isChecked) {
                    data.acctstatementContactDetails()
                    data.deletebottomSheetDialog!!.dismiss()
                } else {
                    // TIRAMISU is API level 33, which is Android 13.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val fileStorage = DeviceHelper.getUserInfoValue(
                            UserInfoData.Companion,
                            "FILESTORAGEURIPATH"
                        )

                        // If no folder URI is stored, a confirmation dialog offers folder
                        // selection through OpenDocumentTreeClick(data). Otherwise the PDF service
                        // is called at once.
                        if (fileStorage.isNullOrEmpty()) {
                            Utilities.showConfirmationDialog(
                                data.context,
                                OpenDocumentTreeClick(data),
                                Constants.ErrorDialogTag.DownloadSS,
                                data.getString(R.string.msg_alert),
                                data.getString(R.string.choose_folder_to_download),
                                data.getString(R.string.select), "",""
                            )
                        } else {
                            data.callPDFService()
                        }

                        // The sheet is dismissed in both cases, including while the folder dialog
                        // is showing.
                        data.deletebottomSheetDialog!!.dismiss()

                    } else {
                        // Below Android 13, both read and write storage must be granted before the
                        // PDF call. Otherwise they are requested with STORAGE_REQUEST, and the
                        // result goes to the fragment's permission callback.
                        if (PermissionUtils.checkPermission(data.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && PermissionUtils.checkPermission(data.activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        ) {
                            data.callPDFService()
                        } else {
                            data.requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                                data.STORAGE_REQUEST
                            )
                        }
                        // The sheet closes whether the PDF call ran or a permission request was
                        // made.
                        data.deletebottomSheetDialog!!.dismiss()
                    }
                }
            }

            FINTERNET_REVOKE -> {
                target as BottomSheetDialog
                data as ManageUsageConfirmationFragment

                target.dismiss()
                throw NullPointerException()
            }

            PRODUCTS_TERMS -> {
                val termsCondition = target as String
                data as ProductsAdapter

                // ActivityNotFoundException is raised when no installed app handles the VIEW
                // intent. It is logged and reported with a toast instead of crashing.
                try {
                    // "android.intent.action.VIEW" is the value of Intent.ACTION_VIEW.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(termsCondition)
                    // The adapter's context starts the activity. Uri.parse does not validate the
                    // string, so a bad URL only fails here if no app accepts it.
                    data.context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Utilities.showLogE(Constants.LOGKEY, "" + ex.message)
                    Utilities.showToastMessage(data.context, "Invalid Url")
                }
            }

            else -> {
                // The mandate and the action name "REVOKE" go to the adapter's onMandateAction,
                // which decides what revoking does.
                target as MyMandatesAdapter
                data as MandateDetails
                (target.onMandateAction)(data, "REVOKE")
            }
        }
    }
}
