/*
 * Reads or writes one stored setting under the key from Constants.isFingerPrintLoginEnable(),
 * steered by intent extras, then finishes at once. A write leaves the default cancelled result,
 * and a read returns the stored value to the caller.
 */
package com.sysara.mahaplus.utils

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService

class ReturnUserObject : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_user_object);

        val setFlag = intent.getStringExtra("setvalue");
        val setValue = intent.getStringExtra("value");
        // Only a "Yes" setvalue writes; a value of "Yes" stores "Yes", and any other or missing
        // value stores "No".
        if (setFlag == "Yes") {
            if (setValue == "Yes") {
                UserInfoData.getInstance()!!.saveValue(Constants.isFingerPrintLoginEnable(), "Yes");
            } else {
                UserInfoData.getInstance()!!.saveValue(Constants.isFingerPrintLoginEnable(), "No");
            }
            finish();
        } else {
            val value = UserInfoData.getInstance()!!.getValue(Constants.isFingerPrintLoginEnable());
            val intent = Intent();
            intent.putExtra("fpl", value);
            // Result code 1 with the stored value in the "fpl" extra is what the calling activity
            // receives.
            setResult(1, intent);
            finish();
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Each touch or key press restarts the session timeout.
        SessionTimeOutService.resetTimer()
    }

}
