/*
 * Carries a page's calendar request together with the bridge handler through which the page's
 * string reply is sent back.
 */
package com.ralnotec.sdk.web.model;

import wendu.dsbridge.CompletionHandler;

/**
 * Posted when a web page asks for the calendar.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CalendarOpenEvent {
    public final com.ralnotec.sdk.web.helper.calendar.model.FlutterCalendarRequest request;
    // The page's call waits on this handler for its answer.
    public final CompletionHandler<String> handler;

    public CalendarOpenEvent(com.ralnotec.sdk.web.helper.calendar.model.FlutterCalendarRequest request, CompletionHandler<String> handler) {
        this.request = request;
        this.handler = handler;
    }
}
