/*
 * Holds no messages: registerAllExtensions adds nothing, and constructing it always throws.
 */
package com.torverio.donation.v1.messages;

public final class NucleiDonationMessages {
  public NucleiDonationMessages() {
    throw null;
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
