package com.ralnotec.fasm.model;

import org.parceler.Parcel;

/**
 * One web bundle: its version, its zip and page addresses and the zip's checksum.
 */
@Parcel
public class UrlConfig {

    public String webVersion;
    public String zipUrl;
    public String webUrl;
    public String checksum;
}
