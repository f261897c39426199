/*
 * Supplies a serializer by kind. Kind 0 gives the serializer of the DealDetailsDidPressScanButton
 * object event, and any other value builds a PolymorphicSerializer over Function1.
 */
package app.viewstate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent.DealDetailsDidPressScanButton;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class ScanButtonSupplier implements Function0 {
    public final int kind;

    public ScanButtonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealDetailsExternalEvent.DealDetailsDidPressScanButton.INSTANCE.serializer();
            default:
                // A polymorphic serializer resolves the concrete subtype at runtime, and this
                // branch creates a fresh instance on every call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}
