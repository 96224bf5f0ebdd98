/*
 * Assembles a Callstats$ConnectivityCheckLogEntry$NicInfo from five address fields, two enums and
 * six repeated lists of Result entries. These are fed by add calls, by merging another NicInfo, or
 * by parsing a tagged stream. The seven singular fields have presence bits 1 through 64 in
 * bitField0. The six lists have none and start as the default instance's lists, each replaced by a
 * private ArrayList in its ensure method right before the first write. buildPartial copies values,
 * bits and list snapshots into the message, and buildParsed adds an initialization check that
 * fails as InvalidProtocolBufferException.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$ConnectivityCheckLogEntry$NicInfo; presence bits match the message's. */
public final class NicInfoBuilder extends com.google.protobuf.q {
   /**
    * Bits: 1 localIp, 2 externalIp, 4 proxyIp, 8 stunServerIp, 16 mediaServerIp, 32 proxyType, 64
    * proxyAuth; no bit above 64 is set anywhere in this builder.
    */
   private int bitField0;
   /**
    * The five address fields are typed Object and carry either the default instance's value or
    * whatever input.j() returned; buildPartial passes them to the message as is.
    */
   private Object localIp;
   private Object externalIp;
   private Object proxyIp;
   private Object stunServerIp;
   private Object mediaServerIp;
   private Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType proxyType;
   private Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth proxyAuth;
   /**
    * Each Result list shares the default instance's list until its ensure method replaces it, so a
    * list never added to is built from a copy of the default list.
    */
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> stun;
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> http;
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> https;
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> udp;
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> tcp;
   private List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> ssltcp;

   NicInfoBuilder() {
      this.resetFields();
   }

