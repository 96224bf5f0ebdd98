package com.google.android.talk.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class SessionStanzaParser {

  public String mRawStanza;

  // 'id' attribute
  public String mId = "0";

  // 'initiator' attribute
  public String mInitiator;

  // 'type' attribute
  public String mType;

  /**
   *  Construct and parse a session stanza
   */
  public SessionStanzaParser(String sessionStanzaString) {
    // The parse result is discarded. Callers use isValidSessionStanza to learn whether usable
    // attributes were found.
    parseSessionStanzaString(sessionStanzaString);
  }

  /**
   * mId is not checked because it defaults to "0" when the attribute is absent.
   */
  public boolean isValidSessionStanza() {
    return !TextUtils.isEmpty(mInitiator) && !TextUtils.isEmpty(mType);
  }

  /**
   * Parse the incoming raw stanza
   *
   * @return true if successfully parsed, false if an exception was hit
   */
  private boolean parseSessionStanzaString(String sessionStanza) {
    try {
      mRawStanza = sessionStanza;

      // Get an XmlPullParser, set its input to be the STANZA, and move
      // to the first tag in the STANZA.
      XmlPullParser parser = makeParser(mRawStanza);
      int eventType = parser.getEventType();

      // Move to the first tag
      while (eventType != XmlPullParser.END_DOCUMENT) {

        // Ignore everything that isn't the start tag of the
        // 'session' element
        if (eventType != XmlPullParser.START_TAG
            || !"session".equals(parser.getName())
            || !"http://www.google.com/session".equals(parser.getNamespace())) {
          eventType = parser.next();
          continue;
        }

        // 'session' element, parse the attributes
        boolean attributeIdFound = false;
        boolean attributeInitiatorFound = false;
        boolean attributeTypeFound = false;
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
          // Stops once all three attributes are seen. A repeated attribute name keeps its first
          // value.
          if (attributeIdFound && attributeInitiatorFound && attributeTypeFound) {
            break;
          }
          String attributeName = parser.getAttributeName(i);
          if (!attributeIdFound && "id".equals(attributeName)) {
            attributeIdFound = true;
            mId = parser.getAttributeValue(i);
          } else if (!attributeInitiatorFound
              && "initiator".equals(attributeName)) {
            attributeInitiatorFound = true;
            mInitiator = parser.getAttributeValue(i);
          } else if (!attributeTypeFound && "type".equals(attributeName)) {
            attributeTypeFound = true;
            mType = parser.getAttributeValue(i);
          }
        }
        // Later session elements are never read. With no session element, the loop ends at
        // END_DOCUMENT and true is returned with the fields left unset.
        break; // job's done.
      }
      // Everything was parsed. Stanza is valid.
      return true;
    } catch (XmlPullParserException xppe) {
      Log.e("talk:videochat", "Couldn't parse stanza", xppe);
      return false;
    } catch (NullPointerException npe) {
      Log.e("talk:videochat", "Couldn't parse the stanza " + sessionStanza, npe);
      return false;
    } catch (NumberFormatException nfe) {
      Log.e("talk:videochat", "Couldn't parse the sessionId " + sessionStanza, nfe);
      return false;
    } catch (IOException ioe) {
      Log.e("talk:videochat", "Couldn't parse the stanza " + sessionStanza, ioe);
      return false;
    }
  }

  /**
   * Initialize an XmlParser to parse the {@code stanzaString}.
   */
  public static XmlPullParser makeParser(String stanzaString) {
    XmlPullParser parser = null;
    try {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      // The namespace check above never matches unless the parser is namespace aware.
      factory.setNamespaceAware(true);
      parser = factory.newPullParser();
      parser.setInput(new StringReader(stanzaString));
    } catch (XmlPullParserException xppe) {
      Log.e("talk:videochat", "Couldn't parse stanza", xppe);
    }
    return parser;
  }
}
