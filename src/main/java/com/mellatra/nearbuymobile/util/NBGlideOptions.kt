package com.mellatra.nearbuymobile.util

import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget

/**
 * Every option is nullable and defaults to null, so callers set only what they need.
 * ignoreMemoryCache skips Glide's memory cache; shouldLoadDrawable = false stops an icon from
 * falling back to a drawable resource named by the icon.
 */
class NBGlideOptions(
    val diskCacheStrategy : DiskCacheStrategy? = null,
    val animate :Boolean? =null,
    val animation :Int? = null,
    val priority :Priority? = null,
    val callback : GlideDrawableImageViewTarget? = null,
    val ignoreMemoryCache :Boolean? = null,
    val shouldLoadDrawable :Boolean? = null,
)
