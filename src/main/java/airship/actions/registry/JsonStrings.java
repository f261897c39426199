/*
 * Builds a string by appending the JSON value to the given prefix; a null value reference appends
 * the text "null".
 */
package airship.actions.registry;

import com.urbanairship.json.JsonValue;

public abstract class JsonStrings {
    public static String appendJsonValue(String str, JsonValue jsonValue) {
        return new StringBuilder(str).append(jsonValue).toString();
    }
}
