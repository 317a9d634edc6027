/*
 * Checks that of with four zeros returns the shared EMPTY, that equality depends on the order of
 * the sides, and the exact hashCode and toString.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EdgeInsetsTest {

    @Test
    public void valueSemantics() {
        assertSame(EdgeInsets.EMPTY, EdgeInsets.of(0, 0, 0, 0));
        EdgeInsets insets = EdgeInsets.of(1, 2, 3, 4);
        assertEquals(new EdgeInsets(1, 2, 3, 4), insets);
        assertNotEquals(new EdgeInsets(4, 3, 2, 1), insets);
        // The value agrees with a 31-multiplier fold over left, top, right, bottom:
        // ((1*31+2)*31+3)*31+4 = 31810.
        assertEquals(31810, insets.hashCode());
        assertEquals("Insets{left=1, top=2, right=3, bottom=4}", insets.toString());
    }
}
