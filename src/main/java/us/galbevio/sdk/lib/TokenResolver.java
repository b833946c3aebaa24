/*
 * Flattens a fragment's bindings by replacing each reference-kind binding with the bindings of the
 * fragments it points to; subclasses supply that lookup through resolveReference. resolve makes
 * another pass over the new list whenever some looked-up child reports it is not resolved. splitUnseen
 * keeps only the first binding for each name, so earlier entries win.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TokenResolver {

    public abstract Fragment resolveReference(final Expression binding);
    
    /**
     * Example: plain binding a=1 plus a reference whose child holds a=2 and b=3 gives [a=1, b=3].
     * Plain bindings always come first, followed by child bindings in reference order.
     */
    public final List<Binding> resolve(final Fragment fragment) {
        List<Binding> previous = fragment.getBindings();
        List<Binding> results = previous;
        boolean tryAgain = true;
        while (tryAgain) {
            tryAgain = false;
            results = new ArrayList<>(previous.size());
            final Set<String> keys = new HashSet<>(previous.size());
            List<Binding> references = new ArrayList<>(2);
            for (Binding element : previous) {
                Expression key = element.getKey();
                if (key.getKind().equals(ExpressionKinds.Reference)) {
                    references.add(element);
                } else {
                    results.add(element);
                    if (key instanceof NamedExpression) {
                        keys.add(((NamedExpression) key).getName());
                    }
                }
            }
            // References are expanded only after every plain binding has been collected. A plain
            // binding's name therefore beats any referenced one, wherever the reference sits.
            for (Binding binding : references) {
                Expression values = binding.getValue();
                if (values instanceof ExpressionList) {
                    for (Expression value : ((ExpressionList) values).getItems()) {
                        Fragment child = resolveReference(value);
                        // One child with isResolved() false is enough to schedule another pass over
                        // these results. Otherwise the loop ends and these results are returned.
                        tryAgain = tryAgain || !child.isResolved();
                        Pair<List<Binding>, Set<String>> mapped = splitUnseen(child.getBindings(), keys);
                        results.addAll(mapped.getFirst());
                        keys.addAll(mapped.getSecond());
                    }
                } else {
                    Fragment child = resolveReference(values);
                    tryAgain = tryAgain || !child.isResolved();
                    Pair<List<Binding>, Set<String>> mapped = splitUnseen(child.getBindings(), keys);
                    results.addAll(mapped.getFirst());
                    keys.addAll(mapped.getSecond());
                }
            }
            if (tryAgain) {
                previous = results;
            }
        }
        return results;
    }
    
    /**
     * Returns the bindings whose name is not yet in keys, together with their names. Unnamed keys
     * always pass. keys itself is left unchanged, so the caller merges the returned names, and two
     * bindings with the same new name in one list both pass.
     */
    private static Pair<List<Binding>, Set<String>> splitUnseen(final List<Binding> bindings, final Set<String> keys) {
        int capacity = bindings.size();
        Set<String> newKeys = new HashSet<>(capacity);
        List<Binding> unseen = new ArrayList<>(capacity);
        for (Binding element : bindings) {
            Expression key = element.getKey();
            if (key instanceof NamedExpression) {
                String name = ((NamedExpression) key).getName();
                if (!keys.contains(name)) {
                    unseen.add(element);
                    newKeys.add(name);
                }
            } else {
                unseen.add(element);
            }
        }
        return new Pair<List<Binding>, Set<String>>(unseen, newKeys);
    }

}
