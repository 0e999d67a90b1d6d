/*
 * Holds the isDeepScan flag for the recover-photos screen. fromBundle reads it from the navigation
 * arguments and falls back to false when the key is absent.
 */
package app.recovery.screens

import android.os.Bundle

data class RecoverPhotosScreenFragmentArgs(
    @JvmField
    val isDeepScan: Boolean = false
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecoverPhotosScreenFragmentArgs {
            bundle.classLoader = RecoverPhotosScreenFragmentArgs::class.java.classLoader
            val __isDeepScan : Boolean
            // A missing key yields false, the same as the constructor default.
            if (bundle.containsKey("isDeepScan")) {
                __isDeepScan = bundle.getBoolean("isDeepScan")
            } else {
                __isDeepScan = false
            }
            return RecoverPhotosScreenFragmentArgs(__isDeepScan)
        }
    }
}
