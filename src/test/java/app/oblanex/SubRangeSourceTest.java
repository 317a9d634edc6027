/*
 * Tests SubRangeSource against BytesSource, a 100-byte RangedSource whose byte i holds the value
 * i, so every byte read back shows its own position.
 */
package app.oblanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import descriptors.Descriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;
import org.junit.Test;

public class SubRangeSourceTest {

    static class BytesSource extends RangedSource {
        final byte[] bytes = new byte[100];

        public long getLength() {
            return bytes.length;
        }

        public long getPosition() {
            return 0;
        }

        public InputStream openStream(long offset, long length) {
            return new ByteArrayInputStream(bytes, (int) offset, (int) length);
        }

        public Descriptor getDescriptor() {
            return null;
        }
    }

    @Test
    public void clampsBoundsAndOpensAtItsOffset() throws Exception {
        BytesSource source = new BytesSource();
        for (int i = 0; i < 100; i++) {
            source.bytes[i] = (byte) i;
        }
        // Start 90 with length 20 would end at 110, past the 100-byte source, so the length is
        // clamped to 100 - 90 = 10.
        assertEquals(10, new SubRangeSource(source, 90, 20).getLength());
        // A negative start is raised to 0.
        assertEquals(0, new SubRangeSource(source, -5, 10).start);

        // The offset counts from the window's start; the length 20 is clamped to the source's end.
        assertArrayEquals(Arrays.copyOfRange(source.bytes, 95, 100),
                new SubRangeSource(source, 90, 20).openStream(5, 20).readAllBytes());
        // A window nested in another reads through both offsets.
        assertArrayEquals(Arrays.copyOfRange(source.bytes, 15, 25),
                new SubRangeSource(new SubRangeSource(source, 10, 50), 5, 10).openStream(0, 10).readAllBytes());
    }
}
