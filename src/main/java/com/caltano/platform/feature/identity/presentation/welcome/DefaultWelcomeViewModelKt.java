/*
 * Holds the ordered list of ten welcome-page images, built once when the class loads.
 */
package com.caltano.platform.feature.identity.presentation.welcome;

import com.caltano.platform.resources.images.SemanticImage;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultWelcomeViewModelKt {
    /**
     * Order matters: WelcomePage1 through WelcomePage10 sit at indices 0 through 9. The raw List
     * type leaves elements unchecked for callers.
     */
    public static final List welcomePages = CollectionsKt.listOf(new SemanticImage[]{SemanticImage.WelcomePage1, SemanticImage.WelcomePage2, SemanticImage.WelcomePage3, SemanticImage.WelcomePage4, SemanticImage.WelcomePage5, SemanticImage.WelcomePage6, SemanticImage.WelcomePage7, SemanticImage.WelcomePage8, SemanticImage.WelcomePage9, SemanticImage.WelcomePage10});
}
