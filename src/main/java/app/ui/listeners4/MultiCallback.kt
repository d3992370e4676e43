package app.ui.listeners4

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessaging
import com.sysara.mahaplus.account.fragment.FrgamentStatementList
import com.sysara.mahaplus.utils.UserInfoData
import com.linearlistview.LinearListView
import com.ralnotec.onboarding.controller.OtpVerifyController
import com.ralnotec.recharge.controller.SelectCountryController
import com.ralnotec.sdk.security.SaveSecretCallBack
import app.handlers2.TokenRegistrar

/**
 * One instance serves whichever interface the caller uses it as. target must have the type that
 * callback casts to, or it throws ClassCastException.
 */
class MultiCallback(
    private val target: Any,
) : NavigationBarView.OnItemSelectedListener,
    SQLiteEventStore.Function<Any?, Any?>, OnSuccessListener<Any?>, ActivityResultCallback<Any?>, SaveSecretCallBack,
    LinearListView.OnItemClickListener {

    override fun apply(database: Any?): Any? {
        val store = target as SQLiteEventStore
        val db = database as SQLiteDatabase
        // Dropped-event rows are deleted first, then the value of store.b.getTime() is written as
        // the last metrics upload time.
        db.compileStatement("DELETE FROM log_event_dropped").execute()
        db.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.getTime()).execute()
        return null
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as FrgamentStatementList
        val activityResult = result as ActivityResult
        // -1 is Activity.RESULT_OK
        if (activityResult.resultCode == -1) {
            activityResult.data!!.data
            val contentResolver: ContentResolver =
                fragment.context!!.contentResolver
            // These non-null assertions throw if a RESULT_OK result carries no intent or no URI.
            val data = activityResult.data!!.data!!
            // 3 = read and write URI permission flags
            contentResolver.takePersistableUriPermission(data, 3)
            // The URI is kept as text for later use; the persistable grant above keeps access
            // valid across restarts.
            UserInfoData.getInstance()!!.saveValue("FILESTORAGEURIPATH",
                activityResult.data!!.data.toString()
            )
            fragment.callPDFService()
        }
    }

    override fun onItemClick(listView: LinearListView, itemView: View, itemIndex: Int, itemId: Long) {
        SelectCountryController.onCountryItemClick(
            target as SelectCountryController, listView, itemView, itemIndex, itemId
        )
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }


    override fun onSecretSaved() {
        OtpVerifyController.dispatchSignupSuccess(target as OtpVerifyController)
    }


    /**
     * The response value is ignored; only the messaging instance's own fields are passed on.
     */
    override fun onSuccess(response: Any?) {
        val messaging = target as FirebaseMessaging
        TokenRegistrar.register(
            messaging.c,
            messaging.d,
            messaging.g()
        )
    }
}
