/*
 * Runs BaseValidator's emptiness check first. It then parses the trimmed text as English dd MMM
 * yyyy and rejects text that does not parse or falls outside the bounds.
 */
package com.ralnotec.sdk.universaltravellerprofile.validator;

import com.ralnotec.sdk.universaltravellerprofile.customviews.ValidationResultWrapper;
import com.ralnotec.sdk.utilities.DateTimeUtils;

import java.util.Date;

/**
 * Checks a date input (dd MMM yyyy): present, and within the allowed range; the range also bounds
 * the date picker.
 */
public class DateValidator extends BaseValidator {
    private final Date minDate;
    private final Date maxDate;
    private final String rangeMessage;

    public DateValidator(String emptyMessage, Date minDate, Date maxDate, String rangeMessage) {
        // No pattern is passed, so the only checks are emptiness and range.
        super(emptyMessage);
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.rangeMessage = rangeMessage;
    }

    public Date getMinDate() {
        return minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    @Override
    public ValidationResultWrapper validate(String text) {
        ValidationResultWrapper result = super.validate(text);
        if (!result.isValid) {
            return result;
        }
        // text is non-null here, because the empty check above has already returned for null.
        Date date = DateTimeUtils.getDateFromString(DateTimeUtils.TimeFormats.ddMMMyyyy, text.trim());
        // Both bounds are inclusive and a null bound leaves that side open. With minDate 01 Jan
        // 2000, "01 Jan 2000" passes and "31 Dec 1999" gets rangeMessage.
        if (date == null || minDate != null && date.before(minDate) || maxDate != null && date.after(maxDate)) {
            return new ValidationResultWrapper(false, rangeMessage);
        }
        return result;
    }
}
