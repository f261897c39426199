/*
 * Comparator that casts both arguments to LayoutNode and returns LayoutNode.a's result for them
 * unchanged.
 */
package app.layout3;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return LayoutNode.a((LayoutNode)first, (LayoutNode)second);
   }
}
