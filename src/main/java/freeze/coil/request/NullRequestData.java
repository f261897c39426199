/*
 * Singleton marker for a request with no data; toString returns its fully qualified class name as
 * fixed text.
 */
package freeze.coil.request;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {

    @NotNull
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    @NotNull
    public final String toString() {
        return "freeze.coil.request.NullRequestData";
    }
}
