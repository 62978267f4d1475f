// Stand-in for VectorChildFinder (com.devs.vectorchildfinder), which no registry serves: loads a
// vector drawable resource into an ImageView as a drawable whose paths can be found by name and
// recoloured.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

public class VectorChildFinder {
    private final PathVectorDrawable drawable;

    public VectorChildFinder(Context context, @DrawableRes int vectorRes, ImageView imageView) {
        drawable = PathVectorDrawable.inflate(context.getResources(), vectorRes);
        imageView.setImageDrawable(drawable);
    }

    /** The path whose android:name is pathName, or null when the vector has none. */
    public PathVectorDrawable.VFullPath findPathByName(String pathName) {
        return drawable.findPath(pathName);
    }
}
