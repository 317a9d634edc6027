package util;

import java.io.IOException;

import descriptors.Descriptor;

public final class Closer {

    // Closes quietly: a null descriptor does nothing and an IOException from close is ignored.
    public static void release(Descriptor descriptor) {
        if (descriptor == null) {
            return;
        }
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
