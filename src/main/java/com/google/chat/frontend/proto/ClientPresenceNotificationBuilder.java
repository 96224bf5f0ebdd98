/*
 * Gathers a list of Client$ClientPresenceResult entries for a Client$ClientPresenceNotification,
 * from add calls, another notification or an encoded stream. The builder's list starts as the
 * default instance's own list and is swapped for a private ArrayList only on the first write.
 * buildPartial copies the current list into an unmodifiable one, so later adds do not reach
 * messages already built.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientPresenceNotification; presence bits match the message's. */
public final class ClientPresenceNotificationBuilder extends com.google.protobuf.q {
   /**
    * Either the default instance's shared list or this builder's own ArrayList; ensurePresence
    * tells them apart by identity.
    */
   private List<Client$ClientPresenceResult> presence;

   ClientPresenceNotificationBuilder() {
      this.resetFields();
   }

   static ClientPresenceNotificationBuilder create() {
      return new ClientPresenceNotificationBuilder();
   }

   private ClientPresenceNotificationBuilder resetFields() {
      this.presence = Client$ClientPresenceNotification.getDefaultInstance().presence_;
      return this;
   }

   public final ClientPresenceNotificationBuilder addPresence(Client$ClientPresenceResult value) {
      this.ensurePresence();
      this.presence.add(value);
      return this;
   }

   public final ClientPresenceNotificationBuilder addPresence(com.google.protobuf.ar builderForValue) {
      // The supplied builder's build result is cast and appended exactly as if it had been passed
      // directly.
      return this.addPresence((Client$ClientPresenceResult) builderForValue.build());
   }

   public final ClientPresenceNotificationBuilder addAllPresence(Iterable<? extends Client$ClientPresenceResult> values) {
      this.ensurePresence();
      for (Client$ClientPresenceResult value : values) {
         this.presence.add(value);
      }
      return this;
   }

   /**
    * Copy-on-write guard: swapping out the shared default list before the first add keeps writes
    * from landing in the default instance's list.
    */
   private void ensurePresence() {
      if (this.presence == Client$ClientPresenceNotification.getDefaultInstance().presence_) {
         this.presence = new ArrayList<Client$ClientPresenceResult>();
      }
   }

   public final ClientPresenceNotificationBuilder mergeFrom(Client$ClientPresenceNotification other) {
      if (other == Client$ClientPresenceNotification.getDefaultInstance()) {
         return this;
      }
      // Other's entries are appended after the existing ones rather than replacing them; an empty
      // list on other skips the allocation.
      if (!other.presence_.isEmpty()) {
         this.ensurePresence();
         this.presence.addAll(other.presence_);
      }
      return this;
   }

   @Override
   public final ClientPresenceNotificationBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited; each occurrence gets a fresh builder from the
            // default instance and its buildPartial result is appended, so three such records give
            // three entries in wire order.
            case 10: {
               com.google.protobuf.ar subBuilder = Client$ClientPresenceResult.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensurePresence();
               this.presence.add((Client$ClientPresenceResult) subBuilder.buildPartial());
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
   public final Client$ClientPresenceNotification build() {
      Client$ClientPresenceNotification result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPresenceNotification buildPartial() {
      Client$ClientPresenceNotification result = new Client$ClientPresenceNotification(this);
      // Copying before wrapping detaches the message from this builder's list, so adding after
      // build does not alter that message.
      result.presence_ = Collections.unmodifiableList(new ArrayList<Client$ClientPresenceResult>(this.presence));
      return result;
   }

   @Override
   public final ClientPresenceNotificationBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPresenceNotificationBuilder clone() {
      // The clone starts with the default list and appends the snapshot's entries into its own new
      // list.
      return new ClientPresenceNotificationBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPresenceNotification getDefaultInstanceForType() {
      return Client$ClientPresenceNotification.getDefaultInstance();
   }

   @Override
   public final ClientPresenceNotificationBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPresenceNotification) other);
   }
}
