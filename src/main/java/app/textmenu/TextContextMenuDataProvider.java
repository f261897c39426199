/*
 * Produces text context menu data for a toolbar handler node on demand. It collects the data from
 * the node while the node's n flag is true and returns a fixed static value otherwise.
 */
package app.textmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class TextContextMenuDataProvider implements Function0 {
    public final TextContextMenuToolbarHandlerNode toolbarHandlerNode;

    public TextContextMenuDataProvider(TextContextMenuToolbarHandlerNode toolbarHandlerNode) {
        this.toolbarHandlerNode = toolbarHandlerNode;
    }

    @Override
    public final Object invoke() {
        Modifier.Node node = toolbarHandlerNode;
        // When n is false, the static TextContextMenuData.b is returned and collection never runs
        // on the node in that state.
        return node.n ? TextContextMenuModifierKt.collectTextContextMenuData(node)
                : TextContextMenuData.b;
    }
}
