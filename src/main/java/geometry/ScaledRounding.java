/*
 * Returns (f + f2) * f3 rounded to the nearest int, so (1.25 + 0.25) * 3 = 4.5 gives 5.
 */
package geometry;

public abstract class ScaledRounding {
    public static int scaleAndRound(float f, float f2, float f3) {
        return Math.round((f + f2) * f3);
    }
}
