/*
 * Single-method callback: implementers receive one non-null HistoryDetailModel each time
 * DownloadClickListener is invoked.
 */
package com.sysara.mahaplus.goldbond.interfaces;

import com.sysara.mahaplus.goldbond.models.HistoryDetailModel;

import org.jetbrains.annotations.NotNull;

public interface HistoryDownloadListener
{
   void DownloadClickListener(@NotNull HistoryDetailModel historyDetailModel);
}
