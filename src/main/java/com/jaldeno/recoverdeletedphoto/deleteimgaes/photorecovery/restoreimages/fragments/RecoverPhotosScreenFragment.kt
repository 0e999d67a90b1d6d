/*
 * Shows the photos held in an activity-scoped SharedViewModel as a list, and lets each tap toggle
 * a photo into the view model's imagesToRestore set while a contextual action mode shows the
 * count, the total size and a select-all toggle. Because the view model outlives this view, the
 * selection and its scanning flag persist. onCreateActionMode sets scanning to true, and
 * onDestroyActionMode sets it to false and clears the selection. The fragment also loads an
 * adaptive banner and an interstitial that taps can show. Companion functions give outside helpers
 * the view model and drive a non-cancelable saving dialog from progress to a finished state.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.Display
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoClickCallback
import app.databinding.FilesBinding
import app.model.PhotoModel
import app.recovery.screens.DismissDialogRunnable
import app.recovery.screens.RecoverAdCallback
import app.recovery.screens.RecoverClickListener
import app.recovery.screens.RecoverPhotosScanObserver
import app.recovery.screens.RecoverPhotosScreenFragmentArgs
import restore.viewmodels.SharedViewModel
import restore.viewmodels.SharedViewModelFactory
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class RecoverPhotosScreenFragment : Fragment(), PhotoClickCallback, ActionMode.Callback {

    /**
     * Built by hand from the raw argument bundle in onCreateView, not by a navigation delegate.
     */
    private lateinit var args: RecoverPhotosScreenFragmentArgs
    private lateinit var mBinding: FilesBinding
    var actionMode: ActionMode? = null
    private lateinit var adapter: PhotoAdapter
    lateinit var mViewModel: SharedViewModel
    var interstitialAd: InterstitialAd? = null
    var progressDialog: AlertDialog? = null
    private var adView: AdView? = null
    /**
     * Starts at 1, so the modulo check in onItemClick passes on taps 5, 10, 15 and so on, whenever
     * an interstitial is loaded.
     */
    private var clickCount = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recover_photos_screen, container, false)

        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle("Tap to recover")

        // Without this, the toolbar's home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        loadInterstitial()

        // Read isDeepScan from the arguments, false when it is absent.
        args = if (arguments != null) {
            val bundle = requireArguments()
            bundle.classLoader = RecoverPhotosScreenFragmentArgs::class.java.classLoader
            val isDeepScan = if (bundle.containsKey("isDeepScan")) bundle.getBoolean("isDeepScan") else false
            RecoverPhotosScreenFragmentArgs(isDeepScan)
        } else {
            RecoverPhotosScreenFragmentArgs(false)
        }

        // With the activity as owner, every fragment of this activity gets the same instance. The
        // factory runs only when that instance is first created, so a later isDeepScan value does
        // not change an existing model.
        mViewModel = ViewModelProvider(
            requireActivity(),
            SharedViewModelFactory(args.isDeepScan)
        )[SharedViewModel::class.java]

        mBinding.lifecycleOwner = this

        adapter = PhotoAdapter(this)

        mBinding.filesRecyclerView.adapter = adapter
        // The same list object is submitted once. Later changes to an item's selected flag are
        // pushed with notifyItemChanged or notifyDataSetChanged, not by submitting a new list.
        adapter.submitList(mViewModel.selectedImages)

        mBinding.recoverButton.setOnClickListener(RecoverClickListener(this))

        mViewModel.restoring.observe(
            viewLifecycleOwner,
            RecoverPhotosScanObserver(this)
        )

        // If scanning is still true from an earlier view, the action mode is started again at
        // once, so its bar and the recover button come back with the selection intact.
        if (mViewModel.scanning) actionMode =
            requireActivity().startActionMode(this)

        adView = AdView(requireContext())
        adView?.adUnitId = getString(R.string.banners_id)
        mBinding.adaptiveBannerFrame.addView(adView)
        val adRequest: AdRequest = AdRequest.Builder()
            .build()

        // Get the WindowManager instance.
        val windowManager: WindowManager = requireActivity().windowManager
        val display: Display = windowManager.defaultDisplay

        // Create a DisplayMetrics object and set fields from the display.
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        // Determine the screen width (less decorations) to use for the ad width.
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // Converts pixels to dp for the adaptive size. For example, 1080 px at density 2.75 gives
        // 392 dp after truncation.
        val adWidth = (widthPixels / density).toInt()

        // Get adaptive ad size for the ad view.
        val adSize =
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

        // Set the adaptive ad's size.
        adView?.setAdSize(adSize)
        adView?.loadAd(adRequest)

        return mBinding.root
    }

    override fun onDestroyView() {
        // Each view makes its own banner, so this one is released with it.
        adView?.destroy()
        super.onDestroyView()
    }

    /**
     * The callback writes the loaded ad into interstitialAd, or null on failure. onItemClick
     * checks it for null before showing, so a tap made before loading finishes shows nothing.
     */
    fun loadInterstitial() {
        val adRequest: AdRequest = AdRequest.Builder()
            .build()
        InterstitialAd.load(requireActivity(),
            getString(R.string.interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    ad.setFullScreenContentCallback(RecoverAdCallback(this@RecoverPhotosScreenFragment))
                }
            })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // Returns false even after handling home, which leaves the item unconsumed by this method.
        return false
    }

    override fun onItemClick(view: View, position: Int) {
        // With clickCount at 5 and an ad loaded, the ad shows. The counter then becomes 6, so taps
        // 6 to 9 show nothing.
        if (interstitialAd != null && clickCount % 5 == 0) {
            interstitialAd!!.show(requireActivity())
        }
        clickCount++
        val photoModel = mViewModel.selectedImages[position]
        // The flag and the set membership change together, which keeps imagesToRestore equal to
        // the items whose selected flag is true.
        if (photoModel.selected) {
            photoModel.selected = false
            mViewModel.imagesToRestore.remove(photoModel)
        } else {
            photoModel.selected = true
            mViewModel.imagesToRestore.add(photoModel)
        }

        // onCreateActionMode sets scanning to true, so only the first tap starts a mode. Later
        // taps just invalidate it, which reruns onPrepareActionMode to refresh the title, subtitle
        // and icon.
        if (!mViewModel.scanning)
            actionMode = requireActivity().startActionMode(this)

        actionMode?.invalidate()
        adapter.notifyItemChanged(position)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        if (item?.itemId == R.id.nav_action_mode_select_all) {
            // Equal sizes mean every item is already selected, so this branch turns select-all
            // into deselect-all.
            if (mViewModel.selectedImages.size == mViewModel.imagesToRestore.size) {
                for (photoModel: PhotoModel in mViewModel.selectedImages) {
                    photoModel.selected = false
                }
                mViewModel.imagesToRestore.clear()
            } else {
                // Clearing first means imagesToRestore ends up with exactly the items of
                // selectedImages, which the size comparison above relies on.
                mViewModel.imagesToRestore.clear()
                for (photoModel: PhotoModel in mViewModel.selectedImages) {
                    photoModel.selected = true
                }
                mViewModel.imagesToRestore.addAll(mViewModel.selectedImages)
            }
            mode?.invalidate()
        }
        // This refresh runs for any action item, not only select-all.
        adapter.notifyDataSetChanged()
        return true
    }

    /**
     * Returning true lets the mode start. The recover button is visible only while a mode exists.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mViewModel.scanning = true
        mode?.menuInflater?.inflate(R.menu.action_mode_menu, menu)
        mBinding.recoverButton.visibility = View.VISIBLE
        return true
    }

    /**
     * Ending the mode, for example with back or the close button, drops the whole selection and
     * resets every flag.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        mViewModel.scanning = false
        for (photoModel: PhotoModel in mViewModel.selectedImages) {
            photoModel.selected = false
        }
        mViewModel.imagesToRestore.clear()
        mBinding.recoverButton.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val selectAll = menu!!.findItem(R.id.nav_action_mode_select_all)

        // Sizes are also equal when both lists are empty, so an empty list shows the checked icon.
        if (mViewModel.imagesToRestore.size == mViewModel.selectedImages.size) {
            selectAll.setIcon(R.drawable.ic_checked_24)
        } else {
            selectAll.setIcon(R.drawable.ic_baseline_radio_button_unchecked_24)
        }

        mode?.title = "${mViewModel.imagesToRestore.size} Selected"

        val size = selectedSize()

        // The total byte count is rendered in short form inside parentheses, for example a
        // subtitle like "(1.2 MB)".
        mode?.subtitle = String.format("(%s)", Formatter.formatShortFileSize(context, size))

        // Recover stays disabled until at least one photo is chosen.
        mBinding.recoverButton.isEnabled = mViewModel.imagesToRestore.size > 0

        return true
    }

    /**
     * Sums the size field of each chosen photo, so it returns 0 when nothing is selected. Three
     * photos of 100, 200 and 300 give 600.
     */
    fun selectedSize(): Long {
        var size: Long = 0
        for (photoModel: PhotoModel in mViewModel.imagesToRestore) {
            size += photoModel.size
        }
        return size
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: RecoverPhotosScreenFragment): SharedViewModel {
            return fragment.mViewModel
        }

        @JvmStatic
        fun showSavingProgress(fragment: RecoverPhotosScreenFragment) {
            // Inflated with no parent, because the view is handed to the dialog builder rather
            // than attached here.
            val v = LayoutInflater.from(fragment.activity)
                .inflate(R.layout.images_storing_progress, null, false) as CardView
            val textView: TextView = v.findViewById(R.id.tv_dialog_saving_progress)
            textView.text = fragment.getString(R.string.recovering_images)
            val builder = AlertDialog.Builder(fragment.requireActivity())
            builder.setView(v)
            val alertDialog: AlertDialog = builder.create()
            // Not cancelable, so back presses and outside touches cannot close the dialog.
            alertDialog.setCancelable(false)
            // Kept on the fragment so that showSavingComplete can later find this dialog's views.
            fragment.progressDialog = alertDialog
            fragment.progressDialog?.show()
        }

        @JvmStatic
        fun showSavingComplete(fragment: RecoverPhotosScreenFragment) {
            // Does nothing if showSavingProgress never ran for this fragment.
            if (fragment.progressDialog != null) {
                // Hides the progress bar and shows the image in its place, then starts the image's
                // drawable as an Animatable.
                fragment.progressDialog?.findViewById<ProgressBar?>(R.id.pb_dialog_files_saving_progress)?.visibility =
                    View.GONE
                fragment.progressDialog?.findViewById<ImageView?>(R.id.iv_dialog_files_saving_progress)?.visibility =
                    View.VISIBLE
                ((fragment.progressDialog?.findViewById<ImageView?>(R.id.iv_dialog_files_saving_progress) as ImageView).drawable as Animatable).start()
                // Handler() binds to the calling thread's looper. It posts DismissDialogRunnable
                // with this fragment after 1000 ms, so the finished image stays visible for about
                // one second.
                Handler().postDelayed(DismissDialogRunnable(fragment), 1000)
            }
        }
    }
}
