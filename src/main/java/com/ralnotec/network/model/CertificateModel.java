package com.ralnotec.network.model;

/**
 * A pinned certificate: the host pattern and the "sha256/..." hash of its public key.
 */
public class CertificateModel {
    public String pattern;
    public String certificateHash;
}