   /**
    * Casts the given builder to NicInfoBuilder, so a builder of another type fails with
    * ClassCastException; an uninitialized result surfaces as InvalidProtocolBufferException rather
    * than the exception build throws.
    */
   static Callstats$ConnectivityCheckLogEntry$NicInfo buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Callstats$ConnectivityCheckLogEntry$NicInfo result = ((NicInfoBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   /**
    * Each call yields a new builder whose constructor has already reset it to defaults.
    */
   static NicInfoBuilder create() {
      return new NicInfoBuilder();
   }

   /**
    * Resets all thirteen value fields from the default instance and clears bitField0; the lists go
    * back to the shared default references, so the next add allocates again.
    */
   private NicInfoBuilder resetFields() {
      this.bitField0 = 0;
      this.localIp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().localIp_;
      this.externalIp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().externalIp_;
      this.proxyIp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().proxyIp_;
      this.stunServerIp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().stunServerIp_;
      this.mediaServerIp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().mediaServerIp_;
      this.proxyType = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().proxyType_;
      this.proxyAuth = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().proxyAuth_;
      this.stun = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().stun_;
      this.http = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().http_;
      this.https = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().https_;
      this.udp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().udp_;
      this.tcp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().tcp_;
      this.ssltcp = Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().ssltcp_;
      return this;
   }

   /**
    * Appends to the end, after any entries from earlier adds, merges or parsing.
    */
   public final NicInfoBuilder addStun(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureStun();
      this.stun.add(value);
      return this;
   }

   /**
    * Finishes the supplied builder with build, not buildPartial, before appending the result to
    * stun.
    */
   public final NicInfoBuilder addStun(com.google.protobuf.ar builderForValue) {
      return this.addStun((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   /**
    * Entries are appended one by one in iteration order; an empty iterable still gives the builder
    * a private list through ensureStun.
    */
   public final NicInfoBuilder addAllStun(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureStun();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.stun.add(value);
      }
      return this;
   }

   /**
    * Identity with the default instance's stun_ marks the not-yet-owned state; after the swap,
    * every later add writes to this builder's own list.
    */
   private void ensureStun() {
      if (this.stun == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().stun_) {
         this.stun = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Same pattern as addStun, aimed at the http list.
    */
   public final NicInfoBuilder addHttp(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureHttp();
      this.http.add(value);
      return this;
   }

   public final NicInfoBuilder addHttp(com.google.protobuf.ar builderForValue) {
      return this.addHttp((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   /**
    * Appends in iteration order after existing http entries; the list is made private first even
    * when values is empty.
    */
   public final NicInfoBuilder addAllHttp(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureHttp();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.http.add(value);
      }
      return this;
   }

   /**
    * Allocates at most once between clears; resetFields restores the shared reference and so arms
    * this check again.
    */
   private void ensureHttp() {
      if (this.http == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().http_) {
         this.http = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Same pattern as addStun, aimed at the https list.
    */
   public final NicInfoBuilder addHttps(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureHttps();
      this.https.add(value);
      return this;
   }

   public final NicInfoBuilder addHttps(com.google.protobuf.ar builderForValue) {
      return this.addHttps((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   public final NicInfoBuilder addAllHttps(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureHttps();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.https.add(value);
      }
      return this;
   }

   /**
    * Replaces the shared https list only while it is still the default instance's list.
    */
   private void ensureHttps() {
      if (this.https == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().https_) {
         this.https = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Same pattern as addStun, aimed at the udp list.
    */
   public final NicInfoBuilder addUdp(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureUdp();
      this.udp.add(value);
      return this;
   }

   public final NicInfoBuilder addUdp(com.google.protobuf.ar builderForValue) {
      return this.addUdp((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   public final NicInfoBuilder addAllUdp(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureUdp();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.udp.add(value);
      }
      return this;
   }

   /**
    * Replaces the shared udp list only while it is still the default instance's list.
    */
   private void ensureUdp() {
      if (this.udp == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().udp_) {
         this.udp = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Same pattern as addStun, aimed at the tcp list.
    */
   public final NicInfoBuilder addTcp(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureTcp();
      this.tcp.add(value);
      return this;
   }

   public final NicInfoBuilder addTcp(com.google.protobuf.ar builderForValue) {
      return this.addTcp((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   public final NicInfoBuilder addAllTcp(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureTcp();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.tcp.add(value);
      }
      return this;
   }

   /**
    * Replaces the shared tcp list only while it is still the default instance's list.
    */
   private void ensureTcp() {
      if (this.tcp == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().tcp_) {
         this.tcp = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Same pattern as addStun, aimed at the ssltcp list.
    */
   public final NicInfoBuilder addSsltcp(Callstats$ConnectivityCheckLogEntry$NicInfo$Result value) {
      this.ensureSsltcp();
      this.ssltcp.add(value);
      return this;
   }

   public final NicInfoBuilder addSsltcp(com.google.protobuf.ar builderForValue) {
      return this.addSsltcp((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) builderForValue.build());
   }

   public final NicInfoBuilder addAllSsltcp(Iterable<? extends Callstats$ConnectivityCheckLogEntry$NicInfo$Result> values) {
      this.ensureSsltcp();
      for (Callstats$ConnectivityCheckLogEntry$NicInfo$Result value : values) {
         this.ssltcp.add(value);
      }
      return this;
   }

   /**
    * Replaces the shared ssltcp list only while it is still the default instance's list.
    */
   private void ensureSsltcp() {
      if (this.ssltcp == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance().ssltcp_) {
         this.ssltcp = new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>();
      }
   }

   /**
    * Singular fields are copied only when other's bit is set, while the six lists are appended; 1
    * tcp entry here and 2 in other leave 3, in that order. The default instance is skipped by
    * identity.
    */
   public final NicInfoBuilder mergeFrom(Callstats$ConnectivityCheckLogEntry$NicInfo other) {
      if (other == Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.localIp = other.localIp_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.externalIp = other.externalIp_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.proxyIp = other.proxyIp_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.stunServerIp = other.stunServerIp_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.mediaServerIp = other.mediaServerIp_;
         this.bitField0 |= 16;
      }
      // Enum fields are copied by reference as other holds them, with bit 32 or 64 raised
      // alongside.
      if ((other.bitField0_ & 32) == 32) {
         this.proxyType = other.proxyType_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.proxyAuth = other.proxyAuth_;
         this.bitField0 |= 64;
      }
      // Empty lists in other are skipped before the ensure call, so merging them does not make
      // this builder's lists private.
      if (!other.stun_.isEmpty()) {
         this.ensureStun();
         this.stun.addAll(other.stun_);
      }
      if (!other.http_.isEmpty()) {
         this.ensureHttp();
         this.http.addAll(other.http_);
      }
      if (!other.https_.isEmpty()) {
         this.ensureHttps();
         this.https.addAll(other.https_);
      }
      if (!other.udp_.isEmpty()) {
         this.ensureUdp();
         this.udp.addAll(other.udp_);
      }
      if (!other.tcp_.isEmpty()) {
         this.ensureTcp();
         this.tcp.addAll(other.tcp_);
      }
      if (!other.ssltcp_.isEmpty()) {
         this.ensureSsltcp();
         this.ssltcp.addAll(other.ssltcp_);
      }
      return this;
   }

   /**
    * Tags follow field<<3|wiretype: 18 through 50 are fields 2 to 6 as length-delimited values
    * (2<<3|2 = 18), 56 and 64 are fields 7 and 8 as varints, and 74 through 114 are fields 9 to 14
    * as length-delimited Result entries.
    */
   @Override
   public final NicInfoBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 18: {
               this.bitField0 |= 1;
               this.localIp = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 2;
               this.externalIp = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 4;
               this.proxyIp = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 8;
               this.stunServerIp = input.j();
               break;
            }
            case 50: {
               this.bitField0 |= 16;
               this.mediaServerIp = input.j();
               break;
            }
            // A number that ProxyType.forNumber maps to null leaves proxyType and bit 32
            // unchanged; this builder keeps the read number nowhere.
            case 56: {
               Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType value = Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 32;
               this.proxyType = value;
               break;
            }
            // Same rule for proxyAuth: an unmapped number leaves the field and bit 64 as they
            // were.
            case 64: {
               Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth value = Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 64;
               this.proxyAuth = value;
               break;
            }
            // Each occurrence fills a fresh sub-builder from the Result default through input.a
            // and is appended with buildPartial, so repeated field 9 entries accumulate in stun.
            case 74: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureStun();
               this.stun.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // 82 is field 10, collected into http the same way.
            case 82: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureHttp();
               this.http.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // 90 is field 11, collected into https.
            case 90: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureHttps();
               this.https.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // 98 is field 12, collected into udp.
            case 98: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureUdp();
               this.udp.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // 106 is field 13, collected into tcp.
            case 106: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureTcp();
               this.tcp.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // 114 is field 14, collected into ssltcp.
            case 114: {
               com.google.protobuf.ar subBuilder = Callstats$ConnectivityCheckLogEntry$NicInfo$Result.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureSsltcp();
               this.ssltcp.add((Callstats$ConnectivityCheckLogEntry$NicInfo$Result) subBuilder.buildPartial());
               break;
            }
            // Other tags go to parseUnknownField; a false result ends parsing with the fields read
            // so far kept in the builder.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true unconditionally; no field of this builder is treated as required.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Whether this throws depends on the message's own isInitialized; buildParsed runs the same
    * check but reports failure as InvalidProtocolBufferException.
    */
   @Override
   public final Callstats$ConnectivityCheckLogEntry$NicInfo build() {
      Callstats$ConnectivityCheckLogEntry$NicInfo result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * The six lists are snapshotted as unmodifiable copies, so an addUdp call after building leaves
    * the earlier message's udp_ unchanged; address and enum fields are copied by reference.
    */
   @Override
   public final Callstats$ConnectivityCheckLogEntry$NicInfo buildPartial() {
      Callstats$ConnectivityCheckLogEntry$NicInfo result = new Callstats$ConnectivityCheckLogEntry$NicInfo(this);
      result.localIp_ = this.localIp;
      result.externalIp_ = this.externalIp;
      result.proxyIp_ = this.proxyIp;
      result.stunServerIp_ = this.stunServerIp;
      result.mediaServerIp_ = this.mediaServerIp;
      result.proxyType_ = this.proxyType;
      result.proxyAuth_ = this.proxyAuth;
      result.stun_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.stun));
      result.http_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.http));
      result.https_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.https));
      result.udp_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.udp));
      result.tcp_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.tcp));
      result.ssltcp_ = Collections.unmodifiableList(new ArrayList<Callstats$ConnectivityCheckLogEntry$NicInfo$Result>(this.ssltcp));
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * super.clear_2 runs first, then resetFields restores the defaults and drops the private lists.
    */
   @Override
   public final NicInfoBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Round-trips through buildPartial and mergeFrom, so the clone gets its own lists, while the
    * Result entries and address values are shared by reference.
    */
   @Override
   public final NicInfoBuilder clone() {
      return new NicInfoBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$ConnectivityCheckLogEntry$NicInfo getDefaultInstanceForType() {
      return Callstats$ConnectivityCheckLogEntry$NicInfo.getDefaultInstance();
   }

   /**
    * The cast throws ClassCastException for a message that is not a NicInfo.
    */
   @Override
   public final NicInfoBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$ConnectivityCheckLogEntry$NicInfo) other);
   }
}
