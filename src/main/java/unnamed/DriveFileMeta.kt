package unnamed

/** One file of the drive. */
class DriveFileMeta(
    @JvmField val id: String,
    @JvmField val name: String,
)
