/*
 * Supplies the Dagger bindings for the MDP screen: a zoom-in/zoom-out animation loaded with the
 * activity as context, and a recycled view pool.
 */
package com.mellatra.nearbuymobile.modules.mdp_module.di

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.ActivityScope
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity
import dagger.Module
import dagger.Provides

@Module
object MDPModule {
    @JvmStatic
    @Provides
    fun provideZoomInOutAnimation(activity: MDPActivity): Animation {
        return AnimationUtils.loadAnimation(activity, R.anim.zoom_in_zoom_out)
    }

    @JvmStatic
    @ActivityScope
    @Provides
    fun provideMDPViewPool(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
