/*
 * Rebinds an observer by removing it before observing again, so it ends up registered once, under
 * the given owner.
 */
package com.mellatra.nearbuymobile.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    this.removeObserver(observer)
    this.observe(owner, observer)
}
