/*
 * Stand-in: the outlined Updater.set(compositeKeyHash, SetCompositeKeyHash) body: remember the
 * hash, then apply it to the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
