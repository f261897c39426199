/*
 * Builds the serial descriptor for an object serializer: kind OBJECT, the stored serial name, no
 * type parameters, and a builder block tied to the serializer.
 */
package app.serialization;

import app.html.MultiActionFunction;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ObjectDescriptorProvider implements Function0 {
    public final String serialName;
    public final ObjectSerializer serializer;

    @Override
    public final Object invoke() {
        // An empty array means the descriptor declares no type parameters.
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
        // The serializer goes to MultiActionFunction with kind 2, which buildSerialDescriptor runs
        // as its builder block. Each invoke makes a new descriptor.
        MultiActionFunction multiActionFunction = new MultiActionFunction(this.serializer, 2);
        return SerialDescriptorsKt.buildSerialDescriptor(this.serialName, StructureKind.OBJECT.INSTANCE,
                serialDescriptorArr, multiActionFunction);
    }

    public ObjectDescriptorProvider(String str, ObjectSerializer objectSerializer) {
        this.serialName = str;
        this.serializer = objectSerializer;
    }
}
