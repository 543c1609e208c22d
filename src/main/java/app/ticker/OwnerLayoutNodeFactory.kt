/*
 * Builds a layout node on demand: each call creates a new LayoutOwner from the stored arguments
 * and returns its layoutNode. The view must implement Owner, or the cast throws
 * ClassCastException.
 */
package app.ticker

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.node.Owner

private class OwnerLayoutNodeFactory(
    private val context: Context,
    private val createOwner: (Context) -> Any,
    private val composition: CompositionContext,
    private val layoutContext: LayoutContext,
    private val layoutId: Int,
    private val view: View,
) : () -> Any {
    override fun invoke(): Any {
        return LayoutOwner(
            context = context,
            createOwner = createOwner,
            composition = composition,
            layoutContext = layoutContext,
            layoutId = layoutId,
            view = view as Owner
        ).layoutNode
    }
}
