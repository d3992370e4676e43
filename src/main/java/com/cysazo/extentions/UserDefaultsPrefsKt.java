/*
 * Static shortcut that forwards getKeyToken to the UserDefaultsPrefs singleton instance.
 */
package com.cysazo.extentions;

import org.jetbrains.annotations.NotNull;

public final class UserDefaultsPrefsKt {
    @NotNull
    public static final String getKeyToken() {
        return UserDefaultsPrefs.INSTANCE.getKeyToken();
    }
}
