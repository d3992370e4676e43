package com.ralnotec.flight.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class VendorDetails extends com.google.protobuf.GeneratedMessageLite<
    VendorDetails, VendorDetails.Builder> implements
    // @@protoc_insertion_point(message_implements:com.ralnotec.flight.v1.VendorDetails)
    VendorDetailsOrBuilder {
  private VendorDetails() {
    name_ = "";
    url_ = "";
    emailId_ = "";
    contactNumber_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1;</code>
   */
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   */
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int ID_FIELD_NUMBER = 2;
  private int id_;
  /**
   * <code>int32 id = 2;</code>
   */
  public int getId() {
    return id_;
  }
  /**
   * <code>int32 id = 2;</code>
   */
  private void setId(int value) {

    id_ = value;
  }
  /**
   * <code>int32 id = 2;</code>
   */
  private void clearId() {

    id_ = 0;
  }

  public static final int URL_FIELD_NUMBER = 3;
  private java.lang.String url_;
  /**
   * <code>string url = 3;</code>
   */
  public java.lang.String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 3;</code>
   */
  public com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 3;</code>
   */
  private void setUrl(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    url_ = value;
  }
  /**
   * <code>string url = 3;</code>
   */
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 3;</code>
   */
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
  }

  public static final int EMAIL_ID_FIELD_NUMBER = 4;
  private java.lang.String emailId_;
  /**
   * <code>string email_id = 4;</code>
   */
  public java.lang.String getEmailId() {
    return emailId_;
  }
  /**
   * <code>string email_id = 4;</code>
   */
  public com.google.protobuf.ByteString
      getEmailIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(emailId_);
  }
  /**
   * <code>string email_id = 4;</code>
   */
  private void setEmailId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    emailId_ = value;
  }
  /**
   * <code>string email_id = 4;</code>
   */
  private void clearEmailId() {

    emailId_ = getDefaultInstance().getEmailId();
  }
  /**
   * <code>string email_id = 4;</code>
   */
  private void setEmailIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    emailId_ = value.toStringUtf8();
  }

  public static final int CONTACT_NUMBER_FIELD_NUMBER = 5;
  private java.lang.String contactNumber_;
  /**
   * <code>string contact_number = 5;</code>
   */
  public java.lang.String getContactNumber() {
    return contactNumber_;
  }
  /**
   * <code>string contact_number = 5;</code>
   */
  public com.google.protobuf.ByteString
      getContactNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contactNumber_);
  }
  /**
   * <code>string contact_number = 5;</code>
   */
  private void setContactNumber(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    contactNumber_ = value;
  }
  /**
   * <code>string contact_number = 5;</code>
   */
  private void clearContactNumber() {

    contactNumber_ = getDefaultInstance().getContactNumber();
  }
  /**
   * <code>string contact_number = 5;</code>
   */
  private void setContactNumberBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    contactNumber_ = value.toStringUtf8();
  }

  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.ralnotec.flight.v1.VendorDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.ralnotec.flight.v1.VendorDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.ralnotec.flight.v1.VendorDetails}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.ralnotec.flight.v1.VendorDetails, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.ralnotec.flight.v1.VendorDetails)
      com.ralnotec.flight.v1.VendorDetailsOrBuilder {
    // Construct using com.ralnotec.flight.v1.VendorDetails.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     */
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>int32 id = 2;</code>
     */
    public int getId() {
      return instance.getId();
    }
    /**
     * <code>int32 id = 2;</code>
     */
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int32 id = 2;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string url = 3;</code>
     */
    public java.lang.String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 3;</code>
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder setUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 3;</code>
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string email_id = 4;</code>
     */
    public java.lang.String getEmailId() {
      return instance.getEmailId();
    }
    /**
     * <code>string email_id = 4;</code>
     */
    public com.google.protobuf.ByteString
        getEmailIdBytes() {
      return instance.getEmailIdBytes();
    }
    /**
     * <code>string email_id = 4;</code>
     */
    public Builder setEmailId(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmailId(value);
      return this;
    }
    /**
     * <code>string email_id = 4;</code>
     */
    public Builder clearEmailId() {
      copyOnWrite();
      instance.clearEmailId();
      return this;
    }
    /**
     * <code>string email_id = 4;</code>
     */
    public Builder setEmailIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailIdBytes(value);
      return this;
    }

    /**
     * <code>string contact_number = 5;</code>
     */
    public java.lang.String getContactNumber() {
      return instance.getContactNumber();
    }
    /**
     * <code>string contact_number = 5;</code>
     */
    public com.google.protobuf.ByteString
        getContactNumberBytes() {
      return instance.getContactNumberBytes();
    }
    /**
     * <code>string contact_number = 5;</code>
     */
    public Builder setContactNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setContactNumber(value);
      return this;
    }
    /**
     * <code>string contact_number = 5;</code>
     */
    public Builder clearContactNumber() {
      copyOnWrite();
      instance.clearContactNumber();
      return this;
    }
    /**
     * <code>string contact_number = 5;</code>
     */
    public Builder setContactNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContactNumberBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.ralnotec.flight.v1.VendorDetails)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.ralnotec.flight.v1.VendorDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "id_",
            "url_",
            "emailId_",
            "contactNumber_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0208" +
              "\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.ralnotec.flight.v1.VendorDetails> parser = PARSER;
        if (parser == null) {
          synchronized (com.ralnotec.flight.v1.VendorDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.ralnotec.flight.v1.VendorDetails>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:com.ralnotec.flight.v1.VendorDetails)
  private static final com.ralnotec.flight.v1.VendorDetails DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VendorDetails();
    GeneratedMessageLite.registerDefaultInstance(
      VendorDetails.class, DEFAULT_INSTANCE);
  }

  public static com.ralnotec.flight.v1.VendorDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VendorDetails> PARSER;

  public static com.google.protobuf.Parser<VendorDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
