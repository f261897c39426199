/*
 * Supplies a kotlinx.serialization serializer picked by kind. Kind 0 yields the serializer of the
 * DealDetailsAuthorizationRequired object event, and any other kind yields the SemanticColor
 * serializer.
 */
package app.viewstate;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent;
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsExternalEvent.DealDetailsAuthorizationRequired;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function0;

public final class AuthorizationRequiredSupplier implements Function0 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int kind;

    public AuthorizationRequiredSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DealDetailsExternalEvent.DealDetailsAuthorizationRequired.INSTANCE.serializer();
            default:
                return SemanticColor.Companion.serializer();
        }
    }
}
