/*
 * Binds the scan result screen to a SharedViewModel. The title text follows the model's
 * progressLabel LiveData, and an icon is visible while its isScanning LiveData holds true.
 * setViewModel stores the model, sets dirty bit 0x4 and schedules a rebind, while LiveData changes
 * arrive through onFieldChange and set bit 0x1 or 0x2. executeBindings takes and clears the bits
 * under the lock. It re-registers and reads each LiveData only when that LiveData's own bit, the
 * model bit or the initial bit 0x8 is set, and it writes the title only when the characters differ
 * from the current text.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

import restore.viewmodels.SharedViewModel;

public class ScanResultBinding2 extends ScanResultBindingBase {

    /**
     * Maps the see_images, go_back_button and native_ad_frame ids to slots 3, 4 and 5, which the
     * constructor hands to the base class as the two buttons and the ad frame.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ScanResultBinding2.sViewsWithIds.put(R.id.see_images, 3);
        ScanResultBinding2.sViewsWithIds.put(R.id.go_back_button, 4);
        ScanResultBinding2.sViewsWithIds.put(R.id.native_ad_frame, 5);
    }

    public final ScrollView mboundView0;
    /**
     * Dirty bits: 0x1 means the label changed, 0x2 the scanning flag changed, 0x4 the model was
     * replaced and 0x8 the initial bind. The field is guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ScanResultBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Builds six slots: slots 0 to 2 hold the root scroll view, icon and title found by their
        // layout tags, and slots 3 to 5 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ScanResultBinding2.sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ScanResultBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The field count 2 matches the two observed LiveData fields, ids 0 and 1 in onFieldChange().
        super(bindingComponent, root, 2, (Button) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[5], (TextView) bindings[2], (Button) bindings[3]);
        // Clears the tags that the mapping step used to find the tagged views.
        this.iconView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit 0x8 is set, and it falls inside both the 0xd and 0xe masks, so
            // the first pass binds both the label and the icon.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are swapped out in one locked step, so a LiveData change during this pass
            // is kept for the next one.
            this.mDirtyFlags = 0L;
        }
        final SharedViewModel viewModel = this.mViewModel;
        String progressLabelGet = null;
        int iconViewVisibility = 0;
        // 0xf covers every bit, 0xd (1, 4, 8) gates the label and 0xe (2, 4, 8) gates the icon.
        // For example, if only isScanning changes, the flags are 0x2; 0x2 & 0xd is 0, so the label
        // is neither re-registered nor rewritten, while 0x2 & 0xe is nonzero, so the icon updates.
        if ((0xfL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xdL) != 0x0L) {
                LiveData<String> progressLabel = null;
                if (viewModel != null) {
                    progressLabel = viewModel.progressLabel;
                }
                // Ties this LiveData to local field id 0 so its changes reach onFieldChange with
                // that id. This repeats on each pass because a new view model brings different
                // LiveData objects.
                this.updateLiveDataRegistration(0, progressLabel);
                if (progressLabel != null) {
                    progressLabelGet = progressLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0x0L) {
                LiveData<Boolean> isScanning = null;
                if (viewModel != null) {
                    isScanning = viewModel.isScanning;
                }
                // Registers the scanning flag the same way, under local field id 1.
                this.updateLiveDataRegistration(1, isScanning);
                boolean isScanningGet = false;
                if (isScanning != null) {
                    final Boolean value = isScanning.getValue();
                    // A LiveData that holds no value yet counts as not scanning.
                    if (value == null) {
                        isScanningGet = false;
                    } else {
                        isScanningGet = value;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0x0L) {
                    if (isScanningGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The icon shows only while scanning and keeps its layout space when hidden.
                iconViewVisibility = (isScanningGet ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // Uses the same mask as the branch that computed iconViewVisibility, so the value set here
        // is always the one just computed.
        if ((0xeL & dirtyFlags) != 0x0L) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        // progressLabelGet stays null when the label branch is skipped, but that happens only when
        // this block is skipped too.
        if ((dirtyFlags & 0xdL) != 0x0L) {
            // Only touch the view when the text really changed.
            final TextView titleView = this.titleView;
            final CharSequence oldText = titleView.getText();
            // The first test skips the same reference and a null label over empty text; for
            // example, a null label with current text "" leaves the title untouched.
            if (progressLabelGet != oldText && (progressLabelGet != null || oldText.length() != 0)) {
                boolean textChanged = true;
                if ((Object) progressLabelGet instanceof Spanned) {
                    if (progressLabelGet.equals(oldText)) {
                        textChanged = false;
                    }
                } else if ((progressLabelGet == null) == (oldText == null)) {
                    if (progressLabelGet == null) {
                        textChanged = false;
                    } else {
                        final int length = progressLabelGet.length();
                        // Equal lengths are compared character by character. For example, "Found
                        // 12" against "Found 13" differs at the last index, so setText runs, while
                        // identical text skips it.
                        if (length == oldText.length()) {
                            textChanged = false;
                            for (int index = 0; index < length; index++) {
                                if (progressLabelGet.charAt(index) != oldText.charAt(index)) {
                                    textChanged = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (textChanged) {
                    titleView.setText(progressLabelGet);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Dispatches by the local field id given at registration: 0 is progressLabel and 1 is
        // isScanning; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelProgressLabel((LiveData<String>) variable, fieldId);
            }
            case 1: {
                return this.onChangeViewModelIsScanning((LiveData<Boolean>) variable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelProgressLabel(final LiveData<String> viewModelProgressLabel, final int fieldId) {
        // Only fieldId 0 marks the label dirty. Returning true lets the binding schedule a rebind,
        // and false means there is no work.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsScanning(final LiveData<Boolean> viewModelIsScanning, final int fieldId) {
        // Follows the same rule for the scanning flag, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final SharedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new model re-registers and re-reads both LiveData
            // fields on the next pass; the method then notifies property listeners and schedules
            // that pass.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
