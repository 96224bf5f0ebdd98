/*
 * Defines a lite protocol buffer message for one survey answer, holding a question id and a
 * response, both text. Each field's presence is a bit in bitField0_, 0x1 for the question id and
 * 0x2 for the response, and only present fields are counted and written. isInitialized passes only
 * when the question id is present, and both isInitialized and getSerializedSize cache their first
 * result. The two fields are written under numbers 6 and 7, not 1 and 2.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Callstats$CallSurveyLogEntry$UserInput extends GeneratedMessageLite
  implements Callstats$CallSurveyUserInputOrBuilder
{
  private static final long serialVersionUID = 0L;
  private static final Callstats$CallSurveyLogEntry$UserInput DEFAULT_INSTANCE = new Callstats$CallSurveyLogEntry$UserInput();
  int bitField0_;
  /**
   * Holds either a String or a ByteString; getQuestionId may cache the String form and
   * getQuestionIdBytes the ByteString form.
   */
  Object questionId_;
  Object response_;
  /**
   * -1 means unchecked, 0 means failed and 1 means passed; only isInitialized sets it.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  Callstats$CallSurveyLogEntry$UserInput(CallSurveyUserInputBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Callstats$CallSurveyLogEntry$UserInput(CallSurveyUserInputBuilder builder, byte b)
  {
    super(builder);
  }

  private Callstats$CallSurveyLogEntry$UserInput()
  {
  }

  @Override
  public final com.google.protobuf.f getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }

  public static Callstats$CallSurveyLogEntry$UserInput getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasQuestionId()
  {
    return (0x1 & this.bitField0_) == 1;
  }

  public final String getQuestionId()
  {
    Object localObject = this.questionId_;
    // A String is returned without conversion; a ByteString is turned into a String, which is
    // stored back only when the condition below holds.
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    // keep the decoded string only when the bytes were valid UTF-8
    if (com.google.protobuf.at.a(localByteString))
      this.questionId_ = str;
    return str;
  }

  private ByteString getQuestionIdBytes()
  {
    Object localObject = this.questionId_;
    // A String is converted to a ByteString and stored back, so later size and write calls reuse
    // the same bytes.
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.questionId_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public final boolean hasResponse()
  {
    return (0x2 & this.bitField0_) == 2;
  }

  public final String getResponse()
  {
    Object localObject = this.response_;
    if ((localObject instanceof String))
      return (String)localObject;
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.b();
    if (com.google.protobuf.at.a(localByteString))
      this.response_ = str;
    return str;
  }

  private ByteString getResponseBytes()
  {
    Object localObject = this.response_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.a((String)localObject);
      this.response_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  @Override
  public final boolean isInitialized()
  {
    // With bitField0_ = 0x2 only a response is set, so the first call stores 0 and returns false;
    // with 0x1 or 0x3 it stores 1 and returns true.
    boolean bool = true;
    // A cached answer is reused: 1 gives true and 0 gives false.
    byte b = this.memoizedIsInitialized;
    if (b != -1)
    {
      if (b != 1)
        bool = false;
    }
    else if (!hasQuestionId())
    {
      // the question id is a required field
      this.memoizedIsInitialized = 0;
      bool = false;
    }
    else
      this.memoizedIsInitialized = 1;
    return bool;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing; the returned value is ignored.
    getSerializedSize();
    if ((0x1 & this.bitField0_) == 1)
      paramCodedOutputStream.a(6, getQuestionIdBytes());
    if ((0x2 & this.bitField0_) == 2)
      paramCodedOutputStream.a(7, getResponseBytes());
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    // Computed only once: with both bits set the size is the sum of both fields' contributions,
    // and otherwise only the present field counts.
    if (i == -1)
    {
      i = 0;
      if ((0x1 & this.bitField0_) == 1)
        i = 0 + CodedOutputStream.b(6, getQuestionIdBytes());
      if ((0x2 & this.bitField0_) == 2)
        i += CodedOutputStream.b(7, getResponseBytes());
      this.memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static CallSurveyUserInputBuilder newBuilder()
  {
    return CallSurveyUserInputBuilder.access$2000();
  }

  @Override
  public final com.google.protobuf.ar newBuilderForType()
  {
    return newBuilder();
  }

  public static CallSurveyUserInputBuilder newBuilder(Callstats$CallSurveyLogEntry$UserInput paramUserInput)
  {
    // Copies the given message's values into a new builder through mergeFrom.
    return newBuilder().mergeFrom(paramUserInput);
  }

  @Override
  public final com.google.protobuf.ar toBuilder()
  {
    return newBuilder(this);
  }

  static
  {
    // Gives the default instance an empty string for both fields.
    DEFAULT_INSTANCE.questionId_ = "";
    DEFAULT_INSTANCE.response_ = "";
  }
}
