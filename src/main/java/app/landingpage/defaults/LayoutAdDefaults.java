package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LayoutAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.LayoutAdRow;
import com.caltano.platform.ui.componentCore.SwiftlyInstructionViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Returns, by classId, a list serializer of LayoutAdRow for 0, the Unit instance for 1, a
 * polymorphic Function1 serializer for 2, or a list serializer of SwiftlyInstructionViewState for
 * any other value.
 */
public final class LayoutAdDefaults implements Function0 {
    /**
     * Values above 2 or below 0 use the instruction list case.
     */
    public final int classId;

    public LayoutAdDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(LayoutAdRow.Companion.serializer());
            case 1:
                // Case 1 yields Unit, not a serializer, so callers cannot assume every case
                // returns a serializer.
                return Unit.INSTANCE;
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlyInstructionViewState.Companion.serializer());
        }
    }
}
