package com.ralnotec.sdk.web.helper.calendar.model;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the calendar a web page opens: its title, its date (milliseconds, as text) and its
 * call to action.
 */
public class FlutterTabData implements Serializable {
    public String tabTitle;
    public String date;
    public List<Cta> ctaList;

    public static class Cta implements Serializable {
        public int action;
        public String ctaLabel;
    }
}
