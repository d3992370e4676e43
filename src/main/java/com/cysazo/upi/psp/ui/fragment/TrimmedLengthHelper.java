/*
 * Returns the length of an edit field's text after trimming edge whitespace; "  ab " gives 2.
 */
package com.cysazo.upi.psp.ui.fragment;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

public abstract class TrimmedLengthHelper {
   public static final int getTrimmedLength(AppCompatEditText text) {
      return StringsKt.trim(String.valueOf(text.getText())).toString().length();
   }
}
