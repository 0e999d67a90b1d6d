/*
 * Declares the shared shape of the album item binding: the container view, the current album model
 * and the abstract setter that a concrete binding implements. inflate builds the album_item layout
 * through DataBindingUtil and returns the binding created for it, attached to root only when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

import app.model.PhotoGroupModel;

public abstract class AlbumItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final RelativeLayout container;
    /**
     * Read by the subclass's executeBindings and written by its setAlbum.
     */
    public PhotoGroupModel mAlbum;

    public AlbumItemBindingBase(Object bindingComponent, View root, int localFieldCount, final RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static AlbumItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.album_item, root, attachToRoot);
    }

    public abstract void setAlbum(final PhotoGroupModel album);
}
