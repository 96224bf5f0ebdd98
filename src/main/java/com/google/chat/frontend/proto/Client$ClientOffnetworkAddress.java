/*
 * Describes an address outside the network as a type, PHONE or EMAIL, plus phone and email
 * strings. Each of the three is optional, with presence bits 1, 2 and 4 in bitField0_. Both
 * strings are stored as Object and switch between String and ByteString form depending on which
 * accessor ran last. writeTo fills the size memo first, then writes the type as its enum number in
 * field 1, the phone in field 2 and the email in field 3. The type does not limit which strings
 * are written; every field whose bit is set is written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientOffnetworkAddress extends GeneratedMessageLite implements Client$ClientOffnetworkAddressOrBuilder {
   private static final Client$ClientOffnetworkAddress DEFAULT_INSTANCE = new Client$ClientOffnetworkAddress();
   int bitField0_;
   /**
    * Defaults to PHONE on the shared instance, the constant with wire number 0.
    */
   Client$ClientOffnetworkAddress$Type type_;
   Object phone_;
   Object email_;
   private byte memoizedIsInitialized = -1;
   private int memoizedSerializedSize = -1;
   private static final long serialVersionUID = 0L;

   // Field defaults of the shared default instance.
   static {
      DEFAULT_INSTANCE.type_ = Client$ClientOffnetworkAddress$Type.PHONE;
      DEFAULT_INSTANCE.phone_ = "";
      DEFAULT_INSTANCE.email_ = "";
   }

   Client$ClientOffnetworkAddress(Client$ClientOffnetworkAddress$Builder builder) {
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

   private Client$ClientOffnetworkAddress(Client$ClientOffnetworkAddress$Builder builder, byte b) {
      super(builder);
   }

   private Client$ClientOffnetworkAddress() {
   }

   public static Client$ClientOffnetworkAddress getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasType() {
      return (this.bitField0_ & 1) == 1;
   }

   public final Client$ClientOffnetworkAddress$Type getType() {
      return this.type_;
   }

   public final boolean hasPhone() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * A String is returned as is; otherwise the bytes are decoded, and the text is cached only when
    * the at.a check passes, so bytes that fail it are decoded again on every call.
    */
   public final String getPhone() {
      Object phone = this.phone_;
      if (phone instanceof String) {
         return (String)phone;
      } else {
         ByteString bytes = (ByteString)phone;
         String text = bytes.b();
         if (com.google.protobuf.at.a(bytes)) {
            this.phone_ = text;
         }

         return text;
      }
   }

   /**
    * A String is converted once and the ByteString is kept, so writeTo and getSerializedSize reuse
    * it.
    */
   private ByteString getPhoneBytes() {
      Object phone = this.phone_;
      if (phone instanceof String) {
         ByteString bytes = ByteString.a((String)phone);
         this.phone_ = bytes;
         return bytes;
      } else {
         return (ByteString)phone;
      }
   }

   public final boolean hasEmail() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * Follows the same caching rule as getPhone, applied to email_.
    */
   public final String getEmail() {
      Object email = this.email_;
      if (email instanceof String) {
         return (String)email;
      } else {
         ByteString bytes = (ByteString)email;
         String text = bytes.b();
         if (com.google.protobuf.at.a(bytes)) {
            this.email_ = text;
         }

         return text;
      }
   }

   private ByteString getEmailBytes() {
      Object email = this.email_;
      if (email instanceof String) {
         ByteString bytes = ByteString.a((String)email);
         this.email_ = bytes;
         return bytes;
      } else {
         return (ByteString)email;
      }
   }

   /**
    * No field is checked, so the result is always true once cached.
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
      if ((this.bitField0_ & 1) == 1) {
         // The enum goes out as its number; for example, EMAIL is written as 1.
         output.d(1, this.type_.getNumber());
      }

      if ((this.bitField0_ & 2) == 2) {
         output.a(2, this.getPhoneBytes());
      }

      if ((this.bitField0_ & 4) == 4) {
         output.a(3, this.getEmailBytes());
      }

   }

   @Override
   public final int getSerializedSize() {
      // Cached after the first computation; an address with no bits set has size 0.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // The size is based on the enum's number, matching what writeTo emits.
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.g(1, this.type_.getNumber());
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, this.getPhoneBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(3, this.getEmailBytes());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   public static Client$ClientOffnetworkAddress$Builder newBuilder() {
      return Client$ClientOffnetworkAddress$Builder.access$2000();
   }

   public static Client$ClientOffnetworkAddress$Builder newBuilder(Client$ClientOffnetworkAddress prototype) {
      return newBuilder().mergeFrom(prototype);
   }

}
