/*
 * Holds one holiday entry as six nullable String fields, reachable both as public fields and
 * through getters and setters that neither copy nor validate.
 */
package com.sysara.mahaplus.nli.model;

import org.jetbrains.annotations.Nullable;

public final class Holiday {
    @Nullable
    public String id;
    @Nullable
    public String holidayYear;
    @Nullable
    public String stateName;
    @Nullable
    public String dateOfHoliday;
    /**
     * Stored apart from dateOfHoliday, so nothing keeps the weekday in step with the date; each
     * setter changes only its own field.
     */
    @Nullable
    public String day;
    @Nullable
    public String holidayDescription;

    public final @Nullable String getDateOfHoliday() {
        return this.dateOfHoliday;
    }

    public final @Nullable String getDay() {
        return this.day;
    }

    public final @Nullable String getHolidayDescription() {
        return this.holidayDescription;
    }

    public final @Nullable String getHolidayYear() {
        return this.holidayYear;
    }

    public final @Nullable String getId() {
        return this.id;
    }

    public final @Nullable String getStateName() {
        return this.stateName;
    }

    public final void setDateOfHoliday(@Nullable String dateOfHoliday) {
        this.dateOfHoliday = dateOfHoliday;
    }

    public final void setDay(@Nullable String day) {
        this.day = day;
    }

    public final void setHolidayDescription(@Nullable String holidayDescription) {
        this.holidayDescription = holidayDescription;
    }

    public final void setHolidayYear(@Nullable String holidayYear) {
        this.holidayYear = holidayYear;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setStateName(@Nullable String stateName) {
        this.stateName = stateName;
    }
}
