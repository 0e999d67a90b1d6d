package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the scan result screen. Eight ids are assigned to slots 1 to 8 and gathered with the root
 * linear layout into a nine-slot array. The constructor casts each slot into the superclass's
 * parameter order, stores the root, registers the binding on it and sets a dirty bit before
 * requesting a rebind. Without observed fields, onFieldChange never asks for a rebind, and
 * executeBindings only clears the flags.
 */
public class ScanResultBindingImpl extends ScanResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 1);
        sViewsWithIds.put(R.id.status_text_view, 2);
        sViewsWithIds.put(R.id.duplicates_found, 3);
        sViewsWithIds.put(R.id.progress_text, 4);
        sViewsWithIds.put(R.id.no_images_text_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        // The divider at slot 7 is passed as the first superclass argument. The ad frame at slot 8
        // is passed third.
        sViewsWithIds.put(R.id.ad_divider, 7);
        sViewsWithIds.put(R.id.native_ad_frame, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ScanResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private ScanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[3] becomes duplicatesFound and bindings[2] becomes statusTextView,
        // because the superclass parameters are not in slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 replaces the initializer's all-ones value. hasPendingBindings reports true
                // until executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
