/*
 * Links a LifecycleOwner's resume and pause events to a view model's activate and deactivate for
 * as long as this composable stays in composition with that owner. An observer is added per owner;
 * removing the owner, or leaving composition, removes it and cancels the view model's callback
 * subscriptions.
 */
package com.caltano.platform.framework.ui.android

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
public fun RememberLifecycle(
    navigationRouter: BaseNavigationRouter,
    viewModel: MviViewModelWrapper<*, *, *, *>,
    arguments: Arguments,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // rememberUpdatedState lets the observer, built once per owner, still call the latest view
    // model after recomposition.
    val currentOnResume by rememberUpdatedState(viewModel::activate)
    val currentOnPause by rememberUpdatedState(viewModel::deactivate)

    // Keyed on owner, so a new owner disposes the old observer before registering again.
    DisposableEffect(owner) {
        // Forwards resume and pause of the owner to the view model
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnResume()
                Lifecycle.Event.ON_PAUSE -> currentOnPause()
                else -> Unit
            }
        }
        // An observer added to an already resumed lifecycle receives ON_RESUME at once, so
        // activate runs immediately.
        owner.lifecycle.addObserver(observer)

        onDispose {
            owner.lifecycle.removeObserver(observer)
            // Runs after removal, so no later event can reach the view model.
            viewModel.cancelCallbackSubscriptions()
        }
    }
}
