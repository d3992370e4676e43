package android.support.v4.media;

import android.widget.TextView;

import com.sysara.mahaplus.dashboard.model.AccountModel;
import com.sysara.mahaplus.common.model.UserModel;

import java.util.ArrayList;

/**
 * Account list and dropdown helpers.
 */
public final class j_2 {

    private j_2() {
    }

    /** Adds the user's accounts of the type to the list. */
    public static void d(ArrayList<AccountModel> list, UserModel userModel, String type) {
        list.addAll(userModel.getFilteredAccTypeList(type));
    }

    /** True while the dropdown still shows its hint, i.e. nothing is chosen. */
    public static boolean f(TextView dropDown, String hint) {
        return dropDown.getText().toString().trim().equalsIgnoreCase(hint.trim());
    }
}
