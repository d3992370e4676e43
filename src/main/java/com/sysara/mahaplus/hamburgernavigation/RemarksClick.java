/*
 * Callback that passes one non-null remarks string to its implementer.
 */
package com.sysara.mahaplus.hamburgernavigation;

import org.jetbrains.annotations.NotNull;

public interface RemarksClick
{
    void onRemarksPressed(@NotNull String remarks);
}
