/*
 * Dispatches on id: 0 converts a two-component animation vector into an IntSize, 1 registers a
 * PermissionsController singleton in a Koin Module, and 2 or any other id only casts to Boolean
 * and returns Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import org.koin.core.qualifier._q
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import app.di.dealsrestricted.DealsRestrictedKoinModule
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class PermissionsModuleLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            // Each axis is rounded and then clamped at zero, so a negative component never yields
            // a negative width or height, e.g. (12.6, -3.2) gives IntSize(13, 0).
            0 -> (it as AnimationVector2D).let { vector ->
                IntSize(
                    Math.round(vector.v1).coerceAtLeast(0),
                    Math.round(vector.v2).coerceAtLeast(0),
                )
            }
            1 -> {
                (it as Module).apply {
                    // It is registered as a root-scope singleton with no name qualifier, so every
                    // resolution gets the same controller instance.
                    indexPrimaryType(
                        SingleInstanceFactory(
                            BeanDefinition(
                                _q("_root_"),
                                PermissionsController::class,
                                null,
                                DealsRestrictedKoinModule(0, 0.toByte()),
                                Kind.Singleton,
                                emptyList(),
                            ),
                        ),
                    )
                }
                Unit
            }
            2 -> {
                it as Boolean
                Unit
            }
            else -> {
                it as Boolean
                Unit
            }
        }
}
