/*
 * Navigation action from the group screen to the recover-photos screen. It carries a single
 * deep-scan flag in its argument bundle, and the flag defaults to false.
 */
package app.recovery.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

data class ActionGroupScreenFragmentToRecoverPhotosScreenFragment(
  val isDeepScan: Boolean = false
) : NavDirections {
  override fun getActionId(): Int = R.id.action_groupScreenFragment_to_recoverPhotosScreenFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    // The destination reads this key by name, so changing it here alone would lose the flag.
    result.putBoolean("isDeepScan", this.isDeepScan)
    return result
  }
}
