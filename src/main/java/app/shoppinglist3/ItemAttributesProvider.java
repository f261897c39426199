/*
 * When invoked, returns the serializer from ItemResponseAttributes' companion, so callers can
 * obtain it on demand.
 */
package app.shoppinglist3;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemResponseAttributes;

import kotlin.jvm.functions.Function0;

public final class ItemAttributesProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ItemResponseAttributes.Companion.serializer();
    }
}
