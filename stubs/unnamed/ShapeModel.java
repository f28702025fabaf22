/*
 * Stand-in: Compose ripple's RippleHostKey: the owner of a pooled view, told when it loses it.
 */
package unnamed;

public interface ShapeModel {
    void release();
}
