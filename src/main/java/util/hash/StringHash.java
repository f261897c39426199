/*
 * Computes (str.hashCode() + result) * multiplier with int wraparound; result 1, multiplier 31 and
 * "a" yield 3038.
 */
package util.hash;

public abstract class StringHash {
  public static int hashString(int result, int multiplier, String str) {
    int hashCode = str.hashCode();
    return (hashCode + result) * multiplier;
  }
}
