/*
 * Adapts a recipe page call to the two-argument composable function shape. The constructor
 * captures a modifier and a view state, and invoke, given a Composer and a changed-flags value,
 * passes both captured values to BriveTecPageRecipe and returns Unit.
 */
package app.brivetec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.compose.brandlandingpage.recipe.BriveTecPageRecipeKt;
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that renders BriveTecPageRecipe with the captured modifier and view state.
 */
public final class BriveTecPageRecipeLambda implements Function2 {
    public final Modifier modifier;
    public final BriveTecPageRecipeViewState viewState;

    /**
     * The changed argument is accepted but not stored, because invoke works out its own flags.
     */
    public BriveTecPageRecipeLambda(Modifier modifier, BriveTecPageRecipeViewState briveTecPageRecipeViewState, int changed) {
        this.modifier = modifier;
        this.viewState = briveTecPageRecipeViewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Modifier modifier = this.modifier;
        BriveTecPageRecipeViewState viewState = this.viewState;
        // The flags are built from the constant 1, not from changedArg, whose value is only cast
        // to Number and read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BriveTecPageRecipeKt.BriveTecPageRecipe(modifier, viewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
