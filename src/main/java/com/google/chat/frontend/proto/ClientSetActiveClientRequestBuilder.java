/*
 * Accumulates the four fields of Client$ClientSetActiveClientRequest: a request header, an active
 * flag, a full JID and a timeout in seconds. bitField0 records presence with 1, 2, 4 and 8 for
 * those fields in that order, and buildPartial passes both the values and the mask to the new
 * message. Input comes from the setters, from mergeFrom with another request, or from the
 * tag-driven parse loop, and in all three paths setting a field also sets its bit. resetFields,
 * run by the constructor and by clear, restores the default-instance values and an empty mask.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientSetActiveClientRequest; presence bits match the message's. */
public final class ClientSetActiveClientRequestBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private boolean isActive;
   /**
    * Declared as Object: setFullJid stores a String, and the parse loop stores whatever its read
    * call returns, unconverted.
    */
   private Object fullJid;
   /**
    * Any int, including zero or a negative number, is stored as given.
    */
   private int timeoutSecs;

   ClientSetActiveClientRequestBuilder() {
      this.resetFields();
   }

   static ClientSetActiveClientRequestBuilder access$2000() {
      return new ClientSetActiveClientRequestBuilder();
   }

   private ClientSetActiveClientRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientSetActiveClientRequest.getDefaultInstance().requestHeader_;
      this.isActive = Client$ClientSetActiveClientRequest.getDefaultInstance().isActive_;
      this.fullJid = Client$ClientSetActiveClientRequest.getDefaultInstance().fullJid_;
      this.timeoutSecs = Client$ClientSetActiveClientRequest.getDefaultInstance().timeoutSecs_;
      return this;
   }

   public final ClientSetActiveClientRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   /**
    * Setting false still sets bit 2, so an explicit false can be told apart from a flag that was
    * never set.
    */
   public final ClientSetActiveClientRequestBuilder setIsActive(boolean value) {
      this.bitField0 |= 2;
      this.isActive = value;
      return this;
   }

   public final ClientSetActiveClientRequestBuilder setFullJid(String value) {
      this.bitField0 |= 4;
      this.fullJid = value;
      return this;
   }

   public final ClientSetActiveClientRequestBuilder setTimeoutSecs(int value) {
      this.bitField0 |= 8;
      this.timeoutSecs = value;
      return this;
   }

   /**
    * Scalars and the JID present in other overwrite this builder's values; only the header, when
    * set on both sides, is combined by a nested merge. Example: this builder has bits 1|8 with
    * timeout 30, and other has bits 2|8 with timeout 60 and isActive true. The result keeps the
    * header, takes isActive true and timeout 60, and has mask 11.
    */
   public final ClientSetActiveClientRequestBuilder mergeFrom(Client$ClientSetActiveClientRequest other) {
      if (other == Client$ClientSetActiveClientRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.isActive = other.isActive_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.fullJid = other.fullJid_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.timeoutSecs = other.timeoutSecs_;
         this.bitField0 |= 8;
      }
      return this;
   }

   /**
    * Wire tags: 10 is the header (field 1, length-delimited), 16 the flag (field 2, varint), 26
    * the JID (field 3, length-delimited) and 32 the timeout (field 4, varint). A later occurrence
    * of a scalar tag overwrites the earlier value, while a repeated header tag merges into the
    * header already held.
    */
   @Override
   public final ClientSetActiveClientRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               this.bitField0 |= 2;
               this.isActive = input.h();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.fullJid = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.timeoutSecs = input.readInt32();
               break;
            }
            default:
               // Unknown tags go to parseUnknownField. When it returns false, the builder is
               // returned as filled so far; a zero tag ends the loop the same way.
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

   /**
    * Throws only when the built message reports itself uninitialized; otherwise it is identical to
    * buildPartial.
    */
   @Override
   public final Client$ClientSetActiveClientRequest build() {
      Client$ClientSetActiveClientRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * The message receives the JID exactly as stored, String or otherwise, and the mask after all
    * the values.
    */
   @Override
   public final Client$ClientSetActiveClientRequest buildPartial() {
      Client$ClientSetActiveClientRequest result = new Client$ClientSetActiveClientRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.isActive_ = this.isActive;
      result.fullJid_ = this.fullJid;
      result.timeoutSecs_ = this.timeoutSecs;
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Resets superclass state before restoring this builder's own fields.
    */
   @Override
   public final ClientSetActiveClientRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Builds a partial message and merges it into a new builder. The new builder's mask starts at
    * zero, so the header is shared by reference.
    */
   @Override
   public final ClientSetActiveClientRequestBuilder clone() {
      return new ClientSetActiveClientRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetActiveClientRequest getDefaultInstanceForType() {
      return Client$ClientSetActiveClientRequest.getDefaultInstance();
   }

   /**
    * Generic entry point: casts and delegates to the typed merge, throwing ClassCastException for
    * another message type.
    */
   @Override
   public final ClientSetActiveClientRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetActiveClientRequest) other);
   }
}
