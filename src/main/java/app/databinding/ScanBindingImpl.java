package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the scan screen. Five ids are assigned to slots 1 to 5 and gathered with the root relative
 * layout into a six-slot array, and each slot is cast to the type the superclass expects. The
 * constructor then tags the root and marks the binding dirty so that a rebind is requested. As no
 * fields are observed, executeBindings only resets the dirty flags.
 */
public class ScanBindingImpl extends ScanBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scan_container, 1);
        // R.id.status and R.id.progress fill slots 2 and 3, which become statusTextView and
        // progressText in the superclass.
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root at 0 and the five mapped ids. A table value of 6 or more would
        // not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. bindings[5] is the empty view, bindings[3]
        // the progress text, bindings[4] the list, bindings[1] the container and bindings[2] the
        // status text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings true until executeBindings runs and
                // writes 0.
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
