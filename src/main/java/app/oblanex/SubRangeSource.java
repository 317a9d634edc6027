/*
 * Presents a window of another RangedSource as a source of its own, keeping the window's start and
 * end inside the underlying length. Streams opened on it are translated onto the underlying
 * source, which stays open when this view is closed.
 */
package app.oblanex;

import java.io.IOException;
import java.io.InputStream;

import descriptors.Descriptor;

public final class SubRangeSource extends RangedSource {
    public final long end;
    public final RangedSource source;
    public final long start;

    public SubRangeSource(RangedSource source, long start, long length) {
        this.source = source;
        this.start = clamp(start);
        // Example: with an underlying length of 100, start 90 and length 20 give start 90 and end
        // 100, so getLength returns 10. A negative start becomes 0.
        this.end = clamp(this.start + length);
    }

    /**
     * Does nothing, so the wrapped source must be closed by whoever holds it.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long getLength() {
        return this.end - this.start;
    }

    @Override
    public final InputStream openStream(long offset, long length) throws IOException {
        // offset is relative to start. With start 90, offset 5 and length 3, the underlying stream
        // covers 95 up to 98.
        long offset2 = clamp(this.start + offset);
        return this.source.openStream(offset2, clamp(length + offset2) - offset2);
    }

    // A sub-range exposes neither a position nor a descriptor of its own.
    @Override
    public final long getPosition() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Descriptor getDescriptor() {
        throw new UnsupportedOperationException();
    }

    /**
     * Limits n to the range 0 through the underlying length, which is read again on each call.
     */
    public final long clamp(long n) {
        return n < 0 ? 0 : n > this.source.getLength() ? this.source.getLength() : n;
    }
}
