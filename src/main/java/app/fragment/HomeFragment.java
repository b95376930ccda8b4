/*
 * Drives the home screen. On view creation it loads the subscriber profile and the ad banners,
 * taking each from the activity-scoped AccountViewModel when it is already cached and otherwise
 * requesting it through NetworkRequestHandler. A parsed profile goes to showProfile, which fills
 * the header and the account spinner, saves the first account's identifiers and calls
 * fetchActivePlan. planCallback then shows the plan name with a colored status. Choosing another
 * account in the spinner goes through AccountSpinnerListener, which updates the same fields and
 * fetches the plan again. The buttons open the add-on, renewal, change-plan and my-plans screens.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.synnapps.carouselview.ImageListener;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding2.HomeFragmentBinding;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;
import app.viewmodel.AccountViewModel;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.AddonListActivity;
import io.buildrelease.test.jpr.Activity.ChangeBasePlanActivity;
import io.buildrelease.test.jpr.Activity.RenewalActivity;
import io.buildrelease.test.jpr.model.ActiveBasePlan;
import io.buildrelease.test.jpr.model.AdBanner;
import io.buildrelease.test.jpr.model.ProfileData;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HomeFragment extends BaseFragment {

    public String TAG = HomeFragment.class.getSimpleName();

    public ApiService apiService;
    public NetworkRequestHandler requestHelper = new NetworkRequestHandler(getActivity());
    /**
     * Spinner labels, one smartcard number per account. The list is cleared and rebuilt on each
     * showProfile call, so showing a profile twice does not duplicate entries.
     */
    public List<String> smartcardNumbers = new ArrayList<>();
    public HomeFragmentBinding binding;
    /**
     * Accounts from the latest profile shown. Spinner positions index into this list, in the same
     * order as smartcardNumbers.
     */
    public List<ProfileData.Account> accounts;

    public AdBanner banner;
    public ProfileData profile;
    public AccountViewModel accountViewModel;

    public HomeFragment() {
        new HistoryFragment();
        new MyAccountFragment();
    }

    public PlansFragment plansFragment = new PlansFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // apiService is created here, before onViewCreated and before any fetch that uses it.
        apiService = RetrofitClient.getClient().create(ApiService.class);
        LayoutInflater li = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(li, R.layout.fragment_home, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Hides every menu item while this fragment is showing, skipping null items.
        for (int i = 0; i<menu.size(); i++){

            if (menu.getItem(i)!=null){
                menu.getItem(i).setVisible(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity()!=null){
            // Scoped to the activity, so the cached profile and banner outlive this fragment's
            // view and are shared with other fragments of the same activity.
            accountViewModel = new ViewModelProvider(getActivity()).get(AccountViewModel.class);
        }

        binding.addonButton.setOnClickListener(v -> {

            if (getActivity()!=null){

                getActivity().startActivity(new Intent(getActivity(), AddonListActivity.class));
            }
        });

        binding.renewButton.setOnClickListener(v -> {

            if (getActivity()!=null){

                getActivity().startActivity(new Intent(getActivity(), RenewalActivity.class));
            }
        });

        binding.changePlanButton.setOnClickListener(v -> {

            if (getActivity()!=null){

                getActivity().startActivity(new Intent(getActivity(), ChangeBasePlanActivity.class));
            }
        });

        // Swaps the shared PlansFragment instance into fl_fragment_host through BaseActivity. The
        // cast requires the host activity to be a BaseActivity.
        binding.myPlansButton.setOnClickListener(v -> ((BaseActivity) getActivity())
                .replaceFragment(getParentFragmentManager(), plansFragment,
                    R.id.fl_fragment_host, true, true, false));

        // Set before showProfile can run, so the spinner selection made there is handled by this
        // listener.
        binding.accountSpinner.setOnItemSelectedListener(new AccountSpinnerListener(this));

        if (firstLoad){

            // A cached profile is shown at once, with no request. Otherwise the request's result
            // arrives in profileCallback.
            if (accountViewModel.getProfileData()!=null){
                profile = accountViewModel.getProfileData();
                showProfile(profile);
            }else {
                if (getActivity()!=null){
                    Call<JsonObject> call = apiService.getSubscriberProfile("Bearer "+AmountFormatter.getToken(getActivity()),
                            AmountFormatter.getSubscriberId(getActivity()));
                    requestHelper.enqueueRequest(call, profileCallback);
                }
            }

            // The same cache-or-fetch choice is made for the banner.
            if (accountViewModel.getAdBanner()!=null){

                banner = accountViewModel.getAdBanner();
                updateBanner();
            }else {
                Call<JsonObject> call = apiService.getAdvertisementBanners("Bearer "+AmountFormatter.getToken(getActivity()));
                requestHelper.enqueueRequest(call, adCallback);
            }
        }

    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.title_home);
    }

    public boolean firstLoad = true;

    public ResponseCallback adCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            if (getActivity()!=null){
                AmountFormatter.showProgress(getActivity());
            }
        }

        @Override
        public void onSuccess(String response) {
            if (getActivity()!=null){
                banner = new Gson().fromJson(response, AdBanner.class);
                // An empty banner list is neither cached nor shown, so the next load requests it
                // again.
                if (banner.getData().size()>0){

                    accountViewModel.setAdBanner(banner);

                    updateBanner();
                }
            }
        }

        @Override
        public void onError(String errorMsg) {
            AmountFormatter.hideProgress();
        }
    };

    public ResponseCallback profileCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            if (getActivity()!=null){
                AmountFormatter.showProgress(getActivity());
            }
        }

        @Override
        public void onSuccess(String response) {
            // The plan request that follows shows its own progress; without accounts none follows.
            AmountFormatter.hideProgress();
            if (getActivity()!=null){
                // Gson turns the raw response string into ProfileData. The null check covers a
                // response that parses to nothing.
                profile = new Gson().fromJson(response, ProfileData.class);

                if (profile!=null){

                    accountViewModel.setProfileData(profile);
                    showProfile(profile);
                }
            }
        }

        @Override
        public void onError(String errorMsg) {
            AmountFormatter.hideProgress();
        }
    };

    /**
     * Fills the screen from a profile: the name, the email when present, then the first account's
     * outstanding amount, status and deactivation date. It rebuilds the spinner items. With at
     * least one account, it saves the first account's identifiers, fetches that account's plan and
     * selects the spinner entry that matches the saved smartcard number.
     */
    public final void showProfile(ProfileData profile) {

        binding.nameText.setText(profile.getData().getProfile().getName());
        if (profile.getData().getProfile().getEmail()!=null){

          binding.emailText.setText(profile.getData().getProfile().getEmail());
            AmountFormatter.saveEmail(getActivity(), profile.getData().getProfile().getEmail());
        }

        accounts = profile.getData().getAccounts();

        // With no accounts, these fields keep their previous text and the spinner gets no adapter.
        if (accounts.size()>0){
            binding.outstandingText.setText(AmountFormatter.formatAmount(""+accounts.get(0).getOutstanding()));
            // The text color comes from AmountFormatter.getStatusColor, which maps the status to a
            // color resource id.
            binding.accountStatusText.setTextColor(getResources().getColor(AmountFormatter.getStatusColor(accounts.get(0).getStatus())));
            binding.accountStatusText.setText(accounts.get(0).getStatus());
            binding.deactivationDateText.setText(AmountFormatter.formatDate(accounts.get(0).getDeactivationDate()));
        }

        smartcardNumbers.clear();
        for (ProfileData.Account acc : accounts){

            smartcardNumbers.add(acc.getSmartcardno());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, smartcardNumbers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (accounts.size()>0){
            AmountFormatter.saveAccountId(getActivity(), accounts.get(0).getId());
            AmountFormatter.setAccountActive(getActivity(), accounts.get(0).getStatus().equalsIgnoreCase("active"));
            // The first account's set-top box number goes straight into the "PREF" preferences
            // under "SUB_NO", not through AmountFormatter.
            getActivity().getSharedPreferences("PREF", Context.MODE_PRIVATE).edit().putString("SUB_NO", accounts.get(0).getStbno()).apply();
            AmountFormatter.saveBrandId(getActivity(), ""+accounts.get(0).getBrandId());
            // Reads the profile field rather than the parameter. Both callers assign the field
            // before calling, so the two hold the same object.
            AmountFormatter.saveOperatorId(getActivity(), this.profile.getData().getProfile().getSublocationDetails().getOperatorId()+"");
            binding.accountSpinner.setAdapter(adapter);

            // Fetches the plan for the account id saved just above. A later spinner selection
            // fetches again for that account.
            fetchActivePlan();

            if (smartcardNumbers.size()>0){

                Spinner spinner = binding.accountSpinner;
                String smartcard = AmountFormatter.getSmartcardNo(getActivity());
                // Stays 0, the first account, when no smartcard number is saved or the saved
                // number is not in the list. For example, a saved "B" in ["A","B","C"] gives
                // position 1.
                int position = 0;

                if (smartcard!=null){

                    for (int i = 0; i<smartcardNumbers.size(); i++){

                        if (smartcardNumbers.get(i).equals(smartcard)){
                            position = i;
                            break;
                        }
                    }
                }else {
                    // No smartcard number is saved yet, so the first account's number is saved and
                    // becomes the default.
                    AmountFormatter.saveSmartcardNo(getActivity(), accounts.get(0).getSmartcardno());
                }

                spinner.setSelection(position);
            }

        }
    }

    /**
     * The listener is set before the page count so the carousel can load each page's image from
     * banner, which must already hold the data.
     */
    public final void updateBanner() {



        binding.carouselView.setImageListener(imageListener);
        binding.carouselView.setPageCount(banner.getData().size());
    }

    public ImageListener imageListener = new ImageListener() {
        @Override
        public void setImageForPosition(int position, ImageView imageView) {
            // Glide loads the image URL of the banner entry at this page position into the
            // carousel's view.
            Glide.with(imageView).load(banner.getData().get(position).getImage()).into(imageView);
        }
    };

    public ResponseCallback planCallback = new ResponseCallback() {
        @Override
        public void onStart() {

            getActivity();
        }

        @Override
        public void onSuccess(String response) {
            if (getActivity()!=null){

                AmountFormatter.hideProgress();
                ((MainActivity)getActivity()).showWalkthroughIfNeeded(binding.accountSpinner, binding.walkthroughAnchor);

                ActiveBasePlan plan = new Gson().fromJson(response, ActiveBasePlan.class);

                // Only the first plan entry is shown. An empty list leaves the plan fields
                // unchanged.
                if (plan.getData().size()>0){

                    binding.planNameText.setText(plan.getData().get(0).getName());

                    binding.planStatusText.setText(plan.getData().get(0).getStatusLbl());

                    // Maps the status to a color: -6, -4, -2 and 0 give red, 1 gives green, 4
                    // gives black, and any other value gives blue, so a status of 3 is blue.
                    binding.planStatusText.setTextColor(getResources().getColor(
                            plan.getData().get(0).getStatus() == -6? R.color.label_red_text :
                            plan.getData().get(0).getStatus() == -4? R.color.label_red_text :
                            plan.getData().get(0).getStatus() == -2? R.color.label_red_text :
                            plan.getData().get(0).getStatus() == 0? R.color.label_red_text :
                            plan.getData().get(0).getStatus() == 1? R.color.label_green_text :
                            plan.getData().get(0).getStatus() == 4? R.color.label_black_text :
                            R.color.label_blue_text
                    ));
                }
            }
        }

        @Override
        public void onError(String errorMsg) {
            // The walkthrough is offered here as well, so it appears whether or not the plan
            // loaded.
            if (getActivity()!=null){
                ((MainActivity)getActivity()).showWalkthroughIfNeeded(binding.accountSpinner, binding.walkthroughAnchor);
            }
            AmountFormatter.hideProgress();
        }
    };

    /**
     * Requests the active packages for the account id saved through AmountFormatter and sends the
     * result to planCallback. Nothing is sent while the fragment is detached.
     */
    public final void fetchActivePlan() {

        if (getActivity()!=null){
            Call<JsonObject> call = apiService.getActivePackages("Bearer "+AmountFormatter.getToken(getActivity()),
                    AmountFormatter.getAccountId(getActivity()));
            requestHelper.enqueueRequest(call, planCallback);
        }
    }

}
