/*
 * Assembles Client$ClientSetConfigurationBitResponse from a response header, marked by bit 1 of
 * bitField0, and a repeated list of Client$ClientConfigurationBitError entries without a presence
 * bit. The list begins as the default instance's list. ensureConfigurationBitError replaces it
 * with a private ArrayList before the first write, so appends from the add methods, mergeFrom and
 * the parse loop never touch the shared default. buildPartial gives the message an unmodifiable
 * copy of the list plus the header and the mask. access$2000 builds from an untyped builder
 * reference and reports an uninitialized result as InvalidProtocolBufferException.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientSetConfigurationBitResponse; presence bits match the message's. */
public final class ClientSetConfigurationBitResponseBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   /**
    * Entries keep insertion order. Nothing here removes or replaces an entry; the only options are
    * to append or to clear the whole builder.
    */
   private List<Client$ClientConfigurationBitError> configurationBitError;

   ClientSetConfigurationBitResponseBuilder() {
      this.resetFields();
   }

   /**
    * Casts the argument to this builder type, so any other builder throws ClassCastException. An
    * initialization failure becomes a checked protocol exception for parse callers.
    */
   static Client$ClientSetConfigurationBitResponse access$2000(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientSetConfigurationBitResponse result = ((ClientSetConfigurationBitResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientSetConfigurationBitResponseBuilder access$2100() {
      return new ClientSetConfigurationBitResponseBuilder();
   }

   /**
    * Restores the default header, the default error list and an empty mask. The list field is
    * reassigned, not cleared, so no list object is emptied in place.
    */
   private ClientSetConfigurationBitResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientSetConfigurationBitResponse.getDefaultInstance().responseHeader_;
      this.configurationBitError = Client$ClientSetConfigurationBitResponse.getDefaultInstance().configurationBitError_;
      return this;
   }

   public final ClientSetConfigurationBitResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   /**
    * Appends one entry after making sure the list is private to this builder.
    */
   public final ClientSetConfigurationBitResponseBuilder addConfigurationBitError(Client$ClientConfigurationBitError value) {
      this.ensureConfigurationBitError();
      this.configurationBitError.add(value);
      return this;
   }

   /**
    * Only the value built from the given builder is stored, so later changes to that builder do
    * not reach the list.
    */
   public final ClientSetConfigurationBitResponseBuilder addConfigurationBitError(com.google.protobuf.ar builderForValue) {
      return this.addConfigurationBitError((Client$ClientConfigurationBitError) builderForValue.build());
   }

   /**
    * Appends every element of values in iteration order, duplicates included; an empty iterable
    * still swaps in the private list.
    */
   public final ClientSetConfigurationBitResponseBuilder addAllConfigurationBitError(Iterable<? extends Client$ClientConfigurationBitError> values) {
      this.ensureConfigurationBitError();
      for (Client$ClientConfigurationBitError value : values) {
         this.configurationBitError.add(value);
      }
      return this;
   }

   /**
    * Reference comparison against the default's list: the first call installs a new ArrayList, and
    * later calls find a different list and do nothing.
    */
   private void ensureConfigurationBitError() {
      if (this.configurationBitError == Client$ClientSetConfigurationBitResponse.getDefaultInstance().configurationBitError_) {
         this.configurationBitError = new ArrayList<Client$ClientConfigurationBitError>();
      }
   }

   /**
    * Header handling matches the other builders: a nested merge when both sides have it, adoption
    * by reference when only other does. Errors from other are appended after the existing ones, so
    * two existing entries plus one incoming gives three, in that order. An empty incoming list is
    * skipped without creating the private list.
    */
   public final ClientSetConfigurationBitResponseBuilder mergeFrom(Client$ClientSetConfigurationBitResponse other) {
      if (other == Client$ClientSetConfigurationBitResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if (!other.configurationBitError_.isEmpty()) {
         this.ensureConfigurationBitError();
         this.configurationBitError.addAll(other.configurationBitError_);
      }
      return this;
   }

   /**
    * In protobuf wire terms, tag 10 is the header (field 1) and tag 18 an error entry (field 2),
    * both length-delimited. Every tag-18 occurrence adds a separate entry built from a fresh
    * default builder, whereas repeated tag-10 occurrences merge into one header.
    */
   @Override
   public final ClientSetConfigurationBitResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = Client$ClientConfigurationBitError.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureConfigurationBitError();
               this.configurationBitError.add((Client$ClientConfigurationBitError) subBuilder.buildPartial());
               break;
            }
            default:
               // Any unrecognized tag goes to parseUnknownField; a false result returns the
               // builder with the entries read so far.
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
   public final Client$ClientSetConfigurationBitResponse build() {
      Client$ClientSetConfigurationBitResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientSetConfigurationBitResponse buildPartial() {
      Client$ClientSetConfigurationBitResponse result = new Client$ClientSetConfigurationBitResponse(this);
      result.responseHeader_ = this.responseHeader;
      // A snapshot copy wrapped read-only: adds to the builder after this call do not change the
      // built message, and the message's list cannot be modified.
      result.configurationBitError_ = Collections.unmodifiableList(new ArrayList<Client$ClientConfigurationBitError>(this.configurationBitError));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientSetConfigurationBitResponseBuilder clear() {
      // Superclass clear runs first, then the field reset that puts the default list back in
      // place.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientSetConfigurationBitResponseBuilder clone() {
      // Copying through a partial build gives the new builder its own list, holding the same entry
      // objects.
      return new ClientSetConfigurationBitResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientSetConfigurationBitResponse getDefaultInstanceForType() {
      return Client$ClientSetConfigurationBitResponse.getDefaultInstance();
   }

   /**
    * Casts the generic message and delegates; another message type throws ClassCastException.
    */
   @Override
   public final ClientSetConfigurationBitResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientSetConfigurationBitResponse) other);
   }
}
