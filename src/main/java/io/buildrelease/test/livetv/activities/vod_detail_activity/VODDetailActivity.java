/*
 * Shows the details of one video-on-demand item passed in the launching intent and binds it to a
 * data-bound layout through a view model. onCreate gets the factory from the injector, builds the
 * view model, seeds its response LiveData from the "currentItem" parcelable extra, wires the click
 * listeners, then observes that LiveData to set the image URLs on the binding. onClick reads the
 * same LiveData value to start the player with the item's movie URL.
 */
package io.buildrelease.test.livetv.activities.vod_detail_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding2.ProfileBinding;
import app.di.component.Injector;
import app.di.component.ScreenComponent;
import app.network.AppUtils;
import app.viewmodel.VodViewModel;
import app.viewmodel.ViewModelFactory;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.activities.vod_video_player.VODVideoPlayerActivity;
import io.buildrelease.test.livetv.models.VODResponse;

public class VODDetailActivity extends BaseActivity implements View.OnClickListener {

    public VodViewModel viewModel;

    public ViewModelFactory viewModelFactory;

    public ProfileBinding binding;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The watch button opens the player activity and the back button finishes this screen; ids
     * with no case here do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_watch_content:
                // The "url" extra comes from the view model's current response value, which
                // onCreate fills from the "currentItem" extra; the movie URL passes through
                // AppUtils.buildImageUrl first.
                startActivity(new Intent(VODDetailActivity.this, VODVideoPlayerActivity.class)
                        .putExtra("url", AppUtils.buildImageUrl(viewModel.getResponse().getValue().getMovieURL())));
                break;

            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voddetail);
        Injector injector = getComponent();
        if (injector != null) {
            viewModelFactory = ((ScreenComponent) injector).getViewModelFactory();
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VodViewModel.class);
        // The item is wrapped in a new MutableLiveData before the observer below is attached, so
        // the observer is registered on the LiveData that holds this item.
        if (getIntent().hasExtra("currentItem")) {
            final VODResponse model = getIntent().getParcelableExtra("currentItem");
            viewModel.setResponse(new MutableLiveData<>(model));
        }
        binding.btnBack.setOnClickListener(this);
        binding.trailerButton.setOnClickListener(this);
        binding.ibFavourite.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.btn_watch_content).setOnClickListener(this);
        binding.coverImage.setClipToOutline(true);
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views
        // while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setVodViewModel(viewModel);
        // Both imageURL and imageClipart get the URL built from the same clipart field.
        viewModel.getResponse().observe(this, response -> {
            binding.setImageURL(AppUtils.buildImageUrl(response.getMovieClipart()));
            binding.setImageClipart(AppUtils.buildImageUrl(response.getMovieClipart()));
        });
    }
}
