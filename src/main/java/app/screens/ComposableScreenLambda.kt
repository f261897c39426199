package app.screens

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.LocalVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeArguments
import composeui.ComposeEmissionFunction
import app.compose.support.NavArgumentsHelper
import app.compose.support.ViewModelResolver
import app.compose2.ComposerHelper
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope

/**
 * Dispatches on caseIndex. The meaning of captured and of p1 to p4 depends on the case, and each
 * branch casts them to the types it expects. Every case returns Unit.
 */
class ComposableScreenLambda(val captured: Any, val caseIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                val router = captured as BaseNavigationRouter

                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                // Arguments may be absent, so categoryId stays null when args is null or has no
                // ARG_CATEGORY_ID.
                val args: BaseBundle? = NavArgumentsHelper.composableArguments(
                    p4 as Int, scope, "\$this\$composable", entry, "backStackEntry",
                )
                val categoryId = args?.getString("ARG_CATEGORY_ID")
                // This reads the entry's own arguments, not args. When the bundle or the key is
                // missing the flag is false.
                val overrideHideEmpty = entry.arguments?.getBoolean("ARG_OVERRIDE_HIDE_EMPTY") ?: false

                // Resolves the view model through Koin for the current ViewModelStoreOwner
                val impl = composer
                impl.startReplaceableGroup(-1614864554)
                // Fails fast when no ViewModelStoreOwner is in scope, because the view model
                // cannot be scoped without one.
                val owner = LocalViewModelStoreOwner.getCurrent(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = defaultExtras(owner, impl)
                val koinScope = currentKoinScope(impl)
                val viewModel = ViewModelResolver.resolveViewModel(
                    owner, AndroidCouponCategoryCompositeViewModel::class, extras, koinScope, impl,
                ) as AndroidCouponCategoryCompositeViewModel

                val couponVM = viewModel
                    .couponsAndRebatesListViewModel
                // Starting from couponVM.viewState lets the first frame show the current state
                // before the flow emits.
                val couponViewState = couponVM.viewStateFlow
                    .collectAsState(couponVM.viewState, null, impl, 0, 2)

                SwiftlyScreen(
                    viewModel,
                    CouponCategoryCompositeArguments(categoryId, overrideHideEmpty),
                    router,
                    true,
                    0L,
                    null,
                    rememberComposableLambda(221632564, TitleContentLambda(couponViewState, 0), impl),
                    rememberComposableLambda(-2142887795, ScreenContentLambda(viewModel, couponViewState), impl),
                    impl,
                    14158848,
                    48,
                )
            }

            else -> {
                // In this case captured is the visibility state shared by the Box and its
                // children. p1 is not used.
                val visibilitySpace = captured as MutableState<VisibilitySpace>

                val viewState = p2 as ViewAllProductsViewState
                val composer = p3 as Composer

                // Outer Box filling the screen and acting as the visibility container
                val modifier = Modifier.fillMaxSize().setAsVisibilityContainer(visibilitySpace.value)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val impl = composer
                val compositionLocalMap = impl.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // On first composition (inserting) a new layout node is created. On recomposition
                // the existing node is reused and only updated.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater.set_impl(composer, compositionLocalMap, setCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // one, so unchanged recompositions skip the write.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    ComposerHelper.setCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater.set_impl(composer, materializedModifier, setModifier)

                // Vertically scrolling Column inside the Box
                val scrollState = rememberScrollState(composer)
                val columnModifier = Modifier.verticalScroll(scrollState)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnCompositeKeyHash = composer.compoundKeyHash
                val columnCompositionLocalMap = impl.currentCompositionLocalMap
                val materializedColumnModifier = composer.materializeModifier(columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                Updater.set_impl(composer, columnCompositionLocalMap, setCompositionLocals)
                if (impl.inserting || impl.rememberedValue() != columnCompositeKeyHash) {
                    ComposerHelper.setCompositeKeyHash(columnCompositeKeyHash, impl, columnCompositeKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl(composer, materializedColumnModifier, setModifier)

                val verticalListViewState = viewState.verticalListViewState
                // Each branch opens its own group, and the keys differ by one. Switching between a
                // null and a non-null list therefore replaces the content instead of reusing slots
                // from the other branch.
                if (verticalListViewState == null) {
                    impl.startReplaceGroup(-972873702)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-972873701)
                    // Children receive the same VisibilitySpace that the Box registered as its
                    // container, so their visibility is measured against that Box.
                    CompositionLocalProvider(
                        LocalVisibilityContainer provides visibilitySpace.value,
                        rememberComposableLambda(858820692, ComposeEmissionFunction(verticalListViewState, 1), composer),
                        composer,
                        56,
                    )
                    impl.endReplaceGroup()
                }
                // The first endNode closes the Column and the second closes the Box, mirroring the
                // order of the two startReusableNode calls.
                impl.endNode()
                impl.endNode()
            }
        }
        return Unit
    }
}
