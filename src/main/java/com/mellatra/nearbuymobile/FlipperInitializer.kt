/*
 * Holds one shared Flipper network plugin and an OkHttp interceptor that reports to it;
 * initializeFlipper only starts SoLoader with the given context.
 */
package com.mellatra.nearbuymobile

import android.content.Context
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader

object FlipperInitializer {

    val networkFlipperPlugin = NetworkFlipperPlugin()
    val flipperInterceptor = FlipperOkhttpInterceptor(networkFlipperPlugin)

    fun initializeFlipper(context: Context){
        SoLoader.init(context, false)
    }
}
