/*
 * Provides an empty extension-registration hook; registerAllExtensions leaves any registry
 * unchanged.
 */
package com.torbetra.proto.services;

import com.google.protobuf.ExtensionRegistryLite;

public final class TorbetraPaymentGatewayServiceOuterClass {
  private TorbetraPaymentGatewayServiceOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
