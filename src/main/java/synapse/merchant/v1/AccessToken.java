package synapse.merchant.v1;

public  final class AccessToken extends
    com.google.protobuf.GeneratedMessageLite<
        AccessToken, AccessToken.Builder> implements
    AccessTokenOrBuilder {
  private AccessToken() {
    name_ = "";
    accessTokenId_ = "";
    merchantId_ = "";
    userId_ = "";
    token_ = "";
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public final java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    value.getClass();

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
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();

  }

  public static final int ACCESS_TOKEN_ID_FIELD_NUMBER = 2;
  private java.lang.String accessTokenId_;
  /**
   * <code>string access_token_id = 2;</code>
   * @return The accessTokenId.
   */
  @java.lang.Override
  public final java.lang.String getAccessTokenId() {
    return accessTokenId_;
  }
  /**
   * <code>string access_token_id = 2;</code>
   * @return The bytes for accessTokenId.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getAccessTokenIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accessTokenId_);
  }
  /**
   * <code>string access_token_id = 2;</code>
   * @param value The accessTokenId to set.
   */
  private void setAccessTokenId(
      java.lang.String value) {
    value.getClass();

    accessTokenId_ = value;
  }
  /**
   * <code>string access_token_id = 2;</code>
   */
  private void clearAccessTokenId() {

    accessTokenId_ = getDefaultInstance().getAccessTokenId();
  }
  /**
   * <code>string access_token_id = 2;</code>
   * @param value The bytes for accessTokenId to set.
   */
  private void setAccessTokenIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accessTokenId_ = value.toStringUtf8();

  }

  public static final int MERCHANT_ID_FIELD_NUMBER = 3;
  private java.lang.String merchantId_;
  /**
   * <code>string merchant_id = 3;</code>
   * @return The merchantId.
   */
  @java.lang.Override
  public final java.lang.String getMerchantId() {
    return merchantId_;
  }
  /**
   * <code>string merchant_id = 3;</code>
   * @return The bytes for merchantId.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getMerchantIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(merchantId_);
  }
  /**
   * <code>string merchant_id = 3;</code>
   * @param value The merchantId to set.
   */
  private void setMerchantId(
      java.lang.String value) {
    value.getClass();

    merchantId_ = value;
  }
  /**
   * <code>string merchant_id = 3;</code>
   */
  private void clearMerchantId() {

    merchantId_ = getDefaultInstance().getMerchantId();
  }
  /**
   * <code>string merchant_id = 3;</code>
   * @param value The bytes for merchantId to set.
   */
  private void setMerchantIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    merchantId_ = value.toStringUtf8();

  }

  public static final int USER_ID_FIELD_NUMBER = 4;
  private java.lang.String userId_;
  /**
   * <code>string user_id = 4;</code>
   * @return The userId.
   */
  @java.lang.Override
  public final java.lang.String getUserId() {
    return userId_;
  }
  /**
   * <code>string user_id = 4;</code>
   * @return The bytes for userId.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string user_id = 4;</code>
   * @param value The userId to set.
   */
  private void setUserId(
      java.lang.String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <code>string user_id = 4;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string user_id = 4;</code>
   * @param value The bytes for userId to set.
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();

  }

  public static final int TOKEN_FIELD_NUMBER = 5;
  private java.lang.String token_;
  /**
   * <pre>
   * Access token
   * </pre>
   *
   * <code>string token = 5;</code>
   * @return The token.
   */
  @java.lang.Override
  public final java.lang.String getToken() {
    return token_;
  }
  /**
   * <pre>
   * Access token
   * </pre>
   *
   * <code>string token = 5;</code>
   * @return The bytes for token.
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <pre>
   * Access token
   * </pre>
   *
   * <code>string token = 5;</code>
   * @param value The token to set.
   */
  private void setToken(
      java.lang.String value) {
    value.getClass();

    token_ = value;
  }
  /**
   * <pre>
   * Access token
   * </pre>
   *
   * <code>string token = 5;</code>
   */
  private void clearToken() {

    token_ = getDefaultInstance().getToken();
  }
  /**
   * <pre>
   * Access token
   * </pre>
   *
   * <code>string token = 5;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();

  }

  public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
  private com.google.protobuf.Timestamp expireTime_;
  /**
   * <code>.google.protobuf.Timestamp expire_time = 6;</code>
   */
  @java.lang.Override
  public final boolean hasExpireTime() {
    return expireTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp expire_time = 6;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.Timestamp getExpireTime() {
    return expireTime_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expireTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp expire_time = 6;</code>
   */
  private void setExpireTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  expireTime_ = value;

  }
  /**
   * <code>.google.protobuf.Timestamp expire_time = 6;</code>
   */
  private void clearExpireTime() { expireTime_ = null;

  }
  /**
   * <code>.google.protobuf.Timestamp expire_time = 6;</code>
   */
  private void mergeExpireTime(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (expireTime_ != null &&
        expireTime_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      expireTime_ =
        com.google.protobuf.Timestamp.newBuilder(expireTime_).mergeFrom(value).buildPartial();
    } else {
      expireTime_ = value;
    }

  }

  /**
   * <code>Metadata metadata = 31;</code>
   */
  public static final int METADATA_FIELD_NUMBER = 31;
  private synapse.merchant.v1.Metadata metadata_;
  /**
   * <code>Metadata metadata = 31;</code>
   */
  @java.lang.Override
  public final boolean hasMetadata() {
    return metadata_ != null;
  }
  /**
   * <code>Metadata metadata = 31;</code>
   */
  @java.lang.Override
  public final synapse.merchant.v1.Metadata getMetadata() {
    return metadata_ == null ? synapse.merchant.v1.Metadata.getDefaultInstance() : metadata_;
  }
  /**
   * <code>Metadata metadata = 31;</code>
   */
  private void setMetadata(synapse.merchant.v1.Metadata value) {
    value.getClass();
  metadata_ = value;

  }
  /**
   * <code>Metadata metadata = 31;</code>
   */
  private void clearMetadata() { metadata_ = null;

  }
  /**
   * <code>Metadata metadata = 31;</code>
   */
  private void mergeMetadata(synapse.merchant.v1.Metadata value) {
    value.getClass();
  if (metadata_ != null &&
        metadata_ != synapse.merchant.v1.Metadata.getDefaultInstance()) {
      metadata_ =
        synapse.merchant.v1.Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }

  }

  public static synapse.merchant.v1.AccessToken parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static synapse.merchant.v1.AccessToken parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static synapse.merchant.v1.AccessToken parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static synapse.merchant.v1.AccessToken parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(synapse.merchant.v1.AccessToken prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        synapse.merchant.v1.AccessToken, Builder> implements
      synapse.merchant.v1.AccessTokenOrBuilder {
    // Construct using synapse.merchant.v1.AccessToken.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public final java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public final Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public final Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string access_token_id = 2;</code>
     * @return The accessTokenId.
     */
    @java.lang.Override
    public final java.lang.String getAccessTokenId() {
      return instance.getAccessTokenId();
    }
    /**
     * <code>string access_token_id = 2;</code>
     * @return The bytes for accessTokenId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getAccessTokenIdBytes() {
      return instance.getAccessTokenIdBytes();
    }
    /**
     * <code>string access_token_id = 2;</code>
     * @param value The accessTokenId to set.
     * @return This builder for chaining.
     */
    public final Builder setAccessTokenId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccessTokenId(value);
      return this;
    }
    /**
     * <code>string access_token_id = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearAccessTokenId() {
      copyOnWrite();
      instance.clearAccessTokenId();
      return this;
    }
    /**
     * <code>string access_token_id = 2;</code>
     * @param value The bytes for accessTokenId to set.
     * @return This builder for chaining.
     */
    public final Builder setAccessTokenIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessTokenIdBytes(value);
      return this;
    }

    /**
     * <code>string merchant_id = 3;</code>
     * @return The merchantId.
     */
    @java.lang.Override
    public final java.lang.String getMerchantId() {
      return instance.getMerchantId();
    }
    /**
     * <code>string merchant_id = 3;</code>
     * @return The bytes for merchantId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getMerchantIdBytes() {
      return instance.getMerchantIdBytes();
    }
    /**
     * <code>string merchant_id = 3;</code>
     * @param value The merchantId to set.
     * @return This builder for chaining.
     */
    public final Builder setMerchantId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMerchantId(value);
      return this;
    }
    /**
     * <code>string merchant_id = 3;</code>
     * @return This builder for chaining.
     */
    public final Builder clearMerchantId() {
      copyOnWrite();
      instance.clearMerchantId();
      return this;
    }
    /**
     * <code>string merchant_id = 3;</code>
     * @param value The bytes for merchantId to set.
     * @return This builder for chaining.
     */
    public final Builder setMerchantIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMerchantIdBytes(value);
      return this;
    }

    /**
     * <code>string user_id = 4;</code>
     * @return The userId.
     */
    @java.lang.Override
    public final java.lang.String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string user_id = 4;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string user_id = 4;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public final Builder setUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string user_id = 4;</code>
     * @return This builder for chaining.
     */
    public final Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string user_id = 4;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public final Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Access token
     * </pre>
     *
     * <code>string token = 5;</code>
     * @return The token.
     */
    @java.lang.Override
    public final java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * <pre>
     * Access token
     * </pre>
     *
     * <code>string token = 5;</code>
     * @return The bytes for token.
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <pre>
     * Access token
     * </pre>
     *
     * <code>string token = 5;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public final Builder setToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <pre>
     * Access token
     * </pre>
     *
     * <code>string token = 5;</code>
     * @return This builder for chaining.
     */
    public final Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <pre>
     * Access token
     * </pre>
     *
     * <code>string token = 5;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public final Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    @java.lang.Override
    public final boolean hasExpireTime() {
      return instance.hasExpireTime();
    }
    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.Timestamp getExpireTime() {
      return instance.getExpireTime();
    }
    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    public final Builder setExpireTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setExpireTime(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    public final Builder setExpireTime(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setExpireTime(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    public final Builder clearExpireTime() {  copyOnWrite(); instance.clearExpireTime();  return this;
      }
    /**
     * <code>.google.protobuf.Timestamp expire_time = 6;</code>
     */
    public final Builder mergeExpireTime(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeExpireTime(value);
      return this;
    }

    /**
     * <code>Metadata metadata = 31;</code>
     */
    @java.lang.Override
    public final boolean hasMetadata() {
      return instance.hasMetadata();
    }
    /**
     * <code>Metadata metadata = 31;</code>
     */
    @java.lang.Override
    public final synapse.merchant.v1.Metadata getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <code>Metadata metadata = 31;</code>
     */
    public final Builder setMetadata(synapse.merchant.v1.Metadata value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
      }
    /**
     * <code>Metadata metadata = 31;</code>
     */
    public final Builder setMetadata(
        synapse.merchant.v1.Metadata.Builder builderForValue) {
      copyOnWrite();
      instance.setMetadata(builderForValue.build());
      return this;
    }
    /**
     * <code>Metadata metadata = 31;</code>
     */
    public final Builder clearMetadata() {  copyOnWrite(); instance.clearMetadata();  return this;
      }
    /**
     * <code>Metadata metadata = 31;</code>
     */
    public final Builder mergeMetadata(synapse.merchant.v1.Metadata value) {
      copyOnWrite();
      instance.mergeMetadata(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new synapse.merchant.v1.AccessToken();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "accessTokenId_",
            "merchantId_",
            "userId_",
            "token_",
            "expireTime_",
            "metadata_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u001f\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\t\u001f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<synapse.merchant.v1.AccessToken> parser = PARSER;
        if (parser == null) {
          synchronized (synapse.merchant.v1.AccessToken.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<synapse.merchant.v1.AccessToken>(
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


  private static final synapse.merchant.v1.AccessToken DEFAULT_INSTANCE;
  static {
    AccessToken defaultInstance = new AccessToken();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AccessToken.class, defaultInstance);
  }

  public static synapse.merchant.v1.AccessToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AccessToken> PARSER;

  public static com.google.protobuf.Parser<AccessToken> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
