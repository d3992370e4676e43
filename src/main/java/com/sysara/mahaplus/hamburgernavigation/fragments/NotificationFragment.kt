/*
 * Shows a list of app notifications fetched from the server and lets the user mark one as read or
 * delete one, each through a POST request. onCreateView builds the screen and sends the fetch, and
 * every reply arrives in onResponse. onResponse picks its branch by the tag of the request held in
 * VolleyRequestQueue.appJSONObjectRequest, not by anything in the reply. handleItemClick stores
 * the adapter index in selectedPosition before sending, so the read and delete replies can update
 * that row. setAdapter is run again after each change to the list to switch between the list and
 * the warning text.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.interfaces.SuccessDialogCallBack
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.services.DashboardInnerJson
import com.sysara.mahaplus.hamburgernavigation.adapters.NotificationsAdapter
import com.sysara.mahaplus.hamburgernavigation.listeners.iNotificationActionListener
import com.sysara.mahaplus.hamburgernavigation.model.NotificationModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONException
import org.json.JSONObject

class NotificationFragment : Fragment(), CustomDialogClick, Response.ErrorListener,
    Response.Listener<JSONObject>, iNotificationActionListener, SuccessDialogCallBack {

    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var warningView: TextView? = null
    /**
     * Both hosts are set to this fragment in onCreate and are passed as callbacks to the
     * network-error dialog and the success dialog.
     */
    private var networkDialogHost: NotificationFragment? = null
    private var successDialogHost: NotificationFragment? = null
    /**
     * Stays null until the first successful fetch; while it is null or empty, setAdapter shows the
     * warning text instead of the list.
     */
    private var notifications: ArrayList<NotificationModel>? = null
    private var notificationAdapter: NotificationsAdapter? = null
    /**
     * Adapter index of the row last acted on; -1 means no row has been chosen, and the read and
     * delete branches then skip updating a row.
     */
    private var selectedPosition = -1

    /**
     * Tags passed by the adapter's callbacks into handleItemClick, which compares them by equality
     * to choose delete or read.
     */
    companion object {
        const val NOTIFICATION_DELETE = "Notification Delete"
        const val NOTIFICATION_READ = "Notification Read"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkDialogHost = this
        successDialogHost = this
    }

    /**
     * Called from the dialog that webServiceCall shows when offline; both handlers have empty
     * bodies.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setAdapter runs here before any reply, with notifications still null, so the no-data
        // warning is shown until the fetch succeeds.
        rootView = inflater.inflate(R.layout.fragment_notification, container, false)
        warningView = rootView!!.findViewById(R.id.tvWarning)

        recyclerView = rootView!!.findViewById(R.id.rv_notification)

        // The casts and !! calls require the host to be an AppCompatActivity whose support action
        // bar exists once the toolbar is set.
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)!!.supportActionBar!!.title = getString(R.string.notification)

        setAdapter()

        // The request body comes from DashboardInnerJson, and the NOTIFICATION_SERVICE tag sends
        // the reply to the fetch branch of onResponse.
        webServiceCall(
            activity,
            DashboardInnerJson(
                activity!!, BaseRequest.SubAction.FetchAppNotifications, BaseRequest.Action.FetchAppNotifications)
                .fetchAppNotification()!!,
            getString(R.string.please_wait),
            VolleyRequestTag.NOTIFICATION_SERVICE
        )

        return rootView
    }

    /**
     * Installs a vertical layout manager on every call, then shows either the list or the warning
     * text depending on the current list.
     */
    fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = linearLayoutManager

        // For example, after a delete-all reply clears the list, this check fails and the list is
        // hidden in favour of the "no data" text.
        if (notifications != null && notifications!!.isNotEmpty()) {
            notificationAdapter = NotificationsAdapter(activity!!, this, this, notifications)
            recyclerView!!.adapter = notificationAdapter
            recyclerView!!.addItemDecoration(
                DividerItemDecoration(
                    recyclerView!!.context,
                    linearLayoutManager.orientation
                )
            )
            recyclerView!!.visibility = View.VISIBLE
            warningView!!.visibility = View.GONE
        } else {
            recyclerView!!.visibility = View.GONE
            warningView!!.text = getString(R.string.str_no_data)
            warningView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Every failure, whichever of the four requests caused it, shows the same generic snackbar;
     * selectedPosition and the list are left unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(
            rootView,
            activity,
            getString(R.string.str_something_went_wrong)
        )
    }

    /*
     * Handles the responses of the notification requests and updates the UI
     */
    override fun onResponse(response: JSONObject?) {
        try {
            // Some replies wrap their payload in "data"; that object is used when present,
            // otherwise the top-level object is used.
            var jsonResponse = response
            if (jsonResponse!!.has("data"))
                jsonResponse = jsonResponse.getJSONObject("data")

            // The tag is read from the request that the queue holds when the reply arrives and is
            // compared without regard to case.
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.NOTIFICATION_SERVICE, true)
            ) {
                // A status of "00" counts as success; for this fetch branch, any other status
                // reads "msg" and does nothing with it.
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    val responseParamObj = jsonResponse.getJSONObject("responseParameter")
                    // An empty responseParameter leaves the previous list and the screen as they
                    // were.
                    if (responseParamObj.length() > 0) {
                        val notificationsObj = responseParamObj.getJSONArray("result")
                        // A new list replaces any earlier one; an empty "result" array leaves it
                        // empty, so setAdapter shows the warning.
                        notifications = ArrayList()
                        if (notificationsObj.length() > 0) {
                            for (i in 0 until notificationsObj.length()) {
                                // Each array element is turned back into a string and parsed by
                                // Gson into a NotificationModel.
                                val notificationModel = Gson().fromJson(
                                    notificationsObj.getJSONObject(i).toString(),
                                    NotificationModel::class.java
                                )
                                notifications!!.add(notificationModel)
                            }
                        }
                        setAdapter()
                    }
                } else
                    jsonResponse.getString("msg")
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.READ_NOTIFICATION_SERVICE, true)
            ) {
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    if (selectedPosition != -1) {
                        // The adapter marks the stored row as read; if no adapter exists yet, the
                        // safe call skips it.
                        notificationAdapter?.updateReadNotification(selectedPosition)
                    }
                } else {
                    val msgError = jsonResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msgError)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.DELETE_NOTIFICATION_SERVICE, true)
            ) {
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    if (selectedPosition != -1) {
                        if (notificationAdapter != null) {
                            // The row is removed from the adapter first, then the success dialog
                            // reports back to this fragment through handleOkButton.
                            notificationAdapter!!.deletedNotification(selectedPosition)

                            Utilities.showSuccessDialog(
                                context!!,
                                successDialogHost!!,
                                getString(R.string.str_notification_delete_success),
                                getString(R.string.btn_ok)
                            )
                        }
                    }
                } else {
                    val msgError = jsonResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msgError)
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.DELETE_ALL_NOTIFICATION_SERVICE, true)
            ) {
                if (jsonResponse!!.has("status") && jsonResponse.getString("status") == "00") {
                    // Emptying the list makes the next setAdapter call hide the list and show the
                    // warning.
                    notifications!!.clear()
                    setAdapter()
                } else {
                    val msgError = jsonResponse.getString("msg")
                    Utilities.showSnackMessage(rootView, context, msgError)
                }
            }
        } catch (e: JSONException) {
            // A missing key such as "msg" or "responseParameter" throws here; the error is only
            // logged and the screen stays as it was.
            Log.d(Constants.LOGKEY, "" + e.message)
        }
    }

    override fun handleOkButton() {
    }

    /**
     * pos goes into the request body as text, while index is kept so the reply can update the
     * adapter row; other tags still overwrite selectedPosition without sending anything.
     */
    override fun handleItemClick(tag: String?, pos: Int, index: Int) {
        selectedPosition = index
        if (tag == NOTIFICATION_DELETE) {
            webServiceCall(
                activity,
                DashboardInnerJson(activity!!,
                    BaseRequest.SubAction.DeleteAppNotification,
                    BaseRequest.Action.DeleteAppNotification)
                        .deleteNotification(pos.toString())!!,
                getString(R.string.please_wait),
                VolleyRequestTag.DELETE_NOTIFICATION_SERVICE
            )
        } else if (tag == NOTIFICATION_READ) {
            webServiceCall(
                activity,
                DashboardInnerJson(activity!!,
                    BaseRequest.SubAction.UpdateReadNotification,
                    BaseRequest.Action.UpdateReadNotification)
                        .readNotification(pos.toString())!!,
                getString(R.string.please_wait),
                VolleyRequestTag.READ_NOTIFICATION_SERVICE
            )
        }
    }

    /*
     * Sends the request when the network is available, otherwise shows a retry dialog
     */
    fun webServiceCall(context: Context?, requestObject: JSONObject, progMsg: String, tag: String) {
        // When online, this fragment is both the success and the error listener, so replies come
        // back to onResponse and onErrorResponse with the given tag. When offline, a dialog tagged
        // NetworkError calls back into onPositivePressed or onNegativePressed, and no request is
        // sent.
        if (Utilities.isNetworkAvailable(context!!)) {
            VolleyRequestQueue.getInstance(context)!!.sendJObjRequest(
                tag, Request.Method.POST, requestObject, this,
                this, this.activity, rootView, progMsg
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, networkDialogHost!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError,
                "Retry",
                "Cancel"
            )
        }
    }
}
