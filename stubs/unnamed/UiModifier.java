/*
 * Stand-in: androidx.compose.ui.Modifier under a name of the first commit.
 */
package unnamed;

public interface UiModifier extends hj0 {
}
