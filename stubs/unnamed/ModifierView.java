/*
 * Stand-in: a real Compose Modifier seen as the first commit's modifier type UiModifier.
 * Every Modifier member hands on to the wrapped modifier, so Compose reads its elements as if the
 * real modifier were set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ModifierView implements UiModifier {
    public final Modifier modifier;

    protected ModifierView(Modifier modifier) {
        this.modifier = modifier;
    }

    public static ModifierView of(Modifier modifier) {
        return modifier instanceof ModifierView ? (ModifierView) modifier : new ModifierView(modifier);
    }

    public static Modifier unwrap(Modifier modifier) {
        return modifier instanceof ModifierView ? ((ModifierView) modifier).modifier : modifier;
    }

    @Override
    public Modifier then(Modifier other) {
        return of(modifier.then(unwrap(other)));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierView && modifier.equals(((ModifierView) other).modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
