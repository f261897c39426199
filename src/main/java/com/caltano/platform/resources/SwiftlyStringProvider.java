package com.caltano.platform.resources;

/**
 * Resolves the app's text keys ({@link Strings}) and {@link SemanticText} nodes to display text.
 */
public interface SwiftlyStringProvider {
    String string(Strings resource);

    String string(SemanticText semanticText);

    String formatted(Strings resource, Object... param);

    String pluralFormatted(Strings resource, int count, Object... param);
}
