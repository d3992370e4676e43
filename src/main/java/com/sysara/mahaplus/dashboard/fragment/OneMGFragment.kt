/*
 * Screen of three service tiles, each handing this fragment and a number to its own listener
 * class. onServiceSelected looks up selectedService in SERVICE_URLS and starts WebViewActivity
 * with the found url, using the service name as the title. This class never writes selectedService
 * itself.
 */
package com.sysara.mahaplus.dashboard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.clicks3.DispatchClickListener2
import app.clicks3.FragmentClickListener
import app.listeners3.DashboardClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity

/**
 * The health partner's services (medicine, lab tests, doctor consultation). A tap stores the
 * chosen service in selectedService and onServiceSelected opens its page in the app's web view.
 */
class OneMGFragment : Fragment() {

    /**
     * Must equal one of the SERVICE_URLS keys exactly when onServiceSelected runs; null or any
     * other text opens nothing.
     */
    var selectedService: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_one_mg, container, false)
        val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.one_mg_title)
        rootView.findViewById<View>(R.id.oneMgMedicine).setOnClickListener(FragmentClickListener(this, 5))
        rootView.findViewById<View>(R.id.oneMgLabs).setOnClickListener(DispatchClickListener2(this, 4))
        rootView.findViewById<View>(R.id.oneMgDoctors).setOnClickListener(DashboardClickListener(this, 4))
        return rootView
    }

    /** Opens the page of selectedService; an unknown service opens nothing. */
    fun onServiceSelected() {
        val url = SERVICE_URLS[selectedService] ?: return
        // The extra keys "WEBURL" and "activityTitle" must match the ones WebViewActivity reads.
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("WEBURL", url)
        intent.putExtra("activityTitle", selectedService)
        startActivity(intent)
    }

    companion object {
        /**
         * The simple class name, usable as a fragment or log tag.
         */
        val TAG: String = OneMGFragment::class.java.simpleName

        /**
         * Each key is both the value that selectedService must hold and the title shown in the web
         * view.
         */
        private val SERVICE_URLS = mapOf(
            "1MG Medicine" to "https://www.1mg.com/",
            "1MG Labs" to "https://www.1mg.com/labs",
            "1MG Consult Doctors" to "https://www.1mg.com/online-doctor-consultation"
        )
    }
}
