package com.google.api.client.http;

import java.io.OutputStream;

/**
 * A write-only {@link OutputStream} that tallies the number of bytes written to it. All written
 * data is simply discarded.
 *
 */
final class ByteCountingOutputStream extends OutputStream {
  /**
   * Running total of bytes passed to either write method. A long, so totals past 2 GB do not
   * overflow.
   */
  long count;

  @Override
  public final void write(byte[] b, int off, int len) {
    this.count += len;
  }

  @Override
  public final void write(int b) {
    this.count += 1;
  }
}
