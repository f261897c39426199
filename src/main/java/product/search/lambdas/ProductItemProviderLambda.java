package product.search.lambdas;

import com.caltano.platform.swiftlyservice.search.model.ProductItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

// Declara la interfaz kotlin.jvm.functions.Function0
public final class ProductItemProviderLambda implements Function0 {
    // Este es el método obligatorio de la interfaz
    @Override
    public final Object invoke() {
        // Calls the factory on every invoke; nothing is cached in this class.
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
