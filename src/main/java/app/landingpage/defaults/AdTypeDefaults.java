package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdActionType;
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies the AdActionType serializer for classId 0 and, for any other value, a polymorphic
 * serializer over Function1 that is wrapped to accept null.
 */
public final class AdTypeDefaults implements Function0 {
    /**
     * Fixed per instance, so repeated invoke calls return the same kind of serializer.
     */
    public final int classId;

    public AdTypeDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdActionType.Companion.serializer();
            default:
                // A fresh serializer object is built on each call in this branch.
                return BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class)));
        }
    }
}
