/*
 * Holds the view references of the scan result screen, set once in the constructor, plus the
 * current SharedViewModel that the subclass's executeBindings reads. The constructor takes its
 * views in a different order from the field declarations, so a subclass must pass the go-back
 * button, icon, ad frame, title and see-images button in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import restore.viewmodels.SharedViewModel;

public abstract class ScanResultBindingBase extends ViewDataBinding {

    public final FrameLayout adFrame;

    public final Button goBackButton;

    public final ImageView iconView;

    public final Button seeImagesButton;

    public final TextView titleView;
    public SharedViewModel mViewModel;

    public ScanResultBindingBase(Object bindingComponent, View root, int localFieldCount, final Button goBackButton, final ImageView iconView, final FrameLayout adFrame, final TextView titleView, final Button seeImagesButton) {
        super(bindingComponent, root, localFieldCount);
        this.goBackButton = goBackButton;
        this.iconView = iconView;
        this.adFrame = adFrame;
        this.titleView = titleView;
        this.seeImagesButton = seeImagesButton;
    }

    public abstract void setViewModel(final SharedViewModel viewModel);
}
