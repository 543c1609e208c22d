/*
 * Passes a bounds request for an attached node to the nearest RevealParent ancestor, or to a
 * default one, as a suspending call in continuation-passing form.
 */
package app.core;

import coroutines.ContinuationImpl;
import core.Unit;
import geometry.Bounds;
import node.DelegatableNode;
import node.NodeCoordinator;
import node.NodeLookup;
import providers.BoundsProvider;
import relocation.DefaultRevealParent;
import relocation.RevealKeys;
import relocation.RevealParent;
import suspension.CoroutineSingletons;
import ui.ModifierNode;

public abstract class LayoutCoroutines {

    /**
     * Returns COROUTINE_SUSPENDED when reveal suspends, so the caller waits on the continuation. A
     * detached node, or any other outcome, yields Unit.
     */
    public static final Object runIfAttached(DelegatableNode node, Bounds bounds, ContinuationImpl continuation) {
        boolean attached = ((ModifierNode) node).node.isAttached;
        Object result = Unit.INSTANCE;
        if (attached) {
            // requireCoordinator is reached only for attached nodes.
            NodeCoordinator coordinator = NodeLookup.requireCoordinator(node);
            RevealParent parent;
            if (!((ModifierNode) node).node.isAttached) {
                parent = null;
            } else {
                // Falls back to a default parent when no ancestor handles the request
                RevealParent ancestor = (RevealParent) NodeLookup.findAncestor(node, RevealKeys.traversalKey);
                parent = ancestor == null ? new DefaultRevealParent(node) : ancestor;
            }
            if (parent != null) {
                // The coordinator is passed directly and also inside the BoundsProvider that wraps
                // the bounds.
                Object outcome = parent.reveal(coordinator, new BoundsProvider(bounds, 11, coordinator), continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }
}
