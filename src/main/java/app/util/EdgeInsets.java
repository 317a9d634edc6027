/*
 * Immutable left/top/right/bottom integer insets with value equality, built from a platform Rect
 * and converted to platform Insets. The of and fromRect factories return the shared EMPTY instance
 * for all-zero values.
 */
package app.util;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {

    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Always allocates a new object, so zero insets made here are equal to EMPTY but are not the
     * same object.
     */
    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // All-zero insets share the EMPTY instance.
    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    /**
     * Uses the Rect's four coordinates directly as inset amounts, not its width or height.
     */
    public static EdgeInsets fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top)
                .append(", right=").append(this.right).append(", bottom=").append(this.bottom).append('}').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null or any other type compares unequal.
        if (o == null || EdgeInsets.class != o.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) o;
        int i = this.bottom;
        if (i != edgeInsets.bottom) {
            return false;
        }
        if (this.left != edgeInsets.left) {
            return false;
        }
        int i2 = this.right;
        if (i2 != edgeInsets.right) {
            return false;
        }
        return this.top == edgeInsets.top;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order left, top, right, bottom, matching the fields equals
        // compares. For (1, 2, 3, 4) this gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }
}
