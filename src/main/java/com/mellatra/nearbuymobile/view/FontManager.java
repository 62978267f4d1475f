package com.mellatra.nearbuymobile.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's typefaces from assets once and hands them to text views. Callers pass a file
 * name such as "Roboto-Medium.ttf", looked up under assets/fonts/; a name that already holds a
 * folder is used as given. A font that cannot be loaded falls back to the default typeface.
 */
public class FontManager {

    private static final String FONT_FOLDER = "fonts/";
    private static FontManager instance;

    private final Context context;
    private final Map<String, Typeface> typefaces = new HashMap<>();

    private FontManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FontManager getInstance(Context context) {
        if (instance == null) {
            instance = new FontManager(context);
        }
        return instance;
    }

    public synchronized Typeface getTypeFace(String fontName) {
        if (fontName == null || fontName.trim().isEmpty()) {
            return Typeface.DEFAULT;
        }
        String path = fontName.contains("/") ? fontName : FONT_FOLDER + fontName;
        Typeface typeface = typefaces.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            typefaces.put(path, typeface);
        }
        return typeface;
    }

    public void setTypeFace(TextView textView, String fontName) {
        if (textView != null) {
            textView.setTypeface(getTypeFace(fontName));
        }
    }

    public void setEditTextTypeFace(EditText editText, String fontName) {
        setTypeFace(editText, fontName);
    }
}
