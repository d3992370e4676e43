/*
 * Callback that receives a nullable source string, a position and an id.
 */
package com.sysara.mahaplus.hamburgernavigation.listeners;

import org.jetbrains.annotations.Nullable;

public interface iNotificationActionListener
{
    void handleItemClick(@Nullable String from, int position, int id);
}
