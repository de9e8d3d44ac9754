/*
 * Measures one frame of the voice record panel, deriving child sizes from the panel's geometry and
 * dp helper before the frame measures its children. For kind 0, the return key's width, padding
 * and margin and the compact right keys' widths are set through layout params, then
 * super.onMeasure applies them. Otherwise the frame measures normally and then re-measures the
 * status bar.
 */
package app.pinyin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.ceil
import kotlin.math.min

/**
 * Frame inside the panel. Kind 0 sizes the return key and the compact right keys against
 * the measured width; any other kind centers the status bar between the side slots.
 */
class KeyboardPanelLayout(
    val panel: VoiceRecordPanel,
    context: Context,
    val kind: Int,
) : FrameLayout(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (kind != 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            if (panel.statusBar.parent == this) {
                // The status bar keeps one slot on each side. For example, at density 1 with
                // brandSignature 60px and menuPill 50px, leftSlot = max(64, 50) + 4 = 68, so a
                // 300px frame gives the bar at most 164px and exactly 21dp of height.
                val leftSlot = maxOf(panel.brandSignature.measuredWidth + panel.dp(4), panel.menuPill.measuredWidth) + panel.dp(4)
                val statusWidth = (measuredWidth - (leftSlot * 2)).coerceAtLeast(0)
                val statusSpec = MeasureSpec.makeMeasureSpec(statusWidth, MeasureSpec.AT_MOST)
                panel.geometry
                panel.statusBar.measure(
                    statusSpec,
                    MeasureSpec.makeMeasureSpec(panel.dp(21), MeasureSpec.EXACTLY),
                )
            }
            return
        }

        // Sizes come from the panel geometry for the current recording height.
        val layout = panel.geometry
        // The return key never takes more than the width left after 176dp is reserved, and it is
        // floored at zero.
        val freeWidth = (MeasureSpec.getSize(widthMeasureSpec) - panel.dp(176)).coerceAtLeast(0)
        val pixelWidth = ceil(layout.sendVisualWidthDp * resources.displayMetrics.density).toInt()
        val returnWidth = min(panel.dp(6) * 2 + pixelWidth, freeWidth)
        panel.returnAction.layoutParams.width = returnWidth

        var arrowsOffset = 0
        if (panel.bottomRowHidden) {
            val bottomInset = panel.dp(4)
            val verticalTrim = panel.dp(2)
            val rightKeySize = panel.dp(38)
            // At density 1, a 300px width with a 72px return key leaves 300 - 80 - 8 - 72 - 40 =
            // 100, so downSize = min(38, 48) = 38, the cluster is 120px, centerX = 186 and
            // groupStart = 176, giving a 10px offset.
            val freeSpace =
                MeasureSpec.getSize(widthMeasureSpec) -
                    panel.dp(80) - bottomInset * 2 - returnWidth - panel.dp(40)
            val downSize = minOf(rightKeySize, (freeSpace - verticalTrim * 2) / 2).coerceAtLeast(0)
            for (index in 0 until 2) {
                val key = panel.compactRightKeys.getChildAt(index)
                // Resets params and the background only when the size changed, so repeated
                // measures don't rebuild the drawable.
                if (key.layoutParams.width != downSize) {
                    key.layoutParams.width = downSize
                    key.background = panel.createPressableBackground((downSize - panel.dp(2)).coerceAtLeast(0))
                }
            }
            val rightClusterWidth = panel.dp(40) + (downSize * 2 + verticalTrim * 2)
            panel.compactRightKeys.layoutParams.width = rightClusterWidth
            val centerWidth = MeasureSpec.getSize(widthMeasureSpec)
            val centerX = (centerWidth - returnWidth) / 2 + returnWidth
            val groupStart = centerWidth - rightClusterWidth - bottomInset
            arrowsOffset = (centerX - groupStart).coerceAtLeast(0)
        }

        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val layoutParams = panel.returnAction.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = if (rtl) arrowsOffset else 0
        layoutParams.rightMargin = if (rtl) 0 else arrowsOffset
        val textWidth = ceil(panel.returnAction.paint.measureText(panel.returnAction.text.toString())).toInt()
        val horizontalPadding = panel.dp(layout.sendPaddingDp)
        // Padding is capped so the text plus both 6dp insets still fit; a 72px key with 40px text
        // allows at most 10px per side.
        val availablePadding = (returnWidth - textWidth - panel.dp(6) * 2) / 2
        val finalPadding = min(horizontalPadding, availablePadding.coerceAtLeast(0))
        panel.returnAction.setPadding(finalPadding, 0, finalPadding, 0)

        // Runs last so the children are measured with the widths and padding set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
