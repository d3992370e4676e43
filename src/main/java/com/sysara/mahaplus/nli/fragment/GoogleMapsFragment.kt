/*
 * Shows bank branches and ATMs as Google map pins and in a list, using POST requests sent through
 * VolleyRequestQueue. All replies come back to onResponse, which picks its handler from the
 * queue's current request tag rather than from the reply body. Start-up asks for location
 * permission and the branch state list, and the state reply starts a location-settings check. When
 * a last-known location is read, it is reverse-geocoded and followed by a state-wide locate
 * request whose active results become pins. Keyword and advanced searches send the same locate
 * request, and after the first successful plot their results fill the RecyclerView card instead of
 * the map. The shared flags isFirstMapLoad, shouldShowLoader and delayNextRequest decide whether a
 * location fix replaces the pins, whether a state request follows and where results are shown.
 */
package com.sysara.mahaplus.nli.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.NavigationClickListener
import app.fundtransfer.click.BranchFilterClickListener
import app.listeners.ClickHandler
import app.listeners2.LocationSettingsDialogListener
import app.listeners2.LocationSettingsResultListener
import app.listeners2.MapMarkerClickListener
import app.listeners2.MapsCancelClickListener
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.nli.adapter.LocateUsAtmBankAdapter
import com.sysara.mahaplus.nli.clickInterfaces.RecyclerViewClickInterface
import com.sysara.mahaplus.nli.model.GoogleMapPin
import com.sysara.mahaplus.nli.services.NLIInnerJson
import com.sysara.mahaplus.utils.AutoCompleteDropDown
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as its own map callback, dialog callback, Volley listener, click listener and list-item
 * callback, so every asynchronous result returns to this one instance and works on its mutable
 * fields.
 */
