/*
 * Stand-in: an R8 outline of Updater.set(Int, block) once its test has passed: remembers the
 * value and applies it to the node through the setter (used for the compound key hash).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class b9 {
    private b9() {
    }

    public static void l(int remembered, Composer composer, int value, y8 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, setter);
    }
}
