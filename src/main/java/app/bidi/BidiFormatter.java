/*
 * Estimates the bidirectional direction of text by moving a DirectionalityEstimator cursor over
 * its characters. getEntryDirectionality scans forward for the first character that decides
 * direction. While it scans, it counts the levels opened by explicit embedding and override marks,
 * and it may step back to find which embedding held that character. getExitDirectionality does the
 * same job from the end backward. The estimator caches Character.getDirectionality results for low
 * chars and treats surrogate pairs as single code points. The formatter object itself only holds a
 * context direction, flags and a heuristic, and two default instances are shared.
 */
package app.bidi;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

public final class BidiFormatter {
    /**
     * Heuristic shared by both default instances: first strong character, falling back to
     * left-to-right.
     */
    public static final TextDirectionHeuristicCompat DEFAULT_TEXT_DIRECTION;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public final int flags;
    public final boolean isRtl;
    public final TextDirectionHeuristicCompat textDirectionHeuristic;

    // Direction of the first strong character outside embeddings: -1 for LTR, 1 for RTL, 0 if none.
    public static int getEntryDirectionality(CharSequence text) {
        // Each call builds its own estimator, so the index and lastChar cursor state is never
        // shared between calls.
        BidiFormatter.DirectionalityEstimator estimator = new BidiFormatter.DirectionalityEstimator(text);
        estimator.index = 0;
        // Records the embedding depth at which the first non-neutral character is met. A
        // non-strong character at depth 0 sets it to 0 again, so the forward loop keeps going.
        int firstNonEmptyEmbeddingLevel = 0;
        // Direction of the most recent explicit mark: -1 after LRE or LRO, 1 after RLE or RLO, 0
        // after PDF.
        int embeddingLevelSign = 0;
        int embeddingLevel = 0;

        while(true) {
            if (estimator.index < estimator.length && firstNonEmptyEmbeddingLevel == 0) {
                byte dirTypeForward;
                // A high surrogate is read as a full code point, so a supplementary character
                // moves the cursor two chars and gets its own directionality. lastChar keeps only
                // the first char.
                if (Character.isHighSurrogate(estimator.lastChar = estimator.text.charAt(estimator.index))) {
                    int codePoint = Character.codePointAt(estimator.text, estimator.index);
                    estimator.index += Character.charCount(codePoint);
                    dirTypeForward = Character.getDirectionality(codePoint);
                } else {
                    ++estimator.index;
                    // Chars inside the table range come from DIR_TYPE_CACHE instead of a new
                    // Character.getDirectionality call.
                    if (estimator.lastChar < 1792) {
                        dirTypeForward = BidiFormatter.DirectionalityEstimator.DIR_TYPE_CACHE[estimator.lastChar];
                    } else {
                        dirTypeForward = Character.getDirectionality(estimator.lastChar);
                    }
                }

                switch(dirTypeForward) {
                    // DIRECTIONALITY_LEFT_TO_RIGHT decides the answer at depth 0. Inside an
                    // embedding it only fixes which depth must be resolved.
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                        break;
                    // Boundary neutrals are skipped without recording a depth.
                    case 9:
                        break;
                    case 14:
                    case 15:
                        ++embeddingLevel;
                        embeddingLevelSign = -1;
                        break;
                    case 16:
                    case 17:
                        ++embeddingLevel;
                        embeddingLevelSign = 1;
                        break;
                    // PDF closes the innermost open level.
                    case 18:
                        --embeddingLevel;
                        embeddingLevelSign = 0;
                        break;
                    // Any other type, such as digits or neutrals, also ends the forward scan when
                    // met inside an embedding.
                    default:
                        firstNonEmptyEmbeddingLevel = embeddingLevel;
                }
                continue;
            }

            // The end was reached with only depth-0 non-strong characters or boundary neutrals,
            // which includes empty text.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }

            // If the last explicit mark before the found character was an opener, that opener's
            // direction is the answer.
            if (embeddingLevelSign != 0) {
                return embeddingLevelSign;
            }

            // Otherwise a PDF came between, so walk back to the opener whose level equals the
            // recorded depth. Example: LRE, RLE, PDF, 'a' stops at depth 1 with sign 0. Going
            // back, PDF raises the count to 2, RLE lowers it to 1, and LRE then matches depth 1,
            // giving -1.
            while(true) {
                while(estimator.index > 0) {
                    switch(estimator.previousCharDirectionality()) {
                        case 14:
                        case 15:
                            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                                return -1;
                            }
                            --embeddingLevel;
                            break;
                        case 16:
                        case 17:
                            if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                                return 1;
                            }
                            --embeddingLevel;
                            break;
                        case 18:
                            ++embeddingLevel;
                    }
                }

                // No opener matched before the start of the text.
                return 0;
            }
        }
    }

    // Direction of the last strong character outside embeddings: -1 for LTR, 1 for RTL, 0 if none.
    public static int getExitDirectionality(CharSequence charSequence) {
        BidiFormatter.DirectionalityEstimator directionalityEstimator = new BidiFormatter.DirectionalityEstimator(charSequence);
        BidiFormatter.DirectionalityEstimator estimator = directionalityEstimator;
        // Starts after the last char, because previousCharDirectionality reads the char before
        // index and moves backward.
        directionalityEstimator.index = directionalityEstimator.length;
        // Set once, by the first non-boundary character met going backward inside an embedding.
        int lastNonEmptyEmbeddingLevel = 0;
        int embeddingLevel = 0;

        while(estimator.index > 0) {
            switch(estimator.previousCharDirectionality()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // Going backward, an opener at the recorded depth is the embedding around that
                    // last character. Example: 'a', RLE, 'b', PDF. PDF raises the depth to 1, 'b'
                    // records depth 1, and RLE then matches and returns 1, so 'a' is never read.
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return -1;
                    }

                    --embeddingLevel;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                        return 1;
                    }

                    --embeddingLevel;
                    break;
                // Going backward, a PDF enters a deeper level.
                case 18:
                    ++embeddingLevel;
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
            }
        }

        // No strong character at depth 0 and no enclosing opener was found.
        return 0;
    }

    static {
        // Must be assigned before the two default instances below, which read it while they are
        // constructed.
        DEFAULT_TEXT_DIRECTION = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        // Left-to-right mark U+200E and right-to-left mark U+200F, each as a one-char string.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION);
    }

    public BidiFormatter(boolean isRtlContext, int flags, TextDirectionHeuristicCompat textDirectionHeuristic) {
        this.isRtl = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Mutable cursor over a CharSequence. Callers set index before scanning, and each read updates
     * both index and lastChar.
     */
    public static final class DirectionalityEstimator {
        public static final byte[] DIR_TYPE_CACHE;
        public char lastChar;
        public final int length;
        public int index;
        public final CharSequence text;

        static {
            // Fills Character.getDirectionality for chars 0 through 1791 once, when the class
            // loads.
            DIR_TYPE_CACHE = new byte[1792];

            for(int i = 0; i < 1792; ++i) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }

        }

        public DirectionalityEstimator(CharSequence text) {
            this.text = text;
            this.length = text.length();
        }

        /**
         * Requires index > 0. A low surrogate is joined with a preceding high surrogate by
         * codePointBefore, so the pair is used up as one code point and index drops by 2. An
         * unpaired surrogate or an ordinary char moves index back by 1.
         */
        public final byte previousCharDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            int codePoint;
            if (Character.isLowSurrogate(this.lastChar)) {
                codePoint = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                --this.index;
                if (this.lastChar < 1792) {
                    return DIR_TYPE_CACHE[this.lastChar];
                } else {
                    return Character.getDirectionality(this.lastChar);
                }
            }
        }
    }
}
