package com.google.android.videochat.endpoint;

/**
 * A remote SMS or voicemail participant.
 */
public class PstnEndpoint extends Endpoint {

  private final String mPstnJid;

  public PstnEndpoint(String jid, String displayName, int status, String pstnJid) {
    // A PSTN endpoint is never the self endpoint or self user. The base JID and pstnJid are stored
    // separately.
    super(jid, displayName, status, /* isSelfEndpoint= */false, /* isSelfUser= */false);
    mPstnJid = pstnJid;
  }

  /**
   * Returns the PSTN JID of the remote participant.
   */
  public String getPstnJid() {
    return mPstnJid;
  }

}
