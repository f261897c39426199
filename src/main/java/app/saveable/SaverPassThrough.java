/*
 * A two-argument step that casts its first argument to SaverScope and returns the second
 * unchanged.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SaverPassThrough implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SaverScope throws ClassCastException. A null first
        // argument passes.
        SaverScope scope = (SaverScope) obj;
        return obj2;
    }
}
