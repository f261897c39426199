/*
 * Returns a value chosen by the variant set at construction: the PhoneValroVanExternalEvent
 * serializer for 0, a new PolymorphicSerializer over the Kotlin class of Function0 for 1, and the
 * SemanticText serializer for any other variant.
 */
package app.loyalty.phone;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanExternalEvent;

import kotlin.jvm.functions.Function0;

public final class SampleEventProvider implements Function0 {
    public final int variant;

    public SampleEventProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PhoneValroVanExternalEvent.Companion.serializer();
            case 1:
                // Built anew on each call with no annotations instead of being cached.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]);
            default:
                return SemanticText.Companion.serializer();
        }
    }
}
