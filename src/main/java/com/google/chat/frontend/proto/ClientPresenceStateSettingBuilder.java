/*
 * Builds a Client$ClientPresenceStateSetting from another message or an encoded stream: a long
 * timeout in seconds and a presence-state enum value. bitField0 marks the timeout with bit 1 and
 * the state with bit 2, and buildPartial copies both values and the bits. Fields start from the
 * default instance, and clear resets them along with the bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientPresenceStateSetting; presence bits match the message's. */
public final class ClientPresenceStateSettingBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * A long with no bound enforced here, so zero or negative values pass through unchanged.
    */
   private long timeoutSecs;
   private Client$ClientPresenceStateSetting$ClientPresenceState presenceState;

   ClientPresenceStateSettingBuilder() {
      this.resetFields();
   }

   static ClientPresenceStateSettingBuilder create() {
      return new ClientPresenceStateSettingBuilder();
   }

   private ClientPresenceStateSettingBuilder resetFields() {
      this.bitField0 = 0;
      this.timeoutSecs = Client$ClientPresenceStateSetting.getDefaultInstance().timeoutSecs_;
      this.presenceState = Client$ClientPresenceStateSetting.getDefaultInstance().presenceState_;
      return this;
   }

   public final ClientPresenceStateSettingBuilder mergeFrom(Client$ClientPresenceStateSetting other) {
      if (other == Client$ClientPresenceStateSetting.getDefaultInstance()) {
         return this;
      }
      // Each field overwrites only when other has its bit, so merging a setting whose bits are 1
      // changes the timeout and keeps the current state.
      if ((other.bitField0_ & 1) == 1) {
         this.timeoutSecs = other.timeoutSecs_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.presenceState = other.presenceState_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientPresenceStateSettingBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint, read with readInt64.
            case 8: {
               this.bitField0 |= 1;
               this.timeoutSecs = input.readInt64();
               break;
            }
            case 16: {
               // Tag 16 is field 2; when forNumber yields null the value is discarded, so
               // presenceState keeps its earlier value and bit 2 is left untouched.
               Client$ClientPresenceStateSetting$ClientPresenceState value = Client$ClientPresenceStateSetting$ClientPresenceState.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.presenceState = value;
               break;
            }
            default:
               // Other tags go to parseUnknownField; a false return ends parsing early with what
               // was read so far.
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
   public final Client$ClientPresenceStateSetting build() {
      Client$ClientPresenceStateSetting result = this.buildPartial();
      // The builder reports itself initialized, so whether this throws depends only on the built
      // message's own isInitialized.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPresenceStateSetting buildPartial() {
      Client$ClientPresenceStateSetting result = new Client$ClientPresenceStateSetting(this);
      result.timeoutSecs_ = this.timeoutSecs;
      result.presenceState_ = this.presenceState;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientPresenceStateSettingBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceStateSettingBuilder clone() {
      return new ClientPresenceStateSettingBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPresenceStateSetting getDefaultInstanceForType() {
      return Client$ClientPresenceStateSetting.getDefaultInstance();
   }

   @Override
   public final ClientPresenceStateSettingBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPresenceStateSetting) other);
   }
}
