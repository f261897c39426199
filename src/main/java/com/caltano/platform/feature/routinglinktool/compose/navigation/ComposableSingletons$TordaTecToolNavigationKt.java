/*
 * Builds two shared Compose lambdas during class initialization, one around the tool's screen
 * content and one around the routing links list content, each with its own fixed key.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation;

import app.tordatec.navigation.TordaTecToolScreenContent;
import app.tordatec.navigation.RoutingLinksListContent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$TordaTecToolNavigationKt {
    public static final ComposableLambdaImpl screenContent;
    public static final ComposableLambdaImpl viewLinksContent;

    static {
        TordaTecToolScreenContent toolContent = new TordaTecToolScreenContent();
        screenContent = new ComposableLambdaImpl(
                1868147296, false,
                toolContent);
        RoutingLinksListContent listContent = new RoutingLinksListContent();
        viewLinksContent = new ComposableLambdaImpl(
                -97536762, false,
                listContent);
    }
}
