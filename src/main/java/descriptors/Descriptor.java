package descriptors;

import java.io.Closeable;

/**
 * A file descriptor handle that can be closed.
 */
public interface Descriptor extends Closeable {
}
