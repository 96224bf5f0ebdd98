/*
 * Collects a Callstats$CallSurveyLogEntry. It has four presence-tracked singular fields in
 * bitField0 (sessionId 1, incidentId 2, rating 4, uploadLogError 8) and a repeated userInput list
 * that has no bit. addUserInput, mergeFrom and the parse loop fill the builder, and buildPartial
 * passes the values, the mask and a read-only copy of the list to a new message. The list starts
 * as the default instance's own list. ensureUserInput swaps it for a private ArrayList before the
 * first add, so every adding path must call ensureUserInput first.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallSurveyLogEntry; presence bits match the message's. */
public final class CallSurveyLogEntryBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object sessionId;
   private Object incidentId;
   private int rating;
   private int uploadLogError;
   /**
    * Either the default instance's list, recognised by identity, or an ArrayList this builder
    * owns.
    */
   private List<Callstats$CallSurveyLogEntry$UserInput> userInput;

   CallSurveyLogEntryBuilder() {
      this.resetFields();
   }

   static CallSurveyLogEntryBuilder access$2000() {
      return new CallSurveyLogEntryBuilder();
   }

   /**
    * Points userInput back at the default list, so the next add allocates a new list instead of
    * reusing the old one.
    */
   private CallSurveyLogEntryBuilder resetFields() {
      this.bitField0 = 0;
      this.sessionId = Callstats$CallSurveyLogEntry.getDefaultInstance().sessionId_;
      this.incidentId = Callstats$CallSurveyLogEntry.getDefaultInstance().incidentId_;
      this.rating = Callstats$CallSurveyLogEntry.getDefaultInstance().rating_;
      this.uploadLogError = Callstats$CallSurveyLogEntry.getDefaultInstance().uploadLogError_;
      this.userInput = Callstats$CallSurveyLogEntry.getDefaultInstance().userInput_;
      return this;
   }

   public final CallSurveyLogEntryBuilder addUserInput(Callstats$CallSurveyLogEntry$UserInput value) {
      this.ensureUserInput();
      this.userInput.add(value);
      return this;
   }

   public final CallSurveyLogEntryBuilder addUserInput(com.google.protobuf.ar builderForValue) {
      return this.addUserInput((Callstats$CallSurveyLogEntry$UserInput) builderForValue.build());
   }

   /**
    * Appends one at a time in iteration order, keeping duplicates. An empty Iterable still runs
    * ensureUserInput and leaves an empty private list.
    */
   public final CallSurveyLogEntryBuilder addAllUserInput(Iterable<? extends Callstats$CallSurveyLogEntry$UserInput> values) {
      this.ensureUserInput();
      for (Callstats$CallSurveyLogEntry$UserInput value : values) {
         this.userInput.add(value);
      }
      return this;
   }

   /**
    * Identity, not equals, decides here. An empty ArrayList the builder already owns is kept,
    * while the default instance's list is replaced before anything is added to it.
    */
   private void ensureUserInput() {
      if (this.userInput == Callstats$CallSurveyLogEntry.getDefaultInstance().userInput_) {
         this.userInput = new ArrayList<Callstats$CallSurveyLogEntry$UserInput>();
      }
   }

   public final CallSurveyLogEntryBuilder mergeFrom(Callstats$CallSurveyLogEntry other) {
      if (other == Callstats$CallSurveyLogEntry.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.sessionId = other.sessionId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.incidentId = other.incidentId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.rating = other.rating_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.uploadLogError = other.uploadLogError_;
         this.bitField0 |= 8;
      }
      // With no presence bit, emptiness decides. Other's elements go after the existing ones, so
      // [a] merged with [b, c] gives [a, b, c].
      if (!other.userInput_.isEmpty()) {
         this.ensureUserInput();
         this.userInput.addAll(other.userInput_);
      }
      return this;
   }

   /**
    * Tags are the field number times eight plus the wire type. 10 and 18 are fields 1 and 2
    * length-delimited, 24 and 32 are fields 3 and 4 as varints, and 43 (5*8+3) starts a group for
    * field 5. A zero tag returns, and so does a false result from parseUnknownField.
    */
   @Override
   public final CallSurveyLogEntryBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.sessionId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.incidentId = input.j();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.rating = input.readInt32();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.uploadLogError = input.readInt32();
               break;
            }
            case 43: {
               // Each group is read into a fresh sub-builder seeded from the UserInput default and
               // appended as its own element, so n groups give n entries. The 5 passed to
               // readGroup matches the field number in tag 43.
               com.google.protobuf.ar subBuilder = Callstats$CallSurveyLogEntry$UserInput.getDefaultInstance().toBuilder();
               input.readGroup(5, subBuilder, extensionRegistry);
               this.ensureUserInput();
               this.userInput.add((Callstats$CallSurveyLogEntry$UserInput) subBuilder.buildPartial());
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Callstats$CallSurveyLogEntry build() {
      Callstats$CallSurveyLogEntry result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallSurveyLogEntry buildPartial() {
      Callstats$CallSurveyLogEntry result = new Callstats$CallSurveyLogEntry(this);
      result.sessionId_ = this.sessionId;
      result.incidentId_ = this.incidentId;
      result.rating_ = this.rating;
      result.uploadLogError_ = this.uploadLogError;
      // The list is copied into a new ArrayList and wrapped unmodifiable, so later adds on this
      // builder never show in a message already built.
      result.userInput_ = Collections.unmodifiableList(new ArrayList<Callstats$CallSurveyLogEntry$UserInput>(this.userInput));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final CallSurveyLogEntryBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final CallSurveyLogEntryBuilder clone() {
      // Because the clone is filled by mergeFrom, it gets its own list when userInput is non-empty
      // and never shares this builder's ArrayList.
      return new CallSurveyLogEntryBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallSurveyLogEntry getDefaultInstanceForType() {
      return Callstats$CallSurveyLogEntry.getDefaultInstance();
   }

   @Override
   public final CallSurveyLogEntryBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallSurveyLogEntry) other);
   }
}
