/*
 * Appends the map's toString and then the string, and returns the builder's full text, including
 * any earlier content.
 */
package app.support;

import java.util.Map;

public abstract class MapStringAppender {
    public static String appendMapAndString(StringBuilder sb, Map map, String str) {
        sb.append(map);
        sb.append(str);
        return sb.toString();
    }
}
