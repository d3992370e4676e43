/*
 * Empty protobuf extension hook; calling registerAllExtensions leaves the given registry
 * unchanged.
 */
package synapse.bff.v1;

public final class TypeProto {
  private TypeProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
