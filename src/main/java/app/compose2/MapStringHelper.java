/*
 * Appends the map's string form and then suffix to the builder, and returns the builder's whole
 * text; a null map appends "null".
 */
package app.compose2;

import java.util.Map;

public abstract class MapStringHelper {
    public static String appendMapAndChar(StringBuilder string, Map map, char suffix) {
        string.append(map);
        string.append(suffix);
        return string.toString();
    }
}
