// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (R8 name): the draw calls with defaults by mask; drawing does nothing here.
package e0;

public interface d_2 extends androidx.compose.ui.graphics.drawscope.DrawScope {

    /** drawRoundRect(color, topLeft, size, cornerRadius, style...). */
    static void T(d_2 scope, long color, long topLeft, long size, long cornerRadius, e_2 style, int mask) {
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect...). */
    static void t0(d_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
    }

    /** drawRect(brush, topLeft, size, alpha, style...). */
    static void O(d_2 scope, Object brush, long topLeft, long size, float alpha, e_2 style, int mask) {
    }

    /** drawRect(color, topLeft, size, alpha...). */
    static void E(d_2 scope, long color, long topLeft, long size, float alpha, int mask) {
    }
}
