package app.recovery.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

data class ActionScrapperScreenFragmentToGroupScreenFragment(
  val isDeepScan: Boolean = false
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_scrapperScreenFragment_to_groupScreenFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key must match "isDeepScan" as read by GroupScreenFragmentArgs.fromBundle.
      result.putBoolean("isDeepScan", this.isDeepScan)
      return result
    }
}
