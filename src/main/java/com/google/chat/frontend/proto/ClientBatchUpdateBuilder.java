/*
 * Builds Client$ClientBatchUpdate, whose only state is a list of Client$ClientStateUpdate with no
 * presence mask. The list starts as the default instance's list; ensureStateUpdate swaps in a
 * private ArrayList before the first add, whether that add comes from the adders, mergeFrom of a
 * message or the stream parser. buildPartial snapshots the list into an unmodifiable copy, so
 * later adds on the builder leave built messages unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientBatchUpdate; presence bits match the message's. */
public final class ClientBatchUpdateBuilder extends com.google.protobuf.q {
   private List<Client$ClientStateUpdate> stateUpdate;

   ClientBatchUpdateBuilder() {
      this.resetFields();
   }

   /**
    * Builds partially and rethrows an uninitialized result as the checked
    * InvalidProtocolBufferException instead of the unchecked exception that build throws.
    */
   static Client$ClientBatchUpdate access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientBatchUpdate result = ((ClientBatchUpdateBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientBatchUpdateBuilder access$2100() {
      return new ClientBatchUpdateBuilder();
   }

   /**
    * Shares the default instance's list by reference; ensureStateUpdate detects that identity to
    * avoid writing into it.
    */
   private ClientBatchUpdateBuilder resetFields() {
      this.stateUpdate = Client$ClientBatchUpdate.getDefaultInstance().stateUpdate_;
      return this;
   }

   public final ClientBatchUpdateBuilder addStateUpdate(Client$ClientStateUpdate value) {
      this.ensureStateUpdate();
      this.stateUpdate.add(value);
      return this;
   }

   public final ClientBatchUpdateBuilder addStateUpdate(com.google.protobuf.ar builderForValue) {
      return this.addStateUpdate((Client$ClientStateUpdate) builderForValue.build());
   }

   /**
    * Calls ensureStateUpdate even for an empty iterable, so the builder then owns an empty private
    * list; elements are appended in iteration order.
    */
   public final ClientBatchUpdateBuilder addAllStateUpdate(Iterable<? extends Client$ClientStateUpdate> values) {
      this.ensureStateUpdate();
      for (Client$ClientStateUpdate value : values) {
         this.stateUpdate.add(value);
      }
      return this;
   }

   /**
    * Identity check, not emptiness: an empty list this builder already owns is kept.
    */
   private void ensureStateUpdate() {
      if (this.stateUpdate == Client$ClientBatchUpdate.getDefaultInstance().stateUpdate_) {
         this.stateUpdate = new ArrayList<Client$ClientStateUpdate>();
      }
   }

   /**
    * Appends other's updates after the current ones, so merging the same message twice leaves
    * every update in the list twice. An empty other list is skipped without allocating.
    */
   public final ClientBatchUpdateBuilder mergeFrom(Client$ClientBatchUpdate other) {
      if (other == Client$ClientBatchUpdate.getDefaultInstance()) {
         return this;
      }
      if (!other.stateUpdate_.isEmpty()) {
         this.ensureStateUpdate();
         this.stateUpdate.addAll(other.stateUpdate_);
      }
      return this;
   }

   @Override
   public final ClientBatchUpdateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Tag 10 is field 1 length-delimited (1 times 8 plus wire type 2); each occurrence
               // is parsed into a fresh builder from the default instance and appended, so stream
               // order is kept.
               com.google.protobuf.ar subBuilder = Client$ClientStateUpdate.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureStateUpdate();
               this.stateUpdate.add((Client$ClientStateUpdate) subBuilder.buildPartial());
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
   public final Client$ClientBatchUpdate build() {
      Client$ClientBatchUpdate result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientBatchUpdate buildPartial() {
      Client$ClientBatchUpdate result = new Client$ClientBatchUpdate(this);
      result.stateUpdate_ = Collections.unmodifiableList(new ArrayList<Client$ClientStateUpdate>(this.stateUpdate));
      return result;
   }

   @Override
   public final ClientBatchUpdateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientBatchUpdateBuilder clone() {
      return new ClientBatchUpdateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientBatchUpdate getDefaultInstanceForType() {
      return Client$ClientBatchUpdate.getDefaultInstance();
   }

   @Override
   public final ClientBatchUpdateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientBatchUpdate) other);
   }
}
