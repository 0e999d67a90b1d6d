/*
 * Resolves a layout resource id to the generated binding class for that layout and builds it on
 * the already inflated view. getDataBinder is a single switch: each case constructs one binding
 * from the component and view it is given. Any id without a case returns null, and that includes
 * layouts such as activity_main and native_ad_small that appear elsewhere. The pairing is fixed
 * here case by case, not derived from names, so a layout and its binding class need not share a
 * name.
 */
package androidx.databinding;

import android.view.View;

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R;

import app.databinding.AlbumItemBinding;
import app.databinding.FilesBindingImpl;
import app.databinding.HowToUseBindingImpl;
import app.databinding.ImageListBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PhotoGroupBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.PrivacyPolicyBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.ScanResultBinding2;
import app.databinding.ScanResultBindingImpl;
import app.databinding.ScanScreenBinding;
import app.databinding.SettingsBindingImpl;

/**
 * The app's layout → binding class map, which DataBindingUtil asks for the binding of each
 * layout it inflates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout inflated through DataBindingUtil only gets a binding if it has a case here.
        // Adding a layout with a binding means adding its case, and the class must take the
        // component and the root view.
        switch (layoutId) {
            case R.layout.fragment_recover_photos_screen: return new FilesBindingImpl(bindingComponent, view);
            case R.layout.fragment_saved_screen: return new ImageListBindingImpl(bindingComponent, view);
            case R.layout.fragment_scan_deep_screen: return new ScanScreenBinding(bindingComponent, view);
            case R.layout.fragment_scrapper_screen: return new ScanResultBinding2(bindingComponent, view);
            case R.layout.fragment_duplicate_fragments: return new ScanResultBindingImpl(bindingComponent, view);
            case R.layout.fragment_large: return new ScanBindingImpl(bindingComponent, view);
            case R.layout.fragment_group_screen: return new PhotoGroupBindingImpl(bindingComponent, view);
            case R.layout.fragment_main_screen: return new MainBindingImpl(bindingComponent, view);
            case R.layout.photo_item: return new PhotoItemBinding(bindingComponent, view);
            case R.layout.album_item: return new AlbumItemBinding(bindingComponent, view);
            case R.layout.fragment_settings: return new SettingsBindingImpl(bindingComponent, view);
            case R.layout.fragment_how_to_use: return new HowToUseBindingImpl(bindingComponent, view);
            case R.layout.fragment_privacy_policy: return new PrivacyPolicyBindingImpl(bindingComponent, view);
            default: return null;
        }
    }
}
