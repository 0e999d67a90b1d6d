package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the privacy screen. The check box, text view and agree button are assigned to slots 1 to 3
 * and gathered with the root scroll view into a four-slot array. The constructor casts each slot
 * into its field, registers the binding on the root and sets a dirty bit before requesting a
 * rebind. Nothing is observed, so onFieldChange always returns false and executeBindings only
 * clears the flags.
 */
public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_policy_check_box, 1);
        sViewsWithIds.put(R.id.privacy_policy_text_view, 2);
        // The agree button is slot 3 but is the first argument to the superclass, so bindings[3]
        // is passed ahead of bindings[1] and bindings[2].
        sViewsWithIds.put(R.id.aggree_button, 3);
    }
    // views
    public final android.widget.ScrollView rootScrollView;

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three mapped ids, and the root scroll view is read from
        // slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 stands for the initial bind. hasPendingBindings returns true while it is
                // set, and executeBindings sets the field back to 0.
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
