/*
 * Supplies the serial descriptor for an enum serializer. If the serializer already holds a
 * descriptor, that one is used. Otherwise a descriptor is built from the enum constants and the
 * stored serial name.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnumDescriptorProvider implements Function0 {
    public final EnumSerializer serializer;
    public final String serialName;

    @Override
    public final Object invoke() {
        EnumSerializer enumSerializer = this.serializer;
        PluginGeneratedSerialDescriptor enumDescriptor = enumSerializer.b;
        // The built descriptor is returned but not stored back into b, so every call that finds b
        // null builds a fresh one.
        if (enumDescriptor == null) {
            Enum[] enumArr = enumSerializer.a;
            String str = this.serialName;
            // Sized by the number of constants. For example, three constants give three elements,
            // each named by Enum.name() and added with isOptional false.
            enumDescriptor = new EnumDescriptor(str, enumArr.length);
            for (Enum name : enumArr) {
                enumDescriptor.addElement(name.name(), false);
            }
        }
        return enumDescriptor;
    }

    public EnumDescriptorProvider(EnumSerializer enumSerializer, String str) {
        this.serializer = enumSerializer;
        this.serialName = str;
    }
}
