/*
 * Handles clicks for the deep-scan screen, with the integer action choosing what a click does; the
 * fragment is held as Any and cast to ScanDeepScreenFragment inside each branch. Code 0 goes back,
 * code 1 either shows a loaded interstitial ad or navigates straight to the scrapper screen, and
 * code 2 checks connectivity and then asks the user to watch a video through a dialog whose Watch
 * button is handled by ScanDeepLoadAdDialogListener.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import app.recovery.screens.ActionScanDeepScreenFragmentToScrapperScreenFragment
import app.recovery.screens.ScanDeepLoadAdDialogListener
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment

/**
 * The fragment must be a ScanDeepScreenFragment for codes 0 to 2, or the cast throws
 * ClassCastException; any other code throws NullPointerException.
 */
class ScanOptionClickListener(val action : Int, val fragment : Any ) :
    View.OnClickListener {
    override fun onClick(view: View?) {
       when (action){
           0 -> (fragment as ScanDeepScreenFragment).requireActivity().onBackPressed()
           1 -> {
               fragment as ScanDeepScreenFragment
               if (fragment.interstitialAd != null) {
                   fragment.interstitialAd!!.show(fragment.requireActivity())
                   // When the ad is shown, no navigation happens here, and the clicked view is
                   // kept on the fragment.
                   fragment.pendingView = view

               } else {

                   // Navigation starts from the binding root view; if no controller is found or
                   // the navigation fails with either exception, the click silently does nothing.
                   try {
                       val fm = fragment.mBinding.root
                       val navController = Navigation.findNavController(fm)
                       val action = ActionScanDeepScreenFragmentToScrapperScreenFragment(false)
                       navController.navigate(action)
                   } catch (e: IllegalArgumentException) {
                       return
                   } catch (e: IllegalStateException) {

                       return

                   }
               }

           }
            2 ->{
                fragment as ScanDeepScreenFragment
                val connectivityManager=fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Before API 29 the old network-info check is used. On API 29 and later, a missing
                // active network gives null capabilities and counts as offline, as does a network
                // reporting none of Wi-Fi, cellular or Ethernet.
                val isAvailConnected:Boolean = if (Build.VERSION.SDK_INT < 29) {
                    val info = connectivityManager.activeNetworkInfo
                    info != null && info.isConnected
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )
                    when {
                        capabilities == null -> false
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                }
                if(isAvailConnected){
                    val builder1 = AlertDialog.Builder(fragment.requireActivity())
                    builder1.setTitle("Watch Video")
                    builder1.setMessage("Please watch complete video in order to use the Full Scan feature else you can use Normal Scan")

                    // The dialog cannot be dismissed by back press or an outside touch, so only
                    // Watch or Cancel closes it.
                    builder1.setCancelable(false)

                    builder1.setPositiveButton("Watch", ScanDeepLoadAdDialogListener(fragment))
                    // A null listener means Cancel just dismisses the dialog.
                    builder1.setNegativeButton("Cancel", null)
                    fragment.dialog = builder1.create()
                    fragment.dialog!!.show()

                }else{
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please Connect to Internet for this feature",
                        Toast.LENGTH_SHORT
                    ).show()

                }


            }
           else -> throw NullPointerException()
        }

    }
}
