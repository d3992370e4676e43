/*
 * Callback that delivers a selected option as a non-null string to its implementer.
 */
package com.sysara.mahaplus.dashboard.interfaces;

import org.jetbrains.annotations.NotNull;

public interface ListClickListener {

    void selectedOption(@NotNull String str);
}
