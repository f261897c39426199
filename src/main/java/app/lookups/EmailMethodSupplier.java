/*
 * Supplies one of three kotlinx.serialization serializers through Kotlin's Function0 interface.
 * The final int given to the constructor decides which one every invoke() on that instance
 * returns.
 */
package app.lookups;

import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeEmailInputMethod;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeProgress;
import com.caltano.platform.ui.componentCore.SegmentStyle;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.consumer.model.AccountAttributeUsage;
import com.caltano.platform.swiftlyservice.loyalty.model.ActivatedChallengeStatus;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public final class EmailMethodSupplier implements Function0 {
    // Selects which value invoke() supplies
    public final int i;

    public EmailMethodSupplier(int i) {
        this.i = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 are explicit; any other value, such as 2 or -4, falls to the
        // ActivatedChallengeStatus default.
        switch (this.i) {
            case 0:
                return AccountAttributeUsage.Companion.serializer();
            case 1:
                return SwiftlyImageSource.Companion.serializer();
            default:
                return ActivatedChallengeStatus.Companion.serializer();
        }
    }
}
