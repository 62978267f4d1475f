// Stand-in for VectorChildFinder (com.devs.vectorchildfinder), which no registry serves: a
// drawable read from a <vector> resource (its groups with their transforms and its paths with
// fill and stroke) whose named paths can be changed after loading.
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

public class PathVectorDrawable extends android.graphics.drawable.Drawable {

    /** One <path> of the vector, with the transform of the groups around it. */
    public static class VFullPath {
        private final PathVectorDrawable owner;
        private final String name;
        private final Path path;
        private final Matrix matrix;
        private final Path.FillType fillType;
        private int fillColor;
        private int strokeColor;
        private float strokeWidth;

        VFullPath(PathVectorDrawable owner, String name, Path path, Matrix matrix, Path.FillType fillType,
                  int fillColor, int strokeColor, float strokeWidth) {
            this.owner = owner;
            this.name = name;
            this.path = path;
            this.matrix = matrix;
            this.fillType = fillType;
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            owner.invalidateSelf();
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            owner.invalidateSelf();
        }

        /** In viewport units, as android:strokeWidth. */
        public float getStrokeWidth() {
            return strokeWidth;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            owner.invalidateSelf();
        }
    }

    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight);
    private static final int[] GROUP_ATTRS = sorted(android.R.attr.rotation, android.R.attr.pivotX,
            android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY,
            android.R.attr.translateX, android.R.attr.translateY);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.fillType);

    private final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private final Path drawPath = new Path();
    private int intrinsicWidth = -1;
    private int intrinsicHeight = -1;
    private float viewportWidth;
    private float viewportHeight;
    private int alpha = 255;
    private ColorFilter colorFilter;

    private static int[] sorted(int... attrs) {
        int[] copy = attrs.clone();
        Arrays.sort(copy);
        return copy;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    static PathVectorDrawable inflate(Resources res, int vectorRes) {
        try (XmlResourceParser parser = res.getXml(vectorRes)) {
            PathVectorDrawable drawable = new PathVectorDrawable();
            drawable.read(res, parser);
            return drawable;
        } catch (XmlPullParserException | IOException e) {
            throw new Resources.NotFoundException("Cannot read vector resource " + vectorRes + ": " + e);
        }
    }

    private void read(Resources res, XmlPullParser parser) throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<Matrix> groups = new ArrayDeque<>();
        groups.push(new Matrix());
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                // Only vector, group and path elements are handled here: clip-path and any other
                // element are skipped, whereas Android's VectorDrawable clips the later paths of a
                // group to its clip-path, so a clipped vector draws unclipped in this stub.
                switch (parser.getName()) {
                    case "vector": {
                        // Only size and viewport are read: android:alpha, android:tint and
                        // android:autoMirrored on the root have no effect here, unlike Android's
                        // VectorDrawable, which applies them.
                        TypedArray a = res.obtainAttributes(attrs, VECTOR_ATTRS);
                        intrinsicWidth = (int) a.getDimension(index(VECTOR_ATTRS, android.R.attr.width), -1);
                        intrinsicHeight = (int) a.getDimension(index(VECTOR_ATTRS, android.R.attr.height), -1);
                        viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), intrinsicWidth);
                        viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), intrinsicHeight);
                        a.recycle();
                        break;
                    }
                    case "group": {
                        TypedArray a = res.obtainAttributes(attrs, GROUP_ATTRS);
                        float px = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotX), 0f);
                        float py = a.getFloat(index(GROUP_ATTRS, android.R.attr.pivotY), 0f);
                        Matrix m = new Matrix();
                        m.postTranslate(-px, -py);
                        m.postScale(a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleX), 1f),
                                a.getFloat(index(GROUP_ATTRS, android.R.attr.scaleY), 1f));
                        m.postRotate(a.getFloat(index(GROUP_ATTRS, android.R.attr.rotation), 0f));
                        m.postTranslate(a.getFloat(index(GROUP_ATTRS, android.R.attr.translateX), 0f) + px,
                                a.getFloat(index(GROUP_ATTRS, android.R.attr.translateY), 0f) + py);
                        m.postConcat(groups.peek());
                        groups.push(m);
                        a.recycle();
                        break;
                    }
                    case "path": {
                        // android:fillAlpha, android:strokeAlpha, the stroke cap, join and miter
                        // attributes and the trim attributes are not read, so such paths draw at
                        // full alpha, untrimmed and with default caps and joins, unlike Android's
                        // VectorDrawable, which applies them all.
                        TypedArray a = res.obtainAttributes(attrs, PATH_ATTRS);
                        String data = a.getString(index(PATH_ATTRS, android.R.attr.pathData));
                        Path path = data == null ? new Path() : PathParser.createPathFromPathData(data);
                        Path.FillType fillType = a.getInt(index(PATH_ATTRS, android.R.attr.fillType), 0) == 1
                                ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                        paths.add(new VFullPath(this, a.getString(index(PATH_ATTRS, android.R.attr.name)), path,
                                new Matrix(groups.peek()), fillType,
                                a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0),
                                a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0),
                                a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0f)));
                        a.recycle();
                        break;
                    }
                    default:
                        break;
                }
            } else if (type == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                groups.pop();
            }
        }
    }

    @Nullable
    VFullPath findPath(String name) {
        for (VFullPath p : paths) {
            if (p.name != null && p.name.equals(name)) return p;
        }
        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || viewportWidth <= 0 || viewportHeight <= 0) return;
        float sx = bounds.width() / viewportWidth;
        float sy = bounds.height() / viewportHeight;
        for (VFullPath p : paths) {
            drawMatrix.set(p.matrix);
            drawMatrix.postScale(sx, sy);
            drawMatrix.postTranslate(bounds.left, bounds.top);
            drawPath.reset();
            drawPath.addPath(p.path, drawMatrix);
            drawPath.setFillType(p.fillType);
            paint.setColorFilter(colorFilter);
            if (p.fillColor != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(p.fillColor);
                // The drawable's alpha is multiplied into each path's own alpha, so where
                // translucent paths overlap they show through one another; VectorDrawable draws
                // all paths first and fades the finished image as one.
                paint.setAlpha(Color.alpha(p.fillColor) * alpha / 255);
                canvas.drawPath(drawPath, paint);
            }
            if (p.strokeColor != 0 && p.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                // The stroke widens only with the viewport-to-bounds scale; Android's
                // VectorDrawable also scales it by the scale of the enclosing groups, so a stroke
                // inside a scaled group comes out thinner or thicker here.
                paint.setStrokeWidth(p.strokeWidth * Math.min(sx, sy));
                paint.setColor(p.strokeColor);
                paint.setAlpha(Color.alpha(p.strokeColor) * alpha / 255);
                canvas.drawPath(drawPath, paint);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
