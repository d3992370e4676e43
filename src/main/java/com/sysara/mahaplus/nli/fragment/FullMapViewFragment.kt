/*
 * Shows one map location, a branch or an ATM, with a marker and a click listener. The pin reaches
 * onCreate directly from the constructor or, after re-creation, by decoding the Gson JSON stored
 * in the arguments. onCreateView then requests fine location, wraps the pin in a one-element list
 * and asks the child SupportMapFragment for the map. onMapReady, called later, turns each pin in
 * that list into a marker and moves the camera to the last one. getMarkerBitmap draws a drawable
 * resource into a bitmap for the marker icon.
 */
package com.sysara.mahaplus.nli.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.listeners2.FullMapMarkerClickListener
import app.presenter.util.ProfileViewActionFunction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.model.GoogleMapPin
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities
import java.util.ArrayList

/**
 * The single pin comes in through the constructor and is the only source of markers. It is also
 * kept in the arguments, so a fragment the system re-creates still has it.
 */
class FullMapViewFragment(pin: GoogleMapPin? = null) : Fragment(), OnMapReadyCallback, CustomDialogClick {

    private var rootView: View? = null
    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var pins: ArrayList<GoogleMapPin>? = null
    /**
     * Last coordinates read in onMapReady; they start at 0.0 and are reused when a pin lacks a
     * latitude or longitude.
     */
    var latitudeValue = 0.0
    var longitude = 0.0
    var googleMapPin: GoogleMapPin? = pin

    init {
        if (pin != null) arguments = Bundle().apply { putString("pin", Gson().toJson(pin)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decodes only when the constructor gave no pin, so a directly passed pin is not parsed
        // again.
        if (googleMapPin == null) {
            googleMapPin = arguments?.getString("pin")?.let { Gson().fromJson(it, GoogleMapPin::class.java) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_full_map_view, container, false)
        // Looks the map up among the child fragments by R.id.map; if it is not found, no map is
        // requested.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title =
            resources.getString(R.string.title_map_view)

        // Request code 1 must match the check in onRequestPermissionsResult; the map setup below
        // does not wait for the answer.
        ActivityCompat.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            1
        )

        // Without a pin or map fragment getMapAsync is never called, so onMapReady never runs and
        // no marker appears.
        if (googleMapPin != null && mapFragment != null) {
            pins = ArrayList()
            pins!!.add(googleMapPin!!)
            mapFragment!!.getMapAsync(this)
        }

        return rootView
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap!!.uiSettings.setAllGesturesEnabled(true)
        googleMap!!.uiSettings.isZoomControlsEnabled = true
        googleMap!!.uiSettings.isTiltGesturesEnabled = true
        googleMap!!.uiSettings.isCompassEnabled = true
        googleMap!!.isBuildingsEnabled = true
        if (pins != null && !pins!!.isEmpty()) {
            for (i in 0 until pins!!.size) {
                val latitude = pins!![i].latitude
                val longitudeValue = pins!![i].longitude
                val title = pins!![i].branchName
                // If either coordinate is null, latitudeValue and longitude keep their earlier
                // values, so the marker lands at the previous pin's spot, or at 0,0 for the first
                // pin.
                if (latitude != null && longitudeValue != null) {
                    latitudeValue = latitude.toDouble()
                    longitude = longitudeValue.toDouble()
                }
                val address = pins!![i].address
                val atmId = pins!![i].atmId
                val description = pins!![i].description
                val latLng = LatLng(latitudeValue, longitude)

                // Any non-null atmId selects the ATM icon; otherwise the branch icon is used.
                val markerIcon = if (atmId != null) R.drawable.ic_atm_map_pin else R.drawable.ic_branch_map_pin
                googleMap!!.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title(title)
                        .icon(BitmapDescriptorFactory.fromBitmap(getMarkerBitmap(markerIcon)))
                )

                // Camera move and click listener happen only for the last pin, so the listener
                // carries that pin's title, address, description and atmId.
                if (i == pins!!.size - 1) {
                    // Starts from the current camera, so its bearing is kept, and changes only
                    // target, zoom 13 and tilt 14, animated over 2500 ms.
                    val cameraPosition =
                        CameraPosition.builder(googleMap!!.cameraPosition).target(latLng)
                            .zoom(13f).tilt(14f).build()
                    val cu = CameraUpdateFactory.newCameraPosition(cameraPosition)
                    googleMap!!.animateCamera(cu, 2500, null)
                    googleMap!!.setOnMarkerClickListener(
                        FullMapMarkerClickListener(
                            this,
                            title,
                            address,
                            description,
                            atmId
                        )
                    )
                }
            }
        }
    }

    override fun onPositivePressed(tag: Constants.ErrorDialogTag?) {
    }

    override fun onNegativePressed(tag: Constants.ErrorDialogTag?) {
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is interrupted, is treated like a denial and
        // also shows the toast.
        if (requestCode == 1 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Utilities.showToastMessage(context!!, "Permission denied")
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap for
     * BitmapDescriptorFactory.fromBitmap; a 48 by 64 drawable gives a 48 by 64 bitmap.
     */
    private fun getMarkerBitmap(resource: Int): Bitmap {
        val db = ContextCompat.getDrawable(context!!, resource)
        db!!.setBounds(0, 0, db.intrinsicWidth, db.intrinsicHeight)
        val bit = Bitmap.createBitmap(
            db.intrinsicWidth,
            db.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bit)
        db.draw(canvas)
        return bit
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
