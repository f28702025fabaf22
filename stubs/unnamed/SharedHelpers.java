/*
 * Stand-in: a merged static bucket of library helpers (each member says what it hands on to).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** CoroutineContext.plus: the stdlib's default implementation. */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** CoroutineContext.Element.get: the element itself when the key is its own, else null. */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element.minusKey: the empty context when the key is its own, else the element. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** DelegatableNode.requireLayoutCoordinates (throws unless the node is placed), as Coordinates. */
    public static Coordinates requireCoordinates(FocusableModifier node) {
        return new Coordinates(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node));
    }

    /** kotlin.io.CloseableKt.closeFinally: closes after a failure, keeping the failure. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlinx.coroutines' CoroutineScope.launch(context, block) with the default start. */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
