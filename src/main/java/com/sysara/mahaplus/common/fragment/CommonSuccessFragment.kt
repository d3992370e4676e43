/*
 * Shows a receipt screen for a finished operation, filled from a SuccessModel and the header, note
 * and amount strings found in the fragment arguments. onCreate reads the arguments,
 * onCreateOptionsMenu sets up the home item, and onCreateView binds and fills the views, so the
 * arguments must be read before either of the other two runs. Download, share and home actions go
 * to the host activity when it implements SuccessFragmentButtonClick. Otherwise the fragment
 * captures the window's root view as a bitmap and saves or shares it itself, and home restarts the
 * dashboard activity.
 */
package com.sysara.mahaplus.common.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.adapter.SuccessPageAdapter
import com.sysara.mahaplus.common.interfaces.SuccessFragmentButtonClick
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.PermissionUtils
import com.sysara.mahaplus.utils.Utilities

/**
 * Implements View.OnClickListener so that one onClick, which switches on the view id, serves both
 * the share and the download view.
 */
class CommonSuccessFragment : Fragment(), View.OnClickListener {
    companion object {
        /**
         * Holds the class name with its package.
         */
        val TAG: String = CommonSuccessFragment::class.java.name
    }

    /**
     * All view references stay null until onCreateView binds them, so they are only used from
     * there or from later callbacks.
     */
    private var contentView: View? = null
    private var messageView: TextView? = null
    private var headerView: TextView? = null
    private var refIdView: TextView? = null
    private var amountView: TextView? = null
    private var detailsList: RecyclerView? = null
    private var noteLayout: ConstraintLayout? = null
    private var noteView: TextView? = null
    private var toolbar: Toolbar? = null
    private var homeMenuItem: MenuItem? = null
    private var shareView: TextView? = null
    private var downloadView: TextView? = null

    /**
     * Read from the "keySuccessData" argument. When it is absent, onCreateView leaves every view
     * unfilled.
     */
    private var successData: SuccessModel? = null
    /**
     * Set only when the host context implements the interface. Otherwise it stays null and the
     * fragment performs each action itself.
     */
    private var buttonListener: SuccessFragmentButtonClick? = null

