package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the home screen. Nine ids are assigned to slots 1 to 9 and gathered with the root into an
 * array of ten slots. The constructor casts each slot to the superclass's expected type, keeps the
 * root scroll view, registers itself on the root and requests a rebind. Since no fields are
 * observed, onFieldChange never reports a change, and executeBindings only resets the dirty flags.
 */
public class MainBindingImpl extends MainBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the constraint layout, which goes to the superclass as its second argument.
        // The banner frame in slot 9 is passed first.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.scan_button, 2);
        sViewsWithIds.put(R.id.duplicate_button, 3);
        sViewsWithIds.put(R.id.large_button, 4);
        sViewsWithIds.put(R.id.stored_button, 5);
        sViewsWithIds.put(R.id.rate_button, 6);
        sViewsWithIds.put(R.id.share_button, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        sViewsWithIds.put(R.id.adaptive_banner_frame, 9);
    }
    // views
    public final android.widget.ScrollView rootScrollView;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 10, which is the root at slot 0 plus nine mapped ids. Adding a view means
        // extending both this count and the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[8] becomes moreButton and bindings[5] becomes storedButton.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding return
        // this object when given the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until the requested rebind
                // runs executeBindings.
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
