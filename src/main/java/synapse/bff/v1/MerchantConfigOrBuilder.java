/*
 * Protobuf-lite accessors for a merchant's config: several strings, nested image, about, login and
 * checkout messages, and a repeated list of allowed domain strings.
 */
package synapse.bff.v1;

/**
 * Read-only view shared by MerchantConfig and its Builder; each string field can also be read as
 * UTF-8 bytes.
 */
public interface MerchantConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getName();
  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getMerchantId();
  com.google.protobuf.ByteString getMerchantIdBytes();

  java.lang.String getDisplayName();
  com.google.protobuf.ByteString getDisplayNameBytes();

  java.lang.String getDescription();
  com.google.protobuf.ByteString getDescriptionBytes();

  /**
   * For each nested message, the has method tells whether it is set; when it is not, the getter
   * returns the message's default instance rather than null.
   */
  boolean hasIcon();
  synapse.bff.v1.Image getIcon();

  boolean hasPartnerIcon();
  synapse.bff.v1.Image getPartnerIcon();

  boolean hasAboutSection();
  synapse.bff.v1.AboutSection getAboutSection();

  boolean hasLoginConfig();
  synapse.bff.v1.MerchantLoginConfig getLoginConfig();

  boolean hasCheckoutConfig();
  synapse.bff.v1.MerchantCheckoutConfig getCheckoutConfig();

  /** <code>repeated string allowed_domains = 10;</code> */
  java.util.List<java.lang.String> getAllowedDomainsList();
  /**
   * Domains are read by an index below this count, either as a String or as UTF-8 bytes.
   */
  int getAllowedDomainsCount();
  java.lang.String getAllowedDomains(int index);
  com.google.protobuf.ByteString getAllowedDomainsBytes(int index);
}
