package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The signed-in user. DiagramApp loads it, the sign-in dialog sets it and Sign out clears it, so
 * every screen that reads it shows the same account.
 */
val signedInUser = mutableStateOf<UserInfo?>(null)
