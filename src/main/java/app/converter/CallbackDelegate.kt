package app.converter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.sysara.mahaplus.hamburgernavigation.fragments.GeneratePensionSlipFragment
import com.sysara.mahaplus.utils.UserInfoData
import com.linearlistview.LinearListView
import com.ralnotec.network.parser.NullOnEmptyConverterFactory
import com.ralnotec.permissionhelper.OnPermissionResultListener
import com.ralnotec.recharge.controller.DthController
import com.ralnotec.recharge.controller.SelectCircleController
import okhttp3.ResponseBody
import retrofit2.Converter
import java.util.HashMap

/**
 * Shared callback that forwards to the object it was created with; each callback
 * casts [target] to the type it expects.
 */
class CallbackDelegate(val target: Any) : ActivityResultCallback<ActivityResult>,
    LinearListView.OnItemClickListener, OnPermissionResultListener,
    Converter<ResponseBody, Any?> {

    override fun onActivityResult(result: ActivityResult) {
        // Each override casts target to a different type, so one instance serves only the callback
        // matching what it was built with. Any other callback throws ClassCastException.
        val fragment = target as GeneratePensionSlipFragment
        // Only RESULT_OK is handled. A cancelled pick stores nothing and submits no request.
        val activityResult = result.resultCode == Activity.RESULT_OK
        if (activityResult) {

            val selectedImageUri = result.data!!.data

            // The persisted grant keeps read and write access to the picked URI across restarts,
            // so the string saved below stays usable later.
            fragment.context!!.contentResolver.takePersistableUriPermission(
                result.data!!.data!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )

            // Throws if no instance exists or the result carries no intent.
            UserInfoData.getInstance()!!
                .saveValue("FILESTORAGEURIPATH", result.data!!.data.toString())
            fragment.submitPensionSlipRequest()

        }
    }

    override fun onItemClick(parent: LinearListView?, view: View?, position: Int, id: Long) {
        SelectCircleController.onCircleItemClick(target as SelectCircleController, parent, view, position, id)
    }

    override fun onPermissionResult(map: HashMap<String, Boolean>) {
        DthController.handlePermissionResult(target as DthController, map)
    }

    override fun convert(value: ResponseBody): Any? {
        return NullOnEmptyConverterFactory.convertBody(target as Converter<ResponseBody, *>, value)
    }
}
