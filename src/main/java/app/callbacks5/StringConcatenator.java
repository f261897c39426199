/*
 * Joins four strings around an image source's string form into one StringBuilder.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public abstract class StringConcatenator {
    public static StringBuilder concat(String str, String str2, String str3, SwiftlyImageSource swiftlyImageSource, String str4) {
        // A null str throws NullPointerException in the StringBuilder constructor, while later
        // null arguments append as "null".
        return new StringBuilder(str).append(str2).append(str3).append(swiftlyImageSource).append(str4);
    }
}
