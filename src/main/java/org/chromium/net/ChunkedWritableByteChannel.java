package org.chromium.net;

import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;

/**
 * An implementation of a WritableByteChannel that collects written data
 * in direct ByteBuffers. The user may allocate a single ByteBuffer which
 * is sized accurately, so that no consolidation is needed. When this is
 * not done, each write is copied into its own buffer.
 */
@Deprecated
public class ChunkedWritableByteChannel implements WritableByteChannel {
    private final ArrayList<ByteBuffer> buffers = new ArrayList<ByteBuffer>();
    private ByteBuffer currentBuffer;
    private ByteBuffer flushedBuffer;
    private int totalBytes;
    private boolean closed;

    /**
     * Allocates a ByteBuffer which this class will attempt to write data into
     * if feasible. To safely use this function, you must only call it if you
     * know the total number of bytes that you plan to write to this class.
     * Throws IllegalStateException if data was already written or a buffer
     * is already allocated.
     */
    public void allocateBuffer(int capacity) {
        if (!buffers.isEmpty() || currentBuffer != null) {
            throw new IllegalStateException();
        }
        currentBuffer = ByteBuffer.allocateDirect(capacity);
    }

    @Override
    public int write(ByteBuffer buffer) throws ClosedChannelException {
        if (closed) {
            throw new ClosedChannelException();
        }
        int bytesWritten = buffer.remaining();
        // Counts every write, including those kept in the allocated buffer, and sizes the joined
        // buffer.
        totalBytes += bytesWritten;
        // If we have an allocated buffer and there is room in this to place buffer into it, put
        // it there instead of allocating a new one.
        if (currentBuffer != null) {
            if (bytesWritten <= currentBuffer.remaining()) {
                currentBuffer.put(buffer);
                return bytesWritten;
            } else {
                // Flip so the bytes held so far read from the start; this and every later write
                // become separate chunks.
                currentBuffer.flip();
                buffers.add(currentBuffer);
                currentBuffer = null;
            }
        }
        ByteBuffer bufferCopy = ByteBuffer.allocateDirect(bytesWritten);
        // Rewind so the copy reads from position 0; put has advanced the caller's buffer to its
        // limit.
        bufferCopy.put(buffer).rewind();
        buffers.add(bufferCopy);
        return bytesWritten;
    }

    /**
     * Called when all writing is done. Consolidates this object's list of
     * ByteBuffers into one if this has not already been done.
     */
    public ByteBuffer getBuffer() {
        if (currentBuffer != null) {
            // All data was written into the allocated buffer, so it is used directly.
            currentBuffer.flip();
            flushedBuffer = currentBuffer;
            currentBuffer = null;
        } else if (flushedBuffer == null || totalBytes != flushedBuffer.limit()) {
            // A lone chunk is returned as is, without copying.
            if (flushedBuffer == null && buffers.size() == 1) {
                flushedBuffer = buffers.get(0);
            } else {
                // For example, allocateBuffer(10) then writes of 4 and 8 bytes: the 8 does not fit
                // the 6 left, so this joins the chunks into 12 bytes.
                flushedBuffer = ByteBuffer.allocateDirect(totalBytes);
                for (int i = 0, size = buffers.size(); i < size; i++) {
                    flushedBuffer.put(buffers.get(i));
                }
                flushedBuffer.rewind();
            }
        }
        return flushedBuffer;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }
}
