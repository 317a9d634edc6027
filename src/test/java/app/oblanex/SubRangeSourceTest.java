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
    public void clampsBoundsAndOpensFromItsStart() throws Exception {
        BytesSource source = new BytesSource();
        for (int i = 0; i < 100; i++) {
            source.bytes[i] = (byte) i;
        }
        assertEquals(10, new SubRangeSource(source, 90, 20).getLength());
        assertEquals(0, new SubRangeSource(source, -5, 10).start);

        // The offset 5 is ignored and the length 20 is clamped to the source's end.
        assertArrayEquals(Arrays.copyOfRange(source.bytes, 90, 100),
                new SubRangeSource(source, 90, 20).openStream(5, 20).readAllBytes());
    }
}
