/*
 * Declares an EventListener.Factory implementation that adds no members of its own.
 */
package coil.listeners;

import freeze.coil.EventListener;

public final class CoilEventListenerFactory implements EventListener.Factory {
}
