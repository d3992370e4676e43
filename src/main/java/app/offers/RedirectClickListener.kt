/*
 * Opens the redirect URL of one pager item in the in-app web view when its slide is clicked.
 */
package app.offers

import android.content.Intent
import android.view.View
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.registration.adapter.LoginDotIndicatorPagerAdapter

class RedirectClickListener(val adapter: LoginDotIndicatorPagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only a URL that is non-null, non-empty and not the literal "NA" opens anything; any
        // other value makes the click do nothing. The item is read by position each time, so
        // position must stay valid in items.
        if (adapter.items.get(position).redirectUrl != null && !adapter.items.get(position).redirectUrl.equals("") && !adapter.items.get(position).redirectUrl.equals("NA")) {
            val intent = Intent(adapter.context, WebViewActivity::class.java)
            intent.putExtra("WEBURL", adapter.items.get(position).redirectUrl)
            // The web view gets the URL under "WEBURL" and a fixed activity title.
            intent.putExtra("activityTitle", "Example Finance")
            adapter.context.startActivity(intent)
        }
    }

}
