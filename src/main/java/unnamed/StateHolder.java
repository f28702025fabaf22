/*
 * Holds one Mutex created unlocked, for callers to share.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class StateHolder {
    public final Mutex store = MutexKt.Mutex(false);
}
