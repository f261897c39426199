/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface,
 * selected by the constructor's fixed int.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeStatus;
import com.caltano.platform.ui.componentCore.SemanticTypography;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeMutability;

public final class EmailStatusSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public EmailStatusSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every selector outside 0 and 1, negatives included, returns the ChallengeStatus
        // serializer; a selector of 8, for example, ends there.
        switch (this.i) {
            case 0:
                return AccountAttributeMutability.Companion.serializer();
            case 1:
                return SemanticTypography.Companion.serializer();
            default:
                return ChallengeStatus.Companion.serializer();
        }
    }
}
