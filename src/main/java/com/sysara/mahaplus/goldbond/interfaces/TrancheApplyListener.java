/*
 * Single-method callback that hands the implementer one non-null TrancheDetailModel per
 * ApplyClickListener call.
 */
package com.sysara.mahaplus.goldbond.interfaces;

import com.sysara.mahaplus.goldbond.models.TrancheDetailModel;

import org.jetbrains.annotations.NotNull;

public interface TrancheApplyListener
{
    void ApplyClickListener(@NotNull TrancheDetailModel modelObject);
}
