/*
 * Declares a conversion from T to V, applied only to data that handles accepts.
 */
package freeze.coil.map;

import org.jetbrains.annotations.NotNull;

public interface Mapper<T, V> {
    boolean handles(@NotNull T data);

    @NotNull
    V map(@NotNull T data);
}
