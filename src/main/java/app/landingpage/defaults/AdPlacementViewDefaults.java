/*
 * Single-case supplier that returns the AdSource serializer wrapped by getNullable on each invoke,
 * so null values are accepted; it has no state and no branch.
 */
package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdServerAdWithPlacementView;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class AdPlacementViewDefaults implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BuiltinSerializersKt.getNullable(AdSource.Companion.serializer());
    }
}
