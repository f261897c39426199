/*
 * Defers one call to BringIntoViewResponderNode.a: the constructor only captures a node, a
 * NodeCoordinator and a Function0, and each invoke passes them to a in that order and returns
 * whatever a returns.
 */
package app.compose.interaction;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewRunner implements Function0 {
    public final NodeCoordinator $coordinates;
    /**
     * Handed over without being invoked; this class never calls it.
     */
    public final Function0 $rect;
    public final BringIntoViewResponderNode responderNode;

    public BringIntoViewRunner(BringIntoViewResponderNode bringIntoViewResponderNode, NodeCoordinator nodeCoordinator, Function0 function0) {
        this.responderNode = bringIntoViewResponderNode;
        this.$coordinates = nodeCoordinator;
        this.$rect = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BringIntoViewResponderNode.a(this.responderNode, this.$coordinates, this.$rect);
    }
}
