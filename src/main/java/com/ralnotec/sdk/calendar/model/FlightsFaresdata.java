package com.ralnotec.sdk.calendar.model;

/**
 * The fares of the onward and the return journey.
 */
public class FlightsFaresdata {
    public FareData onWardFaresData;
    public FareData returnFaresData;
}
