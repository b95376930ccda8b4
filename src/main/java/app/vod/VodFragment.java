/*
 * Fragment that, on view creation, initializes the screen component from the injector when one
 * exists and inflates the VOD layout through data binding. The binding is kept in a field, and the
 * view setup step only defers to the base class.
 */
package app.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.callback2.Marker;
import app.databinding2.GenreBaseBinding;
import app.di.component.ScreenComponent;

import io.buildrelease.test.R;

import java.util.HashSet;

public class VodFragment extends BaseFragment implements Marker {

    public GenreBaseBinding binding;

    public VodFragment() {
        new HashSet<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The injector may be null, in which case initialization is skipped and the layout still
        // inflates.
        ScreenComponent component = getInjector();
        if (component != null) {
            component.initialize();
        }
        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment system attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vod, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
