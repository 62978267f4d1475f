package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can scale its image to fill the view and crop it from a chosen edge: with
 * CENTER_TOP the top of the image stays in view and only the bottom (and both sides equally) is
 * cut off. NONE leaves the layout's scale type alone.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropType {
        NONE,
        CENTER_TOP
    }

    private CropType cropType = CropType.NONE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CropType getCropType() {
        return cropType;
    }

    public void setCropType(CropType cropType) {
        this.cropType = cropType == null ? CropType.NONE : cropType;
        if (this.cropType != CropType.NONE) {
            setScaleType(ScaleType.MATRIX);
            computeImageMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        computeImageMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        computeImageMatrix();
    }

    private void computeImageMatrix() {
        Drawable drawable = getDrawable();
        // cropType is still null while the super constructor sets the layout's image.
        if (cropType == null || cropType == CropType.NONE || drawable == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        // Scale so the image covers the view in both directions, then keep it centred across and
        // pinned to the top.
        float scale = Math.max((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth * scale) / 2f, 0f);
        setImageMatrix(matrix);
    }
}
