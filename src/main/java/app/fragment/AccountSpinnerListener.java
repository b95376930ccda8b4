/*
 * Reacts to a choice in the home screen's account spinner. It shows that account's outstanding
 * amount, status and deactivation date, passes the account's identifiers to AmountFormatter's save
 * helpers, and asks HomeFragment to fetch the active plan.
 */
package app.fragment;

import android.view.View;
import android.widget.AdapterView;

import app.util.AmountFormatter;

public class AccountSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final HomeFragment homeFragment;

    public AccountSpinnerListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

        if (homeFragment.getActivity() != null){

            // pos indexes homeFragment.accounts directly. This works because showProfile builds
            // the spinner items from that list in the same order.
            homeFragment.binding.outstandingText.setText(AmountFormatter.formatAmount("" + homeFragment.accounts.get(pos).getOutstanding()));
            homeFragment.binding.accountStatusText.setTextColor(homeFragment.getResources().getColor(AmountFormatter.getStatusColor(homeFragment.accounts.get(pos).getStatus())));
            homeFragment.binding.accountStatusText.setText(homeFragment.accounts.get(pos).getStatus());
            homeFragment.binding.deactivationDateText.setText(AmountFormatter.formatDate(homeFragment.accounts.get(pos).getDeactivationDate()));


            AmountFormatter.saveSmartcardNo(homeFragment.getActivity(), homeFragment.accounts.get(pos).getSmartcardno());
            AmountFormatter.setAccountActive(homeFragment.getActivity(), homeFragment.accounts.get(pos).getStatus().equalsIgnoreCase("active"));
            AmountFormatter.saveAccountId(homeFragment.getActivity(), homeFragment.accounts.get(pos).getId());
            AmountFormatter.saveBrandId(homeFragment.getActivity(), "" + homeFragment.accounts.get(pos).getBrandId());
            // The operator id comes from the profile rather than from the chosen account, so it is
            // the same for every selection.
            AmountFormatter.saveOperatorId(homeFragment.getActivity(), "" + homeFragment.profile.getData().getProfile().getSublocationDetails().getOperatorId());
            // Runs last so that the plan request reads the account id saved just above.
            homeFragment.fetchActivePlan();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
