/*
 * Describes the navigation from the deep-scan screen to the scrapper screen, carrying one flag,
 * isDeepScan, which getArguments writes into a Bundle under the key isDeepScan.
 */
package app.recovery.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

data class ActionScanDeepScreenFragmentToScrapperScreenFragment(
    val isDeepScan: Boolean = false
) : NavDirections {
    override fun getActionId(): Int = R.id.action_scanDeepScreenFragment_to_scrapperScreenFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isDeepScan", this.isDeepScan)
        return result
    }
}
