/*
 * Serves both as a navigation-bar item listener and as an activity-result callback, casting target
 * differently for each role: a NavController for item selection and a FrgamentStatementList for
 * results. On RESULT_OK it takes a persistable permission on the returned URI, saves the URI
 * string under FILESTORAGEURIPATH, and then calls the fragment's PDF service.
 */
package app.ui.listeners4

import android.app.Activity
import android.content.ContentResolver
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.sysara.mahaplus.account.fragment.FrgamentStatementList
import com.sysara.mahaplus.utils.UserInfoData

class MultiCallback(
    private val target: Any,
) : NavigationBarView.OnItemSelectedListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as FrgamentStatementList
        val activityResult = result
        // Other result codes are ignored. On OK, the intent, its URI and the fragment's context
        // must all be non-null or the !! throws.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activityResult.data!!.data
            val contentResolver: ContentResolver =
                fragment.context!!.contentResolver
            val data = activityResult.data!!.data!!
            // 3 = read and write URI permission flags
            contentResolver.takePersistableUriPermission(data, 3)
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH",
                activityResult.data!!.data.toString()
            )
            fragment.callPDFService()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }
}
