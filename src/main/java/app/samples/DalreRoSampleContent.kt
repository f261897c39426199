/*
 * Builds a sample screen of SwiftlyDalreRoMenu rows and a Koin definition for
 * DefaultSearchHistoryRepository, and exposes both through one function-typed class.
 * dalreRoSampleContent returns the composable lambda. searchHistoryRepositoryDefinition is a
 * Scope-receiver lambda that takes its data source from the same Koin scope it runs in.
 * DalreRoSampleContent picks between the two by the kind given at construction and casts its two
 * untyped arguments before forwarding them. A caller must therefore pair the kind with matching
 * arguments: a Composer and an Int for kind 0, and a Scope and a ParametersHolder for every other
 * kind. The two paths share no state.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlynavtilemenu.SwiftlyDalreRoMenu
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyDalreRoMenuViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Each run of the returned lambda emits five menus in a fixed order with 4, 4, 3, 2 and 1 tiles,
 * so every tile count from four down to one appears. Every tile uses the same check icon,
 * CaptionMedium typography, ValroVanValroVanTitle color and an empty onTap, so tapping a tile does
 * nothing; only the label text and the tile count vary. The long label is second in the second and
 * third menus and first in the fourth, and the last menu holds one very long label alone. The
 * first four menus get bottom padding of SwiftlySpacing.menuSpacing; the fifth passes no modifier,
 * so this code gives it no bottom gap.
 */
internal fun dalreRoSampleContent(): @Composable () -> Unit = {
    val icon = SemanticIcon.Check

    SwiftlyDalreRoMenu(
        state = SwiftlyDalreRoMenuViewState(
            dalreRo = listOf(
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 1"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 2"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 3"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 4"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                )
            )
        ),
        modifier = Modifier.padding(bottom = SwiftlySpacing.menuSpacing)
    )

    SwiftlyDalreRoMenu(
        state = SwiftlyDalreRoMenuViewState(
            dalreRo = listOf(
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 1"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label that’s pretty long for example it’s very unlikely"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 3"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 4"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                )
            )
        ),
        modifier = Modifier.padding(bottom = SwiftlySpacing.menuSpacing)
    )

    SwiftlyDalreRoMenu(
        state = SwiftlyDalreRoMenuViewState(
            dalreRo = listOf(
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 1"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label that’s pretty long for example it’s very unlikely"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 3"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                )
            )
        ),
        modifier = Modifier.padding(bottom = SwiftlySpacing.menuSpacing)
    )

    SwiftlyDalreRoMenu(
        state = SwiftlyDalreRoMenuViewState(
            dalreRo = listOf(
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label that’s pretty long for example it’s very unlikely"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                ),
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("Label 2"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                )
            )
        ),
        modifier = Modifier.padding(bottom = SwiftlySpacing.menuSpacing)
    )

    SwiftlyDalreRoMenu(
        state = SwiftlyDalreRoMenuViewState(
            dalreRo = listOf(
                SwiftlyNavTileViewState(
                    icon = icon,
                    state = SwiftlyTextViewState(
                        semanticText = SemanticText.Raw("this is the example for a tile that’s a full 2 lines which is insane and likely wouldn’t be a thing"),
                        typography = SemanticTypography.CaptionMedium,
                        color = SemanticColor.ValroVanValroVanTitle
                    ),
                    onTap = {}
                )
            )
        )
    )
}

// Koin single definition for the search history repository.
internal val searchHistoryRepositoryDefinition: Scope.(ParametersHolder) -> DefaultSearchHistoryRepository = {
    DefaultSearchHistoryRepository(get<DefaultSearchHistoryLocalDataSource>())
}

/**
 * Kind 0 draws the sample menus with the caller's composer and flags; any other kind builds the
 * search history repository for Koin.
 */
internal class DalreRoSampleContent(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Dispatches on kind alone: 0 takes the compose branch, and every other value, negative ones
     * included, takes the repository branch, so kind 1 and kind -3 behave the same. The arguments
     * are cast with as and not checked first. A null or wrongly typed p1 or p2 makes the cast
     * throw before the bridge or the definition is called; for example, kind 0 called with a Scope
     * fails at the Composer cast. The result is whatever the chosen branch yields: the bridge
     * call's result for kind 0, or a newly built DefaultSearchHistoryRepository otherwise. It is
     * typed Any?, so callers must cast it back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // dalreRoSampleContent() is called on every invoke, so the lambda handed to the bridge is
        // fetched each time rather than held in a field. p1 becomes the Composer and p2 the Int
        // that follows it. Both are passed on unchanged, so their values are the caller's
        // responsibility. This line does not draw the menus itself; what happens to the lambda and
        // the composer is up to the bridge. kind is the only field read here, and it is fixed once
        // the object is constructed.
        0 -> JavaComposeBridge.invoke(dalreRoSampleContent(), p1 as Composer, p2 as Int)
        else -> searchHistoryRepositoryDefinition(p1 as Scope, p2 as ParametersHolder)
    }
}
