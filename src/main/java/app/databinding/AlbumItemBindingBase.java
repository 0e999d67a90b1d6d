package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.model.PhotoGroupModel;

/**
 * Base for album rows. It keeps the container view and the album last passed to setAlbum.
 */
public abstract class AlbumItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final RelativeLayout container;
    public PhotoGroupModel mAlbum;

    public AlbumItemBindingBase(Object bindingComponent, View root, int localFieldCount, final RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setAlbum(final PhotoGroupModel album);
}
