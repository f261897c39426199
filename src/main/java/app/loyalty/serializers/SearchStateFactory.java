/*
 * Returns one of three kotlinx serializers from Function0.invoke(), chosen by the variant set in
 * the constructor: item type for 0, icon-button view state for 1, and a map serializer for every
 * other value.
 */
package app.loyalty.serializers;

import com.caltano.platform.swiftlyservice.search.model.CategorySearchResult;
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState;
import com.caltano.platform.ui.loyalty.nearbystores.ItemType;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.search.model.SearchResult;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SearchStateFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public SearchStateFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ItemType.Companion.serializer();
            case 1:
                return SwiftlyIconButtonViewState.Companion.serializer();
            default:
                // Pairs the built-in String serializer for keys with the search-result serializer
                // for values, so the result reads and writes a map from string keys to
                // SearchResult objects.
                return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), SearchResult.Companion.serializer());
        }
    }
}
