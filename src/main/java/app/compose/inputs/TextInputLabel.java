/*
 * Compose content lambda that draws a text input's label and chooses both its typography and its
 * color from three inputs: whether the field is focused, whether it holds text, and which
 * SwiftlyTextInputViewState subtype it has. The two MutableState fields are read during
 * composition, so a change in focus or text leads to a redraw of this label. Each branch and each
 * color lookup opens its own replace group, and a state subtype that no check matches ends in an
 * exception from NoWhenBranchHelper instead of a color.
 */
package app.compose.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

import app.compose.errors.NoWhenBranchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInputLabel implements Function2 {
    public final SwiftlyTextInputViewState state;
    /**
     * Boolean focus state; invoke casts its value to Boolean and unboxes it, so it must not hold
     * null.
     */
    public final MutableState focusedState;
    /**
     * Current text; only its length is read, to tell an empty field from a filled one.
     */
    public final MutableState textState;

    public TextInputLabel(SwiftlyTextInputViewState swiftlyTextInputViewState, MutableState mutableState, MutableState mutableState2) {
        this.state = swiftlyTextInputViewState;
        this.focusedState = mutableState;
        this.textState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low bits equal to 2 mean nothing changed and the body may be skipped; bit 0 forces it to
        // run.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, flags)) {
            SwiftlyTextInputViewState swiftlyTextInputViewState = this.state;
            String label = swiftlyTextInputViewState.getLabel();
            // Caption size when the label sits above the input, body size when it stands in for
            // empty content.
            SwiftlyTypography swiftlyTypography;
            // Despite its name, this variable carries whichever color the branches pick, not only
            // the secondary layout color.
            long layoutOnSurfaceSecondary_0d7_KjU;
            // Focus is tested first, so a focused field takes the caption style even when it is
            // empty.
            if (((Boolean) this.focusedState.getValue()).booleanValue()) {
                // Focused: small label above the input.
                impl.startReplaceGroup(-2109883203);
                swiftlyTypography = SwiftlyTypography.CaptionRegular;
                // Focused default-type states use the primary accent color, and SecureError is
                // grouped with them, so its focused label does not take the error color that the
                // other focused error states get.
                if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Default) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Numeric) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanDefault)) {
                    impl.startReplaceGroup(-2109869847);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsPrimary_0d7_KjU();
                    impl.endReplaceGroup();
                } else if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.NumericError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Error)) {
                    impl.startReplaceGroup(-2109861975);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTextInputError_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Disabled) {
                    impl.startReplaceGroup(-2109859146);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledSupportingTextColor_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Bare) {
                    impl.startReplaceGroup(-2109856032);
                    // Bare takes the theme's clear color in both raised-label branches and only
                    // shows the secondary color as the empty-field placeholder.
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getClear_0d7_KjU();
                    impl.endReplaceGroup();
                } else {
                    // Reached only by a subtype matched by none of the checks above; no label is
                    // drawn then.
                    throw NoWhenBranchHelper.throwNoWhenBranch(impl, -2109880450);
                }
                impl.endReplaceGroup();
            } else if (((CharSequence) this.textState.getValue()).length() > 0) {
                // Unfocused with text: small label stays above the input.
                impl.startReplaceGroup(-980942362);
                swiftlyTypography = SwiftlyTypography.CaptionRegular;
                // Unfocused but filled, the default-type states and SecureError use the secondary
                // layout color instead of the accent.
                if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Default) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Numeric) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanDefault)) {
                    impl.startReplaceGroup(-2109838701);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
                    impl.endReplaceGroup();
                } else if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanError)) {
                    impl.startReplaceGroup(-2109833559);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTextInputError_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Disabled) {
                    impl.startReplaceGroup(-2109830602);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledSupportingTextColor_0d7_KjU();
                    impl.endReplaceGroup();
                } else if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Error) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.NumericError)) {
                    impl.startReplaceGroup(-2109825463);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getTextInputError_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Bare) {
                    impl.startReplaceGroup(-2109822624);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getClear_0d7_KjU();
                    impl.endReplaceGroup();
                } else {
                    throw NoWhenBranchHelper.throwNoWhenBranch(impl, -2109849983);
                }
                impl.endReplaceGroup();
            } else {
                // Unfocused and empty: label acts as the placeholder.
                impl.startReplaceGroup(-979914960);
                swiftlyTypography = SwiftlyTypography.BodyRegular;
                // With an empty unfocused field, every subtype except Disabled, error and Bare
                // states included, shows the secondary layout color, so an error state's label
                // turns to the error color only once the field is focused or filled, and
                // SecureError never does in this lambda.
                if ((swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Default) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Numeric) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanDefault) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Error) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.NumericError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.PhoneError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.SecureError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.ScanError) || (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Bare)) {
                    impl.startReplaceGroup(-2109796749);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutOnSurfaceSecondary_0d7_KjU();
                    impl.endReplaceGroup();
                } else if (swiftlyTextInputViewState instanceof SwiftlyTextInputViewState.Disabled) {
                    impl.startReplaceGroup(-2109793450);
                    layoutOnSurfaceSecondary_0d7_KjU = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getDisabledSupportingTextColor_0d7_KjU();
                    impl.endReplaceGroup();
                } else {
                    throw NoWhenBranchHelper.throwNoWhenBranch(impl, -2109816934);
                }
                impl.endReplaceGroup();
            }
            // Default mask 954 is 0b1110111010: bits 0, 2 and 6 are clear, so the text, its style
            // and one line are used as given and the rest (minLines among them, whose 0 is only a
            // placeholder) take their defaults.
            SwiftlyTextKt.SwiftlyText_Jc_Ojqo(label, null, JavaComposeBridge.swiftlyTextStyle(swiftlyTypography, layoutOnSurfaceSecondary_0d7_KjU), 0L, 0, 2, 1, 0, false, impl, 14155776, 954);
        } else {
            // When skipped, the label from the previous composition stays as it was.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
