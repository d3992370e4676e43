/*
 * Shows a list of complaint records passed in through the fragment arguments, or an error text
 * when that list is missing or empty. onCreate reads the list, so it has to run before
 * onCreateView, which inflates the layout, hides the filter and raise-complaint buttons and makes
 * the toolbar the action bar with an up arrow and a title. It then attaches a vertical
 * RecyclerView backed by RetriveComplaintAdapter, with this fragment as the row-click listener.
 * The fragment is also a Volley listener that logs failures, and a dialog-click handler in which
 * only a network-error dialog's negative button does anything.
 */
package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SdkCallbacks
import app.presenter.util.ProfileViewActionFunction
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.RetriveComplaintAdapter
import com.sysara.mahaplus.bbps.model.ComplaintDetailsModel
import com.sysara.mahaplus.fundTransfer.DeleteFavourite
import com.sysara.mahaplus.fundTransfer.UpdateBeneficiary
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import org.json.JSONObject

class ComplaintViewFilterFragment() : Fragment(), View.OnClickListener,
    RetriveComplaintAdapter.ComplaintClickListner,
    Response.ErrorListener, Response.Listener<JSONObject>, CustomDialogClick {
    /**
     * Set only in onCreate from the arguments; null or an empty list sends onCreateView into the
     * error-text branch.
     */
    private var complaintList: ArrayList<ComplaintDetailsModel>? = null
    var mUpdateBeneficiary: UpdateBeneficiary? = null
    var mCustomDialogClick: CustomDialogClick? = null
    private var rootView: View? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    private var layoutManager: LinearLayoutManager? = null
    var adapter: RetriveComplaintAdapter? = null
    var selectedPosition: Int = 0
    var favouritePosition = 0
    var isFavouriteAccount: String? = null
    private var toolbar: Toolbar? = null
    var mDeleteFavourite: DeleteFavourite? = null
    private var errorText: TextView? = null

    private var recyclerView: RecyclerView? = null


    var objaccount: Beneficiary? = null

    @SuppressLint("ValidFragment")
    constructor(
        param1: String?,
        beneficiaryList: ArrayList<Beneficiary>?,
        param2: String?
    ) : this()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Volley failures are only logged under Constants.LOGKEY, and the screen stays as it is.
     */
    override fun onErrorResponse(error: VolleyError) {
        SdkCallbacks.logVolleyError(error, Constants.LOGKEY)
    }

    override fun onResponse(response: JSONObject?) {
    }

    override fun onComplaintClick(position: Int, model: ComplaintDetailsModel?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field points back to this fragment, so anything that uses it reaches
        // onNegativePressed and onPositivePressed below.
        mCustomDialogClick = this
        if (arguments != null) {
            // The key has to match the one used when the arguments were built; if the entry is
            // absent, the getter yields null and the empty state is shown.
            complaintList = arguments!!.getParcelableArrayList("ComplaintList")


        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_view_complaint, container, false)
        this.rootView = view
        this.recyclerView = view.findViewById(R.id.rvViewComplaints) as RecyclerView?
        errorText = view.findViewById<TextView>(R.id.tv_error)

        val btnFilter: Button? =
            view.findViewById<Button>(R.id.btnFilter)
        // This screen only lists complaints, so the layout's filter button is hidden, and so is
        // the raise-complaint button below.
        btnFilter?.visibility = View.GONE

        val btnReactConnect: Button? =
            view.findViewById<Button>(R.id.btn_raise_complaint)
        btnReactConnect?.visibility = View.GONE

        // The host has to be an AppCompatActivity that is attached; the casts with !! throw
        // otherwise, before any list handling runs.
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!
            .setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            getString(R.string.str_complaint)

        // Zero elevation draws the toolbar flat, with no shadow under it.
        toolbar!!.elevation = 0f


        // With three complaints, the list is shown and the error text is hidden; with null or size
        // 0, the else branch hides the list and shows the error text.
        if (complaintList != null && complaintList!!.size > 0) {
            recyclerView!!.visibility = View.VISIBLE
            errorText!!.visibility = View.GONE

            layoutManager = LinearLayoutManager(activity)
            layoutManager!!.orientation = LinearLayoutManager.VERTICAL
            recyclerView!!.layoutManager = layoutManager
            adapter = activity?.let { RetriveComplaintAdapter(it, complaintList!!) }
            // Tapping a row calls onComplaintClick here with the row position and its model.
            adapter!!.setComplaintListner(this)
            recyclerView!!.setAdapter(adapter)



            // The divider takes the layout manager's orientation, so lines appear between rows
            // stacked vertically.
            val dividerItemDecoration = DividerItemDecoration(
                recyclerView!!.getContext(),
                layoutManager!!.orientation
            )
            recyclerView!!.addItemDecoration(dividerItemDecoration)
            adapter!!.notifyDataSetChanged()
        } else {
            recyclerView!!.visibility = View.GONE
            errorText!!.visibility = View.VISIBLE
        }

        return rootView
    }


    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
    }

    override fun onClick(view: View) {
        when (view.id) {
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Only a NetworkError tag closes the host activity; every other tag, and null, falls to the
     * empty else branch.
     */
    override fun onNegativePressed(activeDialog: Constants.ErrorDialogTag?) {
        when (activeDialog) {
            Constants.ErrorDialogTag.NetworkError -> activity!!.finish()
            else -> {}
        }
    }

    override fun onPositivePressed(activeDialog: Constants.ErrorDialogTag?) {}

    companion object {
        const val JNK_TAG = "KDCC"

        /**
         * Only param1 is stored, under "param1", with no "ComplaintList" entry, so an instance
         * built this way opens in the error-text state.
         */
        fun newInstance(param1: String?, param2: String?): ComplaintViewFilterFragment {
            val fragment = ComplaintViewFilterFragment()
            val args: Bundle = Bundle()
            args.putString("param1", param1)
            fragment.setArguments(args)
            return fragment
        }
    }
}
