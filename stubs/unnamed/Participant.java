/*
 * Stand-in: the element type MenuActionContent case 0 folds into a comma-separated list; only its
 * toString() is read.
 */
package unnamed;

public interface Participant {
}
