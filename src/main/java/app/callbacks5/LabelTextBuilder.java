/*
 * Concatenates its five arguments in order into a new StringBuilder. A null name throws
 * NullPointerException, while any other null argument is appended as "null".
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;

public abstract class LabelTextBuilder {
    public static StringBuilder buildLabel(String name, String backVideoUrl, String frontVideoUrl, SemanticIcon banner, String pauseText) {
        return new StringBuilder(name).append(backVideoUrl).append(frontVideoUrl).append(banner).append(pauseText);
    }
}
