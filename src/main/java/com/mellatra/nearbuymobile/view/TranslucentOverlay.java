/*
 * Draws a dimming layer with a see-through cut-out over whatever lies beneath the view. Each
 * onDraw builds a bitmap through getBitmap, fills it with the darker_translucent colour and erases
 * the left/top/right/bottom box with a CLEAR-mode paint, as a rounded rectangle when
 * drawRoundCornerRect is set. init seeds the box from XML margins and item size. setCoordinates
 * later replaces it with another box and calls invalidate so the new hole gets drawn.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.DeviceInfo;

//Hole view
public class TranslucentOverlay extends View {


        // margins here
        private float left = 0;
        private float top = 0;
        /**
         * right and bottom are absolute edges, not margins: init sets them to left plus width and
         * top plus height.
         */
        private float right, bottom;
        /**
         * Chooses drawRoundRect over drawRect; it stays false after init and is set only by
         * setCoordinates.
         */
        private boolean drawRoundCornerRect;
        private float cornerRadius;
        private Paint paint;
        private Paint bitmapPaint;
        private Bitmap bitmap;
        private float radius;
        private float BLUR_RADIUS = 30f;


        public TranslucentOverlay(Context context) {
            super(context);
           init(context,null);
        }

        public TranslucentOverlay(Context context, AttributeSet attrs) {
            super(context, attrs);

            init(context,attrs);
        }

        public TranslucentOverlay(Context context, AttributeSet attrs,
                           int defStyle) {
            super(context, attrs, defStyle);

            init(context,attrs);
        }


        /**
         * With XML attributes, width and height default to the display size and margins to 0.
         * Without attributes, the box is the display width by 100 raw pixels at the origin.
         */
        private void init(Context context, AttributeSet attrs) {

            // 40 dp in pixels, e.g. 120 px at density 3.0. It only takes effect once
            // drawRoundCornerRect is true, and setCoordinates overwrites it.
            cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,40, context.getResources()
                            .getDisplayMetrics());

            float w=0,h=100;
            if (attrs != null) {

                TypedArray a = context.obtainStyledAttributes(attrs,
                        R.styleable.TranslucentOverlay);
                try {
                    // If reading the dimension throws, the catch falls back to the full display
                    // width; the height below works the same way.
                    w =  a.getDimension(R.styleable.TranslucentOverlay_itemWidth, context.getResources().getDisplayMetrics().widthPixels);
                }catch (Exception e){
                    w =  context.getResources().getDisplayMetrics().widthPixels;
                }
                try {
                    h = a.getDimension(R.styleable.TranslucentOverlay_itemHeight, context.getResources().getDisplayMetrics().heightPixels);
                }catch (Exception e){
                    h =  context.getResources().getDisplayMetrics().heightPixels;
                }

                left = a.getDimension(R.styleable.TranslucentOverlay_leftMargin, 0);
                top = a.getDimension(R.styleable.TranslucentOverlay_topMargin, 0);
                a.recycle();

            } else {
                w =  context.getResources().getDisplayMetrics().widthPixels;
                h =  100;
            }

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // CLEAR makes every pixel it covers fully transparent, so the hole shows what lies
            // under the view rather than a painted colour.
            PorterDuffXfermode pdMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            paint.setXfermode(pdMode);

            bitmapPaint= new Paint(Paint.ANTI_ALIAS_FLAG);



            right= left+w;
            bottom= top+h;

        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);


            // The bitmap is rebuilt on every draw pass and drawn with the matrix returned by
            // getMatrix.
            canvas.drawBitmap(getBitmap(), getMatrix(), bitmapPaint);

        }


        public Bitmap getBitmap(){

            // Sized from the display metrics rather than the view's own size. ARGB_8888 keeps an
            // alpha channel, so cleared pixels stay transparent.
            bitmap = Bitmap.createBitmap(
                    getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(ContextCompat.getColor(getContext(),R.color.darker_translucent));

           if(drawRoundCornerRect)
            canvas.drawRoundRect(new RectF(left, top, right, bottom), cornerRadius,cornerRadius, paint);
            else
              canvas.drawRect(left, top, right, bottom, paint);

            return bitmap;
        }


        /**
         * Grows the box by radius on every side and shifts it up by the status bar height from
         * DeviceInfo. For example, (100, 200, 300, 260) with radius 8, cornerRadius 0 and a 24 px
         * status bar gives left 92, top 168, right 308, bottom 244, drawn as a plain rectangle.
         */
        public void setCoordinates(int left,int top,int right,int bottom,int radius,int cornerRadius) {

            this.cornerRadius=cornerRadius;
            this.drawRoundCornerRect=cornerRadius>0;
            this.left=left-radius;
            this.top=top-radius- DeviceInfo.get(getContext()).getStatusBarHeight();
            this.right=right+radius;
            this.bottom=bottom+radius- DeviceInfo.get(getContext()).getStatusBarHeight();

            // Schedules onDraw, which rebuilds the bitmap around the new hole.
            invalidate();
        }

}
