/*
 * Returns one value chosen by the variant fixed at construction. Variant 0 gives the
 * PhoneValroVanContext serializer, and variants 1 and 2 give a fresh PolymorphicSerializer for the
 * Kotlin class of Function0 or Function1. Any other variant returns the fixed string "resume
 * story".
 */
package app.loyalty.phone;

import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import java.lang.annotation.Annotation;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanContext;
import com.caltano.platform.ui.cashback.balance.ContentState;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanArguments;

import kotlin.jvm.functions.Function0;

public final class SampleArgumentsProvider implements Function0 {
    public final int variant;

    public SampleArgumentsProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PhoneValroVanContext.Companion.serializer();
            case 1:
                // A new serializer with an empty annotation array is built on each call rather
                // than reused.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]);
            case 2:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class), new Annotation[0]);
            default:
                return "resume story";
        }
    }
}
