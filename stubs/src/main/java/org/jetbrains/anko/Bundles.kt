// Stand-in for Anko (org.jetbrains.anko), which no registry serves: builds a Bundle from pairs.
package org.jetbrains.anko

import android.os.Bundle
import org.jetbrains.anko.internals.AnkoInternals

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = AnkoInternals.fillBundle(Bundle(), params)
