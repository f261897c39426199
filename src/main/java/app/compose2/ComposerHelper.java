/*
 * Stores value as the composer's remembered value first, then calls apply with id and function;
 * both ints are autoboxed.
 */
package app.compose2;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

public abstract class ComposerHelper {
    public static void updateAndApply(int value, ComposerImpl composer, int id, Function2 function) {
        composer.updateRememberedValue(value);
        composer.apply(id, function);
    }
}