    private var header: String? = null
    private var note: String? = null
    private var amount: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface throws a ClassCastException here. The
            // catch swallows it and leaves buttonListener null.
            buttonListener = context as SuccessFragmentButtonClick
        } catch (ignored: Exception) {
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_download -> {
                if (buttonListener != null) {
                    // The host gets only the action tag, and the fragment does nothing more for
                    // this click.
                    buttonListener!!.onHandleActionCallBack(Constants.SuccessActionTag.DOWNLOAD)
                } else {
                    // No storage permission is checked on API 31 and above, or on the "S" preview
                    // codename. Below that, both read and write external storage must already be
                    // granted. Otherwise they are requested and no screenshot is taken on this
                    // click.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) downloadScreenshot()
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                        Build.VERSION.CODENAME == "S"
                    ) {
                        downloadScreenshot()
                    } else {
                        if ((PermissionUtils.checkPermission(
                                requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                                    && PermissionUtils.checkPermission(
                                requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ))
                        ) {
                            downloadScreenshot()
                        } else {
                            // STORAGE_REQUEST_FOR_DOWNLOAD differs from the share request code, so
                            // a permission result can be told apart from a share request.
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                Constants.STORAGE_REQUEST_FOR_DOWNLOAD
                            )
                        }
                    }
                }
            }

            R.id.tv_share -> {
                if (buttonListener != null) {
                    // Forwards only the SHARE tag, the same way download forwards its tag.
                    buttonListener!!.onHandleActionCallBack(Constants.SuccessActionTag.SHARE)
                } else {
                    // Uses the same API-level and permission gate as download, but calls
                    // shareScreenshot and requests with STORAGE_REQUEST_FOR_SHARE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) shareScreenshot()
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                        Build.VERSION.CODENAME == "S"
                    ) {
                        shareScreenshot()
                    } else {
                        if ((PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) && PermissionUtils.checkPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ))
                        ) {
                            shareScreenshot()
                        } else {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                ),
                                Constants.STORAGE_REQUEST_FOR_SHARE
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the home item would not
        // appear.
        this.setHasOptionsMenu(true)

        // The key names must match the ones the caller puts into the arguments bundle. Note that
        // "Amount" is capitalised.
        arguments?.run {
            successData = getParcelable("keySuccessData")
            header = getString("header")
            note = getString("note")
            amount = getString("Amount")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.receipt_menu, menu)
        homeMenuItem = menu.findItem(R.id.home)

        if (null != homeMenuItem) {
            // Shows or hides the home item according to the model's isShowHome flag.
            homeMenuItem!!.setVisible(successData!!.isShowHome)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        contentView = inflater.inflate(R.layout.fragment_comman_success, container, false)

        // These ids must exist in fragment_comman_success, or findViewById returns null and the
        // later !! calls throw.
        messageView = contentView!!.findViewById(R.id.tv_success_msg)
        headerView = contentView!!.findViewById(R.id.tv_success_header)
        refIdView = contentView!!.findViewById(R.id.tv_ref_id)
        amountView = contentView!!.findViewById(R.id.tv_amount)
        detailsList = contentView!!.findViewById(R.id.rv_success_details)
        noteLayout = contentView!!.findViewById(R.id.cl_note)
        noteView = contentView!!.findViewById(R.id.tv_note)
        shareView = contentView!!.findViewById(R.id.tv_share)
        downloadView = contentView!!.findViewById(R.id.tv_download)
        toolbar = contentView!!.findViewById<Toolbar>(R.id.toolbar)

        // Both views route to this fragment's onClick.
        shareView!!.setOnClickListener(this)
        downloadView!!.setOnClickListener(this)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(
            resources.getString(
                R.string.str_receipt
            )
        )
        // Zero elevation removes the toolbar's shadow.
        toolbar!!.elevation = 0f

        successData?.run {
            messageView!!.text = message

            // The model's refId must be non-null here, or the !! throws.
            val refId = this.refId!!
            // The reference line is built from two spans. The label is grey, and the value,
            // preceded by a space, is black. For a label "L" and a refId "123", the view reads "L
            // 123" with only " 123" in black.
            val hintText = resources.getString(R.string.Reference_id)
            val hintString = SpannableString(hintText)
            val textColor: Int = Color.parseColor("#9F9F9F")
            hintString.setSpan(ForegroundColorSpan(textColor), 0, hintString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            refIdView!!.text = hintString

            val valueText = ' ' + refId
            val valueString = SpannableString(valueText)
            val valueColor: Int = Color.parseColor("#000000")
            valueString.setSpan(ForegroundColorSpan(valueColor), 0, valueString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            refIdView!!.append(valueString)
            // An empty refId hides the whole line, label included.
            refIdView!!.isVisible = refId.isNotEmpty()

            // The model alone decides whether download and share are offered.
            downloadView!!.isVisible = isShowDownload
            shareView!!.isVisible = isShowShare

            // A null or empty header both fall back to the str_successful text. Any other header
            // is shown as given.
            headerView!!.text =
                if (header != null) (if (header!!.isEmpty()) resources.getString(R.string.str_successful) else header)
                else resources.getString(R.string.str_successful)

            // The note block is visible only when the note is non-null and non-empty, because a
            // null note yields null, which is not equal to false.
            noteLayout!!.isVisible = note?.isEmpty() == false
            note?.run {
                if (isNotEmpty()) {
                    noteView!!.text = note
                }
            }

            // An amount "250" is shown as Utilities.getFormattedAmount(250.0). A null or empty
            // amount gets "N/A", but the next line hides the view in exactly those cases.
            amountView!!.text =
                if (amount != null) (if (amount!!.isNotEmpty()) Utilities.getFormattedAmount(amount!!.toDouble()) else "N/A") else "N/A"
            amountView!!.isVisible = amount?.isEmpty() == false

            detailsList!!.layoutManager = LinearLayoutManager(activity)
            // The list shows the model's data entries one per row, laid out vertically.
            val successPageAdapter = SuccessPageAdapter(activity!!, this.data)
            detailsList!!.adapter = successPageAdapter
        }

        return contentView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here. The super result is returned for every item,
        // including home.
        if (item.itemId == R.id.home) {
            if (buttonListener != null) {
                buttonListener!!.onHandleActionCallBack(Constants.SuccessActionTag.HOME)
            } else {
                // Without a listener, home restarts the dashboard with the clear-task and
                // clear-top flags and finishes this activity.
                val intent = Intent(requireActivity(), DashBoardNavigationActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                requireActivity().finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public, so it can be called again from outside, for example once the permission is granted.
     * Any failure is caught and printed, and nothing reaches the user in that case.
     */
    fun downloadScreenshot() {
        try {
            // Captures the whole window, not just this fragment's view. A null activity makes the
            // !! below throw, which the catch absorbs.
            val view = activity?.window?.decorView?.rootView
            view?.isDrawingCacheEnabled = true

            // The bitmap is created while the drawing cache is enabled, and the cache is switched
            // off right after.
            val screenshot = Bitmap.createBitmap(view!!.drawingCache)
            view.isDrawingCacheEnabled = false

            // saveImageFile returns a success flag, and that flag selects which message the dialog
            // shows.
            val message = if (Utilities.saveImageFile(requireActivity(), screenshot)) {
                getString(R.string.save_ss)
            } else {
                getString(R.string.error_saving_ss)
            }

            // The dialog carries the DownloadSS tag and shows only an OK button, since the two
            // trailing strings are empty.
            Utilities.showConfirmationDialog(
                requireContext(),
                object : CustomDialogClick {
                    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
                        try {
                            // Only the DownloadSS tag leads to the dashboard. Any other tag makes
                            // OK do nothing.
                            if (tag == Constants.ErrorDialogTag.DownloadSS) {
                                try {
                                    val intent = Intent(
                                        requireActivity(),
                                        DashBoardNavigationActivity::class.java
                                    )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                    requireActivity().finish()
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // With no negative button offered, there is nothing to handle here.
                    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
                    }
                },
                Constants.ErrorDialogTag.DownloadSS,
                getString(R.string.msg_alert),
                message,
                getString(R.string.btn_ok),
                "",
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the window the same way as downloadScreenshot but hands the bitmap to
     * Utilities.shareBitmap. It shows no dialog, and failures are only printed.
     */
    fun shareScreenshot() {
        try {
            val view = activity?.window?.decorView?.rootView
            view?.isDrawingCacheEnabled = true

            val screenshot = Bitmap.createBitmap(view!!.drawingCache)
            view.isDrawingCacheEnabled = false

            // The name suffix comes from SystemClock.currentThreadTimeMillis, which is the calling
            // thread's CPU time in milliseconds, not wall-clock time.
            Utilities.shareBitmap(
                requireContext(),
                screenshot,
                "Screenshot_" + SystemClock.currentThreadTimeMillis()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
