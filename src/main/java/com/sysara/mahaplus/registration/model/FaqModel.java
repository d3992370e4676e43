/*
 * Mutable holder for one question-and-answer entry, with an ordering number and an expanded flag.
 * Fields are public and the accessors read and write those same fields, so a direct write and a
 * setter call have the same effect.
 */
package com.sysara.mahaplus.registration.model;

import org.jetbrains.annotations.Nullable;

public final class FaqModel {
   @Nullable
   public String question;
   @Nullable
   public String answer;
   /**
    * Starts at 0 until set.
    */
   public int sequenceNo;
   /**
    * Starts false and changes only through setExpanded or a direct write.
    */
   public boolean expanded;

   @Nullable
   public final String getAnswer() {
      return this.answer;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final void setAnswer(@Nullable String answer) {
      this.answer = answer;
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   @Nullable
   public final String getQuestion() {
      return this.question;
   }

   public final void setQuestion(@Nullable String question) {
      this.question = question;
   }

   public final int getSequenceNo() {
      return this.sequenceNo;
   }

   public final void setSequenceNo(int sequenceNo) {
      this.sequenceNo = sequenceNo;
   }
}
