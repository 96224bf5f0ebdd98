/*
 * Builds Client$ClientBlockNotification, holding only a list of Client$ClientBlockStateChange and
 * no presence bits. Adders, mergeFrom of a message and the parser all append through
 * ensureBlockStateChange, which first replaces the default instance's shared list with a private
 * ArrayList. buildPartial hands the message an unmodifiable copy, and clear points the list back
 * at the default.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientBlockNotification; presence bits match the message's. */
public final class ClientBlockNotificationBuilder extends com.google.protobuf.q {
   private List<Client$ClientBlockStateChange> blockStateChange;

   ClientBlockNotificationBuilder() {
      this.resetFields();
   }

   static ClientBlockNotificationBuilder access$2000() {
      return new ClientBlockNotificationBuilder();
   }

   /**
    * Leaves the field aliased to the default instance's list; that alias is what
    * ensureBlockStateChange compares against.
    */
   private ClientBlockNotificationBuilder resetFields() {
      this.blockStateChange = Client$ClientBlockNotification.getDefaultInstance().blockStateChange_;
      return this;
   }

   public final ClientBlockNotificationBuilder addBlockStateChange(Client$ClientBlockStateChange value) {
      this.ensureBlockStateChange();
      this.blockStateChange.add(value);
      return this;
   }

   /**
    * The given builder is fully built first, so its build check runs before the element is stored.
    */
   public final ClientBlockNotificationBuilder addBlockStateChange(com.google.protobuf.ar builderForValue) {
      return this.addBlockStateChange((Client$ClientBlockStateChange) builderForValue.build());
   }

   public final ClientBlockNotificationBuilder addAllBlockStateChange(Iterable<? extends Client$ClientBlockStateChange> values) {
      this.ensureBlockStateChange();
      for (Client$ClientBlockStateChange value : values) {
         this.blockStateChange.add(value);
      }
      return this;
   }

   /**
    * Compares by reference, so it allocates once per reset; after clear the next add allocates
    * again.
    */
   private void ensureBlockStateChange() {
      if (this.blockStateChange == Client$ClientBlockNotification.getDefaultInstance().blockStateChange_) {
         this.blockStateChange = new ArrayList<Client$ClientBlockStateChange>();
      }
   }

   /**
    * Appends rather than replaces: with two changes here and one in other, the result holds three,
    * in that order. The default instance is returned from early by identity.
    */
   public final ClientBlockNotificationBuilder mergeFrom(Client$ClientBlockNotification other) {
      if (other == Client$ClientBlockNotification.getDefaultInstance()) {
         return this;
      }
      if (!other.blockStateChange_.isEmpty()) {
         this.ensureBlockStateChange();
         this.blockStateChange.addAll(other.blockStateChange_);
      }
      return this;
   }

   @Override
   public final ClientBlockNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 means field 1 with wire type 2, since 1 times 8 plus 2 is 10; every
            // occurrence becomes one appended element.
            case 10: {
               com.google.protobuf.ar subBuilder = Client$ClientBlockStateChange.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureBlockStateChange();
               this.blockStateChange.add((Client$ClientBlockStateChange) subBuilder.buildPartial());
               break;
            }
            default:
               // A false from parseUnknownField ends the loop and keeps the elements read so far.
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
   public final Client$ClientBlockNotification build() {
      Client$ClientBlockNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientBlockNotification buildPartial() {
      Client$ClientBlockNotification result = new Client$ClientBlockNotification(this);
      // Copies into a new ArrayList first, so the built message does not see later changes to this
      // builder's list.
      result.blockStateChange_ = Collections.unmodifiableList(new ArrayList<Client$ClientBlockStateChange>(this.blockStateChange));
      return result;
   }

   @Override
   public final ClientBlockNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientBlockNotificationBuilder clone() {
      // The copy gets its own list holding the same element objects.
      return new ClientBlockNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientBlockNotification getDefaultInstanceForType() {
      return Client$ClientBlockNotification.getDefaultInstance();
   }

   @Override
   public final ClientBlockNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientBlockNotification) other);
   }
}
