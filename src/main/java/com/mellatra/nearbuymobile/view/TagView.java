/*
 * Shows a list of Tag values as one spannable text in which each tag's characters carry a
 * ChipSpan. The span replaces those characters: getSize reserves their width plus padding and
 * border and enlarges the line metrics, and draw paints a rounded outline and the text in the
 * tag's colours. Separators stay ordinary text, so the text view wraps lines between chips.
 */
package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a row of tags, each drawn as a rounded outline chip with its own text and
 * border colours; the text wraps between chips like words.
 */
public class TagView extends AppCompatTextView {

    /** One chip: its text, text colour and border colour. */
    public static class Tag {
        /**
         * Any CharSequence; a null text leaves the tag out.
         */
        public final CharSequence text;
        public final int textColor;
        public final int borderColor;

        public Tag(CharSequence text, int textColor, int borderColor) {
            this.text = text;
            this.textColor = textColor;
            this.borderColor = borderColor;
        }
    }

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tags in order with separator between each pair; null tags are skipped.
     */
    public void setTags(Tag[] tags, String separator) {
        // Built fresh on each call, so the new tags replace whatever was shown.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            float density = getResources().getDisplayMetrics().density;
            for (Tag tag : tags) {
                if (tag == null || tag.text == null) {
                    continue;
                }
                // Separator only between chips: tags A and B with a space give "A B".
                if (builder.length() > 0 && separator != null) {
                    builder.append(separator);
                }
                int start = builder.length();
                builder.append(tag.text);
                // Exclusive bounds keep text appended next to the chip, such as the next
                // separator, out of the span.
                builder.setSpan(new ChipSpan(tag.textColor, tag.borderColor, density), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }

    /** Draws its text inside a rounded outline. */
    private static class ChipSpan extends ReplacementSpan {
        private final int textColor;
        private final int borderColor;
        private final float padding;
        private final float stroke;
        private final float radius;

        ChipSpan(int textColor, int borderColor, float density) {
            this.textColor = textColor;
            this.borderColor = borderColor;
            // Sizes scale with screen density: 6 dp padding, 1 dp border, 4 dp corner radius.
            this.padding = 6 * density;
            this.stroke = density;
            this.radius = 4 * density;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is null when only the width is asked for.
            if (fm != null) {
                paint.getFontMetricsInt(fm);
                // Makes the line taller by half the padding plus the border on each side: at
                // density 2, 12 / 2 + 2 = 8 px.
                int extra = (int) (padding / 2 + stroke);
                fm.ascent -= extra;
                fm.top -= extra;
                fm.descent += extra;
                fm.bottom += extra;
            }
            // Text width plus padding and border on both sides: 50 px of text at density 2 gives
            // 50 + 24 + 4 = 78.
            return Math.round(paint.measureText(text, start, end) + 2 * padding + 2 * stroke);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            // The paint is shared with the rest of the text, so its state is saved here and put
            // back at the end.
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            float oldStroke = paint.getStrokeWidth();
            float width = paint.measureText(text, start, end);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Inset by half the border on each side so the stroke stays inside the width getSize
            // reserved.
            RectF chip = new RectF(x + stroke / 2, y + metrics.ascent - padding / 2,
                    x + width + 2 * padding + stroke * 1.5f, y + metrics.descent + padding / 2);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(borderColor);
            canvas.drawRoundRect(chip, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            // Drawn on the line's baseline, after the left padding and border.
            canvas.drawText(text, start, end, x + padding + stroke, y, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldStroke);
        }
    }
}
