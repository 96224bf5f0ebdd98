/*
 * Accumulates the ten fields of a Client$ClientEntity from three sources: setters, another message
 * through mergeFrom, or an input through parseFields. It turns them into a message with
 * buildPartial or build. bitField0 records which fields were set, one bit per field; buildPartial
 * copies those bits into the message but copies every value regardless of its bit. When parsing or
 * merging, a nested message field merges into an existing non-default value instead of replacing
 * it, while boolean and ByteString fields are overwritten. clear and the clone variants are built
 * on resetFields and buildPartial.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientEntity$Builder extends com.google.protobuf.q implements ClientEntityOrBuilder {
   /**
    * Bits: 1 participantId, 2 entityProperties, 4 availability, 8 presence, 16 invalid, 32
    * blocked, and 64 through 512 for deprecated1 through deprecated4.
    */
   private int bitField0;
   private boolean blocked;
   private ByteString deprecated1;
   private ByteString deprecated2;
   private ByteString deprecated3;
   private ByteString deprecated4;
   private Client$ClientAvailability availability;
   private Client$ClientEntityProperties entityProperties;
   private Client$ClientPresence presence;
   private Client$ClientParticipantId participantId;
   private boolean invalid;

   Client$ClientEntity$Builder() {
      // Fields start at default instances and ByteString.a rather than null, so an untouched field
      // carries a default value into the built message.
      this.participantId = Client$ClientParticipantId.getDefaultInstance();
      this.entityProperties = Client$ClientEntityProperties.getDefaultInstance();
      this.availability = Client$ClientAvailability.getDefaultInstance();
      this.presence = Client$ClientPresence.getDefaultInstance();
      this.deprecated1 = ByteString.a;
      this.deprecated2 = ByteString.a;
      this.deprecated3 = ByteString.a;
      this.deprecated4 = ByteString.a;
   }

   // Reads fields until the end of input or an unknown field that cannot be parsed.
   private Client$ClientEntity$Builder parseFields(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
      while (true) {
         // Tags follow the protobuf wire format, field number times 8 plus wire type. For example,
         // 74 is field 9 with type 2, 56 is field 7 with type 0, and tag 0 ends the loop.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10, 18, 26 and 34 are fields 1 to 4 and fill deprecated1 to deprecated4,
            // setting bits 64 to 512.
            case 10:
               this.bitField0 |= 64;
               this.deprecated1 = input.j();
               break;
            case 18:
               this.bitField0 |= 128;
               this.deprecated2 = input.j();
               break;
            case 26:
               this.bitField0 |= 256;
               this.deprecated3 = input.j();
               break;
            case 34:
               this.bitField0 |= 512;
               this.deprecated4 = input.j();
               break;
            case 42: {
               ClientAvailabilityBuilder subBuilder = Client$ClientAvailability.newBuilder();
               // When availability is already set, the existing value seeds the sub-builder, so a
               // repeated occurrence in the input merges into it instead of replacing it. The bit
               // is set only after the nested parse returns.
               if ((this.bitField0 & 4) == 4) {
                  subBuilder.mergeFrom(this.availability);
               }

               input.a(subBuilder, extensionRegistry);
               Client$ClientAvailability parsedAvailability = subBuilder.buildPartial();
               // A null result from buildPartial is rejected here, so the field is never assigned
               // null in this case.
               if (parsedAvailability == null) {
                  throw new NullPointerException();
               }

               this.availability = parsedAvailability;
               this.bitField0 |= 4;
               break;
            }
            case 56:
               this.bitField0 |= 16;
               this.invalid = input.h();
               break;
            case 66: {
               ClientPresenceBuilder subBuilder = Client$ClientPresence.newBuilder();
               // Same merge rule as availability, keyed on bit 8 for presence; the participant id
               // and properties cases below use bits 1 and 2 in the same way.
               if ((this.bitField0 & 8) == 8) {
                  subBuilder.mergeFrom(this.presence);
               }

               input.a(subBuilder, extensionRegistry);
               Client$ClientPresence parsedPresence = subBuilder.buildPartial();
               if (parsedPresence == null) {
                  throw new NullPointerException();
               }

               this.presence = parsedPresence;
               this.bitField0 |= 8;
               break;
            }
            case 74: {
               ClientParticipantIdBuilder subBuilder = Client$ClientParticipantId.newBuilder();
               if ((this.bitField0 & 1) == 1) {
                  subBuilder.mergeFrom(this.participantId);
               }

               input.a(subBuilder, extensionRegistry);
               Client$ClientParticipantId parsedId = subBuilder.buildPartial();
               if (parsedId == null) {
                  throw new NullPointerException();
               }

               this.participantId = parsedId;
               this.bitField0 |= 1;
               break;
            }
            case 82: {
               Client$ClientEntityPropertiesBuilder subBuilder = Client$ClientEntityProperties.newBuilder();
               if ((this.bitField0 & 2) == 2) {
                  subBuilder.mergeFrom(this.entityProperties);
               }

               input.a(subBuilder, extensionRegistry);
               Client$ClientEntityProperties parsedProperties = subBuilder.buildPartial();
               if (parsedProperties == null) {
                  throw new NullPointerException();
               }

               this.entityProperties = parsedProperties;
               this.bitField0 |= 2;
               break;
            }
            case 88:
               this.bitField0 |= 32;
               this.blocked = input.h();
               break;
            default:
               // An unknown tag goes to parseUnknownField. A false result stops parsing and
               // returns the builder holding whatever was read so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   static Client$ClientEntity$Builder access$2000() {
      return new Client$ClientEntity$Builder();
   }

   private Client$ClientEntity$Builder resetFields() {
      // super.clear_2 runs the parent's version, not the override below, so this does not call
      // back into resetFields.
      super.clear_2();
      this.participantId = Client$ClientParticipantId.getDefaultInstance();
      // Each mask is the complement of one bit: -2 is ~1, -3 is ~2, and so on up to -513 as ~512.
      // After all ten steps bitField0 is 0, since no other bit is ever set in this class.
      this.bitField0 &= -2;
      this.entityProperties = Client$ClientEntityProperties.getDefaultInstance();
      this.bitField0 &= -3;
      this.availability = Client$ClientAvailability.getDefaultInstance();
      this.bitField0 &= -5;
      this.presence = Client$ClientPresence.getDefaultInstance();
      this.bitField0 &= -9;
      this.invalid = false;
      this.bitField0 &= -17;
      this.blocked = false;
      this.bitField0 &= -33;
      this.deprecated1 = ByteString.a;
      this.bitField0 &= -65;
      this.deprecated2 = ByteString.a;
      this.bitField0 &= -129;
      this.deprecated3 = ByteString.a;
      this.bitField0 &= -257;
      this.deprecated4 = ByteString.a;
      this.bitField0 &= -513;
      return this;
   }

   private Client$ClientEntity$Builder cloneInternal() {
      // The copy shares the nested message and ByteString references of this builder rather than
      // deep copies. buildPartial assigns references, and mergeFrom into an empty builder takes
      // each present value as is.
      return (new Client$ClientEntity$Builder()).mergeFrom(this.buildPartial());
   }

   public final Client$ClientEntity$Builder mergeFrom(Client$ClientEntity other) {
      // Merging the shared default instance is a no-op, checked by identity. A different message
      // with no fields set still goes through every has check.
      if (other != Client$ClientEntity.getDefaultInstance()) {
         Client$ClientParticipantId otherId;
         if (other.hasId()) {
            otherId = other.getId();
            // A set, non-default id is merged with the incoming one through a nested builder.
            // Otherwise the incoming id is stored as is, so a set field that holds the default
            // instance counts as unset.
            if ((this.bitField0 & 1) == 1 && this.participantId != Client$ClientParticipantId.getDefaultInstance()) {
               this.participantId = Client$ClientParticipantId.newBuilder(this.participantId).mergeFrom(otherId).buildPartial();
            } else {
               this.participantId = otherId;
            }

            this.bitField0 |= 1;
         }

         if (other.hasProperties()) {
            Client$ClientEntityProperties otherProperties = other.getProperties();
            if ((this.bitField0 & 2) == 2 && this.entityProperties != Client$ClientEntityProperties.getDefaultInstance()) {
               this.entityProperties = Client$ClientEntityProperties.newBuilder(this.entityProperties).mergeFrom(otherProperties).buildPartial();
            } else {
               this.entityProperties = otherProperties;
            }

            this.bitField0 |= 2;
         }

         Client$ClientAvailability otherAvailability;
         if (other.hasAvailability()) {
            otherAvailability = other.getAvailability();
            if ((this.bitField0 & 4) == 4 && this.availability != Client$ClientAvailability.getDefaultInstance()) {
               this.availability = Client$ClientAvailability.newBuilder(this.availability).mergeFrom(otherAvailability).buildPartial();
            } else {
               this.availability = otherAvailability;
            }

            this.bitField0 |= 4;
         }

         if (other.hasPresence()) {
            Client$ClientPresence otherPresence = other.getPresence();
            if ((this.bitField0 & 8) == 8 && this.presence != Client$ClientPresence.getDefaultInstance()) {
               this.presence = Client$ClientPresence.newBuilder(this.presence).mergeFrom(otherPresence).buildPartial();
            } else {
               this.presence = otherPresence;
            }

            this.bitField0 |= 8;
         }

         boolean b;
         // Boolean fields simply take the other message's value when it is present there.
         if (other.hasInvalid()) {
            b = other.getInvalid();
            this.bitField0 |= 16;
            this.invalid = b;
         }

         if (other.hasBlocked()) {
            b = other.getBlocked();
            this.bitField0 |= 32;
            this.blocked = b;
         }

         ByteString str;
         if (other.hasDeprecated1()) {
            str = other.getDeprecated1();
            // A null ByteString is rejected before bit 64 is set. Fields merged before this point
            // stay merged, so a throw leaves the builder partly merged.
            if (str == null) {
               throw new NullPointerException();
            }

            this.bitField0 |= 64;
            this.deprecated1 = str;
         }

         if (other.hasDeprecated2()) {
            str = other.getDeprecated2();
            if (str == null) {
               throw new NullPointerException();
            }

            this.bitField0 |= 128;
            this.deprecated2 = str;
         }

         if (other.hasDeprecated3()) {
            str = other.getDeprecated3();
            if (str == null) {
               throw new NullPointerException();
            }

            this.bitField0 |= 256;
            this.deprecated3 = str;
         }

         if (other.hasDeprecated4()) {
            str = other.getDeprecated4();
            if (str == null) {
               throw new NullPointerException();
            }

            this.bitField0 |= 512;
            this.deprecated4 = str;
         }
      }

      return this;
   }

   public final Client$ClientEntity$Builder setId(Client$ClientParticipantId value) {
      // Null is rejected before anything changes, so the builder keeps its previous id and bit.
      if (value == null) {
         throw new NullPointerException();
      }

      this.participantId = value;
      this.bitField0 |= 1;
      return this;
   }

   public final Client$ClientEntity$Builder setProperties(Client$ClientEntityProperties value) {
      if (value == null) {
         throw new NullPointerException();
      }

      this.entityProperties = value;
      this.bitField0 |= 2;
      return this;
   }

   @Override
   public final boolean isInitialized() {
      // The builder checks nothing itself; build relies on the built message's own isInitialized.
      return true;
   }

   @Override
   public final com.google.protobuf.f build() {
      Client$ClientEntity result = this.buildPartial();
      // An incomplete result is never returned; it is reported through
      // newUninitializedMessageException instead.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Client$ClientEntity buildPartial() {
      // Every value is copied whether or not its bit is set, and only the bits decide what the
      // message reports as present. Example: bitField0 = 5 gives result.bitField0_ = 5, so id and
      // availability count as present while properties_ still holds the builder's current value.
      Client$ClientEntity result = new Client$ClientEntity(this);
      int fromBitField0 = this.bitField0;
      int toBitField0 = 0;
      if ((fromBitField0 & 1) == 1) {
         toBitField0 |= 1;
      }

      result.id_ = this.participantId;
      if ((fromBitField0 & 2) == 2) {
         toBitField0 |= 2;
      }

      result.properties_ = this.entityProperties;
      if ((fromBitField0 & 4) == 4) {
         toBitField0 |= 4;
      }

      result.availability_ = this.availability;
      if ((fromBitField0 & 8) == 8) {
         toBitField0 |= 8;
      }

      result.presence_ = this.presence;
      if ((fromBitField0 & 16) == 16) {
         toBitField0 |= 16;
      }

      result.invalid_ = this.invalid;
      if ((fromBitField0 & 32) == 32) {
         toBitField0 |= 32;
      }

      result.blocked_ = this.blocked;
      if ((fromBitField0 & 64) == 64) {
         toBitField0 |= 64;
      }

      result.deprecated1_ = this.deprecated1;
      if ((fromBitField0 & 128) == 128) {
         toBitField0 |= 128;
      }

      result.deprecated2_ = this.deprecated2;
      if ((fromBitField0 & 256) == 256) {
         toBitField0 |= 256;
      }

      result.deprecated3_ = this.deprecated3;
      if ((fromBitField0 & 512) == 512) {
         toBitField0 |= 512;
      }

      result.deprecated4_ = this.deprecated4;
      result.bitField0_ = toBitField0;
      return result;
   }

   @Override
   public final com.google.protobuf.ar clear() {
      return this.resetFields();
   }

   @Override
   public final com.google.protobuf.q clear_2() {
      return this.resetFields();
   }

   @Override
   public final com.google.protobuf.ar clone() {
      return this.cloneInternal();
   }

   @Override
   public final com.google.protobuf.q clone_3() {
      return this.cloneInternal();
   }

   @Override
   public final com.google.protobuf.r clone_2() {
      return this.cloneInternal();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return Client$ClientEntity.getDefaultInstance();
   }

   @Override
   public final com.google.protobuf.q mergeFrom(GeneratedMessageLite message) {
      // The cast throws ClassCastException for any message of another type.
      return this.mergeFrom((Client$ClientEntity)message);
   }

   @Override
   public final com.google.protobuf.r mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws java.io.IOException {
      // Delegates to parseFields, which merges the input into the current values rather than
      // clearing them first.
      return this.parseFields(input, extensionRegistry);
   }
}
