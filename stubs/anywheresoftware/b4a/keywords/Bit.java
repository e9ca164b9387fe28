// Stands in for the B4A runtime's anywheresoftware.b4a.keywords.Bit: bitwise operations on ints.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Xor(int a, int b) {
        return a ^ b;
    }

    public static int ShiftLeft(int n, int shift) {
        return n << shift;
    }

    /** Arithmetic shift (keeps the sign). */
    public static int ShiftRight(int n, int shift) {
        return n >> shift;
    }

    public static String ToHexString(int n) {
        return Integer.toHexString(n);
    }
}
