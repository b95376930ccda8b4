/*
 * Binds a list of FAQ entries to RecyclerView rows, one row per element in list order.
 * onCreateViewHolder inflates row_item_faq and wraps it in FaqViewHolder, which finds the two text
 * views once. onBindViewHolder then fills them from the entry at the bound position. The context
 * argument is not kept.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.FAQResponse;

import java.util.List;

/**
 * A read-only FAQ list. Each row shows a question and its answer.
 */
public class FaqListAdapter extends RecyclerView.Adapter {
    public List<FAQResponse.Datum> faqs;

    /**
     * Holds only the most recently inflated row and is not read in this class.
     */
    public View rowView;

    public FaqListAdapter(Context context, List<FAQResponse.Datum> faqs) {
        this.faqs = faqs;
    }


    @Override
    public int getItemCount() {
        // An empty list gives no rows. A null list throws here.
        return faqs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a FaqViewHolder.
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FAQResponse.Datum faq = faqs.get(position);
        // The "" + prefix turns a null question into the text "null". The answer is passed to
        // setText exactly as returned.
        faqViewHolder.questionText.setText(""+faq.getQuestion());
        faqViewHolder.answerText.setText(faq.getAnswer());



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_faq, parent, false);
        return new FaqViewHolder(rowView);
    }

    /**
     * questionText is tv_title and answerText is tv_desc, the same ids the other adapters use for
     * title and body.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public TextView answerText;

        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            questionText = itemView.findViewById(R.id.tv_title);
            answerText = itemView.findViewById(R.id.tv_desc);
        }
    }
}
