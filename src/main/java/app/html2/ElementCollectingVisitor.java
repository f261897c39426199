/*
 * Collects every element that the given evaluator matches relative to a fixed root during a jsoup
 * traversal, and appends each one to the shared Elements list in the order the head callback
 * visits them.
 */
package app.html2;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class ElementCollectingVisitor implements NodeVisitor {
    
    public final Evaluator evaluator;
    public final Element root;
    public final Elements collected;

    public ElementCollectingVisitor(Evaluator evaluator, Element root, Elements collected) {
        this.evaluator = evaluator;
        this.root = root;
        this.collected = collected;
    }

    @Override
    public final void head(Node node, int i) {
        // Non-element nodes such as text are skipped, and each element is tested with the same
        // root as context.
        if (node instanceof Element) {
            Element element = (Element) node;
            if (evaluator.matches(root, element)) {
                collected.add(element);
            }
        }
    }
}
