/*
 * Mutable holder of three nullable strings, exposed both as public fields and through accessors
 * that read and write those same fields. Every field starts null and stays null until a setter or
 * a direct write fills it.
 */
package com.sysara.mahaplus.registration.model;

import org.jetbrains.annotations.Nullable;

public final class MoreServicesModel {
   @Nullable
   public String field_properties;
   @Nullable
   public String flag;
   @Nullable
   public String urls;

   @Nullable
   public final String getField_properties() {
      return this.field_properties;
   }

   @Nullable
   public final String getFlag() {
      return this.flag;
   }

   @Nullable
   public final String getUrls() {
      return this.urls;
   }

   public final void setField_properties(@Nullable String field_properties) {
      this.field_properties = field_properties;
   }

   public final void setFlag(@Nullable String flag) {
      this.flag = flag;
   }

   public final void setUrls(@Nullable String urls) {
      this.urls = urls;
   }
}
