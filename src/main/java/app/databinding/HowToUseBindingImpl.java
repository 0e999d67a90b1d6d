package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

/**
 * Binds the how-to-use screen by gathering the root and three id-mapped views into an array of
 * four slots. It then hands them to the superclass in that class's parameter order and marks the
 * binding dirty so that a rebind is requested. The root scroll view occupies slot 0 and is stored
 * in the inherited rootScrollView field, so no separate root field is declared here.
 */
public class HowToUseBindingImpl extends HowToUseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot values do not follow the superclass parameter order. The text view sits in slot 2
        // but is passed first, and the ad frame sits in slot 1 but is passed second.
        sViewsWithIds.put(R.id.native_ad_frame, 1);
        sViewsWithIds.put(R.id.how_to_use_text_view, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    public HowToUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private HowToUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        // This clears the root's plain tag. The binding itself is stored in the next line under
        // the separate dataBinding key, where DataBindingUtil.getBinding looks for it.
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0 keeps hasPendingBindings true until requestRebind leads to
                // executeBindings, which resets the flags to 0.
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
