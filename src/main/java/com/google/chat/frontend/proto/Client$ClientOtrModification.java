/*
 * Records a change of off-the-record settings as four optional enum values: the old and new
 * status, and the old and new toggle. Their presence bits are 1, 2, 4 and 8 in bitField0_. The
 * shared default instance holds OFF_THE_RECORD and ENABLED in all four slots, with every bit
 * clear. Serialization fills the size memo first, then writes each present value as its enum
 * number in fields 1 to 4. Old and new values are never compared, so an entry whose old and new
 * values match is written as is.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientOtrModification extends GeneratedMessageLite implements Client$ClientOtrModificationOrBuilder {
   private static final Client$ClientOtrModification DEFAULT_INSTANCE = new Client$ClientOtrModification();
   /**
    * Bit 1 is the old status, 2 the new status, 4 the old toggle and 8 the new toggle, in the same
    * order as field numbers 1 to 4.
    */
   int bitField0_;
   Client$ClientOffTheRecordStatus oldOtrStatus_;
   Client$ClientOffTheRecordStatus newOtrStatus_;
   Client$ClientOffTheRecordToggle oldOtrToggle_;
   Client$ClientOffTheRecordToggle newOtrToggle_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Field defaults of the shared default instance.
   static {
      // The getters return these defaults on the default instance even though every has-method
      // there reports false.
      DEFAULT_INSTANCE.oldOtrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
      DEFAULT_INSTANCE.newOtrStatus_ = Client$ClientOffTheRecordStatus.OFF_THE_RECORD;
      DEFAULT_INSTANCE.oldOtrToggle_ = Client$ClientOffTheRecordToggle.ENABLED;
      DEFAULT_INSTANCE.newOtrToggle_ = Client$ClientOffTheRecordToggle.ENABLED;
   }

   Client$ClientOtrModification(Client$ClientOtrModification$Builder builder) {
      this(builder, (byte)0);
   }

   @Override
   public final com.google.protobuf.f getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
   }

   @Override
   public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
   }

   private Client$ClientOtrModification(Client$ClientOtrModification$Builder builder, byte b) {
      super(builder);
   }

   private Client$ClientOtrModification() {
   }

   public static Client$ClientOtrModification getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasOldOtrStatus() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientOffTheRecordStatus getOldOtrStatus() {
      return this.oldOtrStatus_;
   }

   public final boolean hasNewOtrStatus() {
      return (this.bitField0_ & 2) == 2;
   }

   public final Client$ClientOffTheRecordStatus getNewOtrStatus() {
      return this.newOtrStatus_;
   }

   public final boolean hasOldOtrToggle() {
      return (this.bitField0_ & 4) == 4;
   }

   public final Client$ClientOffTheRecordToggle getOldOtrToggle() {
      return this.oldOtrToggle_;
   }

   public final boolean hasNewOtrToggle() {
      return (this.bitField0_ & 8) == 8;
   }

   public final Client$ClientOffTheRecordToggle getNewOtrToggle() {
      return this.newOtrToggle_;
   }

   /**
    * No field is checked, so this is always true; the cached byte only spares the branch on later
    * calls.
    */
   @Override
   public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized != -1) {
         return memoized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();
      // Each enum goes out as its number; for example, an old status of ON_THE_RECORD is written
      // as 2 in field 1.
      if ((this.bitField0_ & 1) == 1) {
         output.d(1, this.oldOtrStatus_.getNumber());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.d(2, this.newOtrStatus_.getNumber());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.d(3, this.oldOtrToggle_.getNumber());
      }

      if ((this.bitField0_ & 8) == 8) {
         output.d(4, this.newOtrToggle_.getNumber());
      }

   }

   @Override
   public final int getSerializedSize() {
      // Cached after the first computation; a message with no bits set has size 0.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.g(1, this.oldOtrStatus_.getNumber());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.g(2, this.newOtrStatus_.getNumber());
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.g(3, this.oldOtrToggle_.getNumber());
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.g(4, this.newOtrToggle_.getNumber());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static Client$ClientOtrModification$Builder newBuilder() {
      return Client$ClientOtrModification$Builder.access$2000();
   }

   /**
    * An empty builder with the prototype merged in; toBuilder relies on it to seed a builder from
    * this message.
    */
   public static Client$ClientOtrModification$Builder newBuilder(Client$ClientOtrModification prototype) {
      return newBuilder().mergeFrom(prototype);
   }

}
