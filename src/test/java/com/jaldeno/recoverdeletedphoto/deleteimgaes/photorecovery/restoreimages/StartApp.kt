/*
 * Prints the action bar title, then walks the window's views depth first and prints each visible
 * TextView that has text, or else any view with a content description.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): launches MainActivity under Robolectric and prints what its screen
 * shows. Surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup so the screen is settled before printing.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.supportActionBar?.title}")
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A hidden view skips its whole subtree.
        if (view.visibility != View.VISIBLE) return
        when {
            // A TextView with text prints its text, never its description.
            view is TextView && view.text.isNotEmpty() -> println("[${view.javaClass.simpleName}] ${view.text}")
            view.contentDescription != null -> println("[${view.javaClass.simpleName}] (${view.contentDescription})")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}
