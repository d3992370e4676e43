/*
 * Groups a key-list response: a keyList bound by Gson to "keyList", plus head, resp, signature and
 * Txn objects. Only head and keyList have accessors; resp, signature and Txn are read within this
 * class only by toString.
 */
package com.cysazo.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RespListKeys {
   @SerializedName("keyList")
   @Nullable
   private KeyList keyList;
   /**
    * The field is named Txn with a capital T, the same spelling as its type, and the toString
    * label uses that name too.
    */
   @Nullable
   private Txn Txn;
   @Nullable
   private Head head;
   @Nullable
   private Resp resp;
   @Nullable
   private Signature signature;

   @Nullable
   public final Head getHead() {
      return this.head;
   }

   public final void setHead(@Nullable Head head) {
      this.head = head;
   }

   @Nullable
   public final KeyList getKeyList() {
      return this.keyList;
   }

   public final void setKeyList(@Nullable KeyList keyList) {
      this.keyList = keyList;
   }

   @Override
   @NotNull
   public String toString() {
      // String concatenation converts each part with String.valueOf, so null members print as null
      // and non-null ones use their own toString.
      return "{head=" + this.head + ", keyList=" + this.keyList + ", resp=" + this.resp + ", signature=" + this.signature + ", Txn=" + this.Txn + '}';
   }
}
