package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdAction;
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdActionType;
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Lazily supplies a serializer picked by classId: 0 for AdActionType, 1 for
 * SwiftlyImageBackground, and any other value for a nullable polymorphic serializer over
 * Function1.
 */
public final class AdModelDefaults implements Function0 {
    /**
     * Fixed at construction; values outside 0 and 1, including negatives, take the default branch.
     */
    public final int classId;

    public AdModelDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdActionType.Companion.serializer();
            case 1:
                return SwiftlyImageBackground.Companion.serializer();
            default:
                // getNullable wraps the polymorphic serializer so that a null value is also
                // accepted; each call builds a new PolymorphicSerializer.
                return BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class)));
        }
    }
}
