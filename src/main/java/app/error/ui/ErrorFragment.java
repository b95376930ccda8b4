/*
 * Inflates the no-internet layout and rewrites its title and description according to the "error"
 * string argument. Without arguments, or with any value other than "error" or "invalid", the
 * layout keeps the text it was inflated with.
 */
package app.error.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding2.NoDataBinding;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.RenewalActivity;

import java.util.Objects;

public class ErrorFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        NoDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, parent, false);
        setHasOptionsMenu(false);
        if(getArguments() != null) {
            // "error" only swaps the text and leaves the illustration, button and colours as the
            // layout defines them.
            if(getArguments().getString("error").equals("error")) {
                binding.title.setText("Oops!");
                binding.description.setText("Sorry! There has been an error. Please try again later.");
            }else if(getArguments().getString("error").equals("invalid")) {
                // "invalid" hides the illustration and reset button and turns both texts white.
                binding.illustration.setVisibility(View.GONE);
                binding.title.setText("Invalid Account");
                binding.description.setText("Sorry! The Selected Smartcard is not active!");
                binding.resetButton.setVisibility(View.GONE);
                binding.title.setTextColor(Color.WHITE);
                binding.description.setTextColor(Color.WHITE);
                binding.resetButton.setOnClickListener(r -> {
                    // A tap on the reset button starts RenewalActivity from the host activity.
                    Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), RenewalActivity.class));
                });
            }
        }

        return  binding.getRoot();
    }
}
