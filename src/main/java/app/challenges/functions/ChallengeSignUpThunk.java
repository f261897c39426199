/*
 * Returns a value chosen by the constructor's int code each time invoke() runs. Codes 0, 2 and 3
 * and the default return serializers from static accessors, while code 1 builds a new telemetry
 * data source. Because of this mix, callers must cast the Object result according to the code they
 * passed.
 */
package app.challenges.functions;

import com.caltano.platform.data.ads.DefaultAdsTelemetryDataSource;
import com.caltano.platform.swiftlyservice.bralevo.model.BraleVoProvider;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ChallengeSignUpThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeSignUpThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListExternalEvent.DidSelectPromptSignUp.createSerializer();
            }
            // Unlike the other branches this allocates a fresh object on every call, so two
            // invocations of a variant-1 instance give two separate data sources.
            case 1: {
                return new DefaultAdsTelemetryDataSource();
            }
            case 2: {
                return SwiftlyDecoratorStyle.Info.leadingTextSerializer();
            }
            case 3: {
                return SwiftlyVCouponCardViewState.Content.Available.tapActionSerializer();
            }
            // Handles 4 and every other unlisted code.
            default: {
                return BraleVoProvider.firstSerializer();
            }
        }
    }
}
