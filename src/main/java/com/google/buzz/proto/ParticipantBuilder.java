/*
 * Collects a Participant message from four sources of data: two presence-tracked values, nick (bit
 * 1) and participant (bit 2), and two integer lists, audioSsrc and videoSsrc. Values arrive
 * through the adders, through merging another Participant, or through parsing tagged input. Each
 * list starts as the default instance's own list and is swapped for a private ArrayList on its
 * first write. buildPartial snapshots each list into an unmodifiable copy, so adds made to the
 * builder afterwards do not appear in messages already built.
 */
package com.google.buzz.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Callstats$CallPerfLogEntry$Participant; presence bits match the message's. */
public final class ParticipantBuilder extends com.google.protobuf.q {
   private int bitField0;
   /**
    * Typed Object because it receives both the message's nick_ on merge and the result of
    * input.j() on parse; the same holds for participant.
    */
   private Object nick;
   private Object participant;
   /**
    * Shares the default instance's list until ensureAudioSsrc replaces it. The check is by
    * reference identity, not by contents.
    */
   private java.util.List<java.lang.Integer> audioSsrc;
   private java.util.List<java.lang.Integer> videoSsrc;

   ParticipantBuilder() {
      this.resetFields();
   }

   static ParticipantBuilder access$2000() {
      return new ParticipantBuilder();
   }

   /**
    * Points both lists back at the default instance's lists, so the next add allocates a fresh
    * ArrayList again.
    */
   private ParticipantBuilder resetFields() {
      this.bitField0 = 0;
      this.nick = Callstats$CallPerfLogEntry$Participant.getDefaultInstance().nick_;
      this.participant = Callstats$CallPerfLogEntry$Participant.getDefaultInstance().participant_;
      this.audioSsrc = Callstats$CallPerfLogEntry$Participant.getDefaultInstance().audioSsrc_;
      this.videoSsrc = Callstats$CallPerfLogEntry$Participant.getDefaultInstance().videoSsrc_;
      return this;
   }

   public final ParticipantBuilder addAudioSsrc(Integer value) {
      this.ensureAudioSsrc();
      this.audioSsrc.add(value);
      return this;
   }

   /**
    * Elements are appended one by one after any existing entries; nothing is deduplicated.
    */
   public final ParticipantBuilder addAllAudioSsrc(Iterable<? extends Integer> values) {
      this.ensureAudioSsrc();
      for (Integer value : values) {
         this.audioSsrc.add(value);
      }
      return this;
   }

   private void ensureAudioSsrc() {
      // Only the first write allocates. Once the list is a private copy, the identity test fails
      // and later adds reuse the same ArrayList.
      if (this.audioSsrc == Callstats$CallPerfLogEntry$Participant.getDefaultInstance().audioSsrc_) {
         this.audioSsrc = new ArrayList<Integer>();
      }
   }

   public final ParticipantBuilder addVideoSsrc(Integer value) {
      this.ensureVideoSsrc();
      this.videoSsrc.add(value);
      return this;
   }

   public final ParticipantBuilder addAllVideoSsrc(Iterable<? extends Integer> values) {
      this.ensureVideoSsrc();
      for (Integer value : values) {
         this.videoSsrc.add(value);
      }
      return this;
   }

   private void ensureVideoSsrc() {
      if (this.videoSsrc == Callstats$CallPerfLogEntry$Participant.getDefaultInstance().videoSsrc_) {
         this.videoSsrc = new ArrayList<Integer>();
      }
   }

   public final ParticipantBuilder mergeFrom(Callstats$CallPerfLogEntry$Participant other) {
      if (other == Callstats$CallPerfLogEntry$Participant.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.nick = other.nick_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.participant = other.participant_;
         this.bitField0 |= 2;
      }
      // Lists are appended to, not replaced. Merging [2, 3] into a builder that holds [1, 2] gives
      // [1, 2, 2, 3]. An empty list in other leaves this builder's list untouched.
      if (!other.audioSsrc_.isEmpty()) {
         this.ensureAudioSsrc();
         this.audioSsrc.addAll(other.audioSsrc_);
      }
      if (!other.videoSsrc_.isEmpty()) {
         this.ensureVideoSsrc();
         this.videoSsrc.addAll(other.videoSsrc_);
      }
      return this;
   }

   @Override
   public final ParticipantBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited). Tags 29 and 37
         // are fields 3 and 4 with wire type 5 (32-bit); each occurrence adds one element, read
         // with readFixed32.
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.nick = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.participant = input.j();
               break;
            }
            case 29: {
               this.ensureAudioSsrc();
               this.audioSsrc.add(input.readFixed32());
               break;
            }
            case 37: {
               this.ensureVideoSsrc();
               this.videoSsrc.add(input.readFixed32());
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
   public final Callstats$CallPerfLogEntry$Participant build() {
      Callstats$CallPerfLogEntry$Participant result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Callstats$CallPerfLogEntry$Participant buildPartial() {
      Callstats$CallPerfLogEntry$Participant result = new Callstats$CallPerfLogEntry$Participant(this);
      result.nick_ = this.nick;
      result.participant_ = this.participant;
      // Copies into a new ArrayList before wrapping, so the message never sees later changes to
      // the builder's list. A list still at its default yields an empty copy.
      result.audioSsrc_ = Collections.unmodifiableList(new ArrayList<Integer>(this.audioSsrc));
      result.videoSsrc_ = Collections.unmodifiableList(new ArrayList<Integer>(this.videoSsrc));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ParticipantBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ParticipantBuilder clone() {
      // The new builder fills its lists through ensure and addAll, so the clone and the original
      // never share a mutable list.
      return new ParticipantBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Callstats$CallPerfLogEntry$Participant getDefaultInstanceForType() {
      return Callstats$CallPerfLogEntry$Participant.getDefaultInstance();
   }

   @Override
   public final ParticipantBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Callstats$CallPerfLogEntry$Participant) other);
   }
}
