package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.AboutUsResponse;

import java.util.List;

/**
 * Shows only the profile entries of the first element of faqItems. Later elements are never
 * displayed.
 */
public class FaqAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AboutUsResponse.Datum> faqItems;
    public View inflatedView;

    /**
     * The context argument is not kept.
     */
    public FaqAdapter(Context context, List<AboutUsResponse.Datum> faqItems) {
        this.faqItems = faqItems;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null faqItems or a null profile list throws here
        // instead.
        if (faqItems.size() > 0)
            return faqItems.get(0).getProfile().size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        // i indexes the first element's profile list, matching the count from getItemCount.
        AboutUsResponse.Profile profile = faqItems.get(0).getProfile().get(i);
        faqViewHolder.title.setText(profile.getTitle());
        faqViewHolder.description.setText(profile.getBody());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // inflatedView holds only the most recently inflated row.
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_faq, viewGroup, false);
        return new FaqViewHolder(inflatedView);
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView title, description;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            description = itemView.findViewById(R.id.tv_desc);
        }
    }
}
