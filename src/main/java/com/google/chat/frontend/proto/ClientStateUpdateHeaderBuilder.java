/*
 * Builds a client state update header from six optional fields: an active-client-state enum, user
 * settings, a request trace id, notification settings, the current server time and archive
 * settings. Presence is tracked in bitField0, but the bit values do not follow wire field order,
 * so each case and each merge step must use the bit listed for its field rather than one derived
 * from the tag. Fields reach the builder only through mergeFrom, either from a message or from a
 * stream. Nested messages present on both sides are merged, while the scalars and the enum are
 * overwritten.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientStateUpdateHeader; presence bits match the message's. */
public final class ClientStateUpdateHeaderBuilder extends com.google.protobuf.q {
   /**
    * Bits: 1 is activeClientState, 2 notificationSettings, 4 requestTraceId, 8 currentServerTime,
    * 16 archiveSettings and 32 selfSettings.
    */
   private int bitField0;
   private Client$ActiveClientState activeClientState;
   private Client$ClientUserSettings selfSettings;
   private long requestTraceId;
   private Client$ClientNotificationSettings notificationSettings;
   private long currentServerTime;
   private Client$ClientArchiveSettings archiveSettings;

   ClientStateUpdateHeaderBuilder() {
      this.resetFields();
   }

   static ClientStateUpdateHeaderBuilder access$2000() {
      return new ClientStateUpdateHeaderBuilder();
   }

   /**
    * Every field, the two longs included, is reset from the default instance, so a cleared builder
    * matches a fresh one.
    */
   private ClientStateUpdateHeaderBuilder resetFields() {
      this.bitField0 = 0;
      this.activeClientState = Client$ClientStateUpdateHeader.getDefaultInstance().activeClientState_;
      this.selfSettings = Client$ClientStateUpdateHeader.getDefaultInstance().selfSettings_;
      this.requestTraceId = Client$ClientStateUpdateHeader.getDefaultInstance().requestTraceId_;
      this.notificationSettings = Client$ClientStateUpdateHeader.getDefaultInstance().notificationSettings_;
      this.currentServerTime = Client$ClientStateUpdateHeader.getDefaultInstance().currentServerTime_;
      this.archiveSettings = Client$ClientStateUpdateHeader.getDefaultInstance().archiveSettings_;
      return this;
   }

   public final ClientStateUpdateHeaderBuilder mergeFrom(Client$ClientStateUpdateHeader other) {
      if (other == Client$ClientStateUpdateHeader.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The enum value is copied, not merged.
         this.activeClientState = other.activeClientState_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 32) == 32) {
         // selfSettings uses bit 32 even though it is wire field 2; it is merged into the existing
         // value only when bit 32 is already set here.
         this.selfSettings = (this.bitField0 & 32) == 32 ? (Client$ClientUserSettings) ((com.google.protobuf.q) this.selfSettings.toBuilder()).mergeFrom(other.selfSettings_).buildPartial() : other.selfSettings_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 4) == 4) {
         // requestTraceId and currentServerTime are plain longs, so other's value overwrites this
         // one whenever other has the bit.
         this.requestTraceId = other.requestTraceId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 2) == 2) {
         // notificationSettings uses bit 2 while being wire field 4.
         this.notificationSettings = (this.bitField0 & 2) == 2 ? (Client$ClientNotificationSettings) ((com.google.protobuf.q) this.notificationSettings.toBuilder()).mergeFrom(other.notificationSettings_).buildPartial() : other.notificationSettings_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.currentServerTime = other.currentServerTime_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.archiveSettings = (this.bitField0 & 16) == 16 ? (Client$ClientArchiveSettings) ((com.google.protobuf.q) this.archiveSettings.toBuilder()).mergeFrom(other.archiveSettings_).buildPartial() : other.archiveSettings_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientStateUpdateHeaderBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag map: 8 is field 1 and 24 field 3, both varints; 18, 34 and 50 are fields 2, 4 and
         // 6, length-delimited; 40 is field 5 as a varint.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ActiveClientState value = Client$ActiveClientState.forNumber(input.l());
               // An enum number that forNumber does not recognise leaves activeClientState and bit
               // 1 as they were, and the value is dropped rather than kept as an unknown field.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.activeClientState = value;
               break;
            }
            case 18: {
               // Example: tag 18 sets bit 32, not bit 2; bit 2 is set by tag 34 for
               // notificationSettings.
               com.google.protobuf.ar subBuilder = this.selfSettings.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.selfSettings = (Client$ClientUserSettings) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.requestTraceId = input.readInt64();
               break;
            }
            case 34: {
               com.google.protobuf.ar subBuilder = this.notificationSettings.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.notificationSettings = (Client$ClientNotificationSettings) subBuilder.buildPartial();
               break;
            }
            case 40: {
               this.bitField0 |= 8;
               this.currentServerTime = input.readInt64();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.archiveSettings.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.archiveSettings = (Client$ClientArchiveSettings) subBuilder.buildPartial();
               break;
            }
            default:
               // A false return stops parsing, and the fields read before the unknown tag remain
               // set.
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
   public final Client$ClientStateUpdateHeader build() {
      Client$ClientStateUpdateHeader result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientStateUpdateHeader buildPartial() {
      Client$ClientStateUpdateHeader result = new Client$ClientStateUpdateHeader(this);
      // The bits are copied as one int after the fields, so the message's presence flags are
      // exactly this builder's.
      result.activeClientState_ = this.activeClientState;
      result.selfSettings_ = this.selfSettings;
      result.requestTraceId_ = this.requestTraceId;
      result.notificationSettings_ = this.notificationSettings;
      result.currentServerTime_ = this.currentServerTime;
      result.archiveSettings_ = this.archiveSettings;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientStateUpdateHeaderBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientStateUpdateHeaderBuilder clone() {
      // The clone starts blank, so each present nested field of the snapshot is taken by
      // reference.
      return new ClientStateUpdateHeaderBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientStateUpdateHeader getDefaultInstanceForType() {
      return Client$ClientStateUpdateHeader.getDefaultInstance();
   }

   @Override
   public final ClientStateUpdateHeaderBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientStateUpdateHeader) other);
   }
}
