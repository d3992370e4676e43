/*
 * Returns an edit field's text with leading and trailing whitespace removed; "  ab " gives "ab".
 */
package com.cysazo.upi.psp.ui.fragment;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.text.StringsKt;

public abstract class TrimmedTextHelper {
   public static final String getTrimmedText(AppCompatEditText text) {
      return StringsKt.trim(String.valueOf(text.getText())).toString();
   }
}
