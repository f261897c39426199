/*
 * One-argument callback chosen by kind. Kind 0 converts an IntSize into an animation vector. Kind
 * 1 and every other value unbox a Boolean and return Unit.
 */
package app.animation;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeToVectorConverter implements Function1 {
    public final int kind;

    public SizeToVectorConverter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The runtime's own IntSize converter: width and height become the vector's two
                // values.
                return VectorConvertersKt.getVectorConverter(IntSize.Companion).getConvertToVector().invoke((IntSize) obj);
            // For these branches, passing null fails when booleanValue is called, and passing a
            // non-Boolean fails at the cast.
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
