/*
 * Returns a new PolymorphicSerializer for the Kotlin class of Function0 when the variant is 0, and
 * the SemanticIcon companion serializer for any other variant.
 */
package app.loyalty.phone;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewState;

import kotlin.jvm.functions.Function0;

public final class SamplePhoneKeyStateProvider implements Function0 {
    public final int variant;

    public SamplePhoneKeyStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new instance with an empty annotation array is created on every call.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]);
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}
