package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the photo group screen. Two ids are assigned to slots 1 and 2, the views are gathered with
 * the root linear layout into a three-slot array, and they are passed to the superclass with the
 * ad frame first. The constructor then tags the root and sets a dirty bit so that a rebind is
 * requested, and executeBindings later clears that bit.
 */
public class PhotoGroupBindingImpl extends PhotoGroupBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view takes slot 1 and the ad frame slot 2. The constructor passes
        // bindings[2] before bindings[1] because the superclass takes the ad frame first.
        sViewsWithIds.put(R.id.photo_group_recycler_view, 1);
        sViewsWithIds.put(R.id.native_ad_frame, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public PhotoGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root at index 0 and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private PhotoGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Every write to dirtyFlags and every read in hasPendingBindings happens under this
        // object's lock, so the check sees the latest value.
        synchronized(this) {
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
