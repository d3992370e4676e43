/*
 * Android screen that on creation restores base state through the superclass, then inflates the
 * activity_offers layout as its whole content.
 */
package com.sysara.mahaplus.offers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sysara.mahaplus.R;

import org.jetbrains.annotations.Nullable;

public final class OffersActivity extends AppCompatActivity {
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_offers);
   }
}
