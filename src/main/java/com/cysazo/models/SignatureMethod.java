/*
 * Holds one nullable algorithm string, stored exactly as set with no check against known signature
 * algorithm identifiers.
 */
package com.cysazo.models;

import org.jetbrains.annotations.Nullable;

public final class SignatureMethod {
   @Nullable
   private String algorithm;

   @Nullable
   public final String getAlgorithm() {
      return this.algorithm;
   }

   public final void setAlgorithm(@Nullable String algorithm) {
      this.algorithm = algorithm;
   }
}
