/*
 * Holds two unrelated composable bodies in one Function2, chosen by the mode that the constructor
 * sets. Mode 0 holds a headline view state and renders the recipe section. Mode 1 holds a text
 * field selection manager and passes it to CoreTextFieldKt. Both modes share the modifier, the
 * inner content lambda and the stored changed flags, and invoke passes these along with the
 * Composer it receives.
 */
package app.brivetec;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.brandlandingpage.recipe.BriveTecPageRecipeKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function2;

public final class RecipeOrTextFieldLambda implements Function2 {
    // 0 renders the recipe headline section, 1 the text field content
    public final int mode;
    /**
     * Typed as Object because it holds either a headline view state or a
     * TextFieldSelectionManager, and invoke casts it according to mode.
     */
    public final Object target;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public RecipeOrTextFieldLambda(SwiftlyHeadlineViewState swiftlyHeadlineViewState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
        this.mode = 0;
        this.target = swiftlyHeadlineViewState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }

    public RecipeOrTextFieldLambda(Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.target = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored changedFlags are passed on here, not the changedArg that invoke
                // receives.
                return BriveTecPageRecipeKt.recipeSectionWithFlags(this.changedFlags, composer, this.content, this.modifier, (SwiftlyHeadlineViewState) this.target);
            // Any mode other than 0 lands here, so the target must be a TextFieldSelectionManager
            // or the cast throws ClassCastException.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return CoreTextFieldKt.d(this.changedFlags, (TextFieldSelectionManager) this.target, composer2, this.content, this.modifier);
        }
    }
}
