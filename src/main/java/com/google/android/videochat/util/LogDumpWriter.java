/*
 * Keeps at most the 1000 most recent log lines in a deque, each stamped with the time in
 * milliseconds and the tag. write drops the oldest line once the deque is full, and dump joins the
 * lines oldest first. Both methods are synchronized, so they can be called from any thread.
 */
package com.google.android.videochat.util;

import java.util.ArrayDeque;

/**
 * Keeps the latest log lines in memory while log dumping is on.
 */
public class LogDumpWriter {

  private static final int MAX_LINES = 1000;

  private final ArrayDeque<String> mLines = new ArrayDeque<String>();

  public synchronized void write(String tag, String message) {
    if (mLines.size() == MAX_LINES) {
      mLines.removeFirst();
    }
    mLines.addLast(System.currentTimeMillis() + " " + tag + ": " + message);
  }

  public synchronized String dump() {
    StringBuilder builder = new StringBuilder();
    for (String line : mLines) {
      builder.append(line).append('\n');
    }
    return builder.toString();
  }
}
