/*
 * validate(String) holds all the rules. The TextInputLayout and EditText overloads only read and
 * trim the text and pass it on, so a subclass overriding the String version changes all three.
 */
package com.ralnotec.sdk.universaltravellerprofile.validator;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.ralnotec.sdk.universaltravellerprofile.customviews.ValidationResultWrapper;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Checks a traveller form input: it must not be empty and, when a pattern is given, must match
 * it; otherwise the matching message is shown.
 */
public class BaseValidator implements Serializable {
    private final String emptyMessage;
    private final String pattern;
    private final String patternMessage;

    /**
     * Without a pattern, only emptiness is checked.
     */
    public BaseValidator(String emptyMessage) {
        this(emptyMessage, null, null);
    }

    public BaseValidator(String emptyMessage, String pattern, String patternMessage) {
        this.emptyMessage = emptyMessage;
        this.pattern = pattern;
        this.patternMessage = patternMessage;
    }

    public ValidationResultWrapper validate(TextInputLayout textInputLayout) {
        // A layout with no EditText gives null, which the next overload treats as empty input.
        return validate(textInputLayout.getEditText());
    }

    public ValidationResultWrapper validate(EditText editText) {
        return validate(editText == null ? "" : editText.getText().toString().trim());
    }

    public ValidationResultWrapper validate(String text) {
        // null, "" and whitespace-only text all fail with emptyMessage.
        if (text == null || text.trim().isEmpty()) {
            return new ValidationResultWrapper(false, emptyMessage);
        }
        // The whole trimmed text must match, and the regex compiles on each call. An invalid
        // pattern throws PatternSyntaxException here, not in the constructor.
        if (pattern != null && !Pattern.matches(pattern, text.trim())) {
            return new ValidationResultWrapper(false, patternMessage);
        }
        // A valid result always carries "" as its message, never null.
        return new ValidationResultWrapper(true, "");
    }
}
