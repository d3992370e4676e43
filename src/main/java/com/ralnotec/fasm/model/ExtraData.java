package com.ralnotec.fasm.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Addresses the web bundles may open.
 */
@Parcel
public class ExtraData {

    public List<String> whitelistingUrls;
}
