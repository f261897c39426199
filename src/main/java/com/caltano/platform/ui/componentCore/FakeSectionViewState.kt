/*
 * Builds SwiftlySectionViewState samples for each combination of header and footer over one shared
 * list of three rows from FakeRowViewState. One more sample uses the deprecated String-based
 * constructor.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/**
 * Suppresses the deprecation warning raised by the String-based constructor call in allDeprecated.
 */
@Suppress("DEPRECATION")
object FakeSectionViewState {
    /**
     * This one list instance is passed to all five sections. The chevron rows get distinct ids
     * because they are passed explicitly, while the toggle row keeps its fixed id.
     */
    val rows = listOf(
        FakeRowViewState.withToggleChecked(labelText = "Label"),
        FakeRowViewState.withChevron(labelText = "App Permissions", id = "App Permissions"),
        FakeRowViewState.withChevron(labelText = "Notifications", id = "Notifications"),
    )

    // The casts pick the SemanticText constructor over the deprecated String one.
    val simple = SwiftlySectionViewState(
        id = "Simple",
        headerSemanticText = null as SemanticText?,
        footerSemanticText = null as SemanticText?,
        rows = rows,
    )

    /**
     * Here the SemanticText.Raw argument already selects the SemanticText constructor, so the
     * other null needs no cast.
     */
    val header = SwiftlySectionViewState(
        id = "Header",
        headerSemanticText = SemanticText.Raw("Settings"),
        footerSemanticText = null,
        rows = rows,
    )

    val footer = SwiftlySectionViewState(
        id = "Footer",
        headerSemanticText = null,
        footerSemanticText = SemanticText.Raw("Enable location and camera access to find near by stores."),
        rows = rows,
    )

    val all = SwiftlySectionViewState(
        id = "All",
        headerSemanticText = SemanticText.Raw("Settings"),
        footerSemanticText = SemanticText.Raw("Enable location and camera access to find near by stores."),
        rows = rows,
    )

    /**
     * The deprecated constructor takes plain strings and receives the row list under the parameter
     * name sections.
     */
    val allDeprecated = SwiftlySectionViewState(
        id = "All Deprecated",
        headerText = "Settings",
        footerText = "Enable location and camera access to find near by stores.",
        sections = rows,
    )
}
