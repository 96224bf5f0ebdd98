/*
 * Defines a lite protocol buffer message for a call survey: session and incident ids as text, two
 * integers for rating and upload log error, and a repeated list of UserInput answers. The four
 * single fields use presence bits 0x1, 0x2, 0x4 and 0x8 in bitField0_; the list has no bit and is
 * written entry by entry under number 5. isInitialized passes only if every nested answer passes
 * its own check, and both that result and the serialized size are computed once and cached.
 * Default values come from the static block, where the list starts as an empty immutable list.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Callstats$CallSurveyLogEntry extends GeneratedMessageLite
  implements Callstats$CallSurveyLogEntryOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Callstats$CallSurveyLogEntry DEFAULT_INSTANCE = new Callstats$CallSurveyLogEntry();
  int bitField0_;
  /**
   * Holds either a String or a ByteString; the paired accessors below switch it between the two
   * forms on demand.
   */
  Object sessionId_;
  Object incidentId_;
  int rating_;
  int uploadLogError_;
  /**
   * A repeated field with no presence bit; an empty list adds nothing to the size or the output.
   */
  List<Callstats$CallSurveyLogEntry$UserInput> userInput_;
  /**
   * -1 means unchecked, 0 means some answer failed and 1 means all answers passed.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs.
   */
  private int memoizedSerializedSize = -1;

  Callstats$CallSurveyLogEntry(CallSurveyLogEntryBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Callstats$CallSurveyLogEntry(CallSurveyLogEntryBuilder builder, byte b)
  {
    super(builder);
  }

  private Callstats$CallSurveyLogEntry()
  {
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public static Callstats$CallSurveyLogEntry getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasSessionId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final String getSessionId()
  {
    Object localObject = this.sessionId_;
    // A String is returned directly; a ByteString is turned into a String, which is stored back
    // only when the condition below holds.
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    // keep the decoded string only when the bytes were valid UTF-8
    if (com.google.protobuf.at.a(localByteString))
      this.sessionId_ = str;
    return str;
  }

  private ByteString getSessionIdBytes()
  {
    Object localObject = this.sessionId_;
    // Converts a String to a ByteString once and stores it, so the size and write calls reuse it.
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.sessionId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final boolean hasIncidentId()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final String getIncidentId()
  {
    Object localObject = this.incidentId_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    if (com.google.protobuf.at.a(localByteString))
      this.incidentId_ = str;
    return str;
  }

  private ByteString getIncidentIdBytes()
  {
    Object localObject = this.incidentId_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.incidentId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final boolean hasRating()
  {
    return (0x4 & this.bitField0_) == 4;
  }

  public final int getRating()
  {
    // Returns the stored value even when hasRating is false; on the default instance that value is
    // 0.
    return this.rating_;
  }

  public final boolean hasUploadLogError()
  {
    return (0x8 & this.bitField0_) == 8;
  }

  public final int getUploadLogError()
  {
    return this.uploadLogError_;
  }

  @Override
  public final boolean isInitialized()
  {
    // Starts as false so that a cached value of 0 gives false.
    boolean bool = false;
    byte b = this.memoizedIsInitialized;
    // On the first call with an empty list, the loop does not run and 1 is cached. With three
    // answers where the second lacks its question id, the loop stops at the second, caches 0 and
    // returns false without checking the third.
    if (b == -1)
    {
      // every user input must itself be initialized
      for (int i = 0; i < this.userInput_.size(); i++)
      {
        if (!this.userInput_.get(i).isInitialized())
        {
          this.memoizedIsInitialized = 0;
          return bool;
        }
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    if (b == 1)
      bool = true;
    return bool;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size caches before writing; the result is ignored.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.a(1, getSessionIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.a(2, getIncidentIdBytes());
    if ((0x4 & this.bitField0_) == 4)
      paramCodedOutputStream.a(3, this.rating_);
    if ((0x8 & this.bitField0_) == 8)
      paramCodedOutputStream.a(4, this.uploadLogError_);
    // Answers are written in list order, each under number 5, after the four single fields.
    for (int i = 0; i < this.userInput_.size(); i++)
      paramCodedOutputStream.a(5, this.userInput_.get(i));
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i == -1)
    {
      i = 0;
      if ((0x1 & this.bitField0_) == 1)
        i = 0 + CodedOutputStream.b(1, getSessionIdBytes());
      if ((0x2 & this.bitField0_) == 2)
        i += CodedOutputStream.b(2, getIncidentIdBytes());
      if ((0x4 & this.bitField0_) == 4)
        i += CodedOutputStream.e(3, this.rating_);
      if ((0x8 & this.bitField0_) == 8)
        i += CodedOutputStream.e(4, this.uploadLogError_);
      // Adds each answer's contribution in the same order that writeTo uses.
      for (int j = 0; j < this.userInput_.size(); j++)
        i += CodedOutputStream.c(5, this.userInput_.get(j));
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static CallSurveyLogEntryBuilder newBuilder()
  {
    return CallSurveyLogEntryBuilder.access$2000();
  }

  @Override
  public final com.google.protobuf.ar newBuilderForType()
  {
    return newBuilder();
  }

  public static CallSurveyLogEntryBuilder newBuilder(Callstats$CallSurveyLogEntry paramCallSurveyLogEntry)
  {
    return newBuilder().mergeFrom(paramCallSurveyLogEntry);
  }

  @Override
  public final com.google.protobuf.ar toBuilder()
  {
    return newBuilder(this);
  }

  static
  {
    DEFAULT_INSTANCE.sessionId_ = "";
    DEFAULT_INSTANCE.incidentId_ = "";
    DEFAULT_INSTANCE.rating_ = 0;
    DEFAULT_INSTANCE.uploadLogError_ = 0;
    // Collections.emptyList is immutable, so nothing can be added to the default instance's list;
    // with it, isInitialized is true and the list adds nothing to the size.
    DEFAULT_INSTANCE.userInput_ = Collections.emptyList();
  }
}
