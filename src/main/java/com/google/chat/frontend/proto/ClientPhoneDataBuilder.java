/*
 * Accumulates a repeated list of Client$ClientPhone values and turns it into a
 * Client$ClientPhoneData message. Values arrive through addPhone, addAllPhone, a merge from
 * another message, or the tag-driven parse loop, and every path calls ensurePhone first, which
 * swaps the list shared with the default instance for a private ArrayList before the first write.
 * buildPartial snapshots the list into an unmodifiable copy, so the builder can keep adding
 * afterwards without changing messages it already produced.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientPhoneData; presence bits match the message's. */
public final class ClientPhoneDataBuilder extends com.google.protobuf.q {
   /**
    * Either the default instance's own list, recognised by identity in ensurePhone, or a private
    * ArrayList that only this builder writes to.
    */
   private List<Client$ClientPhone> phone;

   ClientPhoneDataBuilder() {
      this.resetFields();
   }

   static ClientPhoneDataBuilder access$2000() {
      return new ClientPhoneDataBuilder();
   }

   private ClientPhoneDataBuilder resetFields() {
      this.phone = Client$ClientPhoneData.getDefaultInstance().phone_;
      return this;
   }

   public final ClientPhoneDataBuilder addPhone(Client$ClientPhone value) {
      this.ensurePhone();
      this.phone.add(value);
      return this;
   }

   public final ClientPhoneDataBuilder addPhone(com.google.protobuf.ar builderForValue) {
      return this.addPhone((Client$ClientPhone) builderForValue.build());
   }

   public final ClientPhoneDataBuilder addAllPhone(Iterable<? extends Client$ClientPhone> values) {
      this.ensurePhone();
      for (Client$ClientPhone value : values) {
         this.phone.add(value);
      }
      return this;
   }

   private void ensurePhone() {
      // Identity check, not equals: once the list has been replaced it is never swapped again, so
      // earlier adds are kept.
      if (this.phone == Client$ClientPhoneData.getDefaultInstance().phone_) {
         this.phone = new ArrayList<Client$ClientPhone>();
      }
   }

   public final ClientPhoneDataBuilder mergeFrom(Client$ClientPhoneData other) {
      if (other == Client$ClientPhoneData.getDefaultInstance()) {
         return this;
      }
      // Skipping an empty list keeps the shared default list in place, so merging a message with
      // no phones leaves the builder untouched.
      if (!other.phone_.isEmpty()) {
         this.ensurePhone();
         this.phone.addAll(other.phone_);
      }
      return this;
   }

   @Override
   public final ClientPhoneDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); each occurrence
            // starts from the default instance's builder and is appended as its own element, so
            // two occurrences give two phones rather than one merged phone.
            case 10: {
               com.google.protobuf.ar subBuilder = Client$ClientPhone.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensurePhone();
               this.phone.add((Client$ClientPhone) subBuilder.buildPartial());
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
   public final Client$ClientPhoneData build() {
      Client$ClientPhoneData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientPhoneData buildPartial() {
      Client$ClientPhoneData result = new Client$ClientPhoneData(this);
      // Copying before wrapping detaches the message from the builder's list: a later addPhone on
      // this builder does not show up in the message built here.
      result.phone_ = Collections.unmodifiableList(new ArrayList<Client$ClientPhone>(this.phone));
      return result;
   }

   @Override
   public final ClientPhoneDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientPhoneDataBuilder clone() {
      // buildPartial always returns a new instance, so the default-instance shortcut in mergeFrom
      // never fires here and every phone is copied into the clone's own list.
      return new ClientPhoneDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientPhoneData getDefaultInstanceForType() {
      return Client$ClientPhoneData.getDefaultInstance();
   }

   @Override
   public final ClientPhoneDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientPhoneData) other);
   }
}
