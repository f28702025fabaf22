package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer

/** The launcher activity: its content is the root piece, MenuActionContent 3 (accent, theme, app). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MenuActionContent(3).invoke(currentComposer, 0) }
    }
}
