package synapse.bff.v1;

public final class MerchantConfig
    extends com.google.protobuf.GeneratedMessageLite<
        MerchantConfig, MerchantConfig.Builder> implements
    MerchantConfigOrBuilder {
  private MerchantConfig() {
    name_ = "";
    merchantId_ = "";
    displayName_ = "";
    description_ = "";
    allowedDomains_ = emptyProtobufList();
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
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

  public static final int MERCHANT_ID_FIELD_NUMBER = 2;
  private java.lang.String merchantId_;
  /**
   * <code>string merchant_id = 2;</code>
   * @return The merchantId.
   */
  @java.lang.Override
  public java.lang.String getMerchantId() {
    return merchantId_;
  }
  /**
   * <code>string merchant_id = 2;</code>
   * @return The bytes for merchantId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMerchantIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(merchantId_);
  }
  /**
   * <code>string merchant_id = 2;</code>
   * @param value The merchantId to set.
   */
  private void setMerchantId(
      java.lang.String value) {
    value.getClass();
  merchantId_ = value;
  }
  /**
   * <code>string merchant_id = 2;</code>
   */
  private void clearMerchantId() {
    merchantId_ = getDefaultInstance().getMerchantId();
  }
  /**
   * <code>string merchant_id = 2;</code>
   * @param value The bytes for merchantId to set.
   */
  private void setMerchantIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    merchantId_ = value.toStringUtf8();
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
  private java.lang.String displayName_;
  /**
   * <code>string display_name = 3;</code>
   * @return The displayName.
   */
  @java.lang.Override
  public java.lang.String getDisplayName() {
    return displayName_;
  }
  /**
   * <code>string display_name = 3;</code>
   * @return The bytes for displayName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  /**
   * <code>string display_name = 3;</code>
   * @param value The displayName to set.
   */
  private void setDisplayName(
      java.lang.String value) {
    value.getClass();
  displayName_ = value;
  }
  /**
   * <code>string display_name = 3;</code>
   */
  private void clearDisplayName() {
    displayName_ = getDefaultInstance().getDisplayName();
  }
  /**
   * <code>string display_name = 3;</code>
   * @param value The bytes for displayName to set.
   */
  private void setDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private java.lang.String description_;
  /**
   * <code>string description = 4;</code>
   * @return The description.
   */
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <code>string description = 4;</code>
   * @return The bytes for description.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>string description = 4;</code>
   * @param value The description to set.
   */
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  description_ = value;
  }
  /**
   * <code>string description = 4;</code>
   */
  private void clearDescription() {
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>string description = 4;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
  }

  public static final int ICON_FIELD_NUMBER = 5;
  private synapse.bff.v1.Image icon_;
  /**
   * <code>.synapse.bff.v1.Image icon = 5;</code>
   */
  @java.lang.Override
  public boolean hasIcon() {
    return icon_ != null;
  }
  /**
   * <code>.synapse.bff.v1.Image icon = 5;</code>
   */
  @java.lang.Override
  public synapse.bff.v1.Image getIcon() {
    return icon_ == null ? synapse.bff.v1.Image.getDefaultInstance() : icon_;
  }
  /**
   * <code>.synapse.bff.v1.Image icon = 5;</code>
   */
  private void setIcon(synapse.bff.v1.Image value) {
    value.getClass();
  icon_ = value;
  }
  /**
   * <code>.synapse.bff.v1.Image icon = 5;</code>
   */
  private void clearIcon() {  icon_ = null;
  }
  /**
   * <code>.synapse.bff.v1.Image icon = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeIcon(synapse.bff.v1.Image value) {
    value.getClass();
  if (icon_ != null &&
        icon_ != synapse.bff.v1.Image.getDefaultInstance()) {
      icon_ =
        synapse.bff.v1.Image.newBuilder(icon_).mergeFrom(value).buildPartial();
    } else {
      icon_ = value;
    }
  }

  public static final int PARTNER_ICON_FIELD_NUMBER = 6;
  private synapse.bff.v1.Image partnerIcon_;
  /**
   * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
   */
  @java.lang.Override
  public boolean hasPartnerIcon() {
    return partnerIcon_ != null;
  }
  /**
   * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
   */
  @java.lang.Override
  public synapse.bff.v1.Image getPartnerIcon() {
    return partnerIcon_ == null ? synapse.bff.v1.Image.getDefaultInstance() : partnerIcon_;
  }
  /**
   * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
   */
  private void setPartnerIcon(synapse.bff.v1.Image value) {
    value.getClass();
  partnerIcon_ = value;
  }
  /**
   * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
   */
  private void clearPartnerIcon() {  partnerIcon_ = null;
  }
  /**
   * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePartnerIcon(synapse.bff.v1.Image value) {
    value.getClass();
  if (partnerIcon_ != null &&
        partnerIcon_ != synapse.bff.v1.Image.getDefaultInstance()) {
      partnerIcon_ =
        synapse.bff.v1.Image.newBuilder(partnerIcon_).mergeFrom(value).buildPartial();
    } else {
      partnerIcon_ = value;
    }
  }

  public static final int ABOUT_SECTION_FIELD_NUMBER = 7;
  private synapse.bff.v1.AboutSection aboutSection_;
  /**
   * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
   */
  @java.lang.Override
  public boolean hasAboutSection() {
    return aboutSection_ != null;
  }
  /**
   * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
   */
  @java.lang.Override
  public synapse.bff.v1.AboutSection getAboutSection() {
    return aboutSection_ == null ? synapse.bff.v1.AboutSection.getDefaultInstance() : aboutSection_;
  }
  /**
   * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
   */
  private void setAboutSection(synapse.bff.v1.AboutSection value) {
    value.getClass();
  aboutSection_ = value;
  }
  /**
   * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
   */
  private void clearAboutSection() {  aboutSection_ = null;
  }
  /**
   * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeAboutSection(synapse.bff.v1.AboutSection value) {
    value.getClass();
  if (aboutSection_ != null &&
        aboutSection_ != synapse.bff.v1.AboutSection.getDefaultInstance()) {
      aboutSection_ =
        synapse.bff.v1.AboutSection.newBuilder(aboutSection_).mergeFrom(value).buildPartial();
    } else {
      aboutSection_ = value;
    }
  }

  public static final int LOGIN_CONFIG_FIELD_NUMBER = 8;
  private synapse.bff.v1.MerchantLoginConfig loginConfig_;
  /**
   * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
   */
  @java.lang.Override
  public boolean hasLoginConfig() {
    return loginConfig_ != null;
  }
  /**
   * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
   */
  @java.lang.Override
  public synapse.bff.v1.MerchantLoginConfig getLoginConfig() {
    return loginConfig_ == null ? synapse.bff.v1.MerchantLoginConfig.getDefaultInstance() : loginConfig_;
  }
  /**
   * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
   */
  private void setLoginConfig(synapse.bff.v1.MerchantLoginConfig value) {
    value.getClass();
  loginConfig_ = value;
  }
  /**
   * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
   */
  private void clearLoginConfig() {  loginConfig_ = null;
  }
  /**
   * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLoginConfig(synapse.bff.v1.MerchantLoginConfig value) {
    value.getClass();
  if (loginConfig_ != null &&
        loginConfig_ != synapse.bff.v1.MerchantLoginConfig.getDefaultInstance()) {
      loginConfig_ =
        synapse.bff.v1.MerchantLoginConfig.newBuilder(loginConfig_).mergeFrom(value).buildPartial();
    } else {
      loginConfig_ = value;
    }
  }

  public static final int CHECKOUT_CONFIG_FIELD_NUMBER = 9;
  private synapse.bff.v1.MerchantCheckoutConfig checkoutConfig_;
  /**
   * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
   */
  @java.lang.Override
  public boolean hasCheckoutConfig() {
    return checkoutConfig_ != null;
  }
  /**
   * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
   */
  @java.lang.Override
  public synapse.bff.v1.MerchantCheckoutConfig getCheckoutConfig() {
    return checkoutConfig_ == null ? synapse.bff.v1.MerchantCheckoutConfig.getDefaultInstance() : checkoutConfig_;
  }
  /**
   * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
   */
  private void setCheckoutConfig(synapse.bff.v1.MerchantCheckoutConfig value) {
    value.getClass();
  checkoutConfig_ = value;
  }
  /**
   * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
   */
  private void clearCheckoutConfig() {  checkoutConfig_ = null;
  }
  /**
   * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeCheckoutConfig(synapse.bff.v1.MerchantCheckoutConfig value) {
    value.getClass();
  if (checkoutConfig_ != null &&
        checkoutConfig_ != synapse.bff.v1.MerchantCheckoutConfig.getDefaultInstance()) {
      checkoutConfig_ =
        synapse.bff.v1.MerchantCheckoutConfig.newBuilder(checkoutConfig_).mergeFrom(value).buildPartial();
    } else {
      checkoutConfig_ = value;
    }
  }

  public static final int ALLOWED_DOMAINS_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> allowedDomains_;
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @return A list containing the allowedDomains.
   */
  @java.lang.Override
  public java.util.List<java.lang.String>
      getAllowedDomainsList() {
    return allowedDomains_;
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @return The count of allowedDomains.
   */
  @java.lang.Override
  public int getAllowedDomainsCount() {
    return allowedDomains_.size();
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param index The index of the element to return.
   * @return The allowedDomains at the given index.
   */
  @java.lang.Override
  public java.lang.String getAllowedDomains(int index) {
    return allowedDomains_.get(index);
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param index The index of the value to return.
   * @return The bytes of the allowedDomains at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAllowedDomainsBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        allowedDomains_.get(index));
  }
  private void ensureAllowedDomainsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = allowedDomains_;
    if (!tmp.isModifiable()) {
      allowedDomains_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param index The index to set the value at.
   * @param value The allowedDomains to set.
   */
  private void setAllowedDomains(
      int index, java.lang.String value) {
    value.getClass();
  ensureAllowedDomainsIsMutable();
    allowedDomains_.set(index, value);
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param value The allowedDomains to add.
   */
  private void addAllowedDomains(
      java.lang.String value) {
    value.getClass();
  ensureAllowedDomainsIsMutable();
    allowedDomains_.add(value);
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param values The allowedDomains to add.
   */
  private void addAllAllowedDomains(
      java.lang.Iterable<java.lang.String> values) {
    ensureAllowedDomainsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, allowedDomains_);
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   */
  private void clearAllowedDomains() {
    allowedDomains_ = emptyProtobufList();
  }
  /**
   * <code>repeated string allowed_domains = 10;</code>
   * @param value The bytes of the allowedDomains to add.
   */
  private void addAllowedDomainsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureAllowedDomainsIsMutable();
    allowedDomains_.add(value.toStringUtf8());
  }

  public static synapse.bff.v1.MerchantConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static synapse.bff.v1.MerchantConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static synapse.bff.v1.MerchantConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static synapse.bff.v1.MerchantConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(synapse.bff.v1.MerchantConfig prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code synapse.bff.v1.MerchantConfig}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        synapse.bff.v1.MerchantConfig, Builder> implements
      synapse.bff.v1.MerchantConfigOrBuilder {
    // Construct using synapse.bff.v1.MerchantConfig.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string merchant_id = 2;</code>
     * @return The merchantId.
     */
    @java.lang.Override
    public java.lang.String getMerchantId() {
      return instance.getMerchantId();
    }
    /**
     * <code>string merchant_id = 2;</code>
     * @return The bytes for merchantId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMerchantIdBytes() {
      return instance.getMerchantIdBytes();
    }
    /**
     * <code>string merchant_id = 2;</code>
     * @param value The merchantId to set.
     * @return This builder for chaining.
     */
    public Builder setMerchantId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMerchantId(value);
      return this;
    }
    /**
     * <code>string merchant_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMerchantId() {
      copyOnWrite();
      instance.clearMerchantId();
      return this;
    }
    /**
     * <code>string merchant_id = 2;</code>
     * @param value The bytes for merchantId to set.
     * @return This builder for chaining.
     */
    public Builder setMerchantIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMerchantIdBytes(value);
      return this;
    }

    /**
     * <code>string display_name = 3;</code>
     * @return The displayName.
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <code>string display_name = 3;</code>
     * @return The bytes for displayName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    /**
     * <code>string display_name = 3;</code>
     * @param value The displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayName(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    /**
     * <code>string display_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    /**
     * <code>string display_name = 3;</code>
     * @param value The bytes for displayName to set.
     * @return This builder for chaining.
     */
    public Builder setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    /**
     * <code>string description = 4;</code>
     * @return The description.
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <code>string description = 4;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <code>string description = 4;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <code>string description = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <code>string description = 4;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    @java.lang.Override
    public boolean hasIcon() {
      return instance.hasIcon();
    }
    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    @java.lang.Override
    public synapse.bff.v1.Image getIcon() {
      return instance.getIcon();
    }
    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    public Builder setIcon(synapse.bff.v1.Image value) {
      copyOnWrite();
      instance.setIcon(value);
      return this;
      }
    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    public Builder setIcon(
        synapse.bff.v1.Image.Builder builderForValue) {
      copyOnWrite();
      instance.setIcon(builderForValue.build());
      return this;
    }
    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    public Builder mergeIcon(synapse.bff.v1.Image value) {
      copyOnWrite();
      instance.mergeIcon(value);
      return this;
    }
    /**
     * <code>.synapse.bff.v1.Image icon = 5;</code>
     */
    public Builder clearIcon() {  copyOnWrite();
      instance.clearIcon();
      return this;
    }

    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    @java.lang.Override
    public boolean hasPartnerIcon() {
      return instance.hasPartnerIcon();
    }
    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    @java.lang.Override
    public synapse.bff.v1.Image getPartnerIcon() {
      return instance.getPartnerIcon();
    }
    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    public Builder setPartnerIcon(synapse.bff.v1.Image value) {
      copyOnWrite();
      instance.setPartnerIcon(value);
      return this;
      }
    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    public Builder setPartnerIcon(
        synapse.bff.v1.Image.Builder builderForValue) {
      copyOnWrite();
      instance.setPartnerIcon(builderForValue.build());
      return this;
    }
    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    public Builder mergePartnerIcon(synapse.bff.v1.Image value) {
      copyOnWrite();
      instance.mergePartnerIcon(value);
      return this;
    }
    /**
     * <code>.synapse.bff.v1.Image partner_icon = 6;</code>
     */
    public Builder clearPartnerIcon() {  copyOnWrite();
      instance.clearPartnerIcon();
      return this;
    }

    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    @java.lang.Override
    public boolean hasAboutSection() {
      return instance.hasAboutSection();
    }
    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    @java.lang.Override
    public synapse.bff.v1.AboutSection getAboutSection() {
      return instance.getAboutSection();
    }
    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    public Builder setAboutSection(synapse.bff.v1.AboutSection value) {
      copyOnWrite();
      instance.setAboutSection(value);
      return this;
      }
    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    public Builder setAboutSection(
        synapse.bff.v1.AboutSection.Builder builderForValue) {
      copyOnWrite();
      instance.setAboutSection(builderForValue.build());
      return this;
    }
    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    public Builder mergeAboutSection(synapse.bff.v1.AboutSection value) {
      copyOnWrite();
      instance.mergeAboutSection(value);
      return this;
    }
    /**
     * <code>.synapse.bff.v1.AboutSection about_section = 7;</code>
     */
    public Builder clearAboutSection() {  copyOnWrite();
      instance.clearAboutSection();
      return this;
    }

    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    @java.lang.Override
    public boolean hasLoginConfig() {
      return instance.hasLoginConfig();
    }
    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    @java.lang.Override
    public synapse.bff.v1.MerchantLoginConfig getLoginConfig() {
      return instance.getLoginConfig();
    }
    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    public Builder setLoginConfig(synapse.bff.v1.MerchantLoginConfig value) {
      copyOnWrite();
      instance.setLoginConfig(value);
      return this;
      }
    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    public Builder setLoginConfig(
        synapse.bff.v1.MerchantLoginConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setLoginConfig(builderForValue.build());
      return this;
    }
    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    public Builder mergeLoginConfig(synapse.bff.v1.MerchantLoginConfig value) {
      copyOnWrite();
      instance.mergeLoginConfig(value);
      return this;
    }
    /**
     * <code>.synapse.bff.v1.MerchantLoginConfig login_config = 8;</code>
     */
    public Builder clearLoginConfig() {  copyOnWrite();
      instance.clearLoginConfig();
      return this;
    }

    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    @java.lang.Override
    public boolean hasCheckoutConfig() {
      return instance.hasCheckoutConfig();
    }
    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    @java.lang.Override
    public synapse.bff.v1.MerchantCheckoutConfig getCheckoutConfig() {
      return instance.getCheckoutConfig();
    }
    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    public Builder setCheckoutConfig(synapse.bff.v1.MerchantCheckoutConfig value) {
      copyOnWrite();
      instance.setCheckoutConfig(value);
      return this;
      }
    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    public Builder setCheckoutConfig(
        synapse.bff.v1.MerchantCheckoutConfig.Builder builderForValue) {
      copyOnWrite();
      instance.setCheckoutConfig(builderForValue.build());
      return this;
    }
    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    public Builder mergeCheckoutConfig(synapse.bff.v1.MerchantCheckoutConfig value) {
      copyOnWrite();
      instance.mergeCheckoutConfig(value);
      return this;
    }
    /**
     * <code>.synapse.bff.v1.MerchantCheckoutConfig checkout_config = 9;</code>
     */
    public Builder clearCheckoutConfig() {  copyOnWrite();
      instance.clearCheckoutConfig();
      return this;
    }

    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @return A list containing the allowedDomains.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getAllowedDomainsList() {
      return java.util.Collections.unmodifiableList(
          instance.getAllowedDomainsList());
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @return The count of allowedDomains.
     */
    @java.lang.Override
    public int getAllowedDomainsCount() {
      return instance.getAllowedDomainsCount();
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param index The index of the element to return.
     * @return The allowedDomains at the given index.
     */
    @java.lang.Override
    public java.lang.String getAllowedDomains(int index) {
      return instance.getAllowedDomains(index);
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param index The index of the value to return.
     * @return The bytes of the allowedDomains at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAllowedDomainsBytes(int index) {
      return instance.getAllowedDomainsBytes(index);
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param index The index to set the value at.
     * @param value The allowedDomains to set.
     * @return This builder for chaining.
     */
    public Builder setAllowedDomains(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setAllowedDomains(index, value);
      return this;
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param value The allowedDomains to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedDomains(
        java.lang.String value) {
      copyOnWrite();
      instance.addAllowedDomains(value);
      return this;
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param values The allowedDomains to add.
     * @return This builder for chaining.
     */
    public Builder addAllAllowedDomains(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllAllowedDomains(values);
      return this;
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearAllowedDomains() {
      copyOnWrite();
      instance.clearAllowedDomains();
      return this;
    }
    /**
     * <code>repeated string allowed_domains = 10;</code>
     * @param value The bytes of the allowedDomains to add.
     * @return This builder for chaining.
     */
    public Builder addAllowedDomainsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addAllowedDomainsBytes(value);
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
        return new synapse.bff.v1.MerchantConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "merchantId_",
            "displayName_",
            "description_",
            "icon_",
            "partnerIcon_",
            "aboutSection_",
            "loginConfig_",
            "checkoutConfig_",
            "allowedDomains_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\t\u0006\t\u0007\t\b\t\t\t\n\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<synapse.bff.v1.MerchantConfig> parser = PARSER;
        if (parser == null) {
          synchronized (synapse.bff.v1.MerchantConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<synapse.bff.v1.MerchantConfig>(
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


  private static final synapse.bff.v1.MerchantConfig DEFAULT_INSTANCE;
  static {
    MerchantConfig defaultInstance = new MerchantConfig();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MerchantConfig.class, defaultInstance);
  }

  public static synapse.bff.v1.MerchantConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MerchantConfig> PARSER;

  public static com.google.protobuf.Parser<MerchantConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
