/*
 * Shows a vertical list of loan entries, each of which either opens a page in WebViewActivity or
 * swaps another fragment into R.id.container. The flowIdentifier argument, read in onCreate,
 * drives two choices in onCreateView: the toolbar title, and which list and adapter get built. The
 * LOAN_PRODUCT_DETAILS flow builds a fixed list of LoanListModel titles and pages, with this
 * fragment as listener, and handles a chosen entry in selectLoanListener. Any other value,
 * including a missing argument, builds the list from the view_loan_options resource arrays and
 * handles row clicks by index in listOptionClicked. Volley failures are reported as a snackbar
 * over rootView.
 */
package com.sysara.mahaplus.loan.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.CommonServiceListFragment
import com.sysara.mahaplus.loan.adapters.CommonLoanAdapter
import com.sysara.mahaplus.loan.interfaces.CommonLoanListener
import com.sysara.mahaplus.loan.model.LoanListModel
import com.sysara.mahaplus.utils.CommonListClickListner
import com.sysara.mahaplus.utils.CommonListLoanAdapter
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import app.presenter.util.ProfileViewActionFunction
import app.support.UpiFragmentHelper
import org.json.JSONObject
import java.util.Collections

class ViewLoanProductDetailsFragment : Fragment(), CommonListClickListner, Response.ErrorListener, Response.Listener<JSONObject>, CommonLoanListener {

