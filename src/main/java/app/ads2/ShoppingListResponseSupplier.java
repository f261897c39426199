/*
 * Returns one of five results chosen by the construction-time integer. These are a serializer for
 * a nullable list of strings, Unit after a verbose tap log entry, a polymorphic serializer keyed
 * on the one-argument function type, a constant message string, or a serializer for a non-null
 * list of item responses.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdDTO;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ShoppingListResponse;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShoppingListResponseSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ShoppingListResponseSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
            case 1: {
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The message reaches processLog only when the minimum severity is at or below
                // Verbose; Unit is returned either way.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Primary Active Short Fill'");
                }
                return Unit.INSTANCE;
            }
            case 2:
                // There is no fixed serializer for Function1, so the PolymorphicSerializer defers
                // to the serializers module in use at encode or decode time to find one for the
                // runtime value.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            case 3:
                // Variant 3 returns a String, not a serializer, so the result type depends on the
                // variant and callers must cast to match.
                return "AirshipChannel - Unable to apply subscription list edits when opted out of tags and attributes.";
            default:
                // Every variant outside 0 to 3, for example 4 or -1, returns this list serializer.
                // It is not marked nullable.
                return BuiltinSerializersKt.ListSerializer(ItemResponse.Companion.serializer());
        }
    }
}
