package com.ralnotec.sdk.calendar.model;

/**
 * The cheapest fare of a day in the fare calendar and the colour (#RRGGBB) it is shown in.
 */
public class Fare {
    private int fare;
    private String colorCode;

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    /** The fare as the server sends it ("4500", "4,500.00"); text that is not a number gives 0. */
    public void setFare(String fare) {
        try {
            this.fare = fare == null ? 0 : (int) Math.round(Double.parseDouble(fare.replace(",", "").trim()));
        } catch (NumberFormatException e) {
            this.fare = 0;
        }
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }
}
