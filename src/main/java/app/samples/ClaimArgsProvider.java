/*
 * Supplies a serializer or Unit.INSTANCE according to the kind fixed at construction, so one class
 * can back several zero-argument providers.
 */
package app.samples;

import com.caltano.platform.swiftlyservice.loyalty.model.JsonNode;
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlySegmentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.feature.core.cashback.models.RebateActivityType;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.loyalty.model.JsonNodeType;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class ClaimArgsProvider implements Function0 {
    public final int switching_field;

    public ClaimArgsProvider(int kind) {
        this.switching_field = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives Unit.INSTANCE and 1 a nullable enum serializer. Kind 2 builds a new
        // PolymorphicSerializer for Function3 on every call, and 3 returns the color serializer.
        // Any other kind, such as 9, gives a nullable JsonNodeType serializer.
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // The enum serializer is built from RebateActivityType.values() under its
                // qualified name. getNullable wraps it so that null is encoded and decoded as null
                // rather than rejected.
                return BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.caltano.platform.feature.core.cashback.models.RebateActivityType", RebateActivityType.values()));
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function3.class));
            case 3:
                return SemanticColor.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(JsonNodeType.Companion.serializer());
        }
    }
}
