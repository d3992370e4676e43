package synapse.merchant.v1;

/**
 * Read-only view shared by AccessToken and its Builder; each string field can also be read as
 * UTF-8 bytes.
 */
public interface AccessTokenOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  java.lang.String getName();
  com.google.protobuf.ByteString getNameBytes();

  java.lang.String getAccessTokenId();
  com.google.protobuf.ByteString getAccessTokenIdBytes();

  java.lang.String getMerchantId();
  com.google.protobuf.ByteString getMerchantIdBytes();

  java.lang.String getUserId();
  com.google.protobuf.ByteString getUserIdBytes();

  java.lang.String getToken();
  com.google.protobuf.ByteString getTokenBytes();

  boolean hasExpireTime();
  com.google.protobuf.Timestamp getExpireTime();

  /** <code>.synapse.merchant.v1.Metadata metadata = 31;</code> */
  boolean hasMetadata();
  synapse.merchant.v1.Metadata getMetadata();
}
