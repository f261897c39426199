package inbox;

import kotlinx.serialization.SealedClassSerializer;

import kotlin.jvm.functions.Function1;

/**
 * Builder passed to the sealed descriptor; adds the elements of the given serializer.
 */
public final class SealedElementsBuilder implements Function1 {
    public final SealedClassSerializer serializer;

    public SealedElementsBuilder(SealedClassSerializer serializer) {
        this.serializer = serializer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        throw new UnsupportedOperationException();
    }
}
