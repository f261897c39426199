/*
 * Supplies two unrelated two-argument bodies behind one function type, chosen by which constructor
 * built the object. The page-list form copies the brand landing page's dynamic child view models
 * and registers one lazy list item per child, with key, content type and content all built from
 * that same copy. The layout form composes SimpleLayout with the captured modifier and content
 * through the Java compose bridge. Both captured fields are typed Any and are cast back according
 * to variant, so each field's real type depends on the constructor used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.list.DynamicChildIndexFormatter
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.brandlandingpage.BriveTecPageIndexedItemContent
import com.caltano.platform.compose.brandlandingpage.BriveTecPageItemComposable
import com.caltano.platform.compose.brandlandingpage.BriveTecPageItemsKey
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewState
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel

internal class BriveTecListContent : (Any?, Any?) -> Any? {
    /**
     * 0 marks the page-list form and 1 the layout form; invoke treats every value other than 0 as
     * the layout form.
     */
    val variant: Int
    val firstCapture: Any
    val secondCapture: Any

    /**
     * changed is not stored.
     */
    constructor(modifier: Modifier, layout: ComposableLambdaImpl, changed: Int) {
        variant = 1
        firstCapture = modifier
        secondCapture = layout
    }

    constructor(viewModel: AndroidBriveTecPageScreenViewModel, visibilitySpace: MutableState<VisibilitySpace>) {
        variant = 0
        firstCapture = viewModel
        secondCapture = visibilitySpace
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // Lists every dynamic child view model of the brand landing page.
                val viewModel = firstCapture as AndroidBriveTecPageScreenViewModel
                val visibilityState = secondCapture as MutableState<*>
                val intervalContent = p1 as LazyListScope
                p2 as BriveTecPageViewState
                val visibilitySpace = visibilityState.value as VisibilitySpace
                // A copy, read unobserved in a snapshot of its own as on the home screen: the
                // model's dispatcher may change the children while the list is copied and measures.
                val dynamicChildViewModels = Snapshot.withoutReadObservation {
                    val children = Snapshot.takeSnapshot()
                    try {
                        children.enter { (viewModel.commonViewModel as DefaultBriveTecPageViewModel).dynamicChildViewModels.toList() }
                    } finally {
                        children.dispose()
                    }
                }
                val keyFactory = DynamicChildIndexFormatter(viewModel)
                // Size and the three item lambdas all index the one copied list, so an index below
                // size refers to an existing element even if the model's list changes afterwards.
                val size = dynamicChildViewModels.size
                val itemKey = BriveTecPageIndexedItemContent(keyFactory, dynamicChildViewModels)
                val itemContentType = BriveTecPageItemsKey(dynamicChildViewModels)
                val itemContent = BriveTecPageItemComposable(dynamicChildViewModels, visibilitySpace)
                intervalContent.items(size, itemKey as (Int) -> Any, itemContentType) { index -> with(itemContent) { invoke(index) } }
                return Unit
            }
            else -> {
                val modifier = firstCapture as Modifier
                val layout = secondCapture as ComposableLambdaImpl
                // Here p1 is the composer and p2 its change flags, the reverse of the list form,
                // where p1 is the scope and p2 the view state.
                val composer = p1 as Composer
                p2 as Int
                val content: @Composable () -> Unit = {
                    SimpleLayout(modifier, layout as @Composable () -> Unit)
                }
                return JavaComposeBridge.invoke(content, composer, 1)
            }
        }
    }
}
