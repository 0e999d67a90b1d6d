/*
 * Binds one album entry's view: a thumbnail loaded from the path of the album's first photo and a
 * text giving the photo count. setAlbum stores the model, sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears all dirty bits under the object lock, and it updates the
 * views only if one of them was set. The constructor maps the views from the inflated layout and
 * sets its own initial bit, so the first pass runs even before an album is set.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import app.model.PhotoGroupModel;

public class AlbumItemBinding extends AlbumItemBindingBase {

    /**
     * Maps the album_main_container id to slot 3 of the bindings array, which the constructor
     * casts to RelativeLayout and passes up as the container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        AlbumItemBinding.sViewsWithIds.put(R.id.album_main_container, 3);
    }

    public final CardView mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    /**
     * Dirty bits: 0x1 means a new album was set and 0x2 means the constructor's initial bind. The
     * field is read and written under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Builds a four-slot array, one slot per view the constructor reads: slots 0 to 2 are
        // found by their layout tags and slot 3 through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, AlbumItemBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor.
    private AlbumItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3]);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit is set; with flags at 2, the first executeBindings passes the
            // 0x3 test even though no album has been set yet.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setAlbum call made during
            // the pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PhotoGroupModel album = this.mAlbum;
        // For example, after the constructor (2) and setAlbum (|1) the flags are 3, and 3 & 0x3 is
        // nonzero, so both views refresh; a null album skips both updates and leaves the old image
        // and text in place.
        if ((0x3L & dirtyFlags) != 0x0L) {
            if (album != null) {
                // The first photo of the album serves as its thumbnail.
                final String fileId = album.photosList.get(0).path;
                // The first photo is read above without a size check, so the album's list must not
                // be empty here. Glide is tied to the application context rather than to the
                // view's host.
                final Context imageProviderContext = this.mboundView1.getContext();
                final RequestManager requestManager = Glide.with(imageProviderContext.getApplicationContext());
                final RequestBuilder<Drawable> requestBuilder = requestManager.load(fileId);
                // The image fades in over 100 ms and is center-cropped to fill the image view.
                final DrawableTransitionOptions transitionOptionsOfDrawable = DrawableTransitionOptions.withCrossFade(100);
                final RequestBuilder<Drawable> requestOptions = requestBuilder.transition(transitionOptionsOfDrawable);
                requestOptions.centerCrop().into(this.mboundView1);
            }
            if (album != null) {
                // For example, a list of 12 photos gives the text "(12) Image(s) ", including the
                // trailing space.
                final String format = String.format("(%d) Image(s) ", album.photosList.size());
                this.mboundView2.setText(format);
            }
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
        // The super constructor got a field count of 0, so nothing is observed and no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    public void setAlbum(final PhotoGroupModel album) {
        this.mAlbum = album;
        synchronized (this) {
            // Sets bit 0x1, notifies property listeners and schedules a rebind; the views change
            // only when executeBindings runs, not during this call.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
