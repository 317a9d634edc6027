/*
 * Checks mapCode against sample pairs of input codes from 1 up to 48, and checks that 0 and 49,
 * just outside that span, throw NullPointerException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ConstantMapperTest {

    @Test
    public void mapCode() {
        int[][] pairs = {{1, 0}, {4, 5}, {19, 3}, {21, 100}, {27, 1000}, {35, 1100}, {44, 10000}, {48, 10004}};
        for (int[] pair : pairs) {
            assertEquals(pair[1], ConstantMapper.mapCode(pair[0]));
        }
        assertThrows(NullPointerException.class, () -> ConstantMapper.mapCode(0));
        assertThrows(NullPointerException.class, () -> ConstantMapper.mapCode(49));
    }
}
