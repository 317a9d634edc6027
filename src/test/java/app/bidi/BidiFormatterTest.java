package app.bidi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BidiFormatterTest {

    @Test
    public void entryAndExitDirectionality() {
        assertEquals(-1, BidiFormatter.getEntryDirectionality("12 abc \u05D0"));
        assertEquals(1, BidiFormatter.getEntryDirectionality("\u05D0\u05D1 abc"));
        assertEquals(1, BidiFormatter.getEntryDirectionality("\u0627"));
        assertEquals(1, BidiFormatter.getEntryDirectionality("\u202Babc\u202C"));
        // The LRE level is fixed by the digit, so the later Hebrew letter is never seen.
        assertEquals(-1, BidiFormatter.getEntryDirectionality("\u202A1\u202C\u05D0"));
        // After the PDF clears the sign, the walk back finds the RLE that opened level 1.
        assertEquals(1, BidiFormatter.getEntryDirectionality("\u202B\u202A\u202Cabc"));
        assertEquals(0, BidiFormatter.getEntryDirectionality("12 3"));
        assertEquals(0, BidiFormatter.getEntryDirectionality(""));

        assertEquals(-1, BidiFormatter.getExitDirectionality("\u05D0 abc 12"));
        assertEquals(1, BidiFormatter.getExitDirectionality("abc \u05D0"));
        assertEquals(1, BidiFormatter.getExitDirectionality("\u202Babc\u202C"));
        assertEquals(-1, BidiFormatter.getExitDirectionality("\u05D0\u202Aabc\u202C"));
        assertEquals(0, BidiFormatter.getExitDirectionality("12 3"));
        assertEquals(0, BidiFormatter.getExitDirectionality(""));
    }
}
