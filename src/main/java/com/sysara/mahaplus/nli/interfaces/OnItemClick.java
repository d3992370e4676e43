/*
 * Callback passing two nullable strings for a clicked item.
 */
package com.sysara.mahaplus.nli.interfaces;

import org.jetbrains.annotations.Nullable;

public interface OnItemClick {
   void onItemClicked(@Nullable String first, @Nullable String second);
}
