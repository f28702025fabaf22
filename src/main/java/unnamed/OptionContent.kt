package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The label of a SelectableOption, which is also its tap target. A selected chip sits on the
 * accent orange, so its label is white; the others are slate on the light chip.
 */
@Composable
fun OptionContent(onClick: () -> Unit, label: String, selected: Boolean) {
    Text(
        label,
        Modifier.clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) Color.White else Color(4281549141L),
        fontSize = 12.sp,
    )
}
