package com.ralnotec.network.utils;

import com.ralnotec.network.model.CertificateModel;

import java.util.List;

import okhttp3.CertificatePinner;

/**
 * Builds the network module's certificate pinner.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** A pinner of the given certificates; null when there are none. */
    public static CertificatePinner getCertificates(List<CertificateModel> certificates) {
        if (certificates == null || certificates.isEmpty()) {
            return null;
        }
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (CertificateModel certificate : certificates) {
            builder.add(certificate.pattern, certificate.certificateHash);
        }
        return builder.build();
    }
}
