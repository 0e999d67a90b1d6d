package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the settings screen. Nine ids are assigned to slots 1 to 9 and gathered with the root
 * scroll view into a ten-slot array. The constructor casts each slot to the type the superclass
 * expects, keeps the root, stores itself on it under the dataBinding key and requests a rebind.
 * Because no fields are observed, executeBindings only clears the dirty flags.
 */
public class SettingsBindingImpl extends SettingsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values decide which entry of the array each view lands in. For example,
        // R.id.quit_button maps to 8, so bindings[8] becomes quitButton.
        sViewsWithIds.put(R.id.back_image_button, 1);
        sViewsWithIds.put(R.id.licence_image_view, 2);
        sViewsWithIds.put(R.id.rate_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.more_button, 5);
        sViewsWithIds.put(R.id.home_button, 6);
        sViewsWithIds.put(R.id.privacy_button, 7);
        sViewsWithIds.put(R.id.quit_button, 8);
        sViewsWithIds.put(R.id.native_ad_frame, 9);
    }
    // views
    public final android.widget.ScrollView rootScrollView;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at 0 plus nine mapped ids. Any new id needs both a table entry
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The home button is slot 6 but is the second superclass argument, and the ad frame is
        // slot 9 but is the fifth. Slot order and parameter order differ throughout this call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Slot 0 must be a ScrollView, because this cast throws ClassCastException for any other
        // root type.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 marks the initial bind as pending. hasPendingBindings reads it under the
                // same lock until executeBindings sets it to 0.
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
