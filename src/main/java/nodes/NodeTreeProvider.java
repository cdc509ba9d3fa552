/*
 * Supplies virtual accessibility nodes by id, finds the node that holds a kind of focus, and
 * performs actions on nodes.
 */
package nodes;

import android.os.Bundle;

import app.accessibility.NodeInfoWrapper;

/**
 * A tree of virtual accessibility nodes; a missing node is null.
 */
public interface NodeTreeProvider {
    NodeInfoWrapper createNode(int virtualViewId);

    NodeInfoWrapper findFocusedNode(int focus);

    boolean performNodeAction(int virtualViewId, int action, Bundle arguments);
}
