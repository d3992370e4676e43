/*
 * Holds an RSA public key's modulus and exponent as two nullable strings with plain accessors.
 * Nothing is decoded or checked, so the text encoding of each value is set by whoever fills it.
 */
package com.cysazo.models;

import org.jetbrains.annotations.Nullable;

public final class RSAKeyValueModel {
   @Nullable
   private String modulus;
   @Nullable
   private String exponent;

   @Nullable
   public final String getModulus() {
      return this.modulus;
   }

   public final void setModulus(@Nullable String modulus) {
      this.modulus = modulus;
   }

   @Nullable
   public final String getExponent() {
      return this.exponent;
   }

   public final void setExponent(@Nullable String exponent) {
      this.exponent = exponent;
   }
}