    /**
     * Kept so onErrorResponse can anchor its snackbar; it is null until onCreateView has run.
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Both option lists stay null unless onCreateView takes the branch for a flowIdentifier other
     * than LOAN_PRODUCT_DETAILS.
     */
    var optionsList: ArrayList<String>? = null
    var optionsIconList: ArrayList<String>? = null
    var flowIdentifier: String? = null
    /**
     * Set only in listOptionClicked at index 9, just before it is passed to LADFragment as the
     * Flag argument.
     */
    private var flag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, flowIdentifier stays null, which onCreateView treats like any value
        // other than LOAN_PRODUCT_DETAILS.
        arguments?.let {
            flowIdentifier = it.getString("flowIdentifier")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_view_product_loan_details_layout, container, false)
        // The host must be an AppCompatActivity or these casts throw, and the toolbar is installed
        // as support action bar before the title is set below.
        val toolbar = rootView!!.findViewById(R.id.toolbar) as Toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (flowIdentifier == "LOAN_PRODUCT_DETAILS")
            ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.loans_details)
        else
        ProfileViewActionFunction.requireActionBar(activity as AppCompatActivity?).title = getString(R.string.str_new_loan_application)
        rootView?.findViewById<Button>(R.id.btnProceed)
        recyclerView = rootView?.findViewById(R.id.rv_view_loan_products)

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // The layout manager is attached before the adapter so the rows can be measured and laid
        // out vertically.
        recyclerView!!.layoutManager = mLayoutManager

        if (flowIdentifier == "LOAN_PRODUCT_DETAILS"){
            // Each entry pairs a resource title with a page. selectLoanListener opens that page,
            // except for the last entry, which it recognizes by title and routes to a fragment
            // instead.
            val arrayListLoanProduct = ArrayList<LoanListModel>()
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_personal_loan),"https://lender.example/personal-banking/loans/personal-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_home_loan),"https://lender.example/personal-banking/loans/home-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_car_loan),"https://lender.example/personal-banking/loans/car-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_menu_education_loan),"https://lender.example/educational-loans"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.gold_ln),"https://lender.example/gold-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_top_up_home_loan),"https://lender.example/topup-home-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.aadhar_ln),"https://lender.example/adhaar-loan"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_flexi_housing_loan),"https://lender.example/super-flexi-housing-loan-scheme"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.ln_agst_prop),"https://lender.example/loan-against-property"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_old_vechile_loan),"https://lender.example/vehicle-loan-scheme-for-second-hand-car"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_salary_gain_scheme),"https://lender.example/salary-gain-scheme"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_green_finance_scheme),"https://lender.example/green-financing-scheme"))
            arrayListLoanProduct.add(LoanListModel(resources.getString(R.string.str_agr_loan),""))
            recyclerView!!.adapter = CommonLoanAdapter(activity!!, arrayListLoanProduct, this)
        }
        else {
            optionsList = ArrayList()
            optionsIconList = ArrayList()

            // The spread turns each resource String array into varargs. The order of
            // view_loan_options must match the hard-coded indices in listOptionClicked; for
            // example, its item at index 3 opens the gold loan page.
            Collections.addAll(optionsList!!, *resources.getStringArray(R.array.view_loan_options))
            Collections.addAll(optionsIconList!!, *resources.getStringArray(R.array.view_loan_icon_options))

            // This fragment, which implements listOptionClicked, is passed to the adapter as its
            // listener.
            recyclerView!!.adapter = CommonListLoanAdapter(context!!, optionsList!!, optionsIconList!!, this)
        }
        // The literal 1 is DividerItemDecoration.VERTICAL, matching the vertical layout manager
        // above.
        recyclerView!!.addItemDecoration(DividerItemDecoration(context, 1))

        return rootView
    }

    /**
     * Maps a row index to its action. Indices 0 to 7 open a fixed page in WebViewActivity with a
     * localized title, and 8 and 9 replace the content of R.id.container with another fragment.
     * Any other index does nothing, since the when has no else. The !! in branches 8 and 9 throws
     * if the fragment is not attached.
     */
    override fun listOptionClicked(position: Int) {
        when (position) {
            // Every web branch sends the same two extras, WEBURL and activityTitle, which
            // selectLoanListener also uses for its pages.
            0 -> {
                val i = Intent(activity, WebViewActivity::class.java)
                i.putExtra("WEBURL", "https://digiloans.lender.example/apply/personalloan")
                i.putExtra("activityTitle", getString(R.string.str_menu_personal_loan))
                startActivity(i)
            }
            1 -> {
                val web = Intent(activity, WebViewActivity::class.java)
                web.putExtra("WEBURL", "https://digiloans.lender.example/apply/homeloan")
                web.putExtra("activityTitle", getString(R.string.str_menu_home_loan))
                startActivity(web)
            }
            2 -> {
                val myWeb = Intent(activity, WebViewActivity::class.java)
                myWeb.putExtra("WEBURL", "https://digiloans.lender.example/apply/vehicleloan")
                myWeb.putExtra("activityTitle", getString(R.string.str_menu_vehicle_loan))
                startActivity(myWeb)
            }
            3 -> {
                val goldWeb = Intent(activity, WebViewActivity::class.java)
                goldWeb.putExtra("WEBURL", "https://digiloans.lender.example/apply/goldloan")
                goldWeb.putExtra("activityTitle", getString(R.string.gold_ln))
                startActivity(goldWeb)
            }
            4 -> {
                val salaryLoan = Intent(activity, WebViewActivity::class.java)
                salaryLoan.putExtra("WEBURL", "https://lender.example/salary-gain-scheme")
                salaryLoan.putExtra("activityTitle", getString(R.string.salk_gain))
                startActivity(salaryLoan)
            }
            5 -> {
                val eduLoan = Intent(activity, WebViewActivity::class.java)
                eduLoan.putExtra("WEBURL", "https://lender.example/educational-loans")
                eduLoan.putExtra("activityTitle", getString(R.string.edu_ln))
                startActivity(eduLoan)
            }
            6 -> {
                val propLoan = Intent(activity, WebViewActivity::class.java)
                propLoan.putExtra("WEBURL", "https://lender.example/loan-against-property")
                propLoan.putExtra("activityTitle", getString(R.string.ln_agst_prop))
                startActivity(propLoan)
            }
            7 -> {
                val adhaarLoan = Intent(activity, WebViewActivity::class.java)
                adhaarLoan.putExtra("WEBURL", "https://lender.example/adhaar-loan")
                adhaarLoan.putExtra("activityTitle", getString(R.string.aadhar_ln))
                startActivity(adhaarLoan)
            }
            8 -> {
                // Agriculture options reuse CommonServiceListFragment, which flowIdentifier tells
                // which flow to show. selectLoanListener opens the same fragment with
                // AGRICULTURE_LOAN_PRODUCT_INFO instead.
                val agrBundle = UpiFragmentHelper.createBundle("flowIdentifier", "AGRICULTURE_LOAN")
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonServiceListFragment(), R.id.container, agrBundle)
            }
            9 -> {
                flag = "istrue"
                // LADFragment receives both a selectedAcct entry and the Flag value set just
                // above.
                val ladBundle = UpiFragmentHelper.createBundle("selectedAcct", "")
                ladBundle.putString("Flag", flag.toString())
                MyFragmentManager.callFragment(activity!!.supportFragmentManager, LADFragment(), R.id.container, ladBundle)
            }
        }
    }

    /**
     * Every Volley failure gets the same generic snackbar; the error details are not shown and
     * nothing is retried.
     */
    override fun onErrorResponse(error: VolleyError) {
        Utilities.showSnackMessage(rootView, activity, getString(R.string.str_something_went_wrong))
    }

    override fun onResponse(response: JSONObject?) {

    }

    /**
     * Titles are compared as strings resolved from the same resources the list was built from, so
     * the match holds in any locale. The entry with the agriculture title opens the agriculture
     * fragment, and every other entry opens its own url in WebViewActivity with its title as the
     * screen title.
     */
    override fun selectLoanListener(selectedData: LoanListModel) {
        if (selectedData.title == resources.getString(R.string.str_agr_loan)){
            val bundle = UpiFragmentHelper.createBundle("flowIdentifier", "AGRICULTURE_LOAN_PRODUCT_INFO")
            MyFragmentManager.callFragment(activity!!.supportFragmentManager, CommonServiceListFragment(), R.id.container, bundle)

        } else {
            val myWeb = Intent(activity, WebViewActivity::class.java)
            myWeb.putExtra("WEBURL", selectedData.url)
            myWeb.putExtra("activityTitle", selectedData.title)
            activity!!.startActivity(myWeb)
        }
    }
}
