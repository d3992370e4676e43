/*
 * Shows one account's screen: a card pager across accounts of the same kind, and a content pager
 * of tabs for the selected account with details, a recent-transactions statement and, for
 * recognised type codes, a detailed statement. onCreate reads the intent extras, derives the
 * toolbar title and the account list, builds the content tabs for the starting account, then wires
 * the card pager. The tab buttons and the content pager share one state, contentPager.currentItem,
 * which updateTabButtons reads to restyle. Fragments are reached through FragmentPagerAdapter's
 * "android:switcher" tags, so positions 1 and 2 must stay the statement and detailed statement
 * tabs. The screen registers itself with the application while resumed, and any user interaction
 * restarts the session timer.
 */
package com.sysara.mahaplus.account

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.adapter.StatementViewPagerAdapter
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.account.fragment.StatementFragment
import com.sysara.mahaplus.account.services.NetworkAPICall
import com.sysara.mahaplus.common.model.UserModel
import com.sysara.mahaplus.dashboard.DashBoardNavigationActivity
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.loan.LADActivity
import com.sysara.mahaplus.loan.LoanAgainstDepositActivity
import com.sysara.mahaplus.registration.adapter.ZoomOutPageTransformer
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.support.UpiFragmentHelper

/**
 * Implements NetworkAPICall so network results arrive in oncompleted, and View.OnClickListener so
 * the single onClick handles every wired button and link.
 */
class AccountInfoActivityR : AppCompatActivity(), NetworkAPICall, View.OnClickListener {
    private var toolbar: Toolbar? = null

    private var accountPager: ViewPager? = null
    private var accSubType: String? = null
    /**
     * Accounts shown by the card pager; pagerPosition picks the first one shown, and initData
     * swaps the selected account by index into this list.
     */
    private var accountList: ArrayList<AccountModel>? = null
    private var dotsIndicator: WormDotsIndicator? = null
    /**
     * Currently selected account: set in onCreate, replaced by initData, and read by the loan link
     * in onClick.
     */
    private var account: AccountModel? = null
    private var accountType: String? = null
    private var accTypeCode: String? = null
    private var balanceEnquiryButton: Button? = null

    private var yesButton: Button? = null
    private var noButton: Button? = null

    private var detailStatementButton: Button? = null
    private var miniStatementButton: Button? = null
    private var contentPager: ViewPager? = null
    /**
     * Index into accountList of the account shown first, from the intent extra, default 0.
     */
    private var pagerPosition: Int = 0
    /**
     * Content tab opened first: 0 details, 1 statement, 2 detailed statement.
     */
    private var tabPosition: Int = 0

    private var clButtonView: HorizontalScrollView? = null
    private var clDeposit: ConstraintLayout? = null
    private var loanAgainstDepositTV: TextView? = null
    private var overDraftAgainstDepositTV: TextView? = null
    /**
     * True only when the computed toolbar title is exactly "Fixed Deposit"; it gates the deposit
     * loan links on the details tab.
     */
    private var isFDSelected: Boolean? = false

    private var updateNominee: CardView? = null
    private var mainContentView: View? = null

    private var loanOverdueCV: CardView? = null
    private var overdueCL: ConstraintLayout? = null
    private var tv_overdue_icon: ImageView? = null
    private var tv_overdue_title: TextView? = null
    private var tv_overdue_msg: TextView? = null

    interface OnAccountDataReceivedListener {
        fun onDataReceived(account: AccountModel?)
    }


