/*
 * Process-wide static holder for a closure screen's widgets, hint text and request queue, plus one
 * fixed reason hint reached through its getter. The mutable fields are public and shared, and none
 * of them is set or reset here.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed;
import com.sysara.mahaplus.common.services.VolleyRequestQueue;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreditCardClosureRequestFragmentKt
{
    /**
     * Private constant read only through getREASON_HINT, so callers cannot reassign it.
     */
    @NotNull
    private static final String REASON_HINT = "Select Reason";
    @Nullable
    public static View closureView = null;
    @Nullable
    public static AutoCompleteDropDown reasonDropDown = null;
    /**
     * Starts as an empty string, not null, unlike the other mutable fields.
     */
    @NotNull
    public static String accountHint = "";
    @Nullable
    public static Button submitButton = null;
    @Nullable
    public static PinView pinView = null;
    @Nullable
    public static ConfirmationProceed confirmationProceed = null;
    @Nullable
    public static EditText accountEditText = null;
    @Nullable
    public static EditText remarksEditText = null;
    @Nullable
    public static VolleyRequestQueue requestQueue = null;

    @NotNull
    public static final String getREASON_HINT()
    {
        return REASON_HINT;
    }
}
