/*
 * Single-method callback that hands a received Location to its implementer.
 */
package com.mellatra.nearbuymobile.interfaces;

import android.location.Location;

public interface OnLocationReceived {
    public void onLocationReceive(Location mLocation);
}
