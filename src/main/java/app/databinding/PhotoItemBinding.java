/*
 * Binds one photo entry's view: a center-cropped thumbnail from the photo path, a short file-size
 * text, and a marker image shown only for selected photos. setPhoto stores the model, sets dirty
 * bit 0x1 and schedules a rebind. executeBindings takes and clears the bits under the object lock;
 * if bit 0x1 or the constructor's initial bit 0x2 is set, it refreshes all three views. A null
 * photo leaves the image and text as they were but still hides the marker.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

import app.model.PhotoModel;

public class PhotoItemBinding extends PhotoItemBindingBase {

    /**
     * Maps the photo_main_container id to slot 4 of the bindings array, which the constructor
     * passes up as the container.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final ImageView mboundView3;
    /**
     * Dirty bits: 0x1 means a new photo was set and 0x2 means the constructor's initial bind. The
     * field is guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public PhotoItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Builds five slots: slots 0 to 3 are the bound views found by their layout tags, and slot
        // 4 is the container found through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PhotoItemBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private PhotoItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 alone makes the first executeBindings run its 0x3 branch even when no photo
            // is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The reset happens inside the lock, so a concurrent setPhoto is either seen now or
            // leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final PhotoModel photo = this.mPhoto;
        // Keeps its default of 0 only when the 0x3 branch is skipped, and in that case it is never
        // applied.
        int integerValue = 0;
        if ((0x3L & dirtyFlags) != 0x0L) {
            // Selection is read once per pass. This binding registers no observers, so changing
            // the model's selected flag later shows only after setPhoto is called again.
            boolean isSelected = false;
            if (photo != null) {
                isSelected = photo.selected;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // mboundView3 shows only for selected photos and takes no space otherwise. A null photo
            // counts as unselected.
            integerValue = (isSelected ? View.VISIBLE : View.GONE);
        }
        // Uses the same mask as the branch above, so the visibility applied below is always the
        // one just computed.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (photo != null) {
                // Thumbnail with a 100 ms cross-fade, center-cropped.
                final String photoPathGet = photo.path;
                final Context imageProviderContext = this.mboundView1.getContext();
                // Glide loads the photo by its path string with the application context, so the
                // request is not bound to the hosting screen's lifecycle.
                final RequestManager requestManager = Glide.with(imageProviderContext.getApplicationContext());
                final RequestBuilder<Drawable> requestBuilder = requestManager.load(photoPathGet);
                final DrawableTransitionOptions transitionOptionsOfDrawable = DrawableTransitionOptions.withCrossFade(100);
                final RequestBuilder<Drawable> requestOptions = requestBuilder.transition(transitionOptionsOfDrawable);
                requestOptions.centerCrop().into(this.mboundView1);
            }
            if (photo != null) {
                final long fileSize = photo.size;
                final Context textSizeContext = this.mboundView2.getContext();
                // Turns the raw byte count into a short, human-readable size using the view
                // context's locale and resources.
                final String formattedSizeString = Formatter.formatShortFileSize(textSizeContext, fileSize);
                this.mboundView2.setText(formattedSizeString);
            }
            // Runs even for a null photo, which hides the marker with GONE.
            this.mboundView3.setVisibility(integerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter call or the constructor until the next executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // The field count is 0, so nothing is observed and no field change needs a rebind.
        return false;
    }

    @Override
    public void setPhoto(final PhotoModel photo) {
        this.mPhoto = photo;
        synchronized (this) {
            // Marks bit 0x1, notifies property listeners and schedules the rebind that later
            // updates the views.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        PhotoItemBinding.sViewsWithIds.put(R.id.photo_main_container, 4);
    }
}
