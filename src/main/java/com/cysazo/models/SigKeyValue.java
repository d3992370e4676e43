/*
 * Wraps one nullable RSAKeyValue from the Apache XML Security library, not RSAKeyValueModel. Its
 * getter and setter keep the field's lowercase r: getrSAKeyValue.
 */
package com.cysazo.models;

import org.apache.xml.security.keys.content.keyvalues.RSAKeyValue;
import org.jetbrains.annotations.Nullable;

public final class SigKeyValue {
   @Nullable
   private RSAKeyValue rSAKeyValue;

   @Nullable
   public final RSAKeyValue getrSAKeyValue() {
      return this.rSAKeyValue;
   }

   public final void setrSAKeyValue(@Nullable RSAKeyValue rSAKeyValue) {
      this.rSAKeyValue = rSAKeyValue;
   }
}
