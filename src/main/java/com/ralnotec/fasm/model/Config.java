package com.ralnotec.fasm.model;

import java.util.Map;

import org.parceler.Parcel;

/**
 * The web bundles by name and how long (ttl) the set holds.
 */
@Parcel
public class Config {

    public Map<String, UrlConfig> webUrlData;
    public long ttl;
}
