/*
 * Binds the scan screen layout, which has no data variables; it only maps its views and hands them
 * to the ToolbarBinding constructor, along with dirty-flag bookkeeping. The constructor sets one
 * dirty bit and requests a rebind, and executeBindings simply clears it, so hasPendingBindings is
 * true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

public class ScanScreenBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ScrollView mboundView0;
    public long mDirtyFlags = -1L;

    public ScanScreenBinding(final DataBindingComponent bindingComponent, final View root) {
        // Builds five slots: slot 0 is the root scroll view found by its layout tag, and slots 1
        // to 4 are the back image, normal scan, deep scan and ad views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ScanScreenBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private ScanScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the slots in the order the super constructor takes them: back image, deep scan
        // button, ad frame, then normal scan button.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[3], (FrameLayout) bindings[4], (Button) bindings[2]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object variable, final int fieldId) {
        // The field count is 0, so nothing is observed and no change ever needs a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        ScanScreenBinding.sViewsWithIds.put(R.id.back_image_button, 1);
        ScanScreenBinding.sViewsWithIds.put(R.id.normal_scan_button, 2);
        ScanScreenBinding.sViewsWithIds.put(R.id.deep_scan_button, 3);
        ScanScreenBinding.sViewsWithIds.put(R.id.native_ad_frame, 4);
    }
}
