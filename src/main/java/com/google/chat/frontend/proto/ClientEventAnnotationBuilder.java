/*
 * Accumulates the type and value of a Client$ClientEventAnnotation, taken from another message
 * through mergeFrom or from an input stream, and hands them to a new message in buildPartial. Each
 * field has a presence bit in bitField0: type is 1 and value is 2. mergeFrom and the stream parser
 * set these bits, and buildPartial copies them into the message unchanged. resetFields seeds both
 * fields from the default instance, so the constructor and clear start from the same state.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEventAnnotation; presence bits match the message's. */
public final class ClientEventAnnotationBuilder extends com.google.protobuf.q {
   /**
    * Presence bits are 1 for type and 2 for value; in this class only the two mergeFrom paths set
    * them and resetFields clears them.
    */
   private int bitField0;
   private int type;
   private Object value;

   ClientEventAnnotationBuilder() {
      this.resetFields();
   }

   static ClientEventAnnotationBuilder access$2000() {
      return new ClientEventAnnotationBuilder();
   }

   private ClientEventAnnotationBuilder resetFields() {
      this.bitField0 = 0;
      this.type = Client$ClientEventAnnotation.getDefaultInstance().type_;
      this.value = Client$ClientEventAnnotation.getDefaultInstance().value_;
      return this;
   }

   public final ClientEventAnnotationBuilder mergeFrom(Client$ClientEventAnnotation other) {
      // Merging the shared default instance returns at once and leaves every field and bit
      // untouched; the check is by identity.
      if (other == Client$ClientEventAnnotation.getDefaultInstance()) {
         return this;
      }
      // Only fields present in other overwrite this builder. For example, other with bitField0_ 2
      // replaces value and leaves type as it was.
      if ((other.bitField0_ & 1) == 1) {
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.value = other.value_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientEventAnnotationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is (1 << 3) | 0, field 1 as a varint. Tag 18 below is (2 << 3) | 2, field 2
            // length-delimited.
            case 8: {
               this.bitField0 |= 1;
               this.type = input.readInt32();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.value = input.j();
               break;
            }
            default:
               // An unrecognized tag is passed to parseUnknownField, and a false result ends
               // parsing with the fields read so far.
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
   public final Client$ClientEventAnnotation build() {
      Client$ClientEventAnnotation result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEventAnnotation buildPartial() {
      Client$ClientEventAnnotation result = new Client$ClientEventAnnotation(this);
      result.type_ = this.type;
      result.value_ = this.value;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientEventAnnotationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientEventAnnotationBuilder clone() {
      return new ClientEventAnnotationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEventAnnotation getDefaultInstanceForType() {
      return Client$ClientEventAnnotation.getDefaultInstance();
   }

   @Override
   public final ClientEventAnnotationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEventAnnotation) other);
   }
}
