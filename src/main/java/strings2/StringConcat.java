/*
 * Builds a StringBuilder holding str, str2, str3, the list and then str4, so str4 comes after the
 * list even though it precedes the list in the parameters.
 */
package strings2;

import java.util.List;

public abstract class StringConcat {
    public static StringBuilder concat(String str, String str2, String str3, String str4, List list) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        // A null list appends the text null, because StringBuilder.append(Object) accepts null.
        sb.append(list);
        sb.append(str4);
        return sb;
    }
}
