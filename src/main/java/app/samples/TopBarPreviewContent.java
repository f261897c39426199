/*
 * Previews top bars. When the composer does not skip, it draws seven SwiftlyTopBar instances one
 * after another: one with a standard logo, then six simple bars with a title. The bars reuse the
 * same static lambdas, so the same callback instances are passed on every composition. The simple
 * bars differ only in title, third argument and trailing items.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.BackButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyLogoType;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetLabelStyle;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent.ShareSheet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarPreviewContent implements Function2 {
    /**
     * Ignores the tapped id and returns Unit; used as the onTap of every trailing item here.
     */
    private static final Function1 NO_TAP = id -> Unit.INSTANCE;
    /**
     * Back action of every simple bar, also passed as the last argument of the shared-image share
     * sheet view state; it does nothing.
     */
    private static final Function0 NO_BACK = () -> Unit.INSTANCE;
    // The bars' default trailing-content click: the tapped item's own onTap with the bar's id.
    private static final Function1 TRAILING_TAP = content -> ((TopBarTrailingContent) content).getOnTap().invoke("");

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The check covers all seven bars at once: either every bar is composed or the whole group
        // is skipped.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            SemanticIcon semanticIcon = SemanticIcon.InboxNotification;
            // The logo bar is the only WithLogo variant, and it carries a single inbox
            // notification icon.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.WithLogo("", new SwiftlyLogoViewState("", SwiftlyLogoType.Standard.INSTANCE), CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, NO_TAP)), TRAILING_TAP), null, composer, 0, 2);
            // Arguments the samples leave out are given their declared defaults.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Only Title", false, BackButtonStyle.BACK, NO_BACK, null, TRAILING_TAP), null, composer, 0, 2);
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Title", false, BackButtonStyle.BACK, NO_BACK, CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, NO_TAP)), TRAILING_TAP), null, composer, 0, 2);
            // Same as the previous bar, but with a text item labelled Skip in place of the icon.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Title", false, BackButtonStyle.BACK, NO_BACK, CollectionsKt.listOf(new TopBarTrailingContent.Text("Skip", NO_TAP)), TRAILING_TAP), null, composer, 0, 2);
            // From here on the third argument is true; the first such bar repeats the icon-only
            // trailing list.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Title", true, BackButtonStyle.BACK, NO_BACK, CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, NO_TAP)), TRAILING_TAP), null, composer, 0, 2);
            // Two trailing items built from an array: the inbox icon and a share sheet that shares
            // an image with the label Share Your List.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Title", true, BackButtonStyle.BACK, NO_BACK, CollectionsKt.listOf(new TopBarTrailingContent[]{new TopBarTrailingContent.Icon(semanticIcon, NO_TAP), new TopBarTrailingContent.ShareSheet(new SwiftlyShareSheetViewState.SharedImage("", "Text", new SwiftlyImageSource.Remote("", SwiftlyImageSource.ImageType.ImageEngine, 1.0f), new SwiftlyShareSheetLabelStyle.Text("Share Your List"), NO_BACK), NO_TAP)}), TRAILING_TAP), null, composer, 0, 2);
            // The last bar pairs the icon with a text item labelled Text.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("", "Title", true, BackButtonStyle.BACK, NO_BACK, CollectionsKt.listOf(new TopBarTrailingContent[]{new TopBarTrailingContent.Icon(semanticIcon, NO_TAP), new TopBarTrailingContent.Text("Text", NO_TAP)}), TRAILING_TAP), null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
