/*
 * Holds a place record as a lite protocol buffer message with twenty singular fields, each tracked
 * by one bit of bitField0_, and two repeated lists of EmbedClientItem. Each string field holds
 * either a String or a ByteString, and the public getters and private byte getters swap the stored
 * form on demand. Serialization reads strings only through the byte getters. isInitialized and
 * getSerializedSize cache their answers on first call, and writeTo calls getSerializedSize before
 * writing. A static block fills the shared default instance with empty values and then registers
 * it as the value type of two extensions.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.ad;
import com.google.protobuf.ar;
import com.google.protobuf.at;
import com.google.protos.embed.EmbedClient$EmbedClientItem;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import proto2.bridge.MessageSet;

/**
 * The class declares no setters; its package-private fields are filled outside these methods, by
 * the builder for built messages or by the static block for the default instance.
 */
public final class PlaceV2Proto$PlaceV2 extends GeneratedMessageLite
    implements PlaceV2OrBuilder {
  // Use newBuilder() to construct.
  PlaceV2Proto$PlaceV2(PlaceV2Builder builder) {
    super(builder);
  }
  /**
   * Leaves every field null and bitField0_ zero; within this class it is used only for
   * DEFAULT_INSTANCE, whose fields the static block then fills.
   */
  private PlaceV2Proto$PlaceV2() {}

  private static final long serialVersionUID = 0L;
  /**
   * This initializer runs before the static block below because it comes first in the source, so
   * DEFAULT_INSTANCE exists with null fields until that block finishes.
   */
  private static final PlaceV2Proto$PlaceV2 DEFAULT_INSTANCE =
      new PlaceV2Proto$PlaceV2();

  /**
   * Has-bits for the singular fields, assigned in declaration order from 0x1 (url) to 0x80000
   * (faxNumber); the repeated lists author_ and relatedImage_ get none. For example, a message
   * with only name and id set has bitField0_ = 0x4 | 0x10000 = 0x10004, so hasName and hasId
   * return true and writeTo emits only fields 3 and 106.
   */
  int bitField0_;

  /**
   * Returns the one shared instance whose bitField0_ is zero, so every hasX call on it is false
   * while the getters return empty strings, default sub-messages or empty lists.
   */
  public static PlaceV2Proto$PlaceV2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final ar newBuilderForType() {
    // Starts an empty builder; unlike toBuilder it does not copy this message's fields.
    return newBuilder();
  }

  // optional string url = 1;
  Object url_;
  /**
   * <code>optional string url = 1;</code>
   */
  public final boolean hasUrl() {
    // Tests bit 0x1 of bitField0_; check this rather than comparing getUrl with an empty string,
    // since the default instance also returns "".
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string url = 1;</code>
   */
  public final String getUrl() {
    // A stored String is returned directly; a stored ByteString is turned into a String through
    // amV on each call until that String gets cached.
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      // The decoded String replaces the stored bytes only when at.d(bs) is true; otherwise the
      // field keeps its ByteString and every later call decodes again.
      if (at.d(bs)) {
        url_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string url = 1;</code>
   */
  private ByteString getUrlBytes() {
    // Supplies writeTo and getSerializedSize with the byte form: a stored String is converted with
    // ByteString.ex and written back into url_, so later serializations reuse the bytes, while a
    // stored ByteString is returned as is.
    Object ref = url_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      // After this write-back a later getUrl call has to decode again and may swap the field back
      // to a String, so the stored type can alternate between calls.
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string image_url = 2;
  Object imageUrl_;
  /**
   * <code>optional string image_url = 2;</code>
   */
  public final boolean hasImageUrl() {
    // Bit 0x2; image_url is field 2, and up to field 7 the bit position is the field number minus
    // one.
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string image_url = 2;</code>
   */
  public final String getImageUrl() {
    // Same lazy scheme as getUrl: the String form is cached in imageUrl_ only when at.d accepts
    // the bytes.
    Object ref = imageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        imageUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string image_url = 2;</code>
   */
  private ByteString getImageUrlBytes() {
    Object ref = imageUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string name = 3;
  Object name_;
  /**
   * <code>optional string name = 3;</code>
   */
  public final boolean hasName() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string name = 3;</code>
   */
  public final String getName() {
    // Same String-or-ByteString handling as getUrl, applied to name_.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        name_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string name = 3;</code>
   */
  private ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string description = 4;
  Object description_;
  /**
   * <code>optional string description = 4;</code>
   */
  public final boolean hasDescription() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string description = 4;</code>
   */
  public final String getDescription() {
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        description_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string description = 4;</code>
   */
  private ByteString getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string description_truncated = 5;
  Object descriptionTruncated_;
  /**
   * <code>optional string description_truncated = 5;</code>
   */
  public final boolean hasDescriptionTruncated() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional string description_truncated = 5;</code>
   */
  public final String getDescriptionTruncated() {
    Object ref = descriptionTruncated_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        descriptionTruncated_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string description_truncated = 5;</code>
   */
  private ByteString getDescriptionTruncatedBytes() {
    Object ref = descriptionTruncated_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      descriptionTruncated_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional Thumbnail proxied_image = 6;
  EmbedCommon$Thumbnail proxiedImage_;
  /**
   * <code>optional Thumbnail proxied_image = 6;</code>
   */
  public final boolean hasProxiedImage() {
    // Bit 0x20; proxiedImage_ is a message, so no conversion happens, and on the default instance
    // getProxiedImage returns the Thumbnail default rather than null.
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional Thumbnail proxied_image = 6;</code>
   */
  public final EmbedCommon$Thumbnail getProxiedImage() {
    return proxiedImage_;
  }

  // optional string proxied_favicon_url = 7;
  Object proxiedFaviconUrl_;
  /**
   * <code>optional string proxied_favicon_url = 7;</code>
   */
  public final boolean hasProxiedFaviconUrl() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional string proxied_favicon_url = 7;</code>
   */
  public final String getProxiedFaviconUrl() {
    // Same lazy decode as getUrl; the result caches into proxiedFaviconUrl_ only when at.d(bs)
    // holds.
    Object ref = proxiedFaviconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        proxiedFaviconUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string proxied_favicon_url = 7;</code>
   */
  private ByteString getProxiedFaviconUrlBytes() {
    Object ref = proxiedFaviconUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      proxiedFaviconUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // repeated EmbedClientItem author = 8;
  List<EmbedClient$EmbedClientItem> author_;

  // optional EmbedClientItem about = 9;
  EmbedClient$EmbedClientItem about_;
  /**
   * <code>optional EmbedClientItem about = 9;</code>
   */
  public final boolean hasAbout() {
    // Bit 0x80 directly follows 0x40 because author (field 8) is repeated and takes no bit, so
    // from here on the bit no longer matches the field number minus one.
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional EmbedClientItem about = 9;</code>
   */
  public final EmbedClient$EmbedClientItem getAbout() {
    return about_;
  }

  // repeated EmbedClientItem related_image = 11;
  List<EmbedClient$EmbedClientItem> relatedImage_;

  // optional EmbedClientItem address = 24;
  EmbedClient$EmbedClientItem address_;
  /**
   * <code>optional EmbedClientItem address = 24;</code>
   */
  public final boolean hasAddress() {
    // Bit 0x100 goes to field 24, the next singular field after about; related_image (11) is
    // repeated and takes no bit.
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional EmbedClientItem address = 24;</code>
   */
  public final EmbedClient$EmbedClientItem getAddress() {
    return address_;
  }

  // optional EmbedClientItem geo = 25;
  EmbedClient$EmbedClientItem geo_;
  /**
   * <code>optional EmbedClientItem geo = 25;</code>
   */
  public final boolean hasGeo() {
    // Bit 0x200; like the other message getters, getGeo returns geo_ unchanged, whether or not the
    // bit is set.
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional EmbedClientItem geo = 25;</code>
   */
  public final EmbedClient$EmbedClientItem getGeo() {
    return geo_;
  }

  // optional string cluster_id = 26;
  Object clusterId_;
  /**
   * <code>optional string cluster_id = 26;</code>
   */
  public final boolean hasClusterId() {
    // Bit 0x400 for field 26; field numbers jump while bits keep counting up one at a time.
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional string cluster_id = 26;</code>
   */
  public final String getClusterId() {
    // Same String-or-ByteString handling as getUrl, applied to clusterId_.
    Object ref = clusterId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        clusterId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string cluster_id = 26;</code>
   */
  private ByteString getClusterIdBytes() {
    Object ref = clusterId_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      clusterId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string owner_obfuscated_id = 27;
  Object ownerObfuscatedId_;
  /**
   * <code>optional string owner_obfuscated_id = 27;</code>
   *
   * <pre>
   * Obfuscated owner ID.
   * </pre>
   */
  public final boolean hasOwnerObfuscatedId() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional string owner_obfuscated_id = 27;</code>
   *
   * <pre>
   * Obfuscated owner ID.
   * </pre>
   */
  public final String getOwnerObfuscatedId() {
    Object ref = ownerObfuscatedId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        ownerObfuscatedId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string owner_obfuscated_id = 27;</code>
   *
   * <pre>
   * Obfuscated owner ID.
   * </pre>
   */
  private ByteString getOwnerObfuscatedIdBytes() {
    Object ref = ownerObfuscatedId_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      ownerObfuscatedId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string map_url = 28;
  Object mapUrl_;
  /**
   * <code>optional string map_url = 28;</code>
   */
  public final boolean hasMapUrl() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional string map_url = 28;</code>
   */
  public final String getMapUrl() {
    // Same lazy decode as getUrl; mapUrl_ keeps the bytes when at.d(bs) is false.
    Object ref = mapUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        mapUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string map_url = 28;</code>
   */
  private ByteString getMapUrlBytes() {
    Object ref = mapUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      mapUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string reference_id = 29;
  Object referenceId_;
  /**
   * <code>optional string reference_id = 29;</code>
   */
  public final boolean hasReferenceId() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional string reference_id = 29;</code>
   */
  public final String getReferenceId() {
    Object ref = referenceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        referenceId_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string reference_id = 29;</code>
   */
  private ByteString getReferenceIdBytes() {
    Object ref = referenceId_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      referenceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string favicon_url = 75;
  Object faviconUrl_;
  /**
   * <code>optional string favicon_url = 75;</code>
   */
  public final boolean hasFaviconUrl() {
    // Field 75 still takes the next bit, 0x4000: bits follow declaration order, not field number.
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional string favicon_url = 75;</code>
   */
  public final String getFaviconUrl() {
    Object ref = faviconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        faviconUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string favicon_url = 75;</code>
   */
  private ByteString getFaviconUrlBytes() {
    Object ref = faviconUrl_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      faviconUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional EmbedClientItem aggregate_rating = 82;
  EmbedClient$EmbedClientItem aggregateRating_;
  /**
   * <code>optional EmbedClientItem aggregate_rating = 82;</code>
   */
  public final boolean hasAggregateRating() {
    // Bit 0x8000 for field 82; isInitialized checks this sub-message only when this bit is set.
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional EmbedClientItem aggregate_rating = 82;</code>
   */
  public final EmbedClient$EmbedClientItem getAggregateRating() {
    return aggregateRating_;
  }

  // optional string id = 106;
  Object id_;
  /**
   * <code>optional string id = 106;</code>
   *
   * <pre>
   * Place ID.
   * </pre>
   */
  public final boolean hasId() {
    // Bit 0x10000, the seventeenth singular field, for field number 106.
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  /**
   * <code>optional string id = 106;</code>
   *
   * <pre>
   * Place ID.
   * </pre>
   */
  public final String getId() {
    Object ref = id_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        id_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string id = 106;</code>
   *
   * <pre>
   * Place ID.
   * </pre>
   */
  private ByteString getIdBytes() {
    Object ref = id_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      id_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional EmbedClientItem representative_image = 185;
  EmbedClient$EmbedClientItem representativeImage_;
  /**
   * <code>optional EmbedClientItem representative_image = 185;</code>
   */
  public final boolean hasRepresentativeImage() {
    // Bit 0x20000 for field 185.
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  /**
   * <code>optional EmbedClientItem representative_image = 185;</code>
   */
  public final EmbedClient$EmbedClientItem getRepresentativeImage() {
    return representativeImage_;
  }

  // optional string telephone = 227;
  Object telephone_;
  /**
   * <code>optional string telephone = 227;</code>
   *
   * <pre>
   * Phone number.
   * </pre>
   */
  public final boolean hasTelephone() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  /**
   * <code>optional string telephone = 227;</code>
   *
   * <pre>
   * Phone number.
   * </pre>
   */
  public final String getTelephone() {
    // Same lazy decode as getUrl, applied to telephone_.
    Object ref = telephone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        telephone_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string telephone = 227;</code>
   *
   * <pre>
   * Phone number.
   * </pre>
   */
  private ByteString getTelephoneBytes() {
    Object ref = telephone_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      telephone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string fax_number = 228;
  Object faxNumber_;
  /**
   * <code>optional string fax_number = 228;</code>
   *
   * <pre>
   * Fax number.
   * </pre>
   */
  public final boolean hasFaxNumber() {
    // 0x80000 is the highest bit tested anywhere in this class, so higher bits of bitField0_
    // affect no has-check and no serialization.
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  /**
   * <code>optional string fax_number = 228;</code>
   *
   * <pre>
   * Fax number.
   * </pre>
   */
  public final String getFaxNumber() {
    Object ref = faxNumber_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.amV();
      if (at.d(bs)) {
        faxNumber_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string fax_number = 228;</code>
   *
   * <pre>
   * Fax number.
   * </pre>
   */
  private ByteString getFaxNumberBytes() {
    Object ref = faxNumber_;
    if (ref instanceof String) {
      ByteString b = ByteString.ex((String) ref);
      faxNumber_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Extension of EmbedClientItem carrying a PlaceV2 under field 35825640.
   */
  private static ad<EmbedClient$EmbedClientItem,
        PlaceV2Proto$PlaceV2> embedClientItemExtension;
  /**
   * Extension of MessageSet carrying a PlaceV2 under field 35825640.
   */
  private static
      ad<MessageSet,
        PlaceV2Proto$PlaceV2> embedClientItemBridge;

  static {
    // Every string field starts as "" and every message field as its type's default instance, so
    // getters on the default never return null; this must run before the extension registrations
    // below, which pass DEFAULT_INSTANCE in.
    DEFAULT_INSTANCE.url_ = "";
    DEFAULT_INSTANCE.imageUrl_ = "";
    DEFAULT_INSTANCE.name_ = "";
    DEFAULT_INSTANCE.description_ = "";
    DEFAULT_INSTANCE.descriptionTruncated_ = "";
    DEFAULT_INSTANCE.proxiedImage_ = EmbedCommon$Thumbnail.getDefaultInstance();
    DEFAULT_INSTANCE.proxiedFaviconUrl_ = "";
    // Empty lists matter here because isInitialized, writeTo and getSerializedSize loop over
    // author_ and relatedImage_ with no null check.
    DEFAULT_INSTANCE.author_ = Collections.emptyList();
    DEFAULT_INSTANCE.about_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    DEFAULT_INSTANCE.relatedImage_ = Collections.emptyList();
    DEFAULT_INSTANCE.address_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    DEFAULT_INSTANCE.geo_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    DEFAULT_INSTANCE.clusterId_ = "";
    DEFAULT_INSTANCE.ownerObfuscatedId_ = "";
    DEFAULT_INSTANCE.mapUrl_ = "";
    DEFAULT_INSTANCE.referenceId_ = "";
    DEFAULT_INSTANCE.faviconUrl_ = "";
    DEFAULT_INSTANCE.aggregateRating_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    DEFAULT_INSTANCE.id_ = "";
    DEFAULT_INSTANCE.representativeImage_ = EmbedClient$EmbedClientItem.getDefaultInstance();
    DEFAULT_INSTANCE.telephone_ = "";
    DEFAULT_INSTANCE.faxNumber_ = "";
    // Registers PlaceV2 as a singular message-typed extension of EmbedClientItem under number
    // 35825640, with DEFAULT_INSTANCE as both the default value and the message prototype; the
    // null argument takes the place of an enum value map, which a message type does not need.
    embedClientItemExtension = GeneratedMessageLite
        .newSingularGeneratedExtension(
            EmbedClient$EmbedClientItem.getDefaultInstance(),
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            35825640,
            WireFormat.FieldType.MESSAGE);
    // Registers the same number and value type on MessageSet, so a PlaceV2 can be carried in
    // either container, and both extensions share DEFAULT_INSTANCE as their default.
    embedClientItemBridge = GeneratedMessageLite
        .newSingularGeneratedExtension(
            MessageSet.getDefaultInstance(),
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            35825640,
            WireFormat.FieldType.MESSAGE);
  }

  /**
   * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; nothing in this class
   * resets it, so the answer reflects the fields as they were at the first call.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Only message-typed fields are checked, since strings carry no sub-messages; the first
    // failing sub-message stores 0 and returns false without checking the rest.
    if (isInitialized == -1)  {
      // Every element of the list must pass; an empty list passes trivially.
      for (int i = 0; i < author_.size(); i++) {
        if (!author_.get(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Optional sub-messages are checked only when their has-bit is set, so an unset one is
      // skipped whatever it holds.
      if (hasAbout()) {
        if (!getAbout().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < relatedImage_.size(); i++) {
        if (!relatedImage_.get(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAddress()) {
        if (!getAddress().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasGeo()) {
        if (!getGeo().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAggregateRating()) {
        if (!getAggregateRating().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasRepresentativeImage()) {
        if (!getRepresentativeImage().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when every element of both lists and each of the five checked optional
      // message fields, if set, passed.
      memoizedIsInitialized = 1;
      return true;
    } else {
      return isInitialized == 1;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called only to fill memoizedSerializedSize before writing; its return value is discarded.
    getSerializedSize();
    // Fields are written in ascending field number, 1 through 228, each singular one only if its
    // has-bit is set; strings go to output.a as bytes from the byte getters, which may swap the
    // stored field to a ByteString.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getImageUrlBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, getNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(4, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(5, getDescriptionTruncatedBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // Message fields go to output.b with their field number and the sub-message object.
      output.b(6, proxiedImage_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(7, getProxiedFaviconUrlBytes());
    }
    // With no has-bit for repeated fields, output.b is called once per author element with number
    // 8, and an empty list writes nothing.
    for (int i = 0; i < author_.size(); i++) {
      output.b(8, author_.get(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.b(9, about_);
    }
    // Same per-element handling for relatedImage_ under number 11.
    for (int i = 0; i < relatedImage_.size(); i++) {
      output.b(11, relatedImage_.get(i));
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.b(24, address_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.b(25, geo_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.a(26, getClusterIdBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.a(27, getOwnerObfuscatedIdBytes());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.a(28, getMapUrlBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.a(29, getReferenceIdBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.a(75, getFaviconUrlBytes());
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.b(82, aggregateRating_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.a(106, getIdBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.b(185, representativeImage_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.a(227, getTelephoneBytes());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.a(228, getFaxNumberBytes());
    }
  }

  /**
   * -1 means not yet computed; 0 is a valid cached size, as for the default instance with no bits
   * set and empty lists.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // Returns the cached size without re-reading fields, so changes made to fields after the first
    // call are not reflected.
    if (size != -1) return size;

    // Adds one term per present field with the same bit tests and order as writeTo; a field added
    // to one method must be added to the other with the same test.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .b(1, getUrlBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(2, getImageUrlBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .b(3, getNameBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .b(4, getDescriptionBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .b(5, getDescriptionTruncatedBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .d(6, proxiedImage_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .b(7, getProxiedFaviconUrlBytes());
    }
    // Each author element adds its own number-8 term, so a list of three adds three terms and an
    // empty list adds none.
    for (int i = 0; i < author_.size(); i++) {
      size += CodedOutputStream
        .d(8, author_.get(i));
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .d(9, about_);
    }
    for (int i = 0; i < relatedImage_.size(); i++) {
      size += CodedOutputStream
        .d(11, relatedImage_.get(i));
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .d(24, address_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .d(25, geo_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .b(26, getClusterIdBytes());
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .b(27, getOwnerObfuscatedIdBytes());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .b(28, getMapUrlBytes());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .b(29, getReferenceIdBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .b(75, getFaviconUrlBytes());
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .d(82, aggregateRating_);
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
        .b(106, getIdBytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += CodedOutputStream
        .d(185, representativeImage_);
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += CodedOutputStream
        .b(227, getTelephoneBytes());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += CodedOutputStream
        .b(228, getFaxNumberBytes());
    }
    // For the default instance every test fails and both loops are empty, so 0 is cached and
    // returned.
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected final Object writeReplace() {
    // Java serialization writes whatever replacement object GeneratedMessageLite supplies, not
    // this class's fields directly.
    return super.writeReplace();
  }

  public static PlaceV2Builder newBuilder() { return PlaceV2Builder.access$2000(); }
  public static PlaceV2Builder newBuilder(PlaceV2Proto$PlaceV2 prototype) {
    // Merges prototype into the empty builder from newBuilder(), so the builder starts with
    // prototype's fields.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final ar toBuilder() { return newBuilder(this); }

}
