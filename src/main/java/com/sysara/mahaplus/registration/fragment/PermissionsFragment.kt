/*
 * Shows a permissions screen with one switch per permission group, asks the system for phone, SMS,
 * contacts and camera permissions, and on success opens one of two SMS registration fragments.
 * onCreate reads the "MB_Registration" argument into registrationFlow, which later picks
 * SendSmsFragment (product "MBUPI") or SendSMSFragmentUPI (product "UPI"). onCreateView must run
 * first: it builds permissionList, binds the switches and attaches listeners that receive this
 * fragment. requestPermissionsOrProceed sends the whole list under REQUEST_CODE.
 * onRequestPermissionsResult folds the answers into permissionDenied, then either marks
 * UserInfoData as granted and navigates or shows a denial message.
 */
package com.sysara.mahaplus.registration.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.adapters.ObjectForwarderCallbacks
import app.clicks2.ActionClickListener2
import app.clicks2.FieldClickListener
import app.format.ActionClickListener
import app.format.MultiActionClickListener
import app.listeners.FragmentClickDispatcher
import app.ui.listeners.NoClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class PermissionsFragment : Fragment() {

    private var proceedButton: Button? = null
    private var rootView: View? = null
    /**
     * These public switches and the list, along with proceedButton, are set in onCreateView and
     * stay null until it runs; every later !! on them throws if used before then.
     */
    var phoneSwitch: SwitchCompat? = null
    var smsSwitch: SwitchCompat? = null
    var contactSwitch: SwitchCompat? = null
    private var gallerySwitch: SwitchCompat? = null
    var storageSwitch: SwitchCompat? = null
    var cameraSwitch: SwitchCompat? = null
    var permissionList: ArrayList<String>? = null
    /**
     * Set when any result of the last request was not granted; it is reset to false after the
     * denial message is shown, so each request starts out as granted.
     */
    private var permissionDenied = false
    /**
     * Chooses the destination after permissions are granted: true goes to SendSmsFragment, false
     * to SendSMSFragmentUPI.
     */
    private var registrationFlow = false

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException; its Boolean result goes to an ObjectForwarderCallbacks
     * built around this fragment.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissionArg = arguments
        if (permissionArg != null) {
            // Bundle.getBoolean returns false when the key is missing, so a fragment opened
            // without this argument takes the UPI path.
            registrationFlow =
                permissionArg.getBoolean("MB_Registration")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_permissions, container, false)
        // A fresh list is built each time the view is created, so recreating the view does not add
        // the permissions twice.
        permissionList = ArrayList()
        proceedButton = rootView!!.findViewById(R.id.proceedBTN)
        phoneSwitch = rootView!!.findViewById(R.id.phoneSC)
        smsSwitch = rootView!!.findViewById(R.id.smsSC)
        contactSwitch = rootView!!.findViewById(R.id.contactSC)
        gallerySwitch = rootView!!.findViewById(R.id.gallerySC)
        storageSwitch = rootView!!.findViewById(R.id.storageSC)
        cameraSwitch = rootView!!.findViewById(R.id.cameraSC)

        // Only the phone switch reflects the real grant state; the switches below are shown
        // checked whatever has actually been granted.
        phoneSwitch?.isChecked = Utilities.hasPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        )
        smsSwitch?.isChecked = true
        contactSwitch?.isChecked = true
        gallerySwitch?.isChecked = true
        cameraSwitch?.isChecked = true
        cameraSwitch?.isChecked = true
        // All six permissions are queued whatever the switches show, so
        // requestPermissionsOrProceed sees a size of 6 after this runs.
        permissionList!!.add(Manifest.permission.READ_PHONE_STATE)
        permissionList!!.add(Manifest.permission.SEND_SMS)
        permissionList!!.add(Manifest.permission.READ_SMS)
        permissionList!!.add(Manifest.permission.RECEIVE_SMS)
        permissionList!!.add(Manifest.permission.READ_CONTACTS)
        permissionList!!.add(Manifest.permission.CAMERA)

        // Each listener receives this fragment and an integer; 5 is shared by the phone, SMS and
        // contact switches, and 8 by the gallery and storage switches.
        proceedButton!!.setOnClickListener(MultiActionClickListener(this, 7))
        phoneSwitch!!.setOnClickListener(ActionClickListener(this, 5))
        smsSwitch!!.setOnClickListener(FieldClickListener(this, 5))
        contactSwitch!!.setOnClickListener(ActionClickListener2(this, 5))
        gallerySwitch!!.setOnClickListener(app.clicks2.MultiActionClickListener(this, 8))
        storageSwitch!!.setOnClickListener(NoClickListener(this, 8))
        cameraSwitch!!.setOnClickListener(FragmentClickDispatcher(this, 9))


        // The casts require the host to be an AppCompatActivity; supportActionBar is non-null here
        // because the toolbar has just been installed as the action bar.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.setTitle(resources.getString(R.string.str_permissions))

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ObjectForwarderCallbacks(this) as ActivityResultCallback<Boolean>
        )

        return rootView
    }

    /**
     * Opens SendSmsFragment in R.id.container with product "MBUPI" and flagMBRegiFromUPI set to
     * the string "false"; it throws if the fragment is no longer attached to an activity.
     */
    private fun gotoRegistrationFlow() {
        val bundle = Bundle()
        bundle.putString("productSelected", "MBUPI")
        bundle.putString("flagMBRegiFromUPI", "false")
        MyFragmentManager.callFragment(
            activity?.supportFragmentManager!!, SendSmsFragment(),
            R.id.container, bundle
        )
    }

    /**
     * Opens SendSMSFragmentUPI in R.id.container with product "UPI"; like gotoRegistrationFlow, it
     * needs an attached activity.
     */
    private fun gotoMaharUpiFlow() {
        Utilities.showLogE(Constants.LOGKEY, "MAHA UPI Check")
        val bundle = Bundle()
        bundle.putString("productSelected", "UPI")
        MyFragmentManager.callFragment(
            activity?.supportFragmentManager!!,
            SendSMSFragmentUPI(),
            R.id.container,
            bundle
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only results for REQUEST_CODE are handled; any other code falls through to the empty
        // branch.
        when (requestCode) {
            REQUEST_CODE -> {
                // An empty results array means the request was cancelled, so it counts as denied.
                if (grantResults.isNotEmpty()) {
                    // One failure is enough: for results [PERMISSION_GRANTED, PERMISSION_DENIED],
                    // that is [0, -1], the second entry sets permissionDenied.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            permissionDenied = true
                        }
                    }
                } else {
                    permissionDenied = true
                }
                if (!permissionDenied) {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        getString(R.string.str_permissions_granted)
                    )
                    // Records the grant in the shared UserInfoData singleton before navigating;
                    // instance must already exist or the !! throws.
                    val dataFetchedFromServer = UserInfoData.instance!!
                    dataFetchedFromServer.setIsPermissionGranted()
                    // Builds the same bundles and opens the same destinations as
                    // gotoRegistrationFlow and gotoMaharUpiFlow.
                    if (registrationFlow) {
                        val bundle = Bundle()
                        bundle.putString(
                            "productSelected",
                            "MBUPI"
                        )
                        bundle.putString("flagMBRegiFromUPI", "false")
                        MyFragmentManager.callFragment(
                            activity?.supportFragmentManager!!, SendSmsFragment(),
                            R.id.container, bundle
                        )
                    } else {
                        Utilities.showLogE(Constants.LOGKEY, "MAHA UPI Check")
                        val bundle = Bundle()
                        bundle.putString("productSelected", "UPI")
                        MyFragmentManager.callFragment(
                            activity?.supportFragmentManager!!,
                            SendSMSFragmentUPI(), R.id.container, bundle
                        )
                    }
                } else {
                    Utilities.showSnackMessage(
                        rootView,
                        context,
                        "Permission Denied"
                    )
                    permissionDenied = false
                }
                return
            }
            else -> {
            }
        }
    }

    fun requestPermissionsOrProceed() {
        // Requires onCreateView to have built the list. A non-empty list is requested in one
        // system call whose answer arrives in onRequestPermissionsResult, so navigation happens
        // there, not here.
        if (permissionList!!.size > 0) {
            val permissionArray = permissionList!!.toTypedArray()
            Utilities.showLogE(Constants.LOGKEY, "Permission Required : " + permissionArray.size)
            requestPermissions(permissionArray, REQUEST_CODE)
        } else {
            val dataFetchedFromServer = UserInfoData.instance!!
            dataFetchedFromServer.setIsPermissionGranted()

            // Nothing left to request: go straight to the registration or UPI flow
            if (registrationFlow)
                gotoRegistrationFlow()
            else
                gotoMaharUpiFlow()
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult so that the fragment handles only the answer to
         * its own request.
         */
        const val REQUEST_CODE = 123
    }
}
