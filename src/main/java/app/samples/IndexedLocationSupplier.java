/*
 * Returns a value chosen by the index fixed at construction: index 0 gives the integer 2 and index
 * 1 gives the SemanticText serializer.
 */
package app.samples;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.swiftlyservice.search.model.PriceTemplate;
import com.caltano.platform.swiftlyservice.search.model.PriceText;
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState;

import kotlin.jvm.functions.Function0;

public final class IndexedLocationSupplier implements Function0 {
    public final int index;

    public IndexedLocationSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        if (i == 0) {
            return 2;
        }
        // This test catches every index except 0 and 1, so index 5 or -1 returns the PriceTemplate
        // serializer and never reaches the SemanticText branch.
        if (i != 1) {
            return PriceTemplate.Companion.serializer();
        }
        return SemanticText.Companion.serializer();
    }
}
