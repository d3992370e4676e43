package synapse.bff.v1;

/**
 * Read-only view shared by TextSection and its Builder; each string field can also be read as
 * UTF-8 bytes.
 */
public interface TextSectionOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string title = 1;</code>
   * @return The title.
   */
  java.lang.String getTitle();
  /**
   * <code>string title = 1;</code>
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>string content = 2;</code>
   * @return The content.
   */
  java.lang.String getContent();
  /**
   * <code>string content = 2;</code>
   * @return The bytes for content.
   */
  com.google.protobuf.ByteString
      getContentBytes();
}
