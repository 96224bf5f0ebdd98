/*
 * Builds a Callstats$CallSurveyLogEntry$UserInput from two presence-tracked fields, questionId
 * (bit 1) and response (bit 2). mergeFrom and the parse loop fill them, and buildPartial copies
 * them with the mask into a new message.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Callstats$CallSurveyLogEntry$UserInput; presence bits match the message's. */
public final class CallSurveyUserInputBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object so it can take either a merged message's value or whatever input.j() returned.
    */
   private Object questionId;
   private Object response;

   CallSurveyUserInputBuilder() {
      this.resetFields();
   }

   static CallSurveyUserInputBuilder access$2000() {
      return new CallSurveyUserInputBuilder();
   }

   private CallSurveyUserInputBuilder resetFields() {
      this.bitField0 = 0;
      this.questionId = Callstats$CallSurveyLogEntry$UserInput.getDefaultInstance().questionId_;
      this.response = Callstats$CallSurveyLogEntry$UserInput.getDefaultInstance().response_;
      return this;
   }

   /**
    * Only fields whose bit is set in other overwrite the local value. For example, an other with
    * just bit 2 set leaves questionId as it was.
    */
   public final CallSurveyUserInputBuilder mergeFrom(Callstats$CallSurveyLogEntry$UserInput other) {
      if (other == Callstats$CallSurveyLogEntry$UserInput.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.questionId = other.questionId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.response = other.response_;
         this.bitField0 |= 2;
      }
      return this;
   }

   /**
    * Tag 50 is field 6 and tag 58 is field 7, both length-delimited (6*8+2 and 7*8+2). A zero tag
    * returns. Any other tag goes to parseUnknownField, and a false result ends the loop.
    */
   @Override
   public final CallSurveyUserInputBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 50: {
               this.bitField0 |= 1;
               this.questionId = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 2;
               this.response = input.j();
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
   public final Callstats$CallSurveyLogEntry$UserInput build() {
      Callstats$CallSurveyLogEntry$UserInput result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallSurveyLogEntry$UserInput buildPartial() {
      // Fields and the presence mask are written straight onto the new message after construction,
      // so an unset field carries the default from resetFields with its bit clear.
      Callstats$CallSurveyLogEntry$UserInput result = new Callstats$CallSurveyLogEntry$UserInput(this);
      result.questionId_ = this.questionId;
      result.response_ = this.response;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final CallSurveyUserInputBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final CallSurveyUserInputBuilder clone() {
      // The clone receives only the fields whose bits are set, and each of them gets its bit again
      // through mergeFrom.
      return new CallSurveyUserInputBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallSurveyLogEntry$UserInput getDefaultInstanceForType() {
      return Callstats$CallSurveyLogEntry$UserInput.getDefaultInstance();
   }

   @Override
   public final CallSurveyUserInputBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallSurveyLogEntry$UserInput) other);
   }
}
