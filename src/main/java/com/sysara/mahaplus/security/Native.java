/*
 * Loads native-lib once, at class initialization, and exposes one native boolean check.
 */
package com.sysara.mahaplus.security;

class Native {
   static {
      System.loadLibrary("native-lib");
   }

   public static native boolean isMagiskPresentNative();
}
