/*
 * Returns the dropdown menu item companion serializer on each call and takes no input.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

public final class DropdownItemSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return DropdownMenuItem.Companion.serializer();
    }
}
