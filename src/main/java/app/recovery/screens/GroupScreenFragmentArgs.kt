/*
 * Builds the group screen's arguments from a navigation bundle. The deep-scan flag falls back to
 * false when its key is missing.
 */
package app.recovery.screens

import android.os.Bundle

data class GroupScreenFragmentArgs(
  val isDeepScan: Boolean = false
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupScreenFragmentArgs {
      bundle.classLoader = GroupScreenFragmentArgs::class.java.classLoader
      val __isDeepScan : Boolean
      // getBoolean alone would also give false for a missing key, so both branches agree.
      if (bundle.containsKey("isDeepScan")) {
        __isDeepScan = bundle.getBoolean("isDeepScan")
      } else {
        __isDeepScan = false
      }
      return GroupScreenFragmentArgs(__isDeepScan)
    }
  }
}
