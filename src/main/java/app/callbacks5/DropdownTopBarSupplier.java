/*
 * Returns a value picked by the variant set at construction: a dropdown item field serializer for
 * 0, a text trailing content serializer for 1, and a fixed String for any other value.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.jvm.functions.Function0;

public final class DropdownTopBarSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public DropdownTopBarSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DropdownMenuItem.createFieldSerializer();
            case 1:
                return TopBarTrailingContent.Text.functionSerializer();
            // Callers get a String here rather than a serializer; variants 2 and -3 both return
            // it.
            default:
                return "Config disabled, skipping upload.";
        }
    }
}
