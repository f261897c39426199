package util.nullsafety;

import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.KotlinNothingValueException;

/**
 * Declared abstract so it is never instantiated directly; it only holds a static helper.
 */
public abstract class NullCheckHelper {
    /**
     * Reports a failed null check through {@link InlineClassHelperKt#throwIllegalStateExceptionForNullCheck}.
     * <p>
     * The returned exception only exists so callers can write {@code throw} after the call
     * and have the following code treated as unreachable.
     *
     * @param message A descriptive message explaining the null check failure.
     * @return a KotlinNothingValueException, reached only if the helper above returns normally.
     */
    public static KotlinNothingValueException throwForNullCheck(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        // If the helper throws as its name says, this line is never reached.
        return new KotlinNothingValueException();
    }
}
