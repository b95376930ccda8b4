/*
 * Tests the History tab: paged payment history, the empty state shown on error, and subscription
 * history rows. The paging checks cover stopping at the total, reloading after detach and attach,
 * ignoring drags while a page is pending, and keeping rows when a page fails. page looks up a
 * child fragment of the tab by type. dragAtEnd scrolls to the last row and sends synthetic drags,
 * which is what asks the list for its next page.
 */
package io.buildrelease.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.adapter.PaymentHistoryAdapter;
import app.databinding2.PaymentHistoryItemBinding;
import app.databinding2.PaymentHistoryItemBindingImpl;
import app.fragment.HistoryFragment;
import app.fragment.PaymentHistoryFragment;
import app.fragment.SubscriptionHistoryFragment;
import io.buildrelease.test.R;

/** Issue 9: payment history (paged) and subscription history under the History tab. */
public class HistoryTest extends SignedInB {

    static <T> T page(HistoryFragment history, Class<T> type) {
        // Returns the first child fragment of the type. Throws an AssertionError naming the class
        // if it has not been created.
        for (Fragment f : history.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getName());
    }

    /** Finger drags on the list after scrolling to its last row, with no reply taken in between. */
    static void dragAtEnd(RecyclerView list, int drags) {
        // The list must sit at its end when the drag arrives. An empty adapter would give position
        // -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < drags; i++) {
            long t = SystemClock.uptimeMillis();
            // Each drag moves from y=300 up to y=100, pulling the content towards the end. All
            // drags are sent before idling, so no server response is handled between them.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100, 0));
        }
        idle();
    }

    static void dragAtEnd(RecyclerView list) {
        dragAtEnd(list, 1);
    }

    @Test
    public void paymentHistoryLoadsPagesUpToTheTotal() {
        signIn();
        HistoryFragment history = host(new HistoryFragment());
        assertEquals("Payment", history.tabLayout.getTabAt(0).getText().toString());
        PaymentHistoryFragment payments = page(history, PaymentHistoryFragment.class);
        // The first page holds 20 rows.
        waitFor(() -> payments.items.size() == 20);
        PaymentHistoryItemBinding row = ((PaymentHistoryAdapter.PaymentHistoryViewHolder) payments.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("SC100501", row.smartCardNumber.getText().toString());
        assertEquals("107.50", row.amount.getText().toString());
        assertEquals(View.VISIBLE, ((PaymentHistoryItemBindingImpl) row).remarkContainer.getVisibility());
        assertEquals("Renewal 1", row.remark.getText().toString());
        // totalCount is held as the string "23".
        assertEquals("23", payments.totalCount);
        dragAtEnd(payments.recyclerView);
        // The second page brings only the remaining 3 rows: 20 + 3 = 23.
        waitFor(() -> payments.items.size() == 23);
        assertEquals("TXN500023", payments.items.get(22).getSubs_tran_id());
        dragAtEnd(payments.recyclerView);
        // With all 23 of 23 loaded, another drag requests nothing: pageNo stays 2 and the count
        // holds.
        assertEquals(2, payments.pageNo);
        assertEquals(23, payments.items.size());
        // A new view shows the cached first page alone and pages on from it.
        history.getChildFragmentManager().beginTransaction().detach(payments).commitNow();
        history.getChildFragmentManager().beginTransaction().attach(payments).commitNow();
        // After the view is recreated, paging restarts at page 1 with the 20 cached rows.
        assertEquals(20, payments.items.size());
        assertEquals(1, payments.pageNo);
        // A second drag before the reply asks for no further page.
        payments.pageSize = 5;
        // With pageSize 5 there is another page to ask for. The first drag sets loading, so the
        // second is ignored and pageNo goes from 1 to 2 only once.
        dragAtEnd(payments.recyclerView, 2);
        assertEquals(2, payments.pageNo);
        waitFor(() -> !payments.loading);
        // A later page that fails (session expired) keeps the rows and is asked for again.
        pref().edit().putString("AUTH", "expired").apply();
        dragAtEnd(payments.recyclerView);
        waitFor(() -> !payments.loading);
        idle();
        // The failed page leaves pageNo at 2, so the same page is requested on the next drag.
        assertEquals(2, payments.pageNo);
        assertEquals(View.VISIBLE, payments.recyclerView.getVisibility());
        assertEquals(View.GONE, payments.binding.emptyText.getVisibility());
    }

    @Test
    public void paymentHistoryErrorShowsNoData() {
        // The token is broken before the fragment loads, so the first page fails.
        pref().edit().putString("AUTH", "expired").apply();
        PaymentHistoryFragment payments = page(host(new HistoryFragment()), PaymentHistoryFragment.class);
        waitFor(() -> payments.binding.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, payments.recyclerView.getVisibility());
    }

    @Test
    public void subscriptionHistoryListsTheAccountsBouquets() {
        signIn();
        SubscriptionHistoryFragment subs = page(host(new HistoryFragment()), SubscriptionHistoryFragment.class);
        waitFor(() -> subs.items.size() == 3);
        idle();
        View row = subs.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("Cinema One HD", text(row, R.id.tv_base_plan));
        assertEquals("HD(Alacarte)", text(row, R.id.tv_type));
        assertEquals("22.42", text(row, R.id.tv_charges));
        // The activation date reads as two digits, a capitalised three-letter month, then a
        // four-digit year.
        assertTrue(text(row, R.id.tv_act).matches("\\d\\d [A-Z][a-z]{2} \\d{4}"));
    }
}
