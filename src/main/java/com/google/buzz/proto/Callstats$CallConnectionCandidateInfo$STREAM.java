/*
 * Maps stream numbers 0 to 6 to seven constants and back: the number passed to each constant's
 * constructor is what getNumber returns, and forNumber walks a switch over the same numbers to
 * recover the constant.
 */
package com.google.buzz.proto;

public enum Callstats$CallConnectionCandidateInfo$STREAM
    implements com.google.protobuf.p {
  /**
   * <code>STREAM_UNKNOWN = 0;</code>
   */
  STREAM_UNKNOWN(0),
  /**
   * <code>STREAM_AUDIO_RTP = 1;</code>
   */
  STREAM_AUDIO_RTP(1),
  /**
   * <code>STREAM_VIDEO_RTP = 2;</code>
   */
  STREAM_VIDEO_RTP(2),
  /**
   * <code>STREAM_AUDIO_RTCP = 3;</code>
   */
  STREAM_AUDIO_RTCP(3),
  /**
   * <code>STREAM_VIDEO_RTCP = 4;</code>
   */
  STREAM_VIDEO_RTCP(4),
  /**
   * <code>STREAM_DATA_RTP = 5;</code>
   */
  STREAM_DATA_RTP(5),
  /**
   * <code>STREAM_DATA_RTCP = 6;</code>
   */
  STREAM_DATA_RTCP(6),
  ;

  static private com.google.protobuf.au<Callstats$CallConnectionCandidateInfo$STREAM>
          PARSER = new StreamParser();

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Any number without a case, whether negative or above 6, yields null, so callers must check the
   * result; for example forNumber(4) gives STREAM_VIDEO_RTCP and forNumber(7) gives null.
   */
  public static Callstats$CallConnectionCandidateInfo$STREAM forNumber(int value) {
    Callstats$CallConnectionCandidateInfo$STREAM out;
	switch (value) {
      case 0:
			out = STREAM_UNKNOWN;
			break;
		case 1:
			out = STREAM_AUDIO_RTP;
			break;
		case 2:
			out = STREAM_VIDEO_RTP;
			break;
		case 3:
			out = STREAM_AUDIO_RTCP;
			break;
		case 4:
			out = STREAM_VIDEO_RTCP;
			break;
		case 5:
			out = STREAM_DATA_RTP;
			break;
		case 6:
			out = STREAM_DATA_RTCP;
			break;
		default:
			out = null;
			break;
	}
    return out;
  }

  /**
   * Set once by the constructor and never reassigned.
   */
  private final int value;

  private Callstats$CallConnectionCandidateInfo$STREAM(int value) {
    this.value = value;
  }
}
