/*
 * Records an old and a new off-the-record status and an old and a new toggle, all enums, and
 * builds Client$ClientOtrModification from them. Bits 1 and 2 of bitField0 mark the two statuses
 * and bits 4 and 8 the two toggles. setOldOtrStatus and setNewOtrStatus fill the statuses, while
 * all four fields can also come from mergeFrom or from decoding wire input. buildPartial hands the
 * four values and the mask to the message unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientOtrModification; presence bits match the message's. */
public final class Client$ClientOtrModification$Builder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientOffTheRecordStatus oldOtrStatus;
   private Client$ClientOffTheRecordStatus newOtrStatus;
   private Client$ClientOffTheRecordToggle oldOtrToggle;
   private Client$ClientOffTheRecordToggle newOtrToggle;

   Client$ClientOtrModification$Builder() {
      this.resetFields();
   }

   static Client$ClientOtrModification$Builder access$2000() {
      return new Client$ClientOtrModification$Builder();
   }

   /**
    * Every field and the mask go back to the default message's values; the constructor and clear
    * both rely on this.
    */
   private Client$ClientOtrModification$Builder resetFields() {
      this.bitField0 = 0;
      this.oldOtrStatus = Client$ClientOtrModification.getDefaultInstance().oldOtrStatus_;
      this.newOtrStatus = Client$ClientOtrModification.getDefaultInstance().newOtrStatus_;
      this.oldOtrToggle = Client$ClientOtrModification.getDefaultInstance().oldOtrToggle_;
      this.newOtrToggle = Client$ClientOtrModification.getDefaultInstance().newOtrToggle_;
      return this;
   }

   public final Client$ClientOtrModification$Builder setOldOtrStatus(Client$ClientOffTheRecordStatus value) {
      this.bitField0 |= 1;
      this.oldOtrStatus = value;
      return this;
   }

   public final Client$ClientOtrModification$Builder setNewOtrStatus(Client$ClientOffTheRecordStatus value) {
      this.bitField0 |= 2;
      this.newOtrStatus = value;
      return this;
   }

   public final Client$ClientOtrModification$Builder mergeFrom(Client$ClientOtrModification other) {
      // Identity comparison with the default instance; a distinct empty message still goes through
      // the four checks and changes nothing.
      if (other == Client$ClientOtrModification.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // Enum fields are overwritten, not combined: other's oldOtrStatus replaces this one
         // whenever other's bit 1 is set.
         this.oldOtrStatus = other.oldOtrStatus_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.newOtrStatus = other.newOtrStatus_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.oldOtrToggle = other.oldOtrToggle_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.newOtrToggle = other.newOtrToggle_;
         this.bitField0 |= 8;
      }
      return this;
   }

   @Override
   public final Client$ClientOtrModification$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints: two statuses, then two toggles.
            // A number valueOf cannot map yields null and is skipped, leaving the bit and the
            // earlier value untouched, so an unrecognized status under tag 8 leaves oldOtrStatus
            // unset if it was unset before.
            case 8: {
               Client$ClientOffTheRecordStatus value = Client$ClientOffTheRecordStatus.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.oldOtrStatus = value;
               break;
            }
            case 16: {
               Client$ClientOffTheRecordStatus value = Client$ClientOffTheRecordStatus.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.newOtrStatus = value;
               break;
            }
            // Same skip-on-null rule as the status cases, but using the toggle enum's valueOf and
            // bit 4.
            case 24: {
               Client$ClientOffTheRecordToggle value = Client$ClientOffTheRecordToggle.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.oldOtrToggle = value;
               break;
            }
            case 32: {
               Client$ClientOffTheRecordToggle value = Client$ClientOffTheRecordToggle.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 8;
               this.newOtrToggle = value;
               break;
            }
            default:
               // A false result from parseUnknownField ends decoding and returns the builder as
               // filled so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // Always true here; whether build throws depends only on the built message's isInitialized.
      return true;
   }

   @Override
   public final Client$ClientOtrModification build() {
      Client$ClientOtrModification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientOtrModification buildPartial() {
      Client$ClientOtrModification result = new Client$ClientOtrModification(this);
      result.oldOtrStatus_ = this.oldOtrStatus;
      result.newOtrStatus_ = this.newOtrStatus;
      result.oldOtrToggle_ = this.oldOtrToggle;
      result.newOtrToggle_ = this.newOtrToggle;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientOtrModification$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Client$ClientOtrModification$Builder clone() {
      // Merging a partial build into a fresh builder with no bits set copies every field present
      // here along with its bit.
      return new Client$ClientOtrModification$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientOtrModification getDefaultInstanceForType() {
      return Client$ClientOtrModification.getDefaultInstance();
   }

   @Override
   public final Client$ClientOtrModification$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientOtrModification) other);
   }
}
