/*
 * Abstract byte source of known length from which streams over sub-ranges are opened. Closing it
 * releases its descriptor through Closer.
 */
package app.oblanex;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import descriptors.Descriptor;
import util.Closer;

public abstract class RangedSource implements Closeable {

    public abstract long getLength();

    public abstract long getPosition();

    public abstract InputStream openStream(long offset, long length) throws IOException;

    /**
     * close calls getDescriptor, so a subclass whose getDescriptor throws must override close.
     */
    @Override
    public void close() {
        Closer.release(getDescriptor());
    }

    public abstract Descriptor getDescriptor();
}
