/*
 * Draws the view's drawable clipped to a filled circle, scaled to cover the padded content box and
 * centred, so the image is cropped rather than squeezed. onDraw asks toBitmap for a bitmap, skips
 * drawing when it gets none, then paints a circle through a bitmap shader whose local matrix does
 * the scaling and centring. The paint and matrix fields are reused on every draw.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形头像：图片按 centerCrop 缩放后裁成圆形绘制
 */
public class CircleImageView extends ImageView {
    /**
     * Anti-aliasing smooths the circle's rim; the shader is swapped in on each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        Bitmap bitmap = toBitmap(getDrawable(), w, h);
        if (bitmap == null) return;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Taking the larger ratio makes the image cover both sides: a 200x200 bitmap in a 100x50
        // box gives max(0.5, 0.25) = 0.5, a 100x100 image.
        float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled image in the box; in the example above the y offset is (50 - 100) / 2
        // = -25, cutting 25 pixels off top and bottom.
        matrix.postTranslate(getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f, getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The radius uses the shorter side, so the 100x50 box draws a circle of radius 25.
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, paint);
    }

    private Bitmap toBitmap(Drawable drawable, int w, int h) {
        // A missing drawable or a content box with no area yields null, which makes onDraw draw
        // nothing.
        if (drawable == null || w <= 0 || h <= 0) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Drawables with no intrinsic size report a non-positive value and are rendered at the
        // content box size instead.
        int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        Bitmap bitmap = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        drawable.setBounds(0, 0, dw, dh);
        drawable.draw(c);
        return bitmap;
    }
}
