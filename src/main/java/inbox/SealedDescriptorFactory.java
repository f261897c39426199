/*
 * Function0 with two behaviours chosen by variant: variant 0 builds a kotlinx sealed-kind
 * SerialDescriptor from a serial name and a SealedClassSerializer; any other variant calls a
 * stored callback with a location row's id. The two object fields change meaning with the variant
 * and are cast on each call.
 */
package inbox;

import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SealedDescriptorFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;
    public final Object serialName;
    public final Object serializer;

    public SealedDescriptorFactory(int i, Object obj, Object obj2) {
        this.variant = i;
        this.serialName = obj;
        this.serializer = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = (String) this.serialName;
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) this.serializer;
                // No type-parameter descriptors are passed, and element setup is handed to a
                // SealedElementsBuilder holding the serializer.
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                SealedElementsBuilder builder = new SealedElementsBuilder(sealedClassSerializer);
                return SerialDescriptorsKt.buildSerialDescriptor(str, PolymorphicKind.SEALED.INSTANCE, descriptors, builder);
            // Here serialName holds a Function1 and serializer a SwiftlyLocationRowViewState; the
            // callback receives only the row's id, and its result is discarded.
            default:
                ((Function1) this.serialName).invoke(((SwiftlyLocationRowViewState) this.serializer).getId());
                return Unit.INSTANCE;
        }
    }
}
