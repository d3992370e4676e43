/*
 * Returns a stub whose calls carry one extra request header, named by REQUEST_REDIRECT_KEY and
 * holding the given redirect key, and logs each use. The header is built with the ASCII string
 * marshaller, so the value is sent as an ASCII header.
 */
package com.ralnotec.sdk.grpc.util;

import com.ralnotec.sdk.grpc.GrpcLogger;

import io.grpc.Metadata;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

public class StubUtil {
    public static final String REQUEST_REDIRECT_KEY = "grps-Matches-Key";


    public static <T extends AbstractStub<T>> T attachRedirectKeyToStub(T stub, String redirectKey)    {
        logMessage("attachRedirectKeyToStub()");
        Metadata metadata = new Metadata();
        metadata.put(
                Metadata.Key.of(REQUEST_REDIRECT_KEY, Metadata.ASCII_STRING_MARSHALLER),
                redirectKey);

        return MetadataUtils.attachHeaders(stub, metadata);
    }

    private static void logMessage(String message) {
        GrpcLogger.log("StubUtil", message);
    }
}
