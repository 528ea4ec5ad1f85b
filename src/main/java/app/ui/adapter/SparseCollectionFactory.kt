/*
 * Each lambda returns a new, empty Android sparse collection per call.
 */
package app.ui.adapter

import android.util.SparseArray
import android.util.SparseIntArray

val sparseIntArrayFactory: () -> SparseIntArray = { SparseIntArray() }

val sparseArrayFactory: () -> SparseArray<Any?> = { SparseArray() }
