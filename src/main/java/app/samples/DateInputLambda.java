/*
 * Two composable callbacks share this class and read one captured object whose type depends on the
 * selector. Case 0 treats that object as a MutableState and shows a full-size lazy column whose
 * content is a StateListContentLambda holding it. Any other selector treats it as a
 * SwiftlyDateInputViewState and shows its text in BodyRegular type, coloured by its status. Both
 * cases run Compose's skip check before emitting anything.
 */
package app.samples;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.ComposeSwiftlyColor;
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextKt;
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInputKt.WhenMappings;
import com.caltano.platform.ui.componentCore.DateInputStatus;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateInputLambda implements Function2 {
    public final int selector;
    /**
     * Must be a MutableState when selector is 0 and a SwiftlyDateInputViewState otherwise. A
     * mismatch fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object state;

    public DateInputLambda(Object obj, int i) {
        selector = i;
        state = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selector = this.selector;
        Object state = this.state;
        switch (selector) {
            case 0:
                {
                    MutableState onMultiChoiceChanged = (MutableState) state;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // changed = 2 lets the composer skip the body; 0, 1 and 3 all make dirty true.
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        // Passing 0.0f with mask 1 to the default helper leaves the fraction at
                        // its default, so the column fills its parent.
                        Modifier fillMaxSize = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0f, 1, null);
                        Object remembered = impl.rememberedValue();
                        // The content lambda is built only while the slot still holds
                        // Composer.Companion.a. Later passes keep the first instance and the
                        // MutableState it captured.
                        if (remembered == Composer.Companion.a) {
                            remembered = new StateListContentLambda(onMultiChoiceChanged, 0);
                            impl.updateRememberedValue(remembered);
                        }
                        LazyDslKt.LazyColumn(fillMaxSize, null, null, false, null, null, null, false,
                                (Function1) remembered, impl, 805306374, 510);
                    } else {
                        // When the body is skipped, the lazy column and its remembered content
                        // stay as they were last emitted.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SwiftlyDateInputViewState swiftlyDateInputViewState = (SwiftlyDateInputViewState) state;
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        String text = swiftlyDateInputViewState.text;
                        SwiftlyTypography typography = SwiftlyTypography.BodyRegular;
                        DateInputStatus status = swiftlyDateInputViewState.status;
                        long textColor;
                        // The status ordinal is mapped through the generated when-table. Only the
                        // mapped value 1 picks the disabled supporting-text colour. Every other
                        // status, including any absent from the table (whose int entry defaults to
                        // 0), gets the layout-on-surface colour.
                        switch (WhenMappings.$SwitchMap$com$swiftly$platform$ui$componentCore$DateInputStatus[status.ordinal()]) {
                            case 1:
                                // Each branch opens its own replace group with a distinct key, so
                                // the composer keeps the colour lookups of the two branches apart
                                // when the status changes between passes.
                                impl.startReplaceGroup(989545217);
                                // Reading LocalSwiftlyColors through consume ties this text to the
                                // theme's colour provider, so a change of provided colours
                                // recomposes it.
                                textColor = ((ComposeSwiftlyColor) impl.consume(SwiftlyThemeKt.LocalSwiftlyColors))
                                        .getDisabledSupportingTextColor_0d7_KjU();
                                impl.endReplaceGroup();
                                break;
                            default:
                                impl.startReplaceGroup(989547765);
                                textColor = ((ComposeSwiftlyColor) impl.consume(SwiftlyThemeKt.LocalSwiftlyColors))
                                        .getLayoutOnSurface_0d7_KjU();
                                impl.endReplaceGroup();
                                break;
                        }
                        // The chosen colour and BodyRegular go into one SwiftlyTextStyle for the
                        // view state's text. The remaining numeric arguments are passed as given.
                        SwiftlyTextKt.SwiftlyText_Jc_Ojqo(text, null,
                                new SwiftlyTextStyle(typography, textColor), 0L, 0, 2, 1, 0,
                                false, impl, 14155776, 826);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
