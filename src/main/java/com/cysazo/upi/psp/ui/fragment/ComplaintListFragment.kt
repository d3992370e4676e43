/*
 * Loads and shows the user's complaint list. onViewCreated binds the layout, sets up the toolbar
 * and an adapter that starts empty, shows progress, and asks the host activity for a location
 * check. When that check calls back, it sends getComplaintList with this fragment as the
 * completion handler. The result arrives in onFinish, which fills the adapter and shows either the
 * list or the not-found text. Tapping a row opens the status screen with the item as JSON, and the
 * back icon pops the back stack.
 */
package com.cysazo.upi.psp.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cysazo.api.model.transaction.request.ComplaintListReq
import com.cysazo.api.model.transaction.response.GetComplaintListMobileAppData
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.models.ComplaintList
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.FragmentComplaintListBinding
import com.cysazo.upi.psp.ui.adapters.ComplaintListAdapter
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.seqNumber
import com.cysazo.upi.psp.utils.showErrorInfoDialog
import com.cysazo.upi.psp.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements CompletionHandler so it can be passed directly as the SDK callback, and
 * View.OnClickListener for the toolbar back icon.
 */
@AndroidEntryPoint
class ComplaintListFragment : Hilt_ComplaintListFragment(R.layout.fragment_complaint_list), CompletionHandler,
    View.OnClickListener {

    /**
     * Set in onViewCreated; onFinish dereferences it with !!, so a result must not arrive before
     * the view is bound.
     */
    var binding: FragmentComplaintListBinding? = null

    /**
     * Stays null until onViewCreated; if it is still null in onFinish, the not-found text is
     * shown.
     */
    var adapter: ComplaintListAdapter? = null
    var reqCode: String? = null

    /**
     * Except on the device-binding redirect, every path hides the progress shown in onViewCreated
     * and leaves exactly one of rvComplaint and txtNotFound visible.
     */
    override fun onFinish(response: UniversalSDKResponse) {
        // A user abort hides progress here, but processing still continues through the checks
        // below.
        if (response.message.equals(Constants.USER_ABORTED))
            (activity as LaunchUiSDKActivity).hideProgress()
        try {
            // A response code found in DEVICE_BINDING_ERROR_RESPONSE hands control to the
            // activity's device-binding flow and leaves the list views untouched.
            if(Constants.DEVICE_BINDING_ERROR_RESPONSE.contains(response.response))
                (activity as LaunchUiSDKActivity).redirectToDeviceBinding()
            else {
                // A payload whose string form is empty is treated the same as a missing one.
                if (response.mobileAppData != null && response.mobileAppData.toString().isNotEmpty()) {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    val data =
                        response.mobileAppData as GetComplaintListMobileAppData
                    // A payload of another type makes this cast throw, which falls through to
                    // the catch below.
                    val list = data.complaintList
                    adapter?.setData(list)
                    if (adapter != null) {
                        // Visibility follows the adapter's count after setData: 0 complaints shows
                        // txtNotFound, 3 shows the list.
                        if (adapter?.itemCount!! > 0) {
                            binding!!.rvComplaint.visible()
                            binding!!.txtNotFound.gone()
                        } else {
                            binding!!.rvComplaint.gone()
                            binding!!.txtNotFound.visible()
                        }
                    } else {
                        binding!!.rvComplaint.gone()
                        binding!!.txtNotFound.visible()
                    }
                } else {
                    (activity as LaunchUiSDKActivity).hideProgress()
                    binding!!.rvComplaint.gone()
                    binding!!.txtNotFound.visible()
                }
            }
        } catch (e: java.lang.Exception) {
            (activity as LaunchUiSDKActivity).hideProgress()
            requireContext().showErrorInfoDialog(response.message.toString())
            binding!!.rvComplaint.gone()
            binding!!.txtNotFound.visible()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentComplaintListBinding.bind(view)


        binding!!.toolbar.imgTopBack.visible()
        binding!!.toolbar.txtTopTitleLeft.visible()
        binding!!.toolbar.txtTopTitleLeft.text = getString(R.string.com_list)

        binding!!.toolbar.imgTopBack.setOnClickListener(this)

        val context = activity!!
        val data: ArrayList<ComplaintList> = arrayListOf()
        adapter = ComplaintListAdapter(
            context,
            data
        ) { _: Int, itemData: ComplaintList ->
            val bundle = Bundle()
            // The tapped item travels as JSON under this key, so the status screen must read the
            // same key and parse the same ComplaintList shape.
            bundle.putString("extra_complain_list", Gson().toJson(itemData))
            findNavController().navigate(
                R.id.action_complain_list_to_complain_status,
                bundle
            )
        }
        // The adapter is attached before the request, so rows supplied later through setData
        // appear without rebinding.
        binding!!.rvComplaint.adapter = adapter
        (activity as LaunchUiSDKActivity).showProgress()

        val req = ComplaintListReq()
        req.seqNo = seqNumber

        // Request the complaint list once the location is available
        (activity as LaunchUiSDKActivity).checkGps(object : LaunchUiSDKActivity.OnReceiveLocation {
            override fun onReceiveLocation() {
                // The !! throws if sdkManager was never set; passing this fragment routes the
                // result to onFinish.
                LaunchUiSDKActivity.sdkManager!!.getComplaintList(req, this@ComplaintListFragment)
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onClick(v: View?) {
        // Only the back icon is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.imgTopBack -> {
                findNavController().popBackStack()
            }
        }
    }
}
