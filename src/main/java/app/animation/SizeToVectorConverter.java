package app.animation;

import androidx.compose.animation.core.AnimationVector2D;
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
                // width is packed in the upper 32 bits, height in the lower 32 bits
                long packed = ((IntSize) obj).a;
                // Example: packed 0x00000064000000C8 gives width 100 and height 200, and the int
                // cast keeps a negative height's sign.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
