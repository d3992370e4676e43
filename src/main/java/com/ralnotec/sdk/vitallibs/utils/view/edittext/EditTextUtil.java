/*
 * Static helpers for an EditText: blocking text selection and the copy/paste menu, limiting
 * decimal input through a digits filter, and focusing the field so the soft keyboard comes up.
 */
package com.ralnotec.sdk.vitallibs.utils.view.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralnotec.sdk.NucleiApplication;
import com.sysara.mahaplus.utils.DecimalDigitsInputFilter;

/**
 * This is a Util class for editTexts
 */
public class EditTextUtil {
    private EditTextUtil() {
        //Disabling Instantiation
    }

    public static void disableLongClick(EditText editText) {
        //Disabling Copy Paste
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the selection action mode from starting, so no
                // copy/paste menu is shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                //Do Nothing
            }
        });
        // Turning off long click and selectability as well removes the other ways into text
        // selection.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);

    }

    public static void limitDigitNFractionValue(EditText editText, int digit, int fraction) {
        // setFilters replaces the whole filter array, so any filter set earlier, such as a length
        // limit, is dropped. Digit and fraction go to DecimalDigitsInputFilter unchanged.
        editText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(digit, fraction)});
    }

    public static void openKeyboard(EditText editText) {
        // The keyboard is requested only when focus was actually gained. SHOW_IMPLICIT asks the
        // input method to show itself without forcing it.
        if(editText.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) NucleiApplication.getInstanceContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
