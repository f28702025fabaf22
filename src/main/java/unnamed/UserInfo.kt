package unnamed

/** The signed-in user; [token] is set when the user comes from a sign-in. */
class UserInfo(
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val plan: String,
    @JvmField val token: String = "",
)
