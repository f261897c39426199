/*
 * Compose content lambda that draws a text input's supporting text in caption typography, colored
 * by the view state subtype. The subtypes fall into three groups: default-type states including
 * Bare take the secondary layout color, the five error states take the text-input error color, and
 * Disabled takes the disabled supporting-text color. Unlike the label, focus and content play no
 * part, and an unmatched subtype ends in NoWhenBranchHelper's exception.
 */
package app.compose.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import app.compose.errors.NoWhenBranchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputSupportingText implements Function2 {
    public final String text;
    public final SwiftlyTextInputViewState state;

    public TextInputSupportingText(String str, SwiftlyTextInputViewState swiftlyTextInputViewState) {
        this.text = str;
        this.state = swiftlyTextInputViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skip test: low changed bits of 2 mean nothing changed, and bit 0 forces execution.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags)) {
            // Caption is fixed here, unlike the label, which switches to body size for an empty
            // field.
            SwiftlyTypography swiftlyTypography = SwiftlyTypography.CaptionRegular;
            SwiftlyTextInputViewState swiftlyTextInputViewState = this.state;
            long layoutOnSurfaceSecondary_0d7_KjU;
            // Bare uses the secondary color here, while the label gives it the clear color
            // whenever it sits above the input.
            if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Default) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Numeric) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Bare)) {
                impl.startReplaceGroup(1080067679);
                layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
                impl.endReplaceGroup();
            } else if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Error) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.NumericError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanError)) {
                impl.startReplaceGroup(1080076309);
                layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTextInputError_0d7_KjU();
                impl.endReplaceGroup();
            } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Disabled) {
                impl.startReplaceGroup(1080078914);
                layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledSupportingTextColor_0d7_KjU();
                impl.endReplaceGroup();
            } else {
                // Reached only for a subtype that none of the checks match; no text is drawn then.
                throw NoWhenBranchHelper.throwNoWhenBranch(impl, 1080058735);
            }
            SwiftlyTextStyle swiftlyTextStyle = JavaComposeBridge.swiftlyTextStyle(swiftlyTypography, layoutOnSurfaceSecondary_0d7_KjU);
            // Default mask 1018 is 0b1111111010: only bits 0 and 2 are clear, so just the text and
            // the style are taken as given, and every other parameter, the line count included,
            // takes its default, unlike the label's 954, which keeps bit 6 clear.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(this.text, null, swiftlyTextStyle, 0L, 0, 0, 0, 0, false, impl, 0, 1018);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
