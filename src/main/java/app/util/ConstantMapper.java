/*
 * Stateless static helpers: one joins three strings in order, and the other translates a 1-based
 * ordinal into a value from a fixed, gapped table. Nothing is shared between calls, so they can
 * run in any order.
 */
package app.util;

public final class ConstantMapper {

    /**
     * Joins the strings in argument order. A null argument is written as the text "null" by Java
     * string concatenation instead of causing a failure.
     */
    public static String joinStrings(String str1,String str2,String str3) {
        return str1+str2+str3;
    }

    // Maps an ordinal (1..48) to its constant value; any other input throws.
    public static int mapCode(int code) {
        // Outputs fall into the bands 0..19, 100..105, 1000..1007, 1100..1108 and 10000..10004, so
        // callers must not assume outputs follow input order. For example, mapCode(4) returns 5
        // and mapCode(21) returns 100.
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
                return 16;
            case 16:
                return 17;
            case 17:
                return 18;
            case 18:
                return 19;
            case 19:
                // Ordinals 19 and 20 supply the values 3 and 4, which the run starting at ordinal
                // 4 skips.
                return 3;
            case 20:
                return 4;
            case 21:
                return 100;
            case 22:
                return 101;
            case 23:
                return 102;
            case 24:
                return 103;
            case 25:
                return 104;
            case 26:
                return 105;
            case 27:
                return 1000;
            case 28:
                return 1001;
            case 29:
                return 1002;
            case 30:
                return 1003;
            case 31:
                return 1004;
            case 32:
                return 1005;
            case 33:
                return 1006;
            case 34:
                return 1007;
            case 35:
                return 1100;
            case 36:
                return 1101;
            case 37:
                return 1102;
            case 38:
                return 1103;
            case 39:
                return 1104;
            case 40:
                return 1105;
            case 41:
                return 1106;
            case 42:
                return 1107;
            case 43:
                return 1108;
            case 44:
                return 10000;
            case 45:
                return 10001;
            case 46:
                return 10002;
            case 47:
                return 10003;
            case 48:
                return 10004;
            default:
                // Throwing null raises a NullPointerException, so inputs such as 0 or 49 surface
                // as an NPE.
                throw null;
        }
    }
}
