/*
 * Stand-in: the one-method failure callback a Collector hands its uncaught failure to.
 */
package unnamed;

public interface ErrorListener {
    void onError(Throwable error);
}
