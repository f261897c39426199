/*
 * Click handler for the icon tag on an address item. It passes the tag's text to the item's
 * icon-click callback and does nothing when there is no callback.
 */
package app.ui.address;

import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IconTagClickHandler implements Function0 {
    public final SwiftlyAddressItemStyle style;

    public IconTagClickHandler(SwiftlyAddressItemStyle style) {
        this.style = style;
    }

    @Override
    public final Object invoke() {
        // The cast expects the style to be the icon-tag variant; any other style throws
        // ClassCastException here.
        SwiftlyAddressItemStyle.IconTag iconTag = (SwiftlyAddressItemStyle.IconTag) this.style;
        Function1 onTagClick = iconTag.getOnIconClicked();
        // With no callback, the tag state is never read.
        if (onTagClick != null) {
            SwiftlyStatusTagViewState.Default statusTag = iconTag.getTagViewState();
            String text;
            // Falls back to an empty text when the tag or its text is missing
            if (statusTag == null || (text = statusTag.getText()) == null) {
                text = "";
            }
            onTagClick.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
