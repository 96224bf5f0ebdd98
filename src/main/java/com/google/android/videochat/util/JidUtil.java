package com.google.android.videochat.util;

public final class JidUtil {

  public static String getResource(String fullJid) {
    if (fullJid == null) {
      return null;
    }
    int slashPos = fullJid.indexOf('/');
    if (slashPos < 0) {
      return null;
    }
    // Takes everything after the first slash, so "a@b/c/d" gives "c/d". A trailing slash gives an
    // empty resource.
    return fullJid.substring(slashPos + 1);
  }

  public static String getBareJid(String fullJid) {
    if (fullJid == null) {
      return null;
    }

    int slashPos = fullJid.indexOf('/');

    if (slashPos < 0) {
      // No resource specified; this is already a bare JID.
      return fullJid;
    } else if (slashPos == 0) {
      // Leading slash means the JID began with the resource - ie, the JID lacks a node and domain.
      return "";
    } else {
      // Cuts at the first slash, so "a@b/c/d" gives "a@b".
      return fullJid.substring(0, slashPos);
    }
  }
}
