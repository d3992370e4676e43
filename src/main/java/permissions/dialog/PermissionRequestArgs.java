/*
 * Unpacks a permission dialog's button labels, rationale text, theme, request code and permission
 * list from a Bundle; a missing string or array key leaves that field null, and a missing int key
 * leaves it 0.
 */
package permissions.dialog;

import android.os.Bundle;

public final class PermissionRequestArgs {
    public String negativeLabel;
   public String positiveLabel;
    public String rationale;
    public int requestCode;
    public String[] permissions;
    public int theme;

   public PermissionRequestArgs(Bundle bundle) {
       positiveLabel = bundle.getString("positiveButton");
        negativeLabel = bundle.getString("negativeButton");
        rationale = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }
}
