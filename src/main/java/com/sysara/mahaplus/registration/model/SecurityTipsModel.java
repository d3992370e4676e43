/*
 * Mutable holder for a tip message, its flag, an active marker and an expanded flag. The string
 * fields start null and expanded starts false. The accessors touch the public fields directly, so
 * field writes and setter calls are interchangeable.
 */
package com.sysara.mahaplus.registration.model;

import org.jetbrains.annotations.Nullable;

public final class SecurityTipsModel {
   @Nullable
   public String securityTipsFlag;
   @Nullable
   public String securityTipsMsg;
   @Nullable
   public String active;
   public boolean expanded;

   @Nullable
   public final String getSecurityTipsFlag() {
      return this.securityTipsFlag;
   }

   public final void setSecurityTipsFlag(@Nullable String securityTipsFlag) {
      this.securityTipsFlag = securityTipsFlag;
   }

   @Nullable
   public final String getSecurityTipsMsg() {
      return this.securityTipsMsg;
   }

   public final void setSecurityTipsMsg(@Nullable String securityTipsMsg) {
      this.securityTipsMsg = securityTipsMsg;
   }

   /**
    * Returns the raw string stored by setActive, not a parsed boolean, or null if it was never
    * set.
    */
   @Nullable
   public final String isActive() {
      return this.active;
   }

   public final void setActive(@Nullable String active) {
      this.active = active;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }
}
