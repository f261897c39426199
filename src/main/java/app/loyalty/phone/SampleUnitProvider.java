/*
 * Returns Unit for variants 0 and 1 and, for any other variant, a freshly built
 * PolymorphicSerializer over the Kotlin class of Function1.
 */
package app.loyalty.phone;

import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SampleUnitProvider implements Function0 {
    public final int variant;

    public SampleUnitProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // Created anew on every call with no annotations; for example, variant 2 and
                // variant -1 both land here.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
        }
    }
}
