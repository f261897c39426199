package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacement;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Supplies a serializer by classId: 0 gives a nullable AdSource serializer, and any other value
 * gives the SwiftlyFlagRadiusConfiguration serializer.
 */
public final class AdPlacementDefaults implements Function0 {
    /**
     * Final, so one instance always returns the same kind of serializer from invoke.
     */
    public final int classId;

    public AdPlacementDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Nullable wrapping lets a null AdSource be encoded and decoded.
                return BuiltinSerializersKt.getNullable(AdSource.Companion.serializer());
            default:
                return SwiftlyFlagRadiusConfiguration.Companion.serializer();
        }
    }
}
