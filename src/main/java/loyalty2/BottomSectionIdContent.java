/*
 * Draws the loyalty ID line of a card's bottom section as a composable callback. On invoke it
 * reads the Composer and the changed flags and decides whether work is needed. If so, it builds a
 * padded, full-width, test-tagged modifier and renders the section's loyalty ID as body-medium
 * text, colored from the theme's current color set. Otherwise it skips the group.
 */
package loyalty2;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.loyalty.BottomSection;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSectionIdContent implements Function2 {
    /**
     * Must be the BottomSection.ID case; any other subtype makes invoke throw ClassCastException
     * at the cast.
     */
    public final BottomSection section;

    public BottomSectionIdContent(BottomSection bottomSection) {
        this.section = bottomSection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Composing is skipped only when the low two bits equal 2: changed 2 gives false, while 0,
        // 1 or 3 give true.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute also receives bit 0; when it returns false, the earlier output is kept
        // through skipToGroupEnd.
        if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            float f = SwiftlySpacing.INSTANCE.getHorizontalInset();
            float f2 = SwiftlySpacing.INSTANCE.getVerticalInset();
            Modifier testTag = ModifierExtKt.testTag(SizeKt.fillMaxWidth(JavaComposeBridge.padding(modifier, f, f2), 1.0f), TestTag.LoyalIdSwiftlyText);
            String str = ((BottomSection.ID) this.section).getLoyaltyId();
            SwiftlyTypography fontToken = SwiftlyTypography.BodyMedium;
            ComposeSwiftlyColor composeSwiftlyColor = composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors);
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(str, testTag, JavaComposeBridge.swiftlyTextStyle(fontToken, composeSwiftlyColor.getLayoutOnSurface_0d7_KjU()), 0L, 3, 0, 0, 0, false, composerImpl, 0, 1000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
