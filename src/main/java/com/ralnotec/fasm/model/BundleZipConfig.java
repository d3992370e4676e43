package com.ralnotec.fasm.model;

import org.parceler.Parcel;

/**
 * The web bundles' settings and the addresses they may open.
 */
@Parcel
public class BundleZipConfig {

    public ExtraData extraData;
    public Config config;
}
