package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The diary's colours, taken from the current theme. */
data class DiaryColors(
    val background: Color,
    val header: Color,
    val selected: Color,
    val border: Color,
    val text: Color,
)

/** Built on each call from the theme's colours; the outline variant is softened to 65% alpha. */
@Composable
fun diaryColors(): DiaryColors {
    val scheme = MaterialTheme.colorScheme
    return DiaryColors(
        background = scheme.background,
        header = scheme.surface,
        selected = scheme.surfaceContainerHighest,
        border = scheme.outlineVariant.copy(alpha = 0.65f),
        text = scheme.onSurface,
    )
}

/** One colour per macro, shared by the diary's progress bars and day strip. */
object MacroColors {
    val Energy = Color(0xFFF57C00)
    val Protein = Color(0xFF1E88E5)
    val Fat = Color(0xFFFDD835)
    val Carbs = Color(0xFF43A047)
}
