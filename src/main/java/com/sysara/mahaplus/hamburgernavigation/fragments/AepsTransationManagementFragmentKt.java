/*
 * Process-wide holder for a screen's widgets, account selection, typed input and request queue.
 * They are public static mutable fields, so every reader and writer shares one copy. Nothing here
 * assigns or clears them, so a value stays until other code overwrites it.
 */
package com.sysara.mahaplus.hamburgernavigation.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import com.sysara.mahaplus.cardservices.fragment.ConfirmationProceed;
import com.sysara.mahaplus.common.services.VolleyRequestQueue;
import com.sysara.mahaplus.dashboard.model.AccountModel;
import com.sysara.mahaplus.utils.AutoCompleteDropDown;
import com.sysara.mahaplus.utils.pinview.PinView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AepsTransationManagementFragmentKt
{
    /**
     * A static View reference keeps that view reachable for as long as the field holds it.
     */
    @Nullable
    public static View transactionView = null;
    @Nullable
    public static AutoCompleteDropDown accountDropDown = null;
    @Nullable
    public static Switch statusSwitch = null;
    @Nullable
    public static Button submitButton = null;
    @Nullable
    public static PinView pinView = null;
    @Nullable
    public static ArrayList<AccountModel> accountList = null;
    @Nullable
    public static ConfirmationProceed confirmationProceed = null;
    @Nullable
    public static String selectedText = null;
    @Nullable
    public static AccountModel selectedAccount = null;
    /**
     * Only field that starts non-null: it is an empty string, so reads need no null check.
     */
    @NotNull
    public static String inputText = "";
    @Nullable
    public static VolleyRequestQueue requestQueue = null;
}
