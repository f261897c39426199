/*
 * Returns a new StringBuilder holding str1 then str2, still open for further appends.
 */
package util.strings;

public abstract class StringBuilderUtil {
  public static StringBuilder concat(String str1, String str2) {
    StringBuilder sb = new StringBuilder();
    sb.append(str1);
    sb.append(str2);
    return sb;
  }
}
