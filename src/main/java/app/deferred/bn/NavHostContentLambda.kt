/*
 * Draws a NavHost for one navigation context. It starts at that context's start destination and is
 * inset by the padding it is given. The graph is filled by the tab navigation builder, wrapped in
 * NavHostGraphBuilder so it matches the builder function type NavHost takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred.bn

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.caltano.platform.framework.compose.navigation.NavigationContextState

internal class NavHostContentLambda public constructor(
    private val navController: NavHostController,
    private val contextState: NavigationContextState,
    private val contentHandler: TabsNavigationBuilder
) {
    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        val startDestination: String = contextState.startDestination
        val modifier: Modifier = Modifier.padding(paddingValues = paddingValues)
        // remember keyed on contentHandler keeps the same builder object across recompositions. It
        // makes a new one only when a different handler instance is passed in.
        val graphBuilder: NavGraphBuilder.() -> Unit = remember(contentHandler) { NavHostGraphBuilder(contentHandler) }
        NavHost(navController = navController, startDestination = startDestination, modifier = modifier, builder = graphBuilder)
    }
}
