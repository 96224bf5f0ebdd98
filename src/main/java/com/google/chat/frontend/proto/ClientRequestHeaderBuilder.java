/*
 * Gathers six request header fields and copies them into a Client$ClientRequestHeader. In field
 * order they are version, identifier, instrumentation info, language code, an
 * include-updated-conversation flag and a retry attempt, flagged by bits 1, 2, 4, 8, 16 and 32 of
 * bitField0. Only four fields have setters; instrumentation info (bit 4) and the flag (bit 16) are
 * filled only by mergeFrom or by parsing. Nested messages are merged when both sides hold one,
 * while the language code and scalars are overwritten. buildPartial passes the values and the mask
 * over without copying them.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRequestHeader; presence bits match the message's. */
public final class ClientRequestHeaderBuilder extends com.google.protobuf.q {
   /**
    * Bits combine per field; for example, setLanguageCode followed by setRetryAttempt leaves 8 |
    * 32 = 40.
    */
   private int bitField0;
   private Client$ClientClientVersion clientVersion;
   private Client$ClientClientIdentifier clientIdentifier;
   private Client$ClientClientInstrumentationInfo clientInstrumentationInfo;
   /**
    * Typed Object: setLanguageCode stores a String, parsing stores whatever input.j() returns, and
    * buildPartial passes either on unchanged.
    */
   private Object languageCode;
   private boolean includeUpdatedConversation;
   private int retryAttempt;

   ClientRequestHeaderBuilder() {
      this.resetFields();
   }

   static ClientRequestHeaderBuilder access$2000() {
      return new ClientRequestHeaderBuilder();
   }

   private ClientRequestHeaderBuilder resetFields() {
      this.bitField0 = 0;
      this.clientVersion = Client$ClientRequestHeader.getDefaultInstance().clientVersion_;
      this.clientIdentifier = Client$ClientRequestHeader.getDefaultInstance().clientIdentifier_;
      this.clientInstrumentationInfo = Client$ClientRequestHeader.getDefaultInstance().clientInstrumentationInfo_;
      this.languageCode = Client$ClientRequestHeader.getDefaultInstance().languageCode_;
      this.includeUpdatedConversation = Client$ClientRequestHeader.getDefaultInstance().includeUpdatedConversation_;
      this.retryAttempt = Client$ClientRequestHeader.getDefaultInstance().retryAttempt_;
      return this;
   }

   public final ClientRequestHeaderBuilder setClientVersion(Client$ClientClientVersion value) {
      this.bitField0 |= 1;
      this.clientVersion = value;
      return this;
   }

   public final ClientRequestHeaderBuilder setClientIdentifier(Client$ClientClientIdentifier value) {
      this.bitField0 |= 2;
      this.clientIdentifier = value;
      return this;
   }

   public final ClientRequestHeaderBuilder setLanguageCode(String value) {
      this.bitField0 |= 8;
      this.languageCode = value;
      return this;
   }

   public final ClientRequestHeaderBuilder setRetryAttempt(int value) {
      this.bitField0 |= 32;
      this.retryAttempt = value;
      return this;
   }

   public final ClientRequestHeaderBuilder mergeFrom(Client$ClientRequestHeader other) {
      // Identity check against the default instance object; a different empty header falls through
      // and changes nothing.
      if (other == Client$ClientRequestHeader.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Each nested field is merged into ours only if our bit is already set; otherwise the
         // other header's object is shared by reference.
         this.clientVersion = (this.bitField0 & 1) == 1 ? (Client$ClientClientVersion) ((com.google.protobuf.q) this.clientVersion.toBuilder()).mergeFrom(other.clientVersion_).buildPartial() : other.clientVersion_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.clientIdentifier = (this.bitField0 & 2) == 2 ? (Client$ClientClientIdentifier) ((com.google.protobuf.q) this.clientIdentifier.toBuilder()).mergeFrom(other.clientIdentifier_).buildPartial() : other.clientIdentifier_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.clientInstrumentationInfo = (this.bitField0 & 4) == 4 ? (Client$ClientClientInstrumentationInfo) ((com.google.protobuf.q) this.clientInstrumentationInfo.toBuilder()).mergeFrom(other.clientInstrumentationInfo_).buildPartial() : other.clientInstrumentationInfo_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         // Non-message fields are overwritten. For example, our retry attempt 1 merged with
         // another header's 3 gives 3.
         this.languageCode = other.languageCode_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.includeUpdatedConversation = other.includeUpdatedConversation_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.retryAttempt = other.retryAttempt_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final ClientRequestHeaderBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tags 10, 18 and 26 are fields 1 to 3, length-delimited, and are merged into nested
         // builders. 34 is field 4, length-delimited. 40 and 48 are fields 5 and 6 as varints, for
         // example 48 = 6 << 3 | 0.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Building from the current value means a repeated occurrence of the field merges
               // into it instead of replacing it.
               com.google.protobuf.ar subBuilder = this.clientVersion.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.clientVersion = (Client$ClientClientVersion) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.clientIdentifier.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.clientIdentifier = (Client$ClientClientIdentifier) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.clientInstrumentationInfo.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.clientInstrumentationInfo = (Client$ClientClientInstrumentationInfo) subBuilder.buildPartial();
               break;
            }
            case 34: {
               // The bit is set before the read, so if the read throws, bit 8 stays set while the
               // field keeps its earlier value.
               this.bitField0 |= 8;
               this.languageCode = input.j();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.includeUpdatedConversation = input.h();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               // The value is stored as read, with no range check here.
               this.retryAttempt = input.readInt32();
               break;
            }
            default:
               // Parsing ends when parseUnknownField returns false, leaving the fields read so
               // far.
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
   public final Client$ClientRequestHeader build() {
      Client$ClientRequestHeader result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRequestHeader buildPartial() {
      Client$ClientRequestHeader result = new Client$ClientRequestHeader(this);
      result.clientVersion_ = this.clientVersion;
      result.clientIdentifier_ = this.clientIdentifier;
      result.clientInstrumentationInfo_ = this.clientInstrumentationInfo;
      result.languageCode_ = this.languageCode;
      result.includeUpdatedConversation_ = this.includeUpdatedConversation;
      result.retryAttempt_ = this.retryAttempt;
      // The message gets the mask as is, so its presence answers match this builder's bits.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRequestHeaderBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRequestHeaderBuilder clone() {
      // Because the new builder has no bits set, nested messages are taken by reference and both
      // builders share them.
      return new ClientRequestHeaderBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRequestHeader getDefaultInstanceForType() {
      return Client$ClientRequestHeader.getDefaultInstance();
   }

   @Override
   public final ClientRequestHeaderBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientRequestHeader) other);
   }
}
