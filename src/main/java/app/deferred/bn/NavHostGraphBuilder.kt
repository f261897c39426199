/*
 * Adapts TabsNavigationBuilder to the NavGraphBuilder function type that NavHost expects, passing
 * the graph builder straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred.bn

import androidx.navigation.NavGraphBuilder

internal class NavHostGraphBuilder(
    public val tabBuilder: TabsNavigationBuilder
) : (NavGraphBuilder) -> Unit {
    public override fun invoke(p1: NavGraphBuilder) {
        tabBuilder.invoke(p1)
    }
}
