/*
 * Stand-in for the app store's update service, which cannot be had here: it answers the version
 * code of the newest published build, read from the system property finitedraw.latestVersionCode,
 * or null when the store tells nothing.
 */
package unnamed

object UpdateSource {
    fun latestVersionCode(): Long? = System.getProperty("finitedraw.latestVersionCode")?.toLongOrNull()
}
