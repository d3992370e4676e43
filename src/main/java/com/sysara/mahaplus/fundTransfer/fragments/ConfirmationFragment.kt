package com.sysara.mahaplus.fundTransfer.fragments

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
import app.clicks2.FragmentClickListener
import app.clicks2.SecondaryActionClickListener
import app.presenter.util.ProfileViewActionFunction
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed
import com.sysara.mahaplus.fundTransfer.adapters.ConfirmationAdapter
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel

/**
 * Fragment to display a list of confirmation items before proceeding.
 */
class ConfirmationFragment(val proceed: ConfirmationProceed? = null) : Fragment() {
    var rootView: View? = null
    private var recyclerView: RecyclerView? = null

    // Define a list to hold the confirmation items
    var confirmationList: ArrayList<ConfirmationModel>? = null
    private var adapter: ConfirmationAdapter? = null

    // Define buttons
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null

    /**
     * Called when the fragment is being created.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize confirmationList from arguments
        if (arguments != null) {
            // The list stays null unless the caller supplies "ConfirmationList". onCreateView then
            // asserts it is non-null and throws without it.
            confirmationList = requireArguments().getParcelableArrayList("ConfirmationList")
        }

    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.
     * The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(
            R.layout.fragment_confirmation,
            container,
            false
        )

        // Initialize the RecyclerView
        recyclerView = rootView!!.findViewById(R.id.rvConfirmation)

        // Initialize buttons
        confirmButton = rootView!!.findViewById(R.id.confirmBTN)
        // The layout must hold both buttons, because they are asserted non-null when their
        // listeners are set.
        cancelButton = rootView!!.findViewById(R.id.cancel_button)

        // Set onClick listener for confirmButton
        confirmButton!!.setOnClickListener(SecondaryActionClickListener(
            this@ConfirmationFragment,
            4
        ))

        // Set onClick listener for cancelButton
        cancelButton!!.setOnClickListener(
            FragmentClickListener(
                this@ConfirmationFragment,
                6
            )
        )

        // Initialize and configure the toolbar
        val toolbar: Toolbar = rootView!!.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)!!.setSupportActionBar(toolbar)
        // supportActionBar is read after setSupportActionBar, so it returns the toolbar installed
        // above. It throws if the activity is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?)
            .setTitle(getString(R.string.confirmation))
        // Zero elevation removes the toolbar's shadow.
        toolbar.setElevation(0f)
        // Set up the RecyclerView with a layout manager and adapter
        val layoutManager = LinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(layoutManager)
        // This needs an attached activity and a non-null list; an empty list just shows no rows.
        adapter = ConfirmationAdapter(activity!!, confirmationList!!)
        recyclerView!!.setAdapter(adapter)

        return rootView
    }

    companion object {
        /** The value the shared listeners read when they act on this screen. */
        const val DEFAULT_INT = 0
    }
}
