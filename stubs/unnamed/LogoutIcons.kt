/*
 * Stand-in: a shared static bucket; listOf is kotlin.collections.listOf.
 */
package unnamed


object LogoutIcons {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<*> = kotlin.collections.listOf(*elements)

    /** materializeModifier(composer, modifier): composed modifiers resolved for a layout node. */
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: UiModifier): UiModifier = NodeUpdater.materialize(composer, modifier)

    /** The cache of Icons.AutoMirrored.Filled.Logout, built on first use by MenuActionContent. */
    @JvmField
    var logout: IconVector? = null

    /** The cache of Icons.Filled.Check, built on first use by ThemeSettingsContent. */
    @JvmField
    var checkIcon: VectorIcon? = null
}
