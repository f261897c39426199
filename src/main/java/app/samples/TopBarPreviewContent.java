package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent.ShareSheet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Preview that stacks seven top bar variants: one with a logo and six simple titled bars with
 * differing trailing content.
 */
public final class TopBarPreviewContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body is skipped when the low two change bits equal 2 and the composer can skip.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            SemanticIcon semanticIcon = SemanticIcon.InboxNotification;
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.WithLogo(CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, null, 2, null)), null, 2, null), null, composer, 0);
            // The trailing ints are Kotlin default masks, where a set bit means the argument at
            // that index takes its default. For example, 62 (0b111110) keeps only the title
            // explicit.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Only Title", false, null, null, null, null, 62, null), null, composer, 0);
            // 46 (0b101110) clears bit 4, so the trailing content list at index 4 is used instead
            // of its default.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Title", false, null, null, CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, null, 2, null)), null, 46, null), null, composer, 0);
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Title", false, null, null, CollectionsKt.listOf(new TopBarTrailingContent.Text("Skip", null, 2, null)), null, 46, null), null, composer, 0);
            // 44 (0b101100) also clears bit 1, so the explicit true replaces that flag's default.
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Title", true, null, null, CollectionsKt.listOf(new TopBarTrailingContent.Icon(semanticIcon, null, 2, null)), null, 44, null), null, composer, 0);
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Title", true, null, null, CollectionsKt.listOf(new TopBarTrailingContent[]{new TopBarTrailingContent.Icon(semanticIcon, null, 2, null), new TopBarTrailingContent.ShareSheet(new SwiftlyShareSheetViewState.SharedImage(null, "Text", new SwiftlyImageSource.Remote("", null, 0.0f, 6, null), null, null, 25, null))}), null, 44, null), null, composer, 0);
            SwiftlyTopBarKt.SwiftlyTopBar(new SwiftlyTopBarViewState.Simple("Title", true, null, null, CollectionsKt.listOf(new TopBarTrailingContent[]{new TopBarTrailingContent.Icon(semanticIcon, null, 2, null), new TopBarTrailingContent.Text("Text", null, 2, null)}), null, 44, null), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
