/*
 * Appends value and then c to sb, mutating it, and returns the builder's full contents.
 */
package util.hash;

public abstract class StringBuilderAppender {
  public static String appendAndToString(StringBuilder sb, Object value, char c) {
    sb.append(value);
    sb.append(c);
    return sb.toString();
  }
}
