/*
 * Mirrors the three parts of an XML digital signature (SignedInfo, the signature value and
 * KeyInfo) as nullable fields with independent accessors. Nothing links them or requires all
 * three, and no verification happens here.
 */
package com.cysazo.models;

import org.jetbrains.annotations.Nullable;

public final class Signature {
   @Nullable
   private SignedInfo signedInfo;
   /**
    * Held as a String; any encoding of the signature bytes is left to the code that sets it.
    */
   @Nullable
   private String signatureValue;
   @Nullable
   private KeyInfo keyInfo;

   @Nullable
   public final SignedInfo getSignedInfo() {
      return this.signedInfo;
   }

   public final void setSignedInfo(@Nullable SignedInfo signedInfo) {
      this.signedInfo = signedInfo;
   }

   @Nullable
   public final String getSignatureValue() {
      return this.signatureValue;
   }

   public final void setSignatureValue(@Nullable String signatureValue) {
      this.signatureValue = signatureValue;
   }

   @Nullable
   public final KeyInfo getKeyInfo() {
      return this.keyInfo;
   }

   public final void setKeyInfo(@Nullable KeyInfo keyInfo) {
      this.keyInfo = keyInfo;
   }
}
