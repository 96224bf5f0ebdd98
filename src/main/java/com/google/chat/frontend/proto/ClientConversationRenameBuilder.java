/*
 * Builds Client$ClientConversationRename messages holding a new name and an old name, with bit 1
 * of bitField0 for newName and bit 2 for oldName. Each name can be set directly, copied from
 * another message when that message marks it present, or read by the parse loop. buildPartial
 * copies both names and the mask into a new message. The constructor and clear both go through
 * resetFields, which restores default names and clears both bits.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConversationRename; presence bits match the message's. */
public final class ClientConversationRenameBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Both names are typed Object so they can hold the String from a setter or the value assigned
    * while parsing.
    */
   private Object newName;
   private Object oldName;

   ClientConversationRenameBuilder() {
      this.resetFields();
   }

   /**
    * Requires a builder of this class (else ClassCastException) and reports an uninitialized
    * result as InvalidProtocolBufferException.
    */
   static Client$ClientConversationRename buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationRename result = ((ClientConversationRenameBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationRenameBuilder create() {
      return new ClientConversationRenameBuilder();
   }

   private ClientConversationRenameBuilder resetFields() {
      this.bitField0 = 0;
      this.newName = Client$ClientConversationRename.getDefaultInstance().newName_;
      this.oldName = Client$ClientConversationRename.getDefaultInstance().oldName_;
      return this;
   }

   public final ClientConversationRenameBuilder setNewName(String value) {
      this.bitField0 |= 1;
      this.newName = value;
      return this;
   }

   public final ClientConversationRenameBuilder setOldName(String value) {
      this.bitField0 |= 2;
      this.oldName = value;
      return this;
   }

   public final ClientConversationRenameBuilder mergeFrom(Client$ClientConversationRename other) {
      // Merging the default instance is a no-op, so it returns early.
      if (other == Client$ClientConversationRename.getDefaultInstance()) {
         return this;
      }
      // Each name is copied independently; e.g. other with mask 2 replaces only oldName and leaves
      // newName and bit 1 alone.
      if ((other.bitField0_ & 1) == 1) {
         this.newName = other.newName_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.oldName = other.oldName_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientConversationRenameBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 10 is field 1 (newName) and tag 18 is field 2 (oldName), both length-delimited; tag
         // 0 ends the loop.
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               // A repeated field-1 record overwrites the earlier name; the last one read wins.
               this.newName = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.oldName = input.j();
               break;
            }
            default:
               // Unknown tags go to parseUnknownField, and a false result ends parsing early.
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
   public final Client$ClientConversationRename build() {
      Client$ClientConversationRename result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationRename buildPartial() {
      // The mask travels with the names, so the message can tell an unset name from one that was
      // set.
      Client$ClientConversationRename result = new Client$ClientConversationRename(this);
      result.newName_ = this.newName;
      result.oldName_ = this.oldName;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationRenameBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationRenameBuilder clone() {
      // The round trip through buildPartial and mergeFrom carries over exactly the names whose
      // bits are set.
      return new ClientConversationRenameBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationRename getDefaultInstanceForType() {
      return Client$ClientConversationRename.getDefaultInstance();
   }

   @Override
   public final ClientConversationRenameBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationRename) other);
   }
}
