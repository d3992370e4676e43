/*
 * Stores the Firebase messaging token when the token task succeeds and logs it; a failed task
 * changes nothing. The companion formats a string using only the leading `argsSize` arguments.
 */
package app.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.util.Arrays
import java.util.Locale

class FcmTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if(task.isSuccessful) {
            val token = task.getResult()
            UserInfoData.instance!!.saveValue(UserInfoData.tokenFCM, token)
            Utilities.showLogE("FCM Token : ", task.getResult())
        }
    }

    companion object {
        /**
         * `Arrays.copyOf` keeps the first `argsSize` elements (3 args with size 2 gives two), and
         * pads with nulls if the size exceeds the array.
         */
        @JvmStatic
        fun formatLocalized(args: Array<Any?>, argsSize: Int, locale: Locale, format: String, token: String): String
            = String.format(locale, format, *Arrays.copyOf(args, argsSize))
    }
}
