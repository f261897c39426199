/*
 * Joins three strings into a new StringBuilder that the caller can keep appending to.
 */
package random.points;

public abstract class StringJoiner {
    public static StringBuilder concatThree(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3);
    }
}