    /**
     * Told of each newly current account in initData; while it is null, nobody is told.
     */
    var aboutDataListener: OnAccountDataReceivedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this)
        setContentView(R.layout.activity_account_info_r)

        mainContentView = findViewById<View>(R.id.main_content)

        // Placeholder; the try block below replaces it with the chosen list.
        accountList = java.util.ArrayList<AccountModel>()

        // Toolbar
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        clButtonView = findViewById<View>(R.id.cl_button_view) as HorizontalScrollView
        dotsIndicator =
            findViewById<View>(R.id.account_worm_dots_indicator) as WormDotsIndicator
        accountPager = findViewById<View>(R.id.account_view_pager) as ViewPager
        balanceEnquiryButton = findViewById<View>(R.id.btn_balance_enquiry) as Button
        detailStatementButton = findViewById<View>(R.id.btn_detail_statement) as Button
        miniStatementButton = findViewById<View>(R.id.btn_mini_statement) as Button
        contentPager = findViewById<View>(R.id.container) as ViewPager

        overDraftAgainstDepositTV = findViewById<TextView>(R.id.overDraftAgainstDepositTV)
        loanAgainstDepositTV = findViewById<TextView>(R.id.loneAgainstDepositTV)

        clDeposit = findViewById<ConstraintLayout>(R.id.clDeposit)
        // Card for updating nominee information
        updateNominee = findViewById<CardView>(R.id.updateNomineeCL)

        yesButton = findViewById<Button>(R.id.btn_yes)
        noButton = findViewById<Button>(R.id.btn_no)

        loanOverdueCV = findViewById<CardView>(R.id.loanOverdueCV)
        overdueCL = findViewById<ConstraintLayout>(R.id.overdueCL)
        tv_overdue_title = findViewById<TextView>(R.id.tv_overdue_title)
        tv_overdue_msg = findViewById<TextView>(R.id.tv_overdue_msg)
        tv_overdue_icon = findViewById<ImageView>(R.id.tv_overdue_icon)

        balanceEnquiryButton!!.setOnClickListener(this)
        miniStatementButton!!.setOnClickListener(this)
        noButton!!.setOnClickListener(this)
        yesButton!!.setOnClickListener(this)
        overDraftAgainstDepositTV!!.setOnClickListener(this)
        loanAgainstDepositTV!!.setOnClickListener(this)
        detailStatementButton!!.setOnClickListener(this)

        contentPager!!.addOnPageChangeListener(
            SetListenersPageListener(
                this
            )
        )

        // Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val intent = intent
         accountType = intent.getStringExtra("accountType")
        accTypeCode = intent.getStringExtra("accTypeCode")
         accSubType = intent.getStringExtra("accSubType")
        pagerPosition = intent.getIntExtra("pagerPosition", 0)
        tabPosition = intent.getIntExtra("tabPosition", 0)
        var actionBarTitle: String? = ""
         // Title precedence: accTypeCode "LNA" (any case) gives "Loan Account"; otherwise
         // accountType "Term Deposit" gives the sub type; otherwise the formatted account type.
         // E.g. accTypeCode "TDA", accountType "Term Deposit" and accSubType "Fixed Deposit" give
         // the title "Fixed Deposit", so isFDSelected becomes true.
         actionBarTitle = if (accTypeCode.equals("LNA", true)) {
            "Loan Account"
        } else if (accountType.equals("Term Deposit", true)) {
            accSubType
        } else {
            Utilities.substringInput(Utilities.formatAccountType(accountType))
        }
        // Case-sensitive exact match; a null title gives false.
        isFDSelected = actionBarTitle.equals("Fixed Deposit")
        if (isFDSelected == true) {
            clDeposit?.visibility = View.VISIBLE
        } else {
            clDeposit?.visibility = View.GONE
        }
        supportActionBar!!.title = actionBarTitle
        try {
            // The substring checks run in this order, so the first code found wins. Loan accounts
            // come from the "allAccountList" extra rather than UserModel, and any code that
            // matches none of them falls through to the CCAODA list.
            accountList = if (accTypeCode?.contains("SBA") == true) {
                UserModel.getInstance()!!.getFilteredAccTypeList("SBA")
            } else if (accTypeCode?.contains("CAA") == true) {
                UserModel.getInstance()!!.getFilteredAccTypeList("CAA")
            } else if (accTypeCode?.contains("PPF") == true) {
                UserModel.getInstance()!!.getFilteredAccTypeList("PPF")
            } else if (accTypeCode?.contains("LNA") == true) {
                intent.getParcelableArrayListExtra<AccountModel>("allAccountList")
            } else if (accTypeCode?.contains("TDA") == true) {
                // TDA splits by sub type: only an exact match with the FD tab title string selects
                // fixed deposits; anything else, including null, selects recurring deposits.
                if (accSubType != null && accSubType == this.resources.getString(R.string.str_fd_tab_title)) {
                    UserModel.getInstance()!!.getFilteredAccSubTypeList("Fixed Deposit", "TDA")
                } else {
                    UserModel.getInstance()!!.getFilteredAccSubTypeList("Recurring Deposit", "TDA")
                }

            } else {
                UserModel.getInstance()!!.getFilteredAccTypeList("CCAODA")
            }
            // Throws for a null list or an index past its end; the catch below then logs the error
            // and leaves both pagers without adapters.
            account = accountList!![pagerPosition]
            // The content tabs are built for the starting account before the card pager is wired.
            setupViewPager(contentPager, accTypeCode, tabPosition, account!!)

            // Set up the account pager adapter
            val pagerAdapter = StatementViewPagerAdapter(this, accountList!!)
            accountPager!!.adapter = pagerAdapter
            accountPager!!.setPageTransformer(true, ZoomOutPageTransformer())
            // Set up the dots indicator
            dotsIndicator!!.setViewPager(accountPager!!)
            // The card pager opens on the starting account.
            accountPager!!.currentItem = pagerPosition
            // Added after currentItem is set, so the initial jump is not reported to this
            // listener.
            accountPager!!.addOnPageChangeListener(InitDataPageListener(this))
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
            Utilities.showLogE(Constants.LOGKEY, e.message ?: e.toString())
        }
    }

    /**
     * Rebuilds the content tabs for one account and styles the overdue card. The accountType
     * parameter receives the type code, e.g. "SBA", not the descriptive type field.
     */
    fun setupViewPager(
        mViewPager: ViewPager?,
        accountType: String?,
        tabPosition: Int,
        account: AccountModel
    ) {
        val adapter =
            ViewPagerAdapter(supportFragmentManager)

        // This label is both the first tab's title and the details button text; unrecognised codes
        // give an empty label.
        val balance_enquiry: String = if (accountType?.contains("LNA") == true) {
            this.getString(R.string.str_account_details)
        } else if (accountType != null && (accountType.contains("SBA") || accountType.contains("CAA") || accountType.contains("ODA") || accountType.contains("CCA") || accountType.contains(
                "TDA"
            ) || accountType.contains("PPF"))
        ) {
            this.getString(R.string.str_account_details_shrt)
        } else {
            ""
        }
        balanceEnquiryButton!!.text = balance_enquiry
        val advanceDetailFragment = AccountDetailsFragment(account)
        adapter.addFrag(
            advanceDetailFragment,
            balance_enquiry
        )
        // Position 1; oncompleted finds this fragment by that position.
        adapter.addFrag(
            StatementFragment(
                UpiFragmentHelper.getUserInfoValue(UserInfoData.Companion, "FKDC"),
                account.accNum,
                account
            ), resources.getString(R.string.lst_5_tr)
        )



        // The codes listed here get a third tab at position 2; any other code hides the detailed
        // statement button and leaves two tabs.
        if (accountType != null && (accountType.contains("SBA") || accountType.contains("CAA") || accountType.contains(
                "ODA"
            ) || accountType.contains("CCA") || accountType.contains("TDA") || accountType.contains(
                "PPF"
            ) || accountType.contains("LNA"))
        ) {
            adapter.addFrag(
                AccountDetailStateFragment(account), resources.getString(R.string.dtl_state)
            )

        } else {
            detailStatementButton!!.visibility = View.GONE

        }
        // The adapter must be set before currentItem, because a ViewPager without pages ignores
        // the requested item.
        mViewPager!!.adapter = adapter
        mViewPager.currentItem = tabPosition

        // Overdue verification: colour, icon and message by overdue days
        loanOverdueCV!!.visibility = View.GONE
        // The card is shown only for loan type codes. The buckets are: 0 or less regular, 1–30,
        // 31–60, 61–90 and over 90, each with its own colour and icon. E.g. 45 days gives the
        // overdue_sma_1 colour, the title "<overdue for> 45 days" and the overdue amount formatted
        // by formatAmount.
        if (account.accTypeCode != null && account.accTypeCode!!.contains("LNA")) {
            loanOverdueCV!!.visibility = View.VISIBLE;
            // The regular case hides the title and shows only the regular message; no amount is
            // read.
            if (account.overdueDays <= 0) {
                overdueCL!!.setBackgroundColor(resources.getColor(R.color.overdue_regular))
                tv_overdue_icon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_regular))
                tv_overdue_title!!.visibility = View.GONE
                tv_overdue_msg!!.text = resources.getString(R.string.str_regular_acc)
            } else if ((1..30).contains(account.overdueDays)) {
                overdueCL!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_0))
                tv_overdue_icon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_0))
                tv_overdue_title!!.visibility = View.VISIBLE;
                tv_overdue_title!!.text =
                    StringBuilder()
                        .append(resources.getString(R.string.str_overdue_for)).append(" ")
                        .append(account.overdueDays).append(" days").toString()
                // overdues must be non-null whenever overdueDays is positive.
                tv_overdue_msg!!.text = StringBuilder()
                    .append(resources.getString(R.string.str_overdue_amount)).append(" ")
                    .append(formatAmount(account.overdues!!)).toString()
            } else if ((31..60).contains(account.overdueDays)) {
                overdueCL!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_1))
                tv_overdue_icon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_1))
                tv_overdue_title!!.visibility = View.VISIBLE;
                tv_overdue_title!!.text =
                    StringBuilder()
                        .append(resources.getString(R.string.str_overdue_for)).append(" ")
                        .append(account.overdueDays).append(" days").toString()
                tv_overdue_msg!!.text = StringBuilder()
                    .append(resources.getString(R.string.str_overdue_amount)).append(" ")
                    .append(formatAmount(account.overdues!!)).toString()
            } else if ((61..90).contains(account.overdueDays)) {
                overdueCL!!.setBackgroundColor(resources.getColor(R.color.overdue_sma_2))
                tv_overdue_icon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_sma_2))
                tv_overdue_title!!.visibility = View.VISIBLE;
                tv_overdue_title!!.text =
                    StringBuilder()
                        .append(resources.getString(R.string.str_overdue_for)).append(" ")
                        .append(account.overdueDays).append(" days").toString()
                tv_overdue_msg!!.text = StringBuilder()
                    .append(resources.getString(R.string.str_overdue_amount)).append(" ")
                    .append(formatAmount(account.overdues!!)).toString()
            } else if (account.overdueDays > 90) {
                overdueCL!!.setBackgroundColor(resources.getColor(R.color.overdue_npa))
                tv_overdue_icon!!.setImageDrawable(resources.getDrawable(R.drawable.ic_overdue_npa))
                tv_overdue_title!!.visibility = View.VISIBLE;
                tv_overdue_title!!.text =
                    StringBuilder()
                        .append(resources.getString(R.string.str_overdue_for)).append(" ")
                        .append(account.overdueDays).append(" days").toString()
                tv_overdue_msg!!.text = StringBuilder()
                    .append(resources.getString(R.string.str_overdue_amount)).append(" ")
                    .append(formatAmount(account.overdues!!)).toString()
            }
        } else {
            loanOverdueCV!!.visibility = View.GONE
        }

    }


    /**
     * Makes the account at position of the card pager current and hands it to the registered
     * details tab, which fetches its data again (and then the mini statement through
     * oncompleted), and to the detailed-statement tab when that tab exists.
     */
    internal fun initData(position: Int) {
        account = accountList!![position]
        aboutDataListener?.onDataReceived(account)
        (supportFragmentManager.findFragmentByTag(
            "android:switcher:" + R.id.container + ":" + 2
        ) as AccountDetailStateFragment?)?.onDataReceived(account)
    }

    /**
     * Formats amount text through Utilities. When the text does not parse as a Double, e.g.
     * "12,500.00" with its comma, the raw text is returned behind the rupee sign.
     */
    fun formatAmount(amount: String): String {
        return try {
            Utilities.getFormattedAmount(amount.toDouble())
        } catch (e: java.lang.Exception) {
            Utilities.showStackTrace(e)
            val tmpAmount = String.format("\u20B9 %s", amount)
            tmpAmount
        }
    }


    /**
     * Holds fragment instances created up front, where list index equals page position.
     * FragmentPagerAdapter tags each attached fragment "android:switcher:<container
     * id>:<position>", and initData, oncompleted and onClick look fragments up by that tag.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList = java.util.ArrayList<Fragment>()
        private val mFragmentTitleList = java.util.ArrayList<String?>()

        /**
         * The order of calls fixes the positions; both lists grow together, so titles stay aligned
         * with their fragments.
         */
        fun addFrag(fragment: Fragment, title: String?) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the stored instance; FragmentPagerAdapter calls this only when no fragment
            // with that position's tag is attached yet.
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow acts like back; super still runs afterwards.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        releaseActivity()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen as the application's current activity; releaseActivity undoes
        // this.
        BOMApplication.getInstance().activity = this
    }

    override fun onPause() {
        // Cleared on pause as well as on destroy, so the application keeps this reference only
        // while the screen is resumed, unless the dashboard broadcast flag is set.
        releaseActivity()
        super.onPause()
    }

    override fun onUserInteraction() {
        // Any touch or key on this screen restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

    /**
     * Network results are forwarded to the statement tab found at position 1; both that fragment
     * and the model are required to be non-null here.
     */
    override fun oncompleted(status: Boolean, desc: String?, model: AccountModel?) {
        val statementFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + R.id.container + ":" + 1
        ) as StatementFragment?
        statementFragment!!.onCompleted(status, model!!)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_balance_enquiry -> {
                // Scrolls the button strip to its start so the first button is in view.
                clButtonView?.fullScroll(View.FOCUS_LEFT)
                contentPager?.setCurrentItem(0, true)
                // currentItem already holds the new position at this point, so the styling matches
                // the chosen tab even while the animation runs.
                updateTabButtons()
            }
            R.id.btn_mini_statement -> {
                contentPager?.setCurrentItem(1, true)
                updateTabButtons()
            }
            R.id.btn_detail_statement -> {
                clButtonView?.fullScroll(View.FOCUS_RIGHT)
                contentPager?.setCurrentItem(2, true)
                updateTabButtons()
            }
            // Yes and No are shown only on tab 2 (see updateTabButtons) and are forwarded to the
            // detailed statement fragment at that position.
            R.id.btn_yes -> {
                val detailStateFragment = supportFragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.container + ":" + 2
                ) as AccountDetailStateFragment?

                detailStateFragment!!.proceedClicked()
            }
            R.id.btn_no -> {
                val detailStateFragment = supportFragmentManager.findFragmentByTag(
                    "android:switcher:" + R.id.container + ":" + 2
                ) as AccountDetailStateFragment?

                detailStateFragment!!.resetClicked()
            }
            R.id.loneAgainstDepositTV -> {

                val i = Intent(this, LADActivity::class.java)
                // Passes the current card's account number; it is null if no account was selected.
                i.putExtra("selectedAcct", this.account?.accNum)
                startActivity(i)
            }
            R.id.overDraftAgainstDepositTV -> {

                val loanAgainstDepostView = Intent(this, LoanAgainstDepositActivity::class.java);
                startActivity(loanAgainstDepostView)
                // Finishes this screen, so going back from the opened screen skips it.
                finish()
            }
        }
    }

    fun releaseActivity() {
        // Clears the global reference only while it still points here and the dashboard reports no
        // registered broadcast; another activity's registration is left alone.
        if (this == BOMApplication.getInstance().activity && !DashBoardNavigationActivity.broadcastRegistered) {
            BOMApplication.getInstance().activity = null
        }
    }

    fun updateTabButtons() {
        // Styling follows contentPager.currentItem: the active button gets the blue enabled
        // background and primary text colour, and the others get the disabled background and grey
        // text. Tab 0 also shows the nominee card, plus the deposit links for fixed deposits only.
        // Tab 1 hides both of these and the yes/no buttons.
        if (contentPager?.currentItem == 0) {
            balanceEnquiryButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.enable_button_background_blue
                )
            )
            balanceEnquiryButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            miniStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            miniStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
            // Re-applies the fixed deposit rule from onCreate, because tabs 1 and 2 hide this
            // area.
            if (isFDSelected == true) {
                clDeposit?.visibility = View.VISIBLE
            } else {
                clDeposit?.visibility = View.GONE
            }
            updateNominee?.visibility = View.VISIBLE

            detailStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            detailStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
            yesButton?.visibility = View.GONE
            noButton?.visibility = View.GONE

        } else if (contentPager?.currentItem == 1) {
            miniStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.enable_button_background_blue
                )
            )
            miniStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            balanceEnquiryButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            balanceEnquiryButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
            detailStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            detailStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
            clDeposit?.visibility = View.GONE
            updateNominee?.visibility = View.GONE
            yesButton?.visibility = View.GONE
            noButton?.visibility = View.GONE
        } else {
            detailStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.enable_button_background_blue
                )
            )
            detailStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            miniStatementButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            miniStatementButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
            clDeposit?.visibility = View.GONE
            updateNominee?.visibility = View.GONE
            yesButton?.visibility = View.VISIBLE
            noButton?.visibility = View.VISIBLE
            balanceEnquiryButton?.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.disable_button_background
                )
            )
            balanceEnquiryButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textGray
                )
            )
        }
    }
}
