// Stand-in for Material's MaterialShapeDrawable: fills and strokes the outline of its shape
// appearance model within its bounds.
package shape;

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
import android.util.AttributeSet;

public class MaterialShapeDrawable extends Drawable implements Shapeable {
    public static final class State {
        public ShapeAppearanceModel shapeAppearanceModel;
    }

    public final State drawableState = new State();
    public ColorStateList fill, tint, strokeColor;
    public float strokeWidth, elevation;
    public int shadowColor, alpha = 255;
    // shadow drawn from a bitmap (shapes the platform cannot shadow); elevation overlay on
    public boolean shadowBitmapDrawingEnable, overlay;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialShapeDrawable() {
        this(new ShapeAppearanceModel());
    }

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
    }

    public MaterialShapeDrawable(Context context, AttributeSet attrs, int attr, int defStyleRes) {
        this(ShapeAppearanceModel.from(context, attrs, attr, defStyleRes));
    }

    /**
     * The context goes unused and only a flag is set, where Material's drawable builds an
     * elevation overlay from the theme.
     */
    public void initializeElevationOverlay(Context context) {
        overlay = true;
    }

    /**
     * Shadow colour and elevation are only stored, and draw paints no shadow, unlike Material's
     * drawable.
     */
    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setElevation(float z) {
        elevation = z;
    }

    public void setFillColor(ColorStateList color) {
        fill = color;
        invalidateSelf();
    }

    public void setStroke(int width, int color) {
        setStroke(width, ColorStateList.valueOf(color));
    }

    public void setStroke(int width, ColorStateList color) {
        strokeWidth = width;
        strokeColor = color;
        invalidateSelf();
    }

    public RectF getBoundsAsRectF() {
        return new RectF(getBounds());
    }

    // Top-left corner size
    public float getTopLeftCornerResolvedSize() {
        return drawableState.shapeAppearanceModel.topLeftCornerSize.getCornerSize(getBoundsAsRectF());
    }

    public boolean isRoundRect() {
        return drawableState.shapeAppearanceModel.isRoundRect(getBoundsAsRectF());
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeAppearanceModel = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList t) {
        tint = t;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Path p = drawableState.shapeAppearanceModel.path(getBoundsAsRectF());
        // The tint list replaces the fill colour and leaves the stroke untouched, while Material's
        // drawable applies the tint as a colour filter.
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
        if (isRoundRect()) {
            outline.setRoundRect(getBounds(), getTopLeftCornerResolvedSize());
        } else {
            // Other shapes get Drawable's default bounds outline, where Material's drawable uses
            // the shape's path when it is convex.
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
