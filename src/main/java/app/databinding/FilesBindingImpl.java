/*
 * Binds the files screen. A static table assigns three view ids to slots 1 to 3, and the public
 * constructor gathers the views into an array of four slots. The private constructor casts each
 * slot into its field, tags the root and sets a dirty bit before requesting a rebind. No fields
 * are observed, so executeBindings only clears the dirty flags and has nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

public class FilesBindingImpl extends FilesBinding  {

    /**
     * Slot numbering starts at 1 because slot 0 holds the root layout, which the constructor reads
     * on its own. For example, R.id.recover_button maps to 3, so bindings[3] becomes
     * recoverButton.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adaptive_banner_frame, 1);
        sViewsWithIds.put(R.id.files_recycler_view, 2);
        sViewsWithIds.put(R.id.recover_button, 3);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three mapped ids. Any table value above 3 would fall
        // outside this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private FilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer's all-ones value applies only once the superclass
                // constructor returns. Here it is replaced with bit 0, so hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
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
