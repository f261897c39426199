/*
 * Provides five zero-argument callbacks with no captured state: two no-ops and three
 * kotlinx.serialization serializer factories, for deal flags, a redeemed-offers event object and a
 * list of strings.
 */
package app.lambdas;

import com.caltano.platform.feature.deals.models.DealFlag;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function0;

/** Holds several small callbacks; {@code variant} selects which one runs. */
public final class DealCategoryThunk implements Function0 {
    public final int variant;

    public DealCategoryThunk(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 3 both just return Unit. Any variant above 3 or below 0 falls through to
        // the string list serializer.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return SerializersKt.serializer(DealFlag.class);
            case 2:
                return CpgOffersListCompositeWidgetExternalEvent.DidSelectRedeemedCpgOffersList.INSTANCE.serializer();
            case 3:
                return Unit.INSTANCE;
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
