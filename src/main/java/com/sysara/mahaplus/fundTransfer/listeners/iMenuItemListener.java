/*
 * Single callback receiving the non-null title text of the clicked menu item.
 */
package com.sysara.mahaplus.fundTransfer.listeners;

import org.jetbrains.annotations.NotNull;

public interface iMenuItemListener {
   void handleMenuItemClick(@NotNull String title);
}
