/*
 * Dispatches on id: 0 turns a four-component animation vector into a Rect, and 1 registers screen
 * navigation tracking and session context singletons in a Koin Module under the root qualifier.
 * Ids 2, 3 and any other id only cast their argument, to Boolean or String, and return Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import org.koin.core.qualifier._q
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Rect
import app.di.dealslist.DealDetailsKoinModule
import app.di.dealslist.DealsListKoinModule
import app.di2.ModuleBinder
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class NavigationTrackingModuleLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            // Components map in order to left, top, right and bottom, e.g. (0, 10, 100, 50) gives
            // a Rect 100 wide and 40 high.
            0 -> (it as AnimationVector4D).let { vector -> Rect(vector.v1, vector.v2, vector.v3, vector.v4) }
            1 -> {
                (it as Module).apply {
                    val rootQualifier = _q("_root_")
                    // Singleton kind means one ScreenNavigationTrackerImpl is built on first
                    // resolution and every later lookup reuses it.
                    indexPrimaryType(
                        SingleInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                ScreenNavigationTrackerImpl::class,
                                null,
                                DealsListKoinModule(0),
                                Kind.Singleton,
                                emptyList(),
                            ),
                        ),
                    )
                    val sessionContextFactory =
                        SingleInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DefaultSessionContextInteractor::class,
                                null,
                                DealDetailsKoinModule(0),
                                Kind.Singleton,
                                emptyList(),
                            ),
                        )
                    // The session context singleton is handed to ModuleBinder.registerSingle
                    // instead of being indexed directly like the tracker above.
                    ModuleBinder.registerSingle(this, sessionContextFactory, sessionContextFactory, this, "module")
                }
                // Unit is returned explicitly because the apply block would otherwise make the
                // module the branch result.
                Unit
            }
            2 -> {
                it as Boolean
                Unit
            }
            3 -> {
                it as String
                Unit
            }
            else -> {
                it as String
                Unit
            }
        }
}
