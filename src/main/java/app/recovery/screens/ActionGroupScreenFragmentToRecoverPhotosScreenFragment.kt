package app.recovery.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

data class ActionGroupScreenFragmentToRecoverPhotosScreenFragment(
  val isDeepScan: Boolean = false
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_groupScreenFragment_to_recoverPhotosScreenFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key must match the "isDeepScan" name that the destination's args class reads.
      result.putBoolean("isDeepScan", this.isDeepScan)
      return result
    }
}
