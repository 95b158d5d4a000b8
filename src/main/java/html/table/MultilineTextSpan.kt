/*
 * Draws a fixed piece of text as one column of a two-column row, replacing the span's character
 * range with a StaticLayout built up front. The usable width is the screen width less 32 dp.
 * Column 0 is laid out at 5/8 of that width and drawn at the span's own x; any other position is
 * laid out at 3/8 and drawn from the 5/8 mark. Text is 16 dp Roboto Regular, coloured according to
 * the current night mode.
 */
package html.table

import android.app.UiModeManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ReplacementSpan
import androidx.appcompat.app.AppCompatDelegate
import display.DisplayUtils
import fonts.FontLoader
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.android.app.core.App

class MultilineTextSpan(
    @JvmField val position: Int,
    @JvmField val text: String,
    app: App,
) : ReplacementSpan() {

    @JvmField
    val indent: Float

    @JvmField
    val layout: StaticLayout

    init {
        val scale = app.resources
            .run { displayMetrics.density }
        // For a 1080 px screen at density 3, width = 1080 − 96 = 984, so the indent is 615 px and
        // the right column is 369 px wide.
        val width = DisplayUtils.getScreenSize(app).x - 32 * scale
        val parts = 8f

        // The first column takes 5/8 of the usable width, the second one 3/8.
        indent = 5 * width / parts
        val rightSpacing = width * 3 / parts

        val paint = TextPaint().apply {
            style = Paint.Style.FILL
            app.getThemeTextColor()?.let { color = it }
            isAntiAlias = true
            textSize = 16 * scale
            typeface = FontLoader.load(R.font.roboto_regular, app)
        }

        // Single spacing, no extra line spacing and no font padding; only the width depends on the
        // column.
        layout = StaticLayout(
            text,
            paint,
            if (position == 0) indent.toInt() else rightSpacing.toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false,
        )
    }

    override fun draw(
        canvas: Canvas,
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Save and restore keep the translation from shifting anything drawn after the span. Lines
        // are placed from top, and the baseline y is not used.
        canvas.save()
        if (position == 0) {
            canvas.translate(x, top.toFloat())
        } else {
            canvas.translate(indent, top.toFloat())
        }
        layout.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        // Reports the single-line width of the host sequence's first text.length characters,
        // measured with the host paint rather than the layout's wrapped width. The sequence must
        // be at least that long.
        return paint.measureText(charSequence, 0, text.length).toInt()
    }

    // Returns null when the system night mode is neither "no" nor "yes"; the paint keeps its default color then.
    private fun Context.getThemeTextColor(): Int? {
        return when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                val uiMode =
                    getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                when (uiMode.nightMode) {
                    UiModeManager.MODE_NIGHT_NO -> getColor(R.color.core_ui_black)
                    UiModeManager.MODE_NIGHT_YES -> getColor(R.color.core_ui_white_87)
                    else -> null
                }
            }

            AppCompatDelegate.MODE_NIGHT_NO ->
                getColor(R.color.core_ui_black)

            // Any other default mode, such as auto-battery or unspecified, uses
            // rules_main_text_color.
            AppCompatDelegate.MODE_NIGHT_YES ->
                getColor(R.color.core_ui_white_87)

            else -> getColor(R.color.rules_main_text_color)
        }
    }
}
