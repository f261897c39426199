/*
 * Returns a value picked by the variant given to the constructor. 0 looks up a
 * SwiftlyStringProvider through Koin, 1 and 2 return serializers, and any other value returns a
 * fixed message string. Nothing is cached here, so variant 0 repeats the lookup on each call.
 */
package compose.internal;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.SwiftlyStringProvider;
import com.caltano.platform.ui.componentCore.InContentAlertViewState;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final /* synthetic */ class StringDefaultsSupplier implements Function0 {

    public final /* synthetic */ int variant;

    public /* synthetic */ StringDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Koin must be started before variant 0 is invoked; otherwise getOrNull returns
                // null and the method throws IllegalStateException instead of returning.
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The provider is resolved from the root scope with no qualifier and no
                // parameters.
                return (SwiftlyStringProvider) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SwiftlyStringProvider.class), null, null);
            case 1:
                return InContentAlertViewState.Companion.serializer();
            case 2:
                return SemanticText.Companion.serializer();
            default:
                // Variant 3 and every value outside 0 to 2 end up here.
                return "No gestures defined.";
        }
    }
}
