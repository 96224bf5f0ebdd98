/*
 * Collects the fields of a device registration request and produces a
 * Client$ClientRegisterDeviceRequest. The fields are a request header, device and registration
 * enums, many scalar fields, an android id and four repeated string lists. Setters, mergeFrom of
 * another message and the stream mergeFrom all record presence in one bitField0 layout, which
 * buildPartial copies straight into the message. The four lists start as the default instance's
 * lists, and the matching ensure method replaces each with a fresh one on its first write. build
 * runs buildPartial and then the built message's isInitialized check; clone and clear reuse
 * buildPartial, mergeFrom and resetFields.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientRegisterDeviceRequest; presence bits match the message's. */
public final class ClientRegisterDeviceRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits, assigned not in declaration order: 1 requestHeader, 2 deviceType, 4
    * registrationType, 8 locale, 16 stateUpdateVersion, 32 iosAppId, 64 iosToken, 128 iosDeviceId,
    * 256 androidId, 512 androidRegistrationId, 1024 androidAppId, 2048 androidDeveloperAccount,
    * 4096 pstnAppId, 8192 pstnNumber, 16384 name, 32768 unregisterOnBehalfOfGaiaId. The four
    * capability lists have no bit. buildPartial copies this int unchanged, so the layout must
    * match the message's bitField0_.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Client$ClientDeviceType deviceType;
   private Client$ClientRegistrationType registrationType;
   /**
    * The Object-typed text fields hold a String when set through a setter and whatever input.j()
    * returns when parsed. buildPartial passes either through unchanged.
    */
   private Object locale;
   private Object stateUpdateVersion;
   private Object iosAppId;
   private ByteString iosToken;
   private long androidId;
   private Object androidRegistrationId;
   /**
    * The repeated fields start as the default instance's list objects. The matching ensure method
    * replaces each with a new com.google.protobuf.b before the first add, so the default's list is
    * never written through this builder.
    */
   private com.google.protobuf.g iosCapability;
   private com.google.protobuf.g androidCapability;
   private Object pstnNumber;
   private com.google.protobuf.g pstnCapability;
   private Object name;
   private Object androidAppId;
   private Object androidDeveloperAccount;
   private Object iosDeviceId;
   private com.google.protobuf.g glassCapability;
   private Object pstnAppId;
   private Object unregisterOnBehalfOfGaiaId;

   ClientRegisterDeviceRequestBuilder() {
      this.resetFields();
   }

   static ClientRegisterDeviceRequestBuilder create() {
      return new ClientRegisterDeviceRequestBuilder();
   }

   /**
    * Every field takes the default instance's value and all bits are cleared, so a fresh or
    * cleared builder builds a message whose fields equal the default's.
    */
   private ClientRegisterDeviceRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientRegisterDeviceRequest.getDefaultInstance().requestHeader_;
      this.deviceType = Client$ClientRegisterDeviceRequest.getDefaultInstance().deviceType_;
      this.registrationType = Client$ClientRegisterDeviceRequest.getDefaultInstance().registrationType_;
      this.locale = Client$ClientRegisterDeviceRequest.getDefaultInstance().locale_;
      this.stateUpdateVersion = Client$ClientRegisterDeviceRequest.getDefaultInstance().stateUpdateVersion_;
      this.iosAppId = Client$ClientRegisterDeviceRequest.getDefaultInstance().iosAppId_;
      this.iosToken = Client$ClientRegisterDeviceRequest.getDefaultInstance().iosToken_;
      this.androidId = Client$ClientRegisterDeviceRequest.getDefaultInstance().androidId_;
      this.androidRegistrationId = Client$ClientRegisterDeviceRequest.getDefaultInstance().androidRegistrationId_;
      this.iosCapability = Client$ClientRegisterDeviceRequest.getDefaultInstance().iosCapability_;
      this.androidCapability = Client$ClientRegisterDeviceRequest.getDefaultInstance().androidCapability_;
      this.pstnNumber = Client$ClientRegisterDeviceRequest.getDefaultInstance().pstnNumber_;
      this.pstnCapability = Client$ClientRegisterDeviceRequest.getDefaultInstance().pstnCapability_;
      this.name = Client$ClientRegisterDeviceRequest.getDefaultInstance().name_;
      this.androidAppId = Client$ClientRegisterDeviceRequest.getDefaultInstance().androidAppId_;
      this.androidDeveloperAccount = Client$ClientRegisterDeviceRequest.getDefaultInstance().androidDeveloperAccount_;
      this.iosDeviceId = Client$ClientRegisterDeviceRequest.getDefaultInstance().iosDeviceId_;
      this.glassCapability = Client$ClientRegisterDeviceRequest.getDefaultInstance().glassCapability_;
      this.pstnAppId = Client$ClientRegisterDeviceRequest.getDefaultInstance().pstnAppId_;
      this.unregisterOnBehalfOfGaiaId = Client$ClientRegisterDeviceRequest.getDefaultInstance().unregisterOnBehalfOfGaiaId_;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder setDeviceType(Client$ClientDeviceType value) {
      this.bitField0 |= 2;
      this.deviceType = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder setRegistrationType(Client$ClientRegistrationType value) {
      this.bitField0 |= 4;
      this.registrationType = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder setLocale(String value) {
      this.bitField0 |= 8;
      this.locale = value;
      return this;
   }

   /**
    * Bit 256 is set even for 0, so an explicit zero counts as present and is carried over by
    * mergeFrom into another builder.
    */
   public final ClientRegisterDeviceRequestBuilder setAndroidId(long value) {
      this.bitField0 |= 256;
      this.androidId = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder setAndroidRegistrationId(String value) {
      this.bitField0 |= 512;
      this.androidRegistrationId = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addIosCapability(String value) {
      this.ensureIosCapability();
      this.iosCapability.add(value);
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addAllIosCapability(Iterable<? extends String> values) {
      this.ensureIosCapability();
      for (String value : values) {
         this.iosCapability.add(value);
      }
      return this;
   }

   private void ensureIosCapability() {
      // Identity test against the default's list: once the list is replaced, the builder's own
      // list is kept and appended to, even when it is empty.
      if (this.iosCapability == Client$ClientRegisterDeviceRequest.getDefaultInstance().iosCapability_) {
         this.iosCapability = new com.google.protobuf.b();
      }
   }

   public final ClientRegisterDeviceRequestBuilder addAndroidCapability(String value) {
      this.ensureAndroidCapability();
      this.androidCapability.add(value);
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addAllAndroidCapability(Iterable<? extends String> values) {
      this.ensureAndroidCapability();
      for (String value : values) {
         this.androidCapability.add(value);
      }
      return this;
   }

   private void ensureAndroidCapability() {
      if (this.androidCapability == Client$ClientRegisterDeviceRequest.getDefaultInstance().androidCapability_) {
         this.androidCapability = new com.google.protobuf.b();
      }
   }

   public final ClientRegisterDeviceRequestBuilder addPstnCapability(String value) {
      this.ensurePstnCapability();
      this.pstnCapability.add(value);
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addAllPstnCapability(Iterable<? extends String> values) {
      this.ensurePstnCapability();
      for (String value : values) {
         this.pstnCapability.add(value);
      }
      return this;
   }

   private void ensurePstnCapability() {
      if (this.pstnCapability == Client$ClientRegisterDeviceRequest.getDefaultInstance().pstnCapability_) {
         this.pstnCapability = new com.google.protobuf.b();
      }
   }

   public final ClientRegisterDeviceRequestBuilder setAndroidAppId(String value) {
      this.bitField0 |= 1024;
      this.androidAppId = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addGlassCapability(String value) {
      this.ensureGlassCapability();
      this.glassCapability.add(value);
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder addAllGlassCapability(Iterable<? extends String> values) {
      this.ensureGlassCapability();
      for (String value : values) {
         this.glassCapability.add(value);
      }
      return this;
   }

   private void ensureGlassCapability() {
      if (this.glassCapability == Client$ClientRegisterDeviceRequest.getDefaultInstance().glassCapability_) {
         this.glassCapability = new com.google.protobuf.b();
      }
   }

   public final ClientRegisterDeviceRequestBuilder setUnregisterOnBehalfOfGaiaId(String value) {
      this.bitField0 |= 32768;
      this.unregisterOnBehalfOfGaiaId = value;
      return this;
   }

   public final ClientRegisterDeviceRequestBuilder mergeFrom(Client$ClientRegisterDeviceRequest other) {
      if (other == Client$ClientRegisterDeviceRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // When both sides hold a header, they are merged field by field through the header's
         // builder; otherwise other's header object is adopted by reference.
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         // A field that is present in other overwrites this builder's value. A field absent in
         // other keeps its current value and bit here.
         this.deviceType = other.deviceType_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.registrationType = other.registrationType_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.locale = other.locale_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.stateUpdateVersion = other.stateUpdateVersion_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.iosAppId = other.iosAppId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.iosToken = other.iosToken_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.androidId = other.androidId_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.androidRegistrationId = other.androidRegistrationId_;
         this.bitField0 |= 512;
      }
      // Lists are appended, not replaced, and carry no bit: this builder holding [a], merged with
      // other holding [b, c], gives [a, b, c]. An empty list in other adds nothing.
      if (!other.iosCapability_.isEmpty()) {
         this.ensureIosCapability();
         this.iosCapability.addAll(other.iosCapability_);
      }
      if (!other.androidCapability_.isEmpty()) {
         this.ensureAndroidCapability();
         this.androidCapability.addAll(other.androidCapability_);
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.pstnNumber = other.pstnNumber_;
         this.bitField0 |= 8192;
      }
      if (!other.pstnCapability_.isEmpty()) {
         this.ensurePstnCapability();
         this.pstnCapability.addAll(other.pstnCapability_);
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.name = other.name_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.androidAppId = other.androidAppId_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.androidDeveloperAccount = other.androidDeveloperAccount_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.iosDeviceId = other.iosDeviceId_;
         this.bitField0 |= 128;
      }
      if (!other.glassCapability_.isEmpty()) {
         this.ensureGlassCapability();
         this.glassCapability.addAll(other.glassCapability_);
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.pstnAppId = other.pstnAppId_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.unregisterOnBehalfOfGaiaId = other.unregisterOnBehalfOfGaiaId_;
         this.bitField0 |= 32768;
      }
      return this;
   }

   @Override
   public final ClientRegisterDeviceRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Loops until tag 0 ends the input or parseUnknownField returns false. Cases are protobuf
      // wire tags, computed as field number times 8 plus wire type. For example, 16 is field 2 as
      // a varint (2*8+0), 34 is field 4 length-delimited (4*8+2), and 170 is field 21 (21*8+2).
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starts from the current header, so a repeated field-1 record merges into the
               // earlier one instead of replacing it.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 16: {
               // forNumber gives null for a number it does not know. That value is then skipped,
               // leaving deviceType and bit 2 as they were.
               Client$ClientDeviceType value = Client$ClientDeviceType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.deviceType = value;
               break;
            }
            case 24: {
               Client$ClientRegistrationType value = Client$ClientRegistrationType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.registrationType = value;
               break;
            }
            // For singular text fields, a later record for the same field overwrites the earlier
            // one and sets the bit again.
            case 34: {
               this.bitField0 |= 8;
               this.locale = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.stateUpdateVersion = input.j();
               break;
            }
            case 58: {
               this.bitField0 |= 32;
               this.iosAppId = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 64;
               this.iosToken = input.j();
               break;
            }
            // Tag 72 is field 9 as a varint (9*8+0), and it is read as a signed 64-bit value.
            case 72: {
               this.bitField0 |= 256;
               this.androidId = input.readInt64();
               break;
            }
            case 82: {
               this.bitField0 |= 512;
               this.androidRegistrationId = input.j();
               break;
            }
            // Repeated text fields add one element per record, so three field-11 records give a
            // three-element iosCapability in wire order.
            case 90: {
               this.ensureIosCapability();
               this.iosCapability.add(input.j());
               break;
            }
            case 98: {
               this.ensureAndroidCapability();
               this.androidCapability.add(input.j());
               break;
            }
            case 106: {
               this.bitField0 |= 8192;
               this.pstnNumber = input.j();
               break;
            }
            case 114: {
               this.ensurePstnCapability();
               this.pstnCapability.add(input.j());
               break;
            }
            case 122: {
               this.bitField0 |= 16384;
               this.name = input.j();
               break;
            }
            case 130: {
               this.bitField0 |= 1024;
               this.androidAppId = input.j();
               break;
            }
            case 138: {
               this.bitField0 |= 2048;
               this.androidDeveloperAccount = input.j();
               break;
            }
            // Tag 146 is field 18 (18*8+2), yet it maps to bit 128, which sits between iosToken
            // and androidId. Bits follow the message's layout, not the field numbers.
            case 146: {
               this.bitField0 |= 128;
               this.iosDeviceId = input.j();
               break;
            }
            case 154: {
               this.ensureGlassCapability();
               this.glassCapability.add(input.j());
               break;
            }
            case 162: {
               this.bitField0 |= 4096;
               this.pstnAppId = input.j();
               break;
            }
            case 170: {
               this.bitField0 |= 32768;
               this.unregisterOnBehalfOfGaiaId = input.j();
               break;
            }
            // Any tag not matched above goes to parseUnknownField, including a known field number
            // sent with another wire type. A false return stops parsing and returns the builder as
            // filled so far.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // No required fields are checked here; build relies on the built message's isInitialized
      // instead.
      return true;
   }

   @Override
   public final Client$ClientRegisterDeviceRequest build() {
      Client$ClientRegisterDeviceRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientRegisterDeviceRequest buildPartial() {
      // Hands the current state to a new message without the build check. Each list is passed to a
      // new com.google.protobuf.b rather than handed over as the builder's own object, while the
      // text fields and the nested header are shared by reference.
      Client$ClientRegisterDeviceRequest result = new Client$ClientRegisterDeviceRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.deviceType_ = this.deviceType;
      result.registrationType_ = this.registrationType;
      result.locale_ = this.locale;
      result.stateUpdateVersion_ = this.stateUpdateVersion;
      result.iosAppId_ = this.iosAppId;
      result.iosToken_ = this.iosToken;
      result.androidId_ = this.androidId;
      result.androidRegistrationId_ = this.androidRegistrationId;
      result.iosCapability_ = new com.google.protobuf.b(this.iosCapability);
      result.androidCapability_ = new com.google.protobuf.b(this.androidCapability);
      result.pstnNumber_ = this.pstnNumber;
      result.pstnCapability_ = new com.google.protobuf.b(this.pstnCapability);
      result.name_ = this.name;
      result.androidAppId_ = this.androidAppId;
      result.androidDeveloperAccount_ = this.androidDeveloperAccount;
      result.iosDeviceId_ = this.iosDeviceId;
      result.glassCapability_ = new com.google.protobuf.b(this.glassCapability);
      result.pstnAppId_ = this.pstnAppId;
      result.unregisterOnBehalfOfGaiaId_ = this.unregisterOnBehalfOfGaiaId;
      // Copied as one int, so the message sees exactly the presence bits set here, including bits
      // for fields that were set to default values.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientRegisterDeviceRequestBuilder clear() {
      // Runs the base class reset first, then restores every field to the default's value and
      // clears all bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientRegisterDeviceRequestBuilder clone() {
      // Snapshots this builder through buildPartial and merges the snapshot into a fresh builder.
      // The header is adopted as is because the new builder has no bit 1, other fields are copied
      // only where their bits are set, and lists are appended onto empty ones.
      return new ClientRegisterDeviceRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientRegisterDeviceRequest getDefaultInstanceForType() {
      return Client$ClientRegisterDeviceRequest.getDefaultInstance();
   }

   @Override
   public final ClientRegisterDeviceRequestBuilder mergeFrom(GeneratedMessageLite other) {
      // Casts to Client$ClientRegisterDeviceRequest, so any other message type fails with
      // ClassCastException.
      return this.mergeFrom((Client$ClientRegisterDeviceRequest) other);
   }
}
