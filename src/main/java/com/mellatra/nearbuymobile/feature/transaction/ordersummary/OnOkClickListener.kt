/*
 * A singleton click listener with an empty onClick, so clicks on its views do nothing.
 */
package com.mellatra.nearbuymobile.feature.transaction.ordersummary

import android.view.View

internal object OnOkClickListener: View.OnClickListener {

    override fun onClick(v: View?) {

    }

}
