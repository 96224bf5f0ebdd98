/*
 * Converts between chat message segments and markup. generateText renders segments in order as
 * HTML-style text: type 0 text wrapped in formatting tags, type 1 as a line break, type 2 as an
 * anchor, and types 3 and 4 as nothing. generateSegments does the reverse for plain strings, using
 * Linkify to split the string into plain text segments of type 0 and link segments of type 2. A
 * null input gives null from generateText and an empty list from generateSegments.
 */
package com.google.android.apps.babel.content;

import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SegmentParser {
    //将消息里面的片段转换成String显示出来
    public static String generateText(List<ServerUpdate$ChatMessage$ChatMessageSegment> segments) {
        final StringBuilder message = new StringBuilder();
        final String msg;
        if (segments == null) {
            msg = null;
        } else {
            ServerUpdate$ChatMessage$ChatMessageSegment segment;
            final Iterator<ServerUpdate$ChatMessage$ChatMessageSegment> segmentIterator = segments.iterator();
            while (segmentIterator.hasNext()) {
                segment = segmentIterator.next();
                if (segment.type == 0) {
                    // The formatting field is a bit mask, so any combination of the four styles
                    // can apply to one segment.
                    final boolean isBold = (segment.formatting & 1) != 0;
                    final boolean isItalic = (segment.formatting & 2) != 0;
                    final boolean isStrikethrough = (segment.formatting & 4) != 0;
                    final boolean isUnderline = (segment.formatting & 8) != 0;
                    if (isBold) {
                        //文字用加粗的显示出来
                        message.append("<b>");
                    }
                    if (isItalic) {
                        //文字用斜体显示出来
                        message.append("<i>");
                    }
                    if (isStrikethrough) {
                        //文字用中划线显示出来
                        message.append("<del>");
                    }
                    if (isUnderline) {
                        //文字用下划线显示出来
                        message.append("<u>");
                    }

                    // The ampersand is escaped first so the entities added for angle brackets are
                    // not escaped again. Example: "a<b&c" becomes "a&amp;lt;..." is avoided and
                    // yields "a&lt;b&amp;c".
                    String sb = segment.text.replace("&", "&amp;").replaceAll("<", "&lt;").replace(">", "&gt;");
                    message.append(sb);

                    // Closing tags are written in reverse order to keep the nesting balanced, e.g.
                    // bold plus italic gives "<b><i>x</i></b>".
                    if (isUnderline) {
                        message.append("</u>");
                    }
                    if (isStrikethrough) {
                        message.append("</del>");
                    }
                    if (isItalic) {
                        message.append("</i>");
                    }
                    if (isBold) {
                        message.append("</b>");
                    }
                } else if (segment.type == 1) {
                    //文字换行
                    message.append("<br/>");
                } else if (segment.type == 2) {
                    String linkText = segment.text;
                    // An empty link text falls back to the URL itself as the visible text.
                    if (TextUtils.isEmpty(linkText)) {
                        linkText = segment.linkUrl;
                    }
                    linkText = linkText.replace("&", "&amp;").replaceAll("<", "&lt;").replace(">", "&gt;");
                    // Keep quotes in the URL from closing the href attribute.
                    final String href = segment.linkUrl == null
                            ? null : segment.linkUrl.replace("&", "&amp;").replace("\"", "&quot;");
                    message.append("<a href=\"" + href + "\">" + linkText + "</a>");
                } else if (segment.type == 3) {
                    // no text for this segment type
                } else if (segment.type == 4) {
                    // no text for this segment type
                }
            }
            msg = message.toString();
        }
        return msg;
    }

    //将String转换成Message里面的片段
    public static List<ServerUpdate$ChatMessage$ChatMessageSegment> generateSegments(final String message) {
        final List<ServerUpdate$ChatMessage$ChatMessageSegment> segments = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
        if (message != null) {
            final SpannableString spannable = new SpannableString(message);
            Linkify.addLinks(spannable, Linkify.WEB_URLS);
            final URLSpan[] spans = spannable.getSpans(0, spannable.length() - 1, URLSpan.class);
            final int endPos = spannable.length();

            // currentPos marks the end of the text already turned into segments, and one char
            // buffer is reused and grown only when a piece needs more room.
            int currentPos = 0;
            char[] buffer = null;
            int bufferSize = 0;
            for (URLSpan span : spans) {
                final int spanStart = spannable.getSpanStart(span);
                final int spanEnd = spannable.getSpanEnd(span);

                // The substring that is not part of an entity.
                if (currentPos != spanStart) {
                    // The buffer holds one spare char; the string built from it uses charsNeeded -
                    // 1 chars, exactly the copied range.
                    final int charsNeeded = spanStart - currentPos + 1;
                    if (charsNeeded > bufferSize) {
                        bufferSize = charsNeeded;
                        buffer = new char[bufferSize];
                    }
                    spannable.getChars(currentPos, spanStart, buffer, 0);
                    final String noEntity = new String(buffer, 0, charsNeeded - 1);
                    final ServerUpdate$ChatMessage$ChatMessageSegment segment = new ServerUpdate$ChatMessage$ChatMessageSegment(
                            0, noEntity, 0, null);
                    segments.add(segment);
                }

                // The substring that is part of an entity.
                final int entityLen = spanEnd - spanStart;
                final int charsNeeded = entityLen + 1;
                if (charsNeeded > bufferSize) {
                    bufferSize = charsNeeded;
                    buffer = new char[bufferSize];
                }
                spannable.getChars(spanStart, spanEnd, buffer, 0);
                final String url = new String(buffer, 0, charsNeeded - 1);
                String linkUrl = url;
                if (Uri.parse(url).getAuthority() == null) {
                    linkUrl = "http://" + url;
                }
                final ServerUpdate$ChatMessage$ChatMessageSegment segment = new ServerUpdate$ChatMessage$ChatMessageSegment(
                        2, url, 0, linkUrl);
                segments.add(segment);

                currentPos = spanEnd;
            }

            // Copy over remaining text that is not part of an entity.
            if (endPos != currentPos) {
                final int charsNeeded = endPos - currentPos + 1;
                if (charsNeeded > bufferSize) {
                    bufferSize = charsNeeded;
                    buffer = new char[bufferSize];
                }
                spannable.getChars(currentPos, endPos, buffer, 0);
                final String noEntity = new String(buffer, 0, charsNeeded - 1);
                final ServerUpdate$ChatMessage$ChatMessageSegment segment = new ServerUpdate$ChatMessage$ChatMessageSegment(
                        0, noEntity, 0, null);
                segments.add(segment);
            }
        }
        return segments;
    }
}
