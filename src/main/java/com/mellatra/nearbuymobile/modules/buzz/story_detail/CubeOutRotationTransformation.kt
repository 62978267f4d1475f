package com.mellatra.nearbuymobile.modules.buzz.story_detail

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * Cube-out effect: the leaving and arriving pages hinge on their shared edge, tilting up to 20
 * degrees as they move off-centre.
 */
class CubeOutRotationTransformation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 -> // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f

            position <= 0 -> {

                // [-1,0]
                // Rotate around the right edge while moving to the left page
                page.alpha = 1f
                page.pivotX = page.width.toFloat()
                val deg = 20f
                // At position -1 this gives -20 degrees; at 0 the page faces flat.
                page.rotationY = -deg * abs(position)
            }
            position <= 1 -> {

                // (0,1]
                // Rotate around the left edge while moving to the right page
                page.alpha = 1f
                // Pivot on the left edge so this page hinges against the page on its left.
                page.pivotX = 0f

                val deg = 20f
                page.rotationY = deg * abs(position)
            }
            else -> // (+1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
        }
    }
}
