package utils

import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * Error listener of a request that no screen waits for: the error is logged.
 */
class AccountMasker : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        Utilities.showLogE(Constants.LOGKEY, "" + error?.message)
    }
}
