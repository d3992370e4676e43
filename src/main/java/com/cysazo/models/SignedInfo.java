/*
 * Groups a signature's canonicalization method, signature method and reference as three nullable
 * objects with independent accessors. None of them is required, and nothing checks that they fit
 * together.
 */
package com.cysazo.models;

import org.jetbrains.annotations.Nullable;

public final class SignedInfo {
   @Nullable
   private CanonicalizationMethod canonicalizationMethod;
   @Nullable
   private SignatureMethod signatureMethod;
   /**
    * Typed as Reference, although named referenceURI; the getter and setter keep the URI name.
    */
   @Nullable
   private Reference referenceURI;

   @Nullable
   public final CanonicalizationMethod getCanonicalizationMethod() {
      return this.canonicalizationMethod;
   }

   public final void setCanonicalizationMethod(@Nullable CanonicalizationMethod canonicalizationMethod) {
      this.canonicalizationMethod = canonicalizationMethod;
   }

   @Nullable
   public final SignatureMethod getSignatureMethod() {
      return this.signatureMethod;
   }

   public final void setSignatureMethod(@Nullable SignatureMethod signatureMethod) {
      this.signatureMethod = signatureMethod;
   }

   @Nullable
   public final Reference getReferenceURI() {
      return this.referenceURI;
   }

   public final void setReferenceURI(@Nullable Reference referenceURI) {
      this.referenceURI = referenceURI;
   }
}
