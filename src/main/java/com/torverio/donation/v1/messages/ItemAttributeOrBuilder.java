/*
 * Declares read access to two string-to-string map fields, key and value, in protoc's map-field
 * pattern: a count, a presence check, a map view, and lookups that fall back to a default or
 * throw.
 */
package com.torverio.donation.v1.messages;

/**
 * Read access shared by ItemAttribute and its Builder, as protoc declares it for a message.
 */
public interface ItemAttributeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    int getKeyCount();

    boolean containsKey(java.lang.String key);

    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String> getKey();

    java.util.Map<java.lang.String, java.lang.String> getKeyMap();

    java.lang.String getKeyOrDefault(java.lang.String key, java.lang.String defaultValue);

    java.lang.String getKeyOrThrow(java.lang.String key);

    int getValueCount();

    /**
     * Despite its name, this takes a map key of the value field, as getValueOrDefault does.
     */
    boolean containsValue(java.lang.String key);

    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String> getValue();

    java.util.Map<java.lang.String, java.lang.String> getValueMap();

    java.lang.String getValueOrDefault(java.lang.String key, java.lang.String defaultValue);

    java.lang.String getValueOrThrow(java.lang.String key);
}
