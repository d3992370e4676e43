package com.ralnotec.sdk.calendar.model;

/**
 * The fares the calendar shows under its days, once a fare response arrived.
 */
public class CalenderFareData {
    public FlightsFaresdata faresData;
}
