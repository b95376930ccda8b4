/*
 * Builds the support menu: onCreateView inflates the support layout and finds seven row layouts by
 * id. It then gives each row its own click listener, constructed with this fragment. Each listener
 * later calls startActivity on this fragment, with its host activity as the context, to open the
 * matching screen.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import io.buildrelease.test.R;

public class SupportFragment extends Fragment {

    public RelativeLayout feedbackLayout;
    public RelativeLayout faqLayout;
    public RelativeLayout termsLayout;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout contactLayout;
    public RelativeLayout complainLayout;
    public RelativeLayout complainHistoryLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_support, container, false);


        feedbackLayout = (RelativeLayout) view.findViewById(R.id.rl_feedback);
        faqLayout = (RelativeLayout) view.findViewById(R.id.rl_faq);
        termsLayout = (RelativeLayout) view.findViewById(R.id.rl_tc);
        aboutUsLayout = (RelativeLayout) view.findViewById(R.id.rl_about);
        contactLayout = (RelativeLayout) view.findViewById(R.id.rl_Contact);
        complainLayout = (RelativeLayout) view.findViewById(R.id.rl_complain);
        complainHistoryLayout = (RelativeLayout) view.findViewById(R.id.rl_complain_history);


        // The fragment is passed in so a listener can start activities from it once the row is
        // tapped.
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        faqLayout.setOnClickListener(new FaqClickListener(this));
        termsLayout.setOnClickListener(new TermsClickListener(this));
        aboutUsLayout.setOnClickListener(new AboutUsClickListener(this));
        contactLayout.setOnClickListener(new ContactClickListener(this));
        complainLayout.setOnClickListener(new ComplainClickListener(this));
        complainHistoryLayout.setOnClickListener(new ComplainHistoryClickListener(this));

        return view;
    }
}
