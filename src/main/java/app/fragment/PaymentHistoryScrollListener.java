/*
 * Asks PaymentHistoryFragment for its next page when a drag begins at the end of the list, reading
 * and updating that fragment's shared paging fields (pageNo, firstPage, loading) before calling
 * its loadPage.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final PaymentHistoryFragment fragment;

    public PaymentHistoryScrollListener(PaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            int totalItemCount = fragment.layoutManager.getItemCount();
            int visibleItemCount = fragment.layoutManager.getChildCount();
            int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();

            // Load the next page when a drag starts with the end of the list in view and no page
            // is on its way; the reply clears loading.
            if (!fragment.loading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {

                if (fragment.totalCount != null) {
                    int total = Integer.parseInt(fragment.totalCount);
                    // Another page exists only while the total exceeds the rows already covered:
                    // with total 45 and size 20, page 1 leads to page 2 (45 > 20), then page 3 (45
                    // > 40), and then no more (45 > 60 is false).
                    if (total > (fragment.pageNo * fragment.pageSize)) {
                        fragment.pageNo = fragment.pageNo + 1;
                        // Clearing firstPage makes showResponse append the coming rows; it stays
                        // cleared until onCreateView resets it.
                        fragment.firstPage = false;
                        fragment.loading = true;
                        fragment.loadPage();
                    }
                }
            }
        }
    }
}
