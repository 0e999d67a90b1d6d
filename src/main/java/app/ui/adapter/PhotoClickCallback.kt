/*
 * Receives the tapped photo row's view and its adapter position.
 */
package app.ui.adapter

import android.view.View

interface PhotoClickCallback {
    fun onItemClick(view: View, position: Int)
}
