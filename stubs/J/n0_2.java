// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8 name): collects path nodes in a (the letters are the R8 names of the commands).
package J;

import i0.PathCommand;
import java.util.ArrayList;

public class n0_2 {
    public final ArrayList<Object> a = new ArrayList<>(32);

    public n0_2(int initialCapacity) {
        a.ensureCapacity(initialCapacity);
    }

    public n0_2() {
        this(32);
    }

    public final n0_2 close() {
        a.add(i0.j_2.c);
        return this;
    }

    public final n0_2 moveTo(float x, float y) {
        a.add(new i0.n_2(x, y));
        return this;
    }

    public final n0_2 moveToRelative(float dx, float dy) {
        a.add(new PathCommand("RelativeMoveTo", dx, dy));
        return this;
    }

    public final n0_2 lineTo(float x, float y) {
        a.add(new i0.m_2(x, y));
        return this;
    }

    public final n0_2 lineToRelative(float dx, float dy) {
        a.add(new i0.u_2(dx, dy));
        return this;
    }

    public final n0_2 horizontalLineTo(float x) {
        a.add(new PathCommand("HorizontalTo", x));
        return this;
    }

    public final n0_2 horizontalLineToRelative(float dx) {
        a.add(new PathCommand("RelativeHorizontalTo", dx));
        return this;
    }

    public final n0_2 verticalLineTo(float y) {
        a.add(new i0.z_2(y));
        return this;
    }

    public final n0_2 verticalLineToRelative(float dy) {
        a.add(new PathCommand("RelativeVerticalTo", dy));
        return this;
    }

    public final n0_2 curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.add(new i0.k_2(x1, y1, x2, y2, x3, y3));
        return this;
    }

    public final n0_2 curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new i0.s_2(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public final n0_2 reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        a.add(new PathCommand("ReflectiveCurveTo", x1, y1, x2, y2));
        return this;
    }

    public final n0_2 reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        a.add(new PathCommand("RelativeReflectiveCurveTo", dx1, dy1, dx2, dy2));
        return this;
    }

    public final n0_2 quadTo(float x1, float y1, float x2, float y2) {
        a.add(new PathCommand("QuadTo", x1, y1, x2, y2));
        return this;
    }

    public final n0_2 quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        a.add(new PathCommand("RelativeQuadTo", dx1, dy1, dx2, dy2));
        return this;
    }

    public final void e() {
        close();
    }

    public final void f(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void h(float x) {
        horizontalLineTo(x);
    }

    public final void i(float dx) {
        horizontalLineToRelative(dx);
    }

    public final void j(float x, float y) {
        lineTo(x, y);
    }

    public final void k(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public final void l(float x, float y) {
        moveTo(x, y);
    }

    public final void m(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final void n(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final void q(float y) {
        verticalLineTo(y);
    }

    public final void r(float dy) {
        verticalLineToRelative(dy);
    }
}
