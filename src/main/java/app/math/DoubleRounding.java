/*
 * Offers checks on doubles and a base-2 logarithm rounded by a java.math.RoundingMode. log2 starts
 * from Math.getExponent, which for a normal positive double is already the floor of its base-2
 * logarithm, and then asks isPowerOfTwo whether that result is exact before deciding to add one.
 * Subnormal inputs are scaled into the normal range first, and the exponent is corrected
 * afterwards.
 */
package app.math;

import b6.u_2;
import b6.w_2;

import java.math.RoundingMode;

public abstract class DoubleRounding {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double value) {
        return u_2.y(value) && (value == 0.0d || 52 - Long.numberOfTrailingZeros(u_2.s(value)) <= Math.getExponent(value));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && u_2.y(x)) {
            long bits = u_2.s(x);
            // bits & (bits - 1) clears the lowest set bit, so it is zero only when at most one bit
            // is set.
            if ((bits & (bits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double x, RoundingMode mode) {
        boolean increment = false;
        // The message states the precondition: x must be positive and finite.
        w_2.h("x must be positive and finite", x > 0.0d && u_2.y(x));
        int exponent = Math.getExponent(x);
        // -1022 is the smallest exponent of a normal double, so anything below it is subnormal and
        // takes the scaling path at the end.
        if (Math.getExponent(x) >= -1022) {
            switch (mode) {
                case UNNECESSARY:
                    // Only exact results pass: x = 8 gives 3, while x = 6 throws.
                    if (!isPowerOfTwo(x)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    // x = 5 has exponent 2 and is not a power of two, so the result becomes 3.
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    // Rounds toward zero: x = 0.3 has exponent -2 with log2 about -1.74, so the
                    // result moves up to -1, while x = 5 keeps 2.
                    increment = (exponent < 0) & !isPowerOfTwo(x);
                    break;
                case UP:
                    // Rounds away from zero: x = 5 gives 3, while x = 0.3 keeps -2.
                    increment = (exponent >= 0) & !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // Mantissa scaled into [1, 2); rounding up happens when its square exceeds 2.
                    double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 4503599627370495L) | 4607182418800017408L);
                    // x = 3 scales to 1.5, and 2.25 > 2 gives 2; x = 2.5 scales to 1.25, and
                    // 1.5625 < 2 gives 1. All three half modes share this test.
                    increment = xScaled * xScaled > 2.0d;
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        // Subnormal input: scale by 2^52 and correct the exponent afterwards.
        return log2(4.503599627370496E15d * x, mode) - 52;
    }
}
