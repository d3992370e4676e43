/*
 * Callback that receives an action tag from Constants.SuccessActionTag, which may be null, so
 * implementers must handle null.
 */
package com.sysara.mahaplus.common.interfaces;

import com.sysara.mahaplus.utils.Constants;

import org.jetbrains.annotations.Nullable;

public interface SuccessFragmentButtonClick {

    void onHandleActionCallBack(@Nullable Constants.SuccessActionTag actionTag);
}
