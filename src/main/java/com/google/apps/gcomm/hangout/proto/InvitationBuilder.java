/*
 * Builds HangoutStartContext$Invitation messages, and the builder keeps no field state of its own.
 * Parsing passes every nonzero tag to parseUnknownField. buildPartial wraps the builder in a new
 * message. build and buildParsed add an isInitialized check on that result, and they differ only
 * in the exception they throw.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutStartContext$Invitation; presence bits match the message's. */
public final class InvitationBuilder extends com.google.protobuf.q {

   InvitationBuilder() {
      this.resetFields();
   }

   /**
    * The argument must be an InvitationBuilder, or the cast throws ClassCastException. An
    * uninitialized result is reported as InvalidProtocolBufferException rather than the unchecked
    * exception that build throws.
    */
   static HangoutStartContext$Invitation buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutStartContext$Invitation result = ((InvitationBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static InvitationBuilder create() {
      return new InvitationBuilder();
   }

   private InvitationBuilder resetFields() {
      return this;
   }

   /**
    * The identity check short-circuits the shared default instance. Because the builder holds no
    * fields, the other path also returns it unchanged.
    */
   public final InvitationBuilder mergeFrom(HangoutStartContext$Invitation other) {
      if (other == HangoutStartContext$Invitation.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final InvitationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // With no known fields, every nonzero tag goes to parseUnknownField. The loop ends on tag 0
      // or when that call returns false.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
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
   public final HangoutStartContext$Invitation build() {
      HangoutStartContext$Invitation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutStartContext$Invitation buildPartial() {
      HangoutStartContext$Invitation result = new HangoutStartContext$Invitation(this);
      return result;
   }

   @Override
   public final InvitationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final InvitationBuilder clone() {
      // Cloning goes through a partial build and a merge, which for this field-less builder
      // amounts to a fresh one.
      return new InvitationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutStartContext$Invitation getDefaultInstanceForType() {
      return HangoutStartContext$Invitation.getDefaultInstance();
   }

   @Override
   public final InvitationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutStartContext$Invitation) other);
   }
}
