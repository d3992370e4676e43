/*
 * A confirmation screen for a nominee update: it lists the confirmation rows passed in its
 * arguments and reads the nominee and guardian fields from those arguments. When the user
 * confirms, it posts an update-nominee JSON request through the shared Volley queue, with the
 * fragment itself as both success and error listener. A status of "00" with a response parameter
 * object produces a success model, built from the same fields, and replaces the screen with
 * CommonSuccessFragment. Any other status shows the server's message as a toast. The fields must
 * be read in onCreateView before updateNominee2 can send them.
 */
package com.sysara.mahaplus.fdrd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.fragment.CommonSuccessFragment
import com.sysara.mahaplus.common.model.SuccessModel
import com.sysara.mahaplus.common.model.SuccessModelWrapper
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fdrd.services.OpenFDRDInnerJson
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class OpenFDRDConfirm : Fragment(), CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject> {

    var confirmBTN: Button? = null
    var mappedtitle: String? = null
    var mappedrelation : String? = null
    var cancel_button: Button? = null
    var rootView: View? = null
    /**
     * Filled in onCreate from the "ConfirmationList" argument; onCreateView unwraps it with !!, so
     * that argument is required.
     */
    private var confirmationList: ArrayList<ConfirmationModel>? = null

    var confirmationAdapter: ConfirmationAdapter? = null
    var recyclerView: RecyclerView? = null
    private var tpin: String? = null
    /**
     * These fields default to an empty string, so a missing argument is sent and displayed as ""
     * rather than null.
     */
    var nomineeName: String = ""
    var nomineeDob: String = ""
    var relation: String = ""
    var  nomineeAddress: String = ""
    var accountNumber: String = ""
    var guardianName: String = ""
    var guardianAddress: String = ""
    var guardianContactNumber: String = ""
    var percentage : String = ""
    /**
     * Unlike its neighbours, age gets no fallback when read, so it can reach the request as null.
     */
    var age: String? = ""
    /**
     * Chooses whether the guardian name and address are read, whether "Y" or "N" is sent, and
     * which success rows are added.
     */
    var isMinor: Boolean = false


    companion object {

        const val defaultFlag = 0


    }

    override fun onResponse(response: JSONObject?) {

        // The handled request comes from a static field on VolleyRequestQueue, not from the
        // response. Only a request tagged updateNominee is processed; responses to any other tag
        // are ignored.
        val request = VolleyRequestQueue.appJSONObjectRequest

        if (request!!.tag.toString().equals(VolleyRequestTag.updateNominee, ignoreCase = true)) {
            try {
                // "00" is the success status. If the status is "00" but there is no
                // responseParameter, the method does nothing.
                if (response!!.has("status") && response.getString(
                        "status"
                    ) == "00"
                ) {

                    if (response.has("responseParameter")) {

                        val info = response.getJSONObject("responseParameter")


                        val rrn = info.getString("rrn")

                        // The timestamp is device time at the moment of the response, formatted as
                        // day, short month name, four-digit year, a spaced comma, then 24-hour
                        // time with seconds.
                        val currentDateandTime = SimpleDateFormat("dd MMM yyyy , HH:mm:ss").format(
                            Date()
                        )

                        val model: SuccessModel =
                            SuccessModelWrapper.instance.createSuccessCaseModel(
                                info.getString("responseMessage"),
                                rrn,
                                true,
                                true,
                                true,
                                buildSuccessData(
                                    currentDateandTime
                                )
                            )


                        // The success screen receives the model under "keySuccessData".
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "keySuccessData",
                            model
                        )

                        bundle.putBoolean("hideToolbar", true)

                        val commonSuccessFragment = CommonSuccessFragment()
                        // activity!! throws if the fragment has been detached by the time the
                        // response arrives.
                        MyFragmentManager.callFragment(
                            activity!!.supportFragmentManager, commonSuccessFragment,
                            R.id.container, bundle
                        )

                    }

                } else {
                   // If "msg" is missing, getString throws. The catch below then shows the
                   // exception text instead.
                   val msg = response.getString("msg")
                    Utilities.showToastMessage(context, msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any JSON error is shown to the user as the raw exception string.
                Utilities.showToastMessage(context, e.toString())
            }

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // Read here so the list exists before the view and adapter are created.
            confirmationList = it.getParcelableArrayList("ConfirmationList")

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_open_f_d_r_d_confirm, container, false)
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)
        confirmBTN = rootView!!.findViewById(R.id.confirmBTN)
        cancel_button = rootView!!.findViewById(R.id.cancel_button)
        // The fragment's own toolbar becomes the activity's action bar, with an up arrow and the
        // confirmation title.
        val toolbar = rootView!!.findViewById<View>(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        (activity as AppCompatActivity?)!!.supportActionBar!!.title =
            getString(R.string.confirmation)
        toolbar.elevation = 0f

        // Confirm sends the request; cancel defers to the activity's back handling.
        confirmBTN!!.setOnClickListener { updateNominee2() }
        cancel_button!!.setOnClickListener { activity?.onBackPressed() }

        val llm = LinearLayoutManager(activity)
        recyclerView!!.layoutManager = llm
        confirmationAdapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.adapter = confirmationAdapter


      tpin = arguments?.getString("tpin") ?: ""
      accountNumber = arguments?.getString("accno") ?: ""
      // mappedtitle is assigned again from the "mappedtitle" key below, and that later value is
      // the one the request uses.
      mappedtitle = arguments?.getString("title") ?: ""
      age = arguments?.getString("age")
      nomineeName =  arguments?.getString("nominee_name") ?: ""
      mappedtitle =  arguments?.getString("mappedtitle") ?: ""
      mappedrelation = arguments?.getString("mappedrelation") ?: ""
      nomineeDob = arguments?.getString("nominee_dob") ?: ""
      relation = arguments?.getString("relation") ?: ""
      nomineeAddress = arguments?.getString("nominee_address") ?: ""
      // getBoolean returns false when the key is absent.
      isMinor = arguments?.getBoolean("isNomineeMinor") ?: false
      // The guardian contact number is read and shown for every nominee, minor or not.
      guardianContactNumber = arguments?.getString("gaurd_number") ?: ""
      percentage = arguments?.getString("percentage") ?:""
      // For an adult nominee, guardianName and guardianAddress stay "", so the joined guardian
      // argument in updateNominee2 becomes a single space.
      if(isMinor) {
          guardianName = arguments?.getString("gaurd_name") ?: ""
          guardianAddress = arguments?.getString("gaurd_adress") ?: ""

      }


        return rootView
    }


    override fun onErrorResponse(error: VolleyError?) {
        // getString needs an attached fragment, so the toast is skipped once the fragment is
        // detached.
        if (isAdded) {
            Utilities.showToastMessage(context, getString(R.string.str_connection_failed))
        }
    }


    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        // Only a positive press with the AccountStatementPDF tag resends the request; other tags
        // do nothing.
        if (tag == Constants.ErrorDialogTag.AccountStatementPDF) {
            updateNominee2()

        }

    }


    fun updateNominee2() {

        var nomineeMinor = ""

        nomineeMinor = if (isMinor){
            "Y"
        } else{
            "N"
        }

        // Without an attached activity, the method does nothing.
        val mContext = activity
        if (mContext != null) {


            // The date of birth loses its slashes, so "dd/MM/yyyy" becomes "ddMMyyyy". The
            // guardian name and address are joined with one space, so "A" and "B" become "A B".
            // mappedtitle and mappedrelation are sent, while the success screen shows the raw
            // relation.
            val jObjUpdate = OpenFDRDInnerJson(
                    mContext,
                    BaseRequest.SubAction.UpdateNominee,
                    BaseRequest.Action.UpdateNominee
                ).updateNominee(guardianContactNumber, tpin, accountNumber, mappedtitle, nomineeName, age, mappedrelation, nomineeAddress, nomineeMinor, nomineeDob.replace("/", ""), guardianName + " " + guardianAddress, percentage, "N")
            // If the builder returns null, nothing is sent and no message is shown.
            if (jObjUpdate != null) {
                val progressMsg = getString(R.string.please_wait)

                // This tag is what onResponse compares against to recognise the reply.
                val TAG_JSON_OBJ = VolleyRequestTag.updateNominee

                if (Utilities.isNetworkAvailable(mContext)) {

                    val customVolleyJsonRequest = VolleyRequestQueue.getInstance(mContext)

                    // The queue receives the root view and the please-wait text along with the
                    // request; the fragment handles both outcomes.
                    customVolleyJsonRequest?.sendJObjRequest(
                        TAG_JSON_OBJ,
                        Request.Method.POST,
                        jObjUpdate,
                        this,
                        this,
                        mContext,
                        rootView,
                        progressMsg
                    )
                } else {
                    // Both dialog handlers are empty, so neither Retry nor Cancel sends the
                    // request again.
                    Utilities.showCustomDialog(context!!,
                        object : CustomDialogClick {
                            override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {

                            }

                            override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {

                            }

                        },
                        resources.getString(R.string.str_connection_failed),
                        Constants.ErrorDialogTag.NetworkError,
                        "Retry",
                        "Cancel"
                    )

                }
            }

        }

    }

    /**
     * Builds the success screen rows in a fixed order. An adult nominee gets nine rows: account,
     * name, date of birth, relationship, address, guardian contact, percentage, minor "No" and
     * date. A minor gets eleven, with minor "Yes" followed by the guardian name and address in
     * place of the single "No" row.
     */
    fun buildSuccessData( currentDateandTime: String
    ): MutableList<SuccessModel.Data> {
        var details = mutableListOf<SuccessModel.Data>()

        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.ACCOUNT_NUMBER,
                accountNumber
            )
        )

        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.NOMINEE_NAME,
                nomineeName
            )
        )
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.NOMINEE_DOB,
                nomineeDob
            )
        )
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.NOMINEE_RELATIONSHIP,
                relation
            )
        )
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.NOMINEE_ADD,
                nomineeAddress
            )
        )
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.GUARD_CONT_NUM,
                guardianContactNumber
            )
        )
        // A percentage of "50" is shown as "50 %".
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.PERCENTAGE,
                "$percentage %"
            )
        )
        if(isMinor) {
            details.add(
                SuccessModel.Data(
                    SuccessModel.Fields.MINOR_NOM,
                    "Yes"
                )
            )
            details.add(
                SuccessModel.Data(
                    SuccessModel.Fields.GUARDIAN_NAME,
                    guardianName
                )
            )
            details.add(
                SuccessModel.Data(
                    SuccessModel.Fields.GUARDIAN_ADD,
                    guardianAddress
                )
            )
        }
        else{
            details.add(SuccessModel.Data(
                SuccessModel.Fields.MINOR_NOM,
                "No"
            ))
        }

        // The date row always comes last, after the minor and guardian rows.
        details.add(
            SuccessModel.Data(
                SuccessModel.Fields.DATE_AND_TIME,
                currentDateandTime

            )
        )

        return details
    }

}
