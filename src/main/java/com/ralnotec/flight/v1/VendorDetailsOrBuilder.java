package com.ralnotec.flight.v1;

/**
 * Read access shared by VendorDetails and its Builder, as protoc declares it for a message.
 */
public interface VendorDetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getName();

    com.google.protobuf.ByteString getNameBytes();

    int getId();

    java.lang.String getUrl();

    com.google.protobuf.ByteString getUrlBytes();

    java.lang.String getEmailId();

    com.google.protobuf.ByteString getEmailIdBytes();

    java.lang.String getContactNumber();

    com.google.protobuf.ByteString getContactNumberBytes();
}
