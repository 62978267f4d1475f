package com.mellatra.nearbuymobile.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.xml.sax.XMLReader;

/**
 * What Html.fromHtml needs beyond the platform for the app's HTML texts (FAQ answers, redemption
 * steps, dialog messages): list tags and remote images.
 */
public class HtmlTagsHandler {

    /**
     * Renders &lt;ul&gt;/&lt;ol&gt; lists: each &lt;li&gt; starts on its own line with a bullet, or
     * with its number inside an ordered list.
     */
    public static class MyTagHandler implements Html.TagHandler {
        private String parent;
        private int index;

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
                parent = opening ? tag.toLowerCase() : null;
                index = 0;
                if (!opening) {
                    output.append("\n");
                }
            } else if (tag.equalsIgnoreCase("li") && opening) {
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append("\n");
                }
                if ("ol".equals(parent)) {
                    index++;
                    output.append(String.valueOf(index)).append(". ");
                } else {
                    output.append("\u2022 ");
                }
            }
        }
    }

    /**
     * Loads each &lt;img&gt; of the HTML with Glide and redraws the text view once it arrives,
     * scaled to the view's width at most.
     */
    public static class URLImageParser implements Html.ImageGetter {
        private final TextView textView;
        private final Context context;

        public URLImageParser(TextView textView, Context context) {
            this.textView = textView;
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            final UrlDrawable urlDrawable = new UrlDrawable();
            if (source == null || context == null) {
                return urlDrawable;
            }
            Glide.with(context).load(AppUtil.checkImageUrl(source)).asBitmap().into(new SimpleTarget<android.graphics.Bitmap>() {
                @Override
                public void onResourceReady(android.graphics.Bitmap bitmap, GlideAnimation<? super android.graphics.Bitmap> animation) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (maxWidth > 0 && width > maxWidth) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    drawable.setBounds(0, 0, width, height);
                    urlDrawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = drawable;
                    // Re-setting the text makes the view measure and draw the loaded image.
                    textView.setText(textView.getText());
                }
            });
            return urlDrawable;
        }
    }

    /** Stands in for an image until it has loaded. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
