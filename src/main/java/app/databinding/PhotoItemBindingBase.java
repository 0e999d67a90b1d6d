/*
 * Declares the shared shape of the photo item binding: the container view, the current photo model
 * read by the subclass's executeBindings, and the abstract setPhoto. inflate builds the photo_item
 * layout with DataBindingUtil and returns the resulting binding, attached to root only when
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

import app.model.PhotoModel;

public abstract class PhotoItemBindingBase extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public final RelativeLayout container;
    public PhotoModel mPhoto;

    public PhotoItemBindingBase(Object bindingComponent, View root, int localFieldCount, final RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public static PhotoItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_item, root, attachToRoot);
    }

    public abstract void setPhoto(final PhotoModel photo);
}