class GoogleMapsFragment : Fragment(), OnMapReadyCallback, CustomDialogClick, Response.ErrorListener, Response.Listener<JSONObject>, View.OnClickListener,
    RecyclerViewClickInterface {

    /**
     * Set to this in onCreate and passed to the Utilities dialog helpers as the CustomDialogClick
     * target. It is null before onCreate, so those helpers must not be reached earlier.
     */
    var fragmentInstance: GoogleMapsFragment? = null
    var googleMap: GoogleMap? = null
    var rootView: View? = null
    var branchCheckBox: CheckBox? = null
    var atmCheckBox: CheckBox? = null
    var searchButton: Button? = null
    var clearButton: Button? = null
    var mapFragment: SupportMapFragment? = null
    var bankAtmListCard: CardView? = null
    /**
     * Stays null until the advance-search sheet is first opened. The list handlers in onResponse
     * fill the dropdowns only when it is non-null, because the dropdown views come from that
     * sheet.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    var searchEditText: EditText? = null
    var searchIcon: ImageView? = null
    var advanceSearchText: TextView? = null
    /**
     * Set only by validateSearchInput and read by requestLocateBranch, which passes it to
     * getLocateList. A locate request sends whatever value the last validation left, or null if
     * none has run.
     */
    var searchType: String? = null
    /**
     * Written by onResponse, address and showCorporateOfficePin, each of which replaces the whole
     * list. The getMapAsync call that follows makes onMapReady draw whatever the list holds at
     * that moment.
     */
    var pins: ArrayList<GoogleMapPin>? = null
    var stateDropDown: AutoCompleteDropDown? = null
    var cityDropDown: AutoCompleteDropDown? = null
    var branchDropDown: AutoCompleteDropDown? = null
    var bankAtmRecyclerView: RecyclerView? = null
    /**
     * When true, onMapReady draws a branch or ATM icon chosen by atmId. When false, it draws one
     * generic location icon for every pin, which is used for the device's own geocoded spot.
     */
    var showPinIcons = false
    private var locationRequest: LocationRequest? = null
    /**
     * Cleared by each locate response and set again by the keyword icon and by onDestroy. While it
     * is false, a location fix in address neither replaces the pins nor sends a state request, and
     * a missing fix does not fall back to the office pin.
     */
    var shouldShowLoader = true
    /**
     * Placeholder first entries for the three dropdowns, all taken from the same string in
     * loadLabelsAndRequestPermission. They stay empty if that method never runs. Position 0 in
     * each dropdown holds this label, and CustomSpinnerListener treats it as nothing chosen.
     */
    var stateAllLabel = ""
    var branchAllLabel = ""
    var cityAllLabel = ""

    var currentLatitude: String = ""
    var currentLongitude: String = ""
    /**
     * Carry the position of the last drawn pin from one loop turn to the next in onMapReady, and a
     * pin whose coordinates are the text "null" reuses them. The defaults equal the coordinates
     * used by showCorporateOfficePin.
     */
    var mapLatitude: Double = 18.46068
    var mapLongitude: Double = 73.86532
    companion object {
        const val REQUEST_CHECK_SETTING = 1001
        /**
         * Request code sent with every location permission request in this class and matched in
         * onRequestPermissionsResult.
         */
        const val REQUEST_LOCATION = 1
        val TAG: String = "GoogleMapsFragment"
    }


    /**
     * Each list is rebuilt from its reply with the matching placeholder label at index 0.
     * stateList is kept, so a later opening of the bottom sheet can fill the state dropdown
     * without sending a new request.
     */
    var stateList: ArrayList<String> = ArrayList()
    var cityList: ArrayList<String> = ArrayList()
    var branchList: ArrayList<String> = ArrayList()

    /**
     * Stays true until a locate response either yields at least one active pin or returns a
     * non-"00" status. While it is true, results are drawn on the map and validateSearchInput
     * forces searchType to branch. Afterwards, results go to the list card.
     */
    var isFirstMapLoad = true
    /**
     * Read by address. When true, a location fix posts the delayed state-wide request. When false,
     * as set by keyword searches, that one request is skipped and the flag is set back to true.
     */
    var delayNextRequest = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInstance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views found here belong to the main layout. The dropdowns and the search and clear
        // buttons stay null until the bottom sheet is opened, so the setupSearchListeners call
        // below wires only the icon, the advance text and the edit text.
        rootView = inflater.inflate(R.layout.fragment_google_maps, container, false)
        // The map fragment is looked up through childFragmentManager in the inflated layout. Later
        // steps dereference mapFragment with !!, so the layout must contain R.id.map as a
        // SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        bankAtmListCard = rootView!!.findViewById(R.id.bankAtmListCL)
        val layoutMap: CardView? = rootView!!.findViewById(R.id.cl_map)
        branchCheckBox = rootView!!.findViewById(R.id.cb_branch)
        atmCheckBox = rootView!!.findViewById(R.id.cb_atm)
        searchEditText = rootView!!.findViewById(R.id.et_search)
        searchIcon = rootView!!.findViewById(R.id.iv_search)
        bankAtmRecyclerView = rootView!!.findViewById(R.id.bankAtmListRV)
        advanceSearchText = rootView!!.findViewById(R.id.tv_advance_search)
        pins = ArrayList()
        // If fine location is already granted, setup runs at once. Otherwise a dialog explains the
        // need first; onPositivePressed then runs the same four steps, and onNegativePressed
        // leaves the screen.
        if (Utilities.hasPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            Utilities.showLogE(Constants.LOGKEY, "Permission Done")
            // The labels must be set before requestBranchStates, because the state reply puts
            // stateAllLabel at index 0 of stateList.
            loadLabelsAndRequestPermission()
            requestBranchStates()
            // onResponse attaches the list adapter later, so the RecyclerView needs this vertical
            // layout manager first.
            val layoutMgr = LinearLayoutManager(activity)
            layoutMgr.orientation = LinearLayoutManager.VERTICAL
            bankAtmRecyclerView!!.layoutManager = layoutMgr
            setupSearchListeners()
        } else {
            Utilities.showLogE(Constants.LOGKEY, "Permission Deny")
            Utilities.showCustomDialogWithHeader(
                activity!!,
                fragmentInstance!!,
                getString(R.string.msg_location_permission_access),
                getString(R.string.location_permission_alert),
                Constants.ErrorDialogTag.locationPermissionDeny,
                getString(R.string.str_allow),
                getString(R.string.str_not_now)
            )
        }
        return rootView
    }

    /**
     * Sets all three placeholder labels from one string resource, then asks the host activity for
     * fine location with REQUEST_LOCATION.
     */
    fun loadLabelsAndRequestPermission()
    {
        stateAllLabel = context?.resources?.getString(R.string.str_select_only).toString()
        cityAllLabel = context?.resources?.getString(R.string.str_select_only).toString()
        branchAllLabel = context?.resources?.getString(R.string.str_select_only).toString()
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            REQUEST_LOCATION
        )
    }

    /**
     * Builds the locate request body through NLIInnerJson, inserting the current searchType
     * between searchValue and subValue. It posts the body with the LOCATE_BRANCH tag, so
     * onResponse sends the reply to the pin handler. Callers pass searchBy as "state" with a state
     * name, or "keyword" with lower-cased text. Nothing is sent if the fragment is detached or the
     * body builder returns null.
     */
    fun requestLocateBranch(code: String?, subCode: String?, searchValue: String?, subValue: String?, searchBy: String?) {
        activity?.let {
            val jObjRecord: JSONObject? = NLIInnerJson(
                it,
                BaseRequest.SubAction.LocateBranch,
                BaseRequest.Action.LocateBranch
            ).getLocateList(code, subCode, searchValue, searchType, subValue, searchBy)
            jObjRecord?.let {
                val strMessage: String = getString(R.string.please_wait)
                webServiceCall(
                    activity,
                    jObjRecord,
                    strMessage,
                    VolleyRequestTag.LOCATE_BRANCH
                )
            }
        }
    }

    /**
     * Posts the state list request. Once its reply parses, it fills stateList and, for either
     * status, starts checkLocationSettings2, so this call is also the entry to the location flow.
     * Exceptions raised while building the body are logged and not rethrown.
     */
    fun requestBranchStates() {
        try {
            activity?.let {
                val jObjRecord: JSONObject? = NLIInnerJson(
                    it,
                    BaseRequest.SubAction.GetBranchStateList,
                    BaseRequest.Action.GetBranchStateList
                ).branchStateList
                jObjRecord?.let {
                    val strMessage: String = getString(R.string.please_wait)
                    webServiceCall(
                        activity,
                        jObjRecord,
                        strMessage,
                        VolleyRequestTag.GET_BRANCH_STATE_LIST
                    )
                }
            }
        } catch (ex: Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    /**
     * Checks whether device settings support a high-accuracy request with a 5000 ms interval and a
     * 2000 ms fastest interval, and passes the outcome to LocationSettingsResultListener together
     * with this fragment. It is reached from the state reply, from a granted permission and from
     * an OK result for request code 1111. It needs an attached context because of context!!.
     */
    fun checkLocationSettings2() {
        locationRequest = LocationRequest.create()
        locationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest?.interval = (5 * 1000).toLong()
        locationRequest?.fastestInterval = (2 * 1000).toLong()

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest!!);
        builder.setAlwaysShow(true)

        val checkSettingTask: com.google.android.gms.tasks.Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(context!!.applicationContext)
                .checkLocationSettings(builder.build())
        checkSettingTask.addOnCompleteListener(LocationSettingsResultListener(this))

    }


    /**
     * The ?. calls skip any view that is still null, so this method is called again after the
     * bottom sheet creates the dropdowns and buttons. Each call replaces the earlier listeners
     * rather than adding new ones.
     */
    fun setupSearchListeners() {
        stateDropDown?.onItemClickListener = CustomSpinnerListener(stateDropDown!!)
        cityDropDown?.onItemClickListener = CustomSpinnerListener(cityDropDown!!)
        branchDropDown?.onItemClickListener = CustomSpinnerListener(branchDropDown!!)
        //Click Listeners
        searchButton?.setOnClickListener(this)
        clearButton?.setOnClickListener(this)
        searchIcon?.setOnClickListener(this)
        advanceSearchText?.setOnClickListener(this)
        // Acts only on the keyboard search action. Validation must pass first because it sets
        // searchType. delayNextRequest is cleared so the next location fix does not also post a
        // state-wide request. The action is consumed with true even when validation fails or the
        // text is empty.
        searchEditText!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (validateSearchInput()) {
                    if (searchEditText!!.text.toString().isNotEmpty()) {
                        delayNextRequest = false
                        if(context != null) {
                            requestLocateBranch(
                                "", "",
                                searchEditText!!.text.toString().lowercase(Locale.ROOT), "", "keyword"
                            )
                        }
                    } else {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.error_empty_location_search)
                        )
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Reading this property does the work and yields Unit. It reverse-geocodes
     * currentLatitude/currentLongitude. When shouldShowLoader allows, it plots that spot as a
     * single pin and also requests branches in that state.
     */
    val address: Unit
        get() {
            val addressList: List<Address>?
            try {
                // Fine or coarse permission is enough to geocode. Without either, the fragment
                // requests fine location, and the result comes back through
                // onRequestPermissionsResult.
                if ((activity != null && ContextCompat.checkSelfPermission(
                        activity!!.applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(
                        activity!!, android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    val geoCoder = Geocoder(context!!, Locale.getDefault())
                    try {
                        // Asks the geocoder for one result. Bad coordinate text or an empty result
                        // throws here, and the catch below then ends this pass with nothing drawn
                        // or requested.
                        addressList =
                            geoCoder.getFromLocation(currentLatitude.toDouble(), currentLongitude.toDouble(), 1)
                            val addressLine: String? = addressList!![0].getAddressLine(0)
                            val city: String? = addressList[0].locality
                            val state: String? = addressList[0].adminArea
                            val country: String? = addressList[0].countryName
                            val postalCode: String? = addressList[0].postalCode
                            val knownName: String? = addressList[0].featureName
                            // Called for its side effect of setting searchType before the locate
                            // request below; its boolean result is ignored.
                            validateSearchInput()
                            val gmap = GoogleMapPin()
                            // Only featureName and the coordinates come from the geocoder; the
                            // address and description are fixed strings.
                            gmap.branchName = addressList[0].featureName
                            gmap.address = getString(R.string.contact_address)
                            gmap.latitude = addressList[0].latitude.toString()
                            gmap.longitude = addressList[0].longitude.toString()
                            gmap.pincode = addressList[0].postalCode
                            gmap.description = getString(R.string.str_corporate_office)
                            // Replaces every existing pin with this single spot and draws it with
                            // the generic icon. When a locate response has cleared
                            // shouldShowLoader, the pins it plotted are left in place.
                            if(shouldShowLoader){
                                pins = ArrayList()
                                showPinIcons = false
                                pins!!.add(gmap)
                                mapFragment!!.getMapAsync(this)
                            }
                            validateSearchInput()
                            if(shouldShowLoader){
                                // At start-up the flag is true, so 500 ms after the fix a locate
                                // request is posted with searchBy "state" and the geocoded
                                // adminArea. Its reply clears shouldShowLoader, so the location
                                // pass that reply triggers changes nothing. After a keyword search
                                // the flag is false, so the state request is skipped once and the
                                // flag is set back to true. A null adminArea sends nothing.
                                if(delayNextRequest) {
                                    // The delayed block runs on the main thread through the main
                                    // looper.
                                    val myHandler = Handler(Looper.getMainLooper()).postDelayed({
                                        //Show Locations of Branches and Bank ATM
                                        if (state != null) {
                                            requestLocateBranch(
                                                "", "",
                                                state, "", "state"
                                            )
                                        }
                                    }, 500)
                                }else{
                                    delayNextRequest = true
                                }
                            }

                    } catch (ex: Exception) {
                    }

                } else {
                    requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
                }
            } catch (ex: Exception) {
                Utilities.showStackTrace(ex)
            }
        }

    /**
     * Fallback used when permission is denied, when the settings result is cancelled, or when no
     * last location exists. It replaces all pins with one fixed pin and sets showPinIcons to true,
     * so onMapReady picks a branch or ATM icon from that pin's atmId.
     */
    fun showCorporateOfficePin() {
        val presidioBuilding = GoogleMapPin()
        presidioBuilding.branchName = getString(R.string.locate_bank_title)
        presidioBuilding.address = getString(R.string.contact_address)
        presidioBuilding.latitude = "18.460680"
        presidioBuilding.longitude = "73.865320"
        presidioBuilding.pincode = "411005"
        presidioBuilding.description = getString(R.string.str_corporate_office)

        pins = ArrayList()
        pins!!.add(presidioBuilding)
        showPinIcons = true
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Wraps the list in a new adapter and shows list[0] as the current text, so each call resets
     * the visible choice to the placeholder. The list must not be empty, because getItem(0) is
     * read unconditionally.
     */
    fun populateDropDown(view: AutoCompleteDropDown?, list: ArrayList<String>) {
        val adapter = context?.let { ArrayAdapter(it, R.layout.spinner_item, list) }
        adapter?.setDropDownViewResource(R.layout.spinner_item_inside)
        view!!.setAdapter(adapter)
        view.setText(adapter?.getItem(0).toString(), false)

    }

    /**
     * One listener class serves all three dropdowns, told apart by the anchor view's id. The
     * branch dropdown matches no case, so picking a branch only changes its text.
     */
    inner class CustomSpinnerListener(private val anchorView: View) : AdapterView.OnItemClickListener {



        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            when (anchorView.id) {
                R.id.spn_state -> {
                    // Position 0 is the placeholder label, so choosing it resets the city and
                    // branch dropdowns to single-placeholder lists without sending a request.
                    if (position == 0) {
                        //Select ONLY
                        val listSubSource: ArrayList<String> = ArrayList()
                        listSubSource.add(cityAllLabel)
                        populateDropDown(cityDropDown, listSubSource)

                        val listLOB: ArrayList<String> = ArrayList()
                        listLOB.add(branchAllLabel)
                        populateDropDown(branchDropDown, listLOB)
                    } else {
                        // The displayed state name is sent as the state code. The reply is handled
                        // under GET_BRANCH_CITY_LIST and refills cityDropDown.
                        val stateCode = stateDropDown!!.text.toString()
                        activity?.let {
                            val jObjRecord: JSONObject? = NLIInnerJson(
                                it,
                                BaseRequest.SubAction.GetBranchCityList,
                                BaseRequest.Action.GetBranchCityList
                            ).getBranchCityList(
                                stateCode
                            )
                            jObjRecord?.let {
                                val strMessage: String = getString(R.string.please_wait)
                                webServiceCall(
                                    activity,
                                    jObjRecord,
                                    strMessage,
                                    VolleyRequestTag.GET_BRANCH_CITY_LIST
                                )
                            }
                        }
                    }
                }
                R.id.spn_city -> {
                    if (position == 0) {
                        //Select ONLY
                        val listLOB: ArrayList<String> = ArrayList()
                        listLOB.add(branchAllLabel)
                        populateDropDown(branchDropDown, listLOB)
                    } else {
                        // Sends both the displayed state and city names. The reply, handled under
                        // GET_BRANCH_AREA_LIST, refills branchDropDown.
                        val stateCode = stateDropDown!!.text.toString()
                        val cityCode = cityDropDown!!.text.toString()
                        activity?.let {
                            val jObjRecord: JSONObject? = NLIInnerJson(
                                it,
                                BaseRequest.SubAction.GetBranchAreaList,
                                BaseRequest.Action.GetBranchAreaList
                            ).getBranchAreaList(
                                stateCode,
                                cityCode
                            )
                            jObjRecord?.let {
                                val strMessage: String = getString(R.string.please_wait)
                                webServiceCall(
                                    activity,
                                    jObjRecord,
                                    strMessage,
                                    VolleyRequestTag.GET_BRANCH_AREA_LIST
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Rasterises a drawable resource, such as a vector, into an ARGB_8888 bitmap at its intrinsic
     * size, because markers take a BitmapDescriptor. The resource must exist and report a positive
     * intrinsic width and height; otherwise getDrawable!! or createBitmap throws.
     */
    @Suppress("DEPRECATION")
    fun bitmapDescriptorFromDrawable(context: Context, id: Int): BitmapDescriptor? {
        val drawable: Drawable = ContextCompat.getDrawable(context, id)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Handles replies to all four request types. The handler is chosen by comparing the tag of
     * VolleyRequestQueue.appJSONObjectRequest, ignoring case, with each VolleyRequestTag; nothing
     * in the body is used for this. A top-level "data" object is unwrapped first when present.
     * Success means "status" equals "00", and only JSONException is caught here.
     */
    override fun onResponse(response: JSONObject?) {
        try {
            var jResponse = response!!
            if(jResponse.has("data"))
                jResponse = jResponse.getJSONObject("data")
            if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.LOCATE_BRANCH, ignoreCase = true)
            ) {
                // Cleared before the location is read again, so that pass neither replaces the
                // result pins with the device spot nor posts another state request whose reply
                // would start the same cycle.
                shouldShowLoader = false
                checkGpsAndLocate()
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        val responseParameter: JSONObject = jResponse.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            // An empty responseParameter leaves the old pins and views unchanged;
                            // otherwise pins is rebuilt from scratch.
                            pins = ArrayList()
                            if (responseParameter.has("branchInfoList")) {
                                val branchInfoArray: JSONArray =
                                    responseParameter.getJSONArray("branchInfoList")
                                if (branchInfoArray.length() > 0) {
                                    for (branchInfo in 0 until branchInfoArray.length()) {
                                        val branch: GoogleMapPin = Gson().fromJson(
                                            branchInfoArray.getString(branchInfo),
                                            GoogleMapPin::class.java
                                        )
                                        // Only entries whose isActive is exactly "Y" become pins,
                                        // and a missing flag skips the entry. atmId is nulled on
                                        // branches so that onMapReady draws them with the branch
                                        // icon.
                                        if (branch.isActive != null) {
                                            if (branch.isActive.equals("Y")) {
                                                branch.atmId = null
                                                pins!!.add(branch)
                                            }
                                        }
                                    }
                                }
                            }
                            if (responseParameter.has("atmInfoList")) {
                                val atmInfoArray: JSONArray = responseParameter.getJSONArray("atmInfoList")
                                if (atmInfoArray.length() > 0) {
                                    for (atmInfo in 0 until atmInfoArray.length()) {
                                        val atm: GoogleMapPin = Gson().fromJson(
                                            atmInfoArray.getString(atmInfo),
                                            GoogleMapPin::class.java
                                        )
                                        if (atm.isActive != null) {
                                            if (atm.isActive.equals("Y")) {
                                                pins!!.add(atm)
                                            }
                                        }
                                    }
                                }
                            }
                            // The first successful result goes to the map. For example, 3 active
                            // pins with isFirstMapLoad true set the flag to false and draw the
                            // pins with typed icons. With 0 pins the flag stays true and nothing
                            // changes. Later results fill the list card, which is hidden when no
                            // pin is active.
                            if(isFirstMapLoad){
                                if (pins!!.size > 0) {
                                    isFirstMapLoad = false
                                    showPinIcons = true
                                    mapFragment!!.getMapAsync(this)
                                }
                            }else {
                                var atmListAdapter: LocateUsAtmBankAdapter? = null
                                if (pins!!.isNotEmpty()) {
                                    activity?.let {
                                        atmListAdapter = LocateUsAtmBankAdapter(it, pins!!, this)
                                    }
                                    bankAtmListCard!!.visibility = View.VISIBLE
                                    bankAtmRecyclerView!!.adapter = atmListAdapter
                                } else {
                                    bankAtmListCard!!.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    // A non-success status hides the list, ends the first-load phase and shows the
                    // server's msg. If msg is missing, the exception is logged by this inner
                    // catch.
                    try {
                        bankAtmListCard!!.visibility = View.GONE
                        val msg: String = jResponse.getString("msg")
                        isFirstMapLoad = false
                        Utilities.showSnackMessage(rootView, context!!, msg)
                    } catch (ex: Exception) {
                        Utilities.showStackTrace(ex)
                    }
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BRANCH_STATE_LIST, ignoreCase = true)
            ) {
                // The StateList strings follow stateAllLabel, so two states give [label, A, B].
                // The dropdown is refreshed only after the sheet has been created; otherwise the
                // list waits for the next opening.
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        val responseParameter: JSONObject = jResponse.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            stateList = ArrayList()
                            if (responseParameter.has("StateList")) {
                                val stateArray: JSONArray =
                                    responseParameter.getJSONArray("StateList")
                                if (stateArray.length() > 0) {
                                    stateList.add(stateAllLabel)
                                    for (state in 0 until stateArray.length()) {
                                        stateList.add(stateArray.getString(state))
                                    }
                                    if (bottomSheetDialog != null) {
                                        populateDropDown(stateDropDown, stateList)
                                    }
                                } else {
                                    // An empty StateList array shows the common error dialog with
                                    // an empty message.
                                    Utilities.showCustomDialog(
                                        requireContext(),
                                        fragmentInstance!!,
                                        "",
                                        Constants.ErrorDialogTag.CommonError,
                                        getString(R.string.str_ok),
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } else {
                    val strMessage: String = jResponse.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragmentInstance!!,
                        strMessage,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
                // Runs after both the success and the failure branch, so the location-settings
                // check starts once the state reply has parsed.
                checkLocationSettings2()
            }else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BRANCH_CITY_LIST, ignoreCase = true)
            ) {
                // City names also arrive under branchInfoList, and cityList is rebuilt with
                // cityAllLabel first.
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        val responseParameter: JSONObject = jResponse.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            cityList = ArrayList()
                            if (responseParameter.has("branchInfoList")) {
                                val cityArray: JSONArray =
                                    responseParameter.getJSONArray("branchInfoList")
                                if (cityArray.length() > 0) {
                                    cityList.add(cityAllLabel)
                                    for (city in 0 until cityArray.length()) {
                                        cityList.add(cityArray.getString(city))
                                    }
                                    if (bottomSheetDialog != null) {
                                        populateDropDown(cityDropDown, cityList)
                                    }
                                } else {
                                    Utilities.showCustomDialog(
                                        context!!,
                                        fragmentInstance!!,
                                        "",
                                        Constants.ErrorDialogTag.CommonError,
                                        getString(R.string.str_ok),
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } else {
                    val strMessage: String = jResponse.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragmentInstance!!,
                        strMessage,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            } else if (VolleyRequestQueue.appJSONObjectRequest!!.tag.toString()
                    .equals(VolleyRequestTag.GET_BRANCH_AREA_LIST, ignoreCase = true)
            ) {
                // The area reply has the same shape as the city reply and fills branchList for the
                // branch dropdown.
                if (jResponse.has("status") && jResponse.getString("status") == "00") {
                    if (jResponse.has("responseParameter")) {
                        val responseParameter: JSONObject = jResponse.getJSONObject("responseParameter")
                        if (responseParameter.length() > 0) {
                            branchList = ArrayList()
                            if (responseParameter.has("branchInfoList")) {
                                val branchArray: JSONArray =
                                    responseParameter.getJSONArray("branchInfoList")
                                if (branchArray.length() > 0) {
                                    branchList.add(branchAllLabel)
                                    for (branch in 0 until branchArray.length()) {
                                        branchList.add(branchArray.getString(branch))
                                    }
                                    if (bottomSheetDialog != null) {
                                        populateDropDown(branchDropDown, branchList)
                                    }
                                } else {
                                    Utilities.showCustomDialog(
                                        context!!,
                                        fragmentInstance!!,
                                        "",
                                        Constants.ErrorDialogTag.CommonError,
                                        getString(R.string.str_ok),
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } else {
                    val strMessage: String = jResponse.getString("msg")
                    Utilities.showCustomDialog(
                        context!!,
                        fragmentInstance!!,
                        strMessage,
                        Constants.ErrorDialogTag.CommonError,
                        getString(R.string.str_ok),
                        ""
                    )
                }
            }
        } catch (ex: JSONException) {
            Log.d(Constants.LOGKEY, "" + ex.message)
        }
    }

    /**
     * Any Volley failure, whatever its tag, only shows a generic snack message. Flags such as
     * shouldShowLoader and isFirstMapLoad keep their values.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    /**
     * Sets searchType for the next locate request and reports whether a search may go ahead.
     * During the first map load it always gives branch. After that, both boxes give both, one box
     * gives branch or atm, and no box shows a toast and returns false, leaving searchType
     * unchanged. It reads the main screen's check boxes, not the bottom sheet's.
     */
    fun validateSearchInput() : Boolean{
        if (isFirstMapLoad) {
            searchType = "branch"
        } else {
            if (branchCheckBox!!.isChecked && atmCheckBox!!.isChecked) {
                searchType = "both"
            } else if (branchCheckBox!!.isChecked && !atmCheckBox!!.isChecked) {
                searchType = "branch"
            } else if (!branchCheckBox!!.isChecked && atmCheckBox!!.isChecked) {
                searchType = "atm"
            } else {
                Utilities.showToastMessage(context, getString(R.string.str_error_select_branch_atm))
                return false
            }
        }
        return true
    }
    /**
     * true locks the main check boxes and search field and relabels the advance text to its clear
     * label; onClick later uses that label to leave advanced mode. false restores them and hides
     * the list card.
     */
    fun setAdvanceSearchMode(flag : Boolean){
        if(flag){
            branchCheckBox!!.isEnabled = false
            atmCheckBox!!.isEnabled = false
            searchEditText!!.isEnabled = false
            searchEditText!!.isFocusable = false
            advanceSearchText!!.text = getString(R.string.str_clr_advance_search)
            searchIcon!!.visibility = View.INVISIBLE
            advanceSearchText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0, 0)
        }else{
            branchCheckBox!!.isEnabled = true
            atmCheckBox!!.isEnabled = true
            searchEditText!!.isEnabled = true
            searchEditText!!.isFocusable = true
            advanceSearchText!!.text = getString(R.string.str_advance_search)
            bankAtmListCard!!.visibility =  View.GONE
            searchIcon!!.visibility = View.VISIBLE
            advanceSearchText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_locateus_search,0,0, 0)
        }
    }
    /**
     * Dispatches only the search icon and the advance text. In the advance branch, the sheet's
     * search and clear buttons get their own listeners, which replace the ones set by
     * setupSearchListeners.
     */
    override fun onClick(view: View) {
        when (view.id) {
                R.id.iv_search  -> {
                if (validateSearchInput()) {
                    // shouldShowLoader is set so the location pass started here replaces the pins
                    // with the device spot, and delayNextRequest false stops that pass from also
                    // posting a state request. The keyword request is then sent in lower case.
                    if (searchEditText!!.text.length == 0) {
                        Utilities.showSnackMessage(
                            rootView,
                            context,
                            getString(R.string.error_empty_location_search)
                        )
                    } else {
                        //Show Locations of Branches and Bank ATM
                        shouldShowLoader = true
                        delayNextRequest = false
                        checkGpsAndLocate()
                        if(context != null) {
                            requestLocateBranch(
                                "", "",
                                searchEditText!!.text.toString().lowercase(Locale.ROOT), "", "keyword"
                            )
                        }
                    }
                }
            }

            R.id.tv_advance_search -> {
                // The displayed label acts as the mode switch: the advance label opens the sheet,
                // and any other text, meaning the clear label, leaves advanced mode.
                if(advanceSearchText!!.text == getString(R.string.str_advance_search))
                {
                    // Each opening creates a new dialog and view, and the dropdown and button
                    // fields are pointed at the new views.
                    bottomSheetDialog = activity?.let {
                        BottomSheetDialog(
                            it,
                            R.style.BottomSheetDialogTheme
                        )
                    }
                    val bottomSheetView = LayoutInflater.from(context).inflate(
                        R.layout.advance_search_bottom_sheet,
                        rootView!!.findViewById<View>(R.id.cl_main) as? ConstraintLayout,
                        false
                    )
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog!!.setContentView(bottomSheetView)
                    }
                    bottomSheetDialog?.show()
                    stateDropDown = bottomSheetView.findViewById(R.id.spn_state)
                    cityDropDown = bottomSheetView.findViewById(R.id.spn_city)
                    branchDropDown = bottomSheetView.findViewById(R.id.spn_branch)
                    searchButton = bottomSheetView.findViewById(R.id.searchBTN)
                    clearButton = bottomSheetView.findViewById(R.id.clearBTN)
                    // Placeholders go in first so every dropdown has an item 0 before listeners
                    // are attached. If stateList is already loaded, it then replaces the state
                    // placeholder.
                    populateDropDown(stateDropDown, ArrayList(listOf(stateAllLabel)))
                    populateDropDown(cityDropDown, ArrayList(listOf(cityAllLabel)))
                    populateDropDown(branchDropDown, ArrayList(listOf(branchAllLabel)))
                    setupSearchListeners()
                    if (stateList.isNotEmpty()) {
                        populateDropDown(stateDropDown, stateList)
                    }
                    val branchCb: CheckBox = bottomSheetView.findViewById(R.id.cb_branch)
                    val atmCb: CheckBox = bottomSheetView.findViewById(R.id.cb_atm)
                    val imgClose: ImageView = bottomSheetView.findViewById(R.id.iv_cancel)
                    // Close, clear and search use listener classes that receive this fragment and
                    // fixed integers. The search listener also receives the sheet's own check
                    // boxes.
                    imgClose.setOnClickListener(NavigationClickListener(this, 7))
                    val btnClear: Button = bottomSheetView.findViewById(R.id.clearBTN)
                    btnClear.setOnClickListener (ClickHandler(this, 10))
                    val btnSearch: Button = bottomSheetView.findViewById(R.id.searchBTN)
                    btnSearch.setOnClickListener (BranchFilterClickListener(branchCb, atmCb,this, 1))
                }
                else{
                    setAdvanceSearchMode(false)
                }
            }

        }
    }


    /**
     * Resets the search field and main check boxes, then opens FullMapViewFragment for the chosen
     * pin in R.id.container. It returns null because the interface declares Void?.
     */
    override fun onItemClick(position: Int, obj: GoogleMapPin?): Void? {
        //Show MAP View
        searchEditText!!.text.clear()
        branchCheckBox!!.isChecked = false
        atmCheckBox!!.isChecked = false
        MyFragmentManager.callFragment(
            activity?.supportFragmentManager!!,
            FullMapViewFragment(obj),
            R.id.container,
            null,
        )
        return null
    }

    /**
     * Performs the same steps as onItemClick for the item-view callback.
     */
    override fun onItemView(position: Int, obj: GoogleMapPin?): Void? {
        searchEditText!!.text.clear()
        branchCheckBox!!.isChecked = false
        atmCheckBox!!.isChecked = false
        MyFragmentManager.callFragment(
            activity?.supportFragmentManager!!,
            FullMapViewFragment(obj),
            R.id.container,
            null,
        )
        return null
    }


    /**
     * Draws whatever pins holds when the map is ready; each getMapAsync call in this class leads
     * here again.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        // Old markers are cleared only while a location permission is held, and the my-location
        // layer needs that permission too.
        if ((ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(activity!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gMap.clear()
            gMap.isMyLocationEnabled = true
        }
        gMap.uiSettings.setAllGesturesEnabled(true)
        gMap.uiSettings.isZoomControlsEnabled = true
        gMap.uiSettings.isTiltGesturesEnabled = true
        gMap.uiSettings.isCompassEnabled = true
        gMap.isBuildingsEnabled = true
        if (pins != null && pins!!.isNotEmpty()) {
            val size = pins!!.size
            for (i in 0 until size) {
                val lat = pins!![i].latitude
                val lng = pins!![i].longitude
                val name = pins!![i].branchName
                // Coordinates arrive as text. A pin whose latitude or longitude is the literal
                // "null" is placed at the previous pin's position, or at the default mapLatitude
                // and mapLongitude for the first pin. For example, pins at (18.5, 73.8) then
                // ("null", "null") put both markers at (18.5, 73.8).
                if (lat != "null" && lng != "null") {
                    mapLatitude = lat!!.toDouble()
                    mapLongitude = lng!!.toDouble()
                }
                val address = pins!![i].address
                val atmId = pins!![i].atmId
                val desc = pins!![i].description
                val latLng = LatLng(mapLatitude, mapLongitude)

                // A non-null atmId selects the ATM icon and otherwise the branch icon; this
                // matters only when showPinIcons is true.
                val pinIcon =
                    if (atmId != null) R.drawable.ic_atm_map_pin else R.drawable.ic_branch_map_pin
                val markerOptions: MarkerOptions?
                if (showPinIcons) {
                    markerOptions = MarkerOptions().position(latLng).title(name)
                    gMap.addMarker(markerOptions.icon(
                        bitmapDescriptorFromDrawable(
                            context!!,
                            pinIcon
                        )
                    ))
                } else {
                    markerOptions = MarkerOptions().position(latLng).title(name)
                    gMap.addMarker(markerOptions.icon(
                        bitmapDescriptorFromDrawable(
                            context!!,
                            R.drawable.ic_baseline_location_on_24
                        )
                    ))
                }

                // Move the camera to the last pin with a zoom level of 13 and a tilt of 14.
                if (i == pins!!.size - 1) {
                    // Built from the current camera, so the bearing is kept while target, zoom and
                    // tilt change.
                    val cameraPosition: CameraPosition =
                        CameraPosition.builder(gMap.cameraPosition).target(latLng).zoom(13f)
                            .tilt(14f).build()
                    val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                    // The animation lasts 2500 ms with no callback. The marker listener set next
                    // is built from the last pin's name, address, description and atmId, and that
                    // one listener serves every marker on the map.
                    gMap.animateCamera(cameraUpdate, 2500, null)
                    // Set a listener for marker click.
                    gMap.setOnMarkerClickListener(
                        MapMarkerClickListener(
                            this,
                            name,
                            address,
                            desc,
                            atmId
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets shouldShowLoader back to true, so if this instance is shown again a location fix may
     * once more replace the pins.
     */
    override fun onDestroy() {
        super.onDestroy()
        shouldShowLoader = true
    }



    /**
     * A non-cancelable prompt. YES is handled by LocationSettingsDialogListener, which receives
     * this fragment, and NO by MapsCancelClickListener.
     */
    fun showGpsDisabledDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Enable GPS").setCancelable(false).setPositiveButton("YES",
            LocationSettingsDialogListener(
                this
            )
        ).setNegativeButton("NO",
            MapsCancelClickListener()
        )
        builder.create().show()
    }

    /**
     * Checks only the GPS provider: when it is off, the prompt is shown and no location is read.
     * Exceptions, such as a missing context, are logged.
     */
    fun checkGpsAndLocate(){
        try {
            val manager =
                context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGpsDisabledDialog()
            } else {
                //If GPS Enabled.
                requestCurrentLocation()
            }
        } catch (ex: java.lang.Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    /**
     * Needs fine or coarse permission; without either, it asks the activity for fine location and
     * returns without reading a location. With permission, it reads the fused client's last
     * location asynchronously, and the success callback stores the coordinates and reads address
     * to run the geocode pass.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation()
    {
        with(requireActivity()){
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            } else {
                val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

                // lastLocation is a cached fix and may be null. In that case the corporate office
                // pin is shown instead, unless a locate response cleared shouldShowLoader and its
                // pins are on the map.
                val locationRes = fusedLocationProviderClient.lastLocation
                locationRes.addOnSuccessListener { location ->
                    if (location != null) {
                        currentLatitude = location.latitude.toString()
                        currentLongitude = location.longitude.toString()
                        // Reading the property runs its getter; the resulting Unit is discarded.
                        address
                    }else if(shouldShowLoader){
                        showCorporateOfficePin()
                    }
                }
            }
        }
    }

    /**
     * Posts request as a JSON POST through the shared queue, with this fragment as both the
     * success and the error listener, so every reply reaches onResponse or onErrorResponse.
     * Without a network nothing is sent and a NetworkError dialog with Retry and Cancel is shown.
     * onPositivePressed here has no NetworkError case.
     */
    fun webServiceCall(context: Context?, request: JSONObject?, message: String?, tag : String?) {
        if (Utilities.isNetworkAvailable(context!!)) {
            val requestQueue = VolleyRequestQueue.getInstance(context)
            requestQueue?.sendJObjRequest(
                tag, Request.Method.POST, request,
                this, this, activity, rootView, message
            )
        } else {
            Utilities.showCustomDialog(
                this.context!!, fragmentInstance!!,
                resources.getString(R.string.str_connection_failed),
                Constants.ErrorDialogTag.NetworkError, "Retry", "Cancel"
            )
        }
    }

    /**
     * Runs the same setup as the granted branch of onCreateView once the user accepts the
     * permission explanation dialog; other dialog tags are ignored.
     */
    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
        if (tag == Constants.ErrorDialogTag.locationPermissionDeny) {
            loadLabelsAndRequestPermission()
            requestBranchStates()
            val layoutMgr = LinearLayoutManager(activity)
            layoutMgr.orientation = LinearLayoutManager.VERTICAL
            bankAtmRecyclerView!!.layoutManager = layoutMgr
            setupSearchListeners()
        }
    }

    /**
     * Declining the permission explanation leaves the screen through the activity's back handling;
     * other tags only log.
     */
    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
        Utilities.showLogE(Constants.LOGKEY, "Negative Click")
        if (tag == Constants.ErrorDialogTag.locationPermissionDeny) {
            activity!!.onBackPressed()
        }
    }

    /**
     * Handles REQUEST_LOCATION only. A grant starts the settings check, while a denial or an empty
     * result array shows the fixed pin.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationSettings2()
                } else {
                    showCorporateOfficePin()
                }
            }
            else -> {}
        }
    }

    /**
     * Handles request code 1111 only: OK repeats the settings check and cancel shows the fixed
     * pin. Other result codes and request codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    checkLocationSettings2()
                }
                Activity.RESULT_CANCELED -> {
                    showCorporateOfficePin()
                }
            }
        }
    }

}
