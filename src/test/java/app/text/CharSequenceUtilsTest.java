package app.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharSequenceUtilsTest {

    @Test
    public void trimAndIndexOf2() {
        assertEquals("a b", CharSequenceUtils.trim(" \t a b\n ").toString());
        // A no-break space is a space char but not whitespace; both kinds are trimmed.
        assertEquals("x", CharSequenceUtils.trim("\u00A0x\u2003").toString());
        assertEquals("", CharSequenceUtils.trim(" \t\n").toString());

        // Bit 2 of lastIndex restarts the search at 0; without it the search starts at start.
        assertEquals(0, CharSequenceUtils.indexOf2("abcabc", 'a', 1, 2));
        assertEquals(3, CharSequenceUtils.indexOf2("abcabc", 'a', 1, 1));
        // Any CharSequence answers as the String with the same characters.
        assertEquals(3, CharSequenceUtils.indexOf2(new StringBuilder("abcabc"), 'a', 1, 1));
    }
}
