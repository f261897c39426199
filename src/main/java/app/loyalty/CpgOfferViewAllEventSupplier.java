/*
 * Returns the serializer for the CPG offers list view-all-clicked event when variant is 0, and a
 * new PolymorphicSerializer over Function1 for any other variant.
 */
package app.loyalty;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class CpgOfferViewAllEventSupplier implements Function0 {
    public final int variant;

    public CpgOfferViewAllEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CpgOffersListExternalEvent.DidPressCpgOfferViewAllClicked.INSTANCE.serializer();
            default:
                // The empty annotation array gives the polymorphic serializer no class
                // annotations.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
        }
    }
}
