/*
 * Preload hook for the app zygote on API 29 and later that loads native-lib before processes fork
 * from that zygote.
 */
package com.sysara.mahaplus.security;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class AppZygotePreload implements ZygotePreload {
   public void doPreload(@NonNull ApplicationInfo appInfo) {
      System.loadLibrary("native-lib");
   }
}
