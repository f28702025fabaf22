/*
 * Stand-in: the ComposableSingletons lambdas of the account menu (ThemeSettingsContent): each
 * DropdownMenuItem's text and leadingIcon, drawn by MenuActionContent pieces.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AccountMenuSlots {
    /** "Profile settings". */
    public static final Function2<Object, Object, Object> profileSettingsText = (composer, changed) -> new MenuActionContent(21).invoke(composer, changed);

    /** The Settings icon. */
    public static final Function2<Object, Object, Object> profileSettingsIcon = (composer, changed) -> new MenuActionContent(22).invoke(composer, changed);

    /** "Sign out" in red while someone is signed in, otherwise "Sign in". */
    public static final Function2<Object, Object, Object> signInOutText = (composer, changed) -> {
        if (SessionKt.getSignedInUser().getValue() != null) {
            return new MenuActionContent(26).invoke(composer, changed);
        }
        TextCalls.text("Sign in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 131070);
        return kotlin.Unit.INSTANCE;
    };

    /** The red Logout icon while someone is signed in. */
    public static final Function2<Object, Object, Object> signInOutIcon = (composer, changed) ->
            SessionKt.getSignedInUser().getValue() != null ? new MenuActionContent(27).invoke(composer, changed) : kotlin.Unit.INSTANCE;

    /** "Check for updates". */
    public static final Function2<Object, Object, Object> checkForUpdatesText = (composer, changed) -> new MenuActionContent(24).invoke(composer, changed);

    /** The Refresh icon. */
    public static final Function2<Object, Object, Object> checkForUpdatesIcon = (composer, changed) -> new MenuActionContent(25).invoke(composer, changed);

    private AccountMenuSlots() {
    }
}
