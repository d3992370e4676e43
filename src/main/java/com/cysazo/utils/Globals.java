/*
 * Holds fixed string constants and a single INSTANCE created in the static block behind a private
 * constructor; some values carry a trailing '=', such as "Balance=", and the flavour fields differ
 * from their values, e.g. "POSTPAY".
 */
package com.cysazo.utils;

import org.jetbrains.annotations.NotNull;

public final class Globals {
   @NotNull
   public static final Globals INSTANCE;
   @NotNull
   public static final String balance = "Balance=";
   @NotNull
   public static final String LEDGERBALANCE = "ledgerBalance=";
   @NotNull
   public static final String MPIN = "MPIN";
   @NotNull
   public static final String NMPIN = "NMPIN";
   @NotNull
   public static final String GetToken = "GetToken";
   @NotNull
   public static final String SUCCESS = "SUCCESS";
   @NotNull
   public static final String FLAVOUR_POSTPAY = "POSTPAY";
   @NotNull
   public static final String FLAVOUR_EQT = "EQT";

   private Globals() {
   }

   static {
      Globals instance = new Globals();
      INSTANCE = instance;
   }
}
