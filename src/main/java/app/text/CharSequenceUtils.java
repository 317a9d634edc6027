/*
 * Helpers for trimming whitespace from a CharSequence and searching it for a char.
 */
package app.text;

public class CharSequenceUtils extends TextUtilsBase{

    /**
     * Counts both Character.isWhitespace and isSpaceChar chars, such as a no-break space, as
     * blank. startIndex moves forward past blanks first, then endIndex moves back. For "  ab " the
     * result is subSequence(2, 4), which is "ab". Empty or all-blank input gives an empty
     * subsequence.
     */
    public static final CharSequence trim(CharSequence charSequence) {
        boolean leadingSpace = false;
        int startIndex = 0;
        boolean trailingSpace = false;
        int endIndex = charSequence.length() - 1;

        while (startIndex <= endIndex) {
            char nextChar = charSequence.charAt(!leadingSpace ? startIndex : endIndex);
            boolean isWhitespace = Character.isWhitespace(nextChar) || Character.isSpaceChar(nextChar);

            if (!leadingSpace) {
                if (!isWhitespace) {
                    leadingSpace = true;
                } else {
                    ++startIndex;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }

                --endIndex;
            }
        }

        return charSequence.subSequence(startIndex, endIndex + 1);
    }

    // Bit 2 of lastIndex makes the search start at 0.
    public static int indexOf2(CharSequence charSequence, char ch, int start, int lastIndex) {
        if ((lastIndex & 2) != 0) {
            start = 0;
        }

        // Searches the String form and returns -1 when ch is absent. Following String.indexOf, a
        // negative start searches from 0.
        return charSequence.toString().indexOf(ch, start);
    }
}
