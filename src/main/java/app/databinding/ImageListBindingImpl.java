package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the image list screen. The root relative layout and four id-mapped views are collected
 * into an array of five slots, each non-root slot is cast into the matching superclass field, and
 * the binding is then marked dirty and a rebind requested. Because nothing is observed,
 * executeBindings does no view work and only clears the flags.
 */
public class ImageListBindingImpl extends ImageListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adaptive_banner_frame, 1);
        sViewsWithIds.put(R.id.image_recycler_view, 2);
        // The progress bar takes slot 3 and the empty-state text takes slot 4. The constructor
        // therefore passes bindings[4] before bindings[3] to match the superclass parameter order.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.no_image_found_text_view, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 5, which is one root slot plus the four mapped ids, numbered 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Slot 0 is the root view. The cast requires the layout's outermost element to be a
        // RelativeLayout, otherwise a ClassCastException is thrown here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // This replaces the initializer's all-ones value with a single bit, so a pending
                // rebind is reported until executeBindings zeroes the field.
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
