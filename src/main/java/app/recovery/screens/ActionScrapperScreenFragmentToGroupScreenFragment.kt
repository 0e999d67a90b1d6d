/*
 * Navigation action from the scan screen to the group screen. It carries the deep-scan flag that
 * GroupScreenFragmentArgs reads back.
 */
package app.recovery.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

data class ActionScrapperScreenFragmentToGroupScreenFragment(
  val isDeepScan: Boolean = false
) : NavDirections {
  override fun getActionId(): Int = R.id.action_scrapperScreenFragment_to_groupScreenFragment

  override fun getArguments(): Bundle {
    val result = Bundle()
    // GroupScreenFragmentArgs.fromBundle looks up this exact key and uses false when it is absent.
    result.putBoolean("isDeepScan", this.isDeepScan)
    return result
  }
}
