package com.ralnotec.fasm.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * A web category's base address and the addresses its pages may open.
 */
@Parcel
public class WebUrlConfig {

    public String baseUrl;
    public List<String> whitelistingUrls;
}
