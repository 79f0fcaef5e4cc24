// Stand-in for Material's MaterialShapeDrawable: fills and strokes the outline of its shape
// appearance model (a.a) within its bounds.
package s4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable implements w {
    public static final class State {
        public k_2 a;
    }

    public final State a = new State();
    public ColorStateList fill, tint, strokeColor;
    public float strokeWidth, elevation;
    public int shadowColor, alpha = 255;
    // w: shadow drawn from a bitmap (shapes the platform cannot shadow); overlay: elevation overlay on
    public boolean w, overlay;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public g_2() {
        this(new k_2());
    }

    public g_2(k_2 model) {
        a.a = model;
    }

    public void n(Context context) {
        overlay = true;
    }

    public void s(int color) {
        shadowColor = color;
    }

    public void p(float z) {
        elevation = z;
    }

    public void q(ColorStateList color) {
        fill = color;
        invalidateSelf();
    }

    public void t(int width, int color) {
        u(width, ColorStateList.valueOf(color));
    }

    public void u(int width, ColorStateList color) {
        strokeWidth = width;
        strokeColor = color;
        invalidateSelf();
    }

    public RectF h() {
        return new RectF(getBounds());
    }

    // Top-left corner size
    public float l() {
        return a.a.e.a(h());
    }

    public boolean o() {
        return a.a.isRoundRect(h());
    }

    public void setShapeAppearanceModel(k_2 model) {
        a.a = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList t) {
        tint = t;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Path p = a.a.path(h());
        ColorStateList f = tint != null ? tint : fill;
        if (f != null) {
            paint(Paint.Style.FILL, f);
            canvas.drawPath(p, paint);
        }
        if (strokeWidth > 0 && strokeColor != null) {
            paint(Paint.Style.STROKE, strokeColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(p, paint);
        }
    }

    private void paint(Paint.Style style, ColorStateList c) {
        int color = c.getColorForState(getState(), c.getDefaultColor());
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }

    @Override
    public void getOutline(Outline outline) {
        if (o()) {
            outline.setRoundRect(getBounds(), l());
        } else {
            super.getOutline(outline);
        }
    }

    @Override
    public boolean isStateful() {
        return (fill != null && fill.isStateful()) || (tint != null && tint.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int a) {
        alpha = a;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
