/*
 * Drives the shopping and plan screens against StandInServer: the home dashboard and its account
 * spinner, My plans, add-on and channel lists with chip filters and search, renewal and cart
 * totals, base-plan change, recharge period, and the checkout request. Screens reached by intent
 * are started from the intent the previous screen fired, so extras travel as they do in the app.
 * The helpers read the next intent, lay out a row, map a text colour to its resource, click a chip
 * by label, fetch a server path with the stored token, check OkHttp threads for activity, and
 * check that filtering does not touch shown rows before publishing.
 */
package io.buildrelease.test.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import app.fragment.HomeFragment;
import app.fragment.PlansFragment;
import io.buildrelease.test.R;
import io.buildrelease.test.jpr.Activity.AddonListActivity;
import io.buildrelease.test.jpr.Activity.CartSummaryActivity;
import io.buildrelease.test.jpr.Activity.ChangeBasePlanActivity;
import io.buildrelease.test.jpr.Activity.ChannelListActivity;
import io.buildrelease.test.jpr.Activity.PaymentActivity;
import io.buildrelease.test.jpr.Activity.RechargePeriodActivity;
import io.buildrelease.test.jpr.Activity.RenewalActivity;
import io.buildrelease.test.livetv.activities.main_activity.MainActivity;

/** Issue 6: home, my plans, add-ons, renewal, channel list, cart, change base plan, recharge period, payment. */
public class ShopTest extends SignedInB {

    static Intent next() {
        // Reads the application's shadow, so it sees intents started from any activity. Each call
        // consumes one intent from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        // Idles first so the list is laid out. Returns null for a position that is not on screen.
        idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    static int color(TextView v, int res) {
        // Returns res on a match and 0 otherwise, so a failed assertEquals(res, ...) still shows
        // which resource was expected.
        return v.getCurrentTextColor() == v.getResources().getColor(res) ? res : 0;
    }

    static void chip(Activity a, String label) {
        ViewGroup chips = a.findViewById(R.id.filter_chipgroup);
        // Labels are trimmed before comparing, and every chip with that label is clicked.
        for (int i = 0; i < chips.getChildCount(); i++)
            if (((TextView) chips.getChildAt(i)).getText().toString().trim().equals(label)) chips.getChildAt(i).performClick();
    }

    static String get(String path) throws Exception {
        // A plain connection outside the app's client, carrying the same Bearer token the app
        // stores.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + pref().getString("AUTH", null));
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter reads the whole body as one token. An empty body makes next throw
            // NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** No OkHttp call running or starting (the home screen asks for the first account's plan more than once). */
    static boolean networkIdle() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("OkHttp h") || t.getName().startsWith("OkHttp D") && t.getState() == Thread.State.RUNNABLE) return false;
        return true;
    }

    /** On a device the filtering runs off the main thread (here it runs inline), so it leaves the shown rows to the published result. */
    static void filterOffTheMainThread(RecyclerView.Adapter<?> adapter, Filter filter) throws Exception {
        // performFiltering computes results without publishing them, so the shown count must not
        // change. The query "no such name" matches nothing, so any change would be visible.
        int shown = adapter.getItemCount();
        // getMethod finds only public methods, so the filter's class has to override
        // performFiltering as public.
        Method work = filter.getClass().getMethod("performFiltering", CharSequence.class);
        work.setAccessible(true);
        work.invoke(filter, "no such name");
        assertEquals(shown, adapter.getItemCount());
    }

    HomeFragment home() {
        // The first smart card is set Active on the server before sign-in. The home screen counts
        // as ready once the plan name is non-empty.
        server.setAccountStatus("SC100501", "Active");
        signIn();
        MainActivity main = start(MainActivity.class);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        waitFor(() -> home.binding.planNameText.length() > 0);
        return home;
    }

    @Test
    public void homeShowsProfileAccountPlanAndBanners() {
        HomeFragment home = home();
        assertEquals("Asha Verma", home.binding.nameText.getText().toString());
        assertEquals("asha@example.test", home.binding.emailText.getText().toString());
        assertEquals("0.00", home.binding.outstandingText.getText().toString());
        assertEquals("Active", home.binding.accountStatusText.getText().toString());
        // color returns the resource id only when the text colour matches it.
        assertEquals(R.color.label_green_text, color(home.binding.accountStatusText, R.color.label_green_text));
        assertEquals(2, home.binding.accountSpinner.getCount());
        assertEquals("Basic Pack", home.binding.planNameText.getText().toString());
        assertEquals(R.color.label_green_text, color(home.binding.planStatusText, R.color.label_green_text));
        // Home stores STATUS and SUB_NO for the account it selected.
        assertTrue(pref().getBoolean("STATUS", false));
        assertEquals("STB200501", pref().getString("SUB_NO", null));
        ViewPager pager = (ViewPager) home.binding.carouselView.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        // The first banner counts as loaded once its drawable is something other than a plain
        // ColorDrawable.
        waitFor(() -> page.getDrawable() != null && !(page.getDrawable() instanceof ColorDrawable));
    }

    @Test
    public void spinnerSwitchesAccountAndPlan() {
        HomeFragment home = home();
        idle();
        // Waits for the home screen's repeated plan requests to end, so a late answer for the
        // first account cannot overwrite the second account's plan.
        waitFor(ShopTest::networkIdle);
        home.binding.accountSpinner.setSelection(1);
        waitFor(() -> home.binding.planNameText.getText().toString().equals("Value Pack HD") && networkIdle());
        assertEquals("Suspended", home.binding.accountStatusText.getText().toString());
        assertEquals(R.color.label_red_text, color(home.binding.accountStatusText, R.color.label_red_text));
        assertEquals("120.50", home.binding.outstandingText.getText().toString());
        assertEquals(R.color.label_red_text, color(home.binding.planStatusText, R.color.label_red_text));
        // Selecting position 1 stores ACCOUNT_ID 502 and STATUS false for the suspended account.
        assertEquals("502", pref().getString("ACCOUNT_ID", null));
        assertFalse(pref().getBoolean("STATUS", true));
    }

    @Test
    public void myPlansListsTheAccountsBouquets() {
        HomeFragment home = home();
        home.binding.myPlansButton.performClick();
        idle();
        PlansFragment plans = (PlansFragment) home.getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host);
        waitFor(() -> plans.plansAdapter != null);
        assertEquals(3, plans.plansAdapter.getItemCount());
        assertEquals("Cinema One HD (HD)", text(row(plans.plansList, 0), R.id.tv_basename));
        assertEquals("Expired", text(row(plans.plansList, 0), R.id.tv_baseplan_status));
        // An account without plans shows the empty text; one with plans shows the list again.
        for (String account : new String[]{"999", "501"}) {
            pref().edit().putString("ACCOUNT_ID", account).apply();
            // Dropping to STARTED and back to RESUMED reruns the fragment's resume, so it reloads
            // for the new ACCOUNT_ID. Account 999 has no plans and 501 has three.
            plans.getParentFragmentManager().beginTransaction().setMaxLifecycle(plans, Lifecycle.State.STARTED).commitNow();
            plans.getParentFragmentManager().beginTransaction().setMaxLifecycle(plans, Lifecycle.State.RESUMED).commitNow();
            waitFor(() -> plans.emptyView.getVisibility() == (account.equals("999") ? View.VISIBLE : View.GONE));
        }
        assertEquals(View.VISIBLE, plans.plansList.getVisibility());
        // Leaving the main screen and coming back reports no change of connection: My plans stays.
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(plans.getActivity());
        device.callActivityOnResume(plans.getActivity());
        // Ten rounds of 100 ms real time and 500 ms looper time give 5 s for any connection check
        // to report.
        for (int i = 0; i < 10; i++) {
            SystemClock.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertSame(plans, plans.getActivity().getSupportFragmentManager().findFragmentById(R.id.fl_fragment_host));
    }

    @Test
    public void addonsNarrowAndProceedToACartWithTheirRates() throws Exception {
        signIn();
        // BRAND_ID must be set before the screen loads its add-ons.
        pref().edit().putString("BRAND_ID", "1").apply();
        AddonListActivity a = start(AddonListActivity.class);
        waitFor(() -> a.adapter.getItemCount() == 2);
        // Three chips. "Alacarte" narrows the list to Cinema One HD, and "All" restores it before
        // the search.
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.filter_chipgroup)).getChildCount());
        chip(a, "Alacarte");
        assertEquals("Cinema One HD", a.filteredAddons.get(0).getName());
        chip(a, "All");
        a.searchView.setQuery("kids", false);
        waitFor(() -> a.adapter.getItemCount() == 1);
        // Proceed stays hidden until an item is checked.
        assertEquals(View.GONE, a.proceedButton.getVisibility());
        row(a.recyclerView, 0).findViewById(R.id.chkbox).performClick();
        assertEquals(View.VISIBLE, a.proceedButton.getVisibility());
        a.proceedButton.performClick();
        CartSummaryActivity cart = start(CartSummaryActivity.class, next());
        assertEquals("Selected : 1 item", cart.selectedCountText.getText().toString());
        // The cart shows one add-on at 29.00 and hides the base-plan card.
        assertEquals("Amount : 29.00", cart.amountText.getText().toString());
        assertEquals(View.GONE, cart.baseCard.getVisibility());
        assertEquals(1, ((ViewGroup) cart.findViewById(R.id.insertaddon)).getChildCount());
        // Filtering is checked last, after the cart has been reached.
        filterOffTheMainThread(a.adapter, a.adapter.getFilter());
    }

    @Test
    public void channelListNarrowsByGenreAndName() throws Exception {
        signIn();
        ChannelListActivity a = start(ChannelListActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> a.channelAdapter.getItemCount() == 5);
        assertEquals("Basic Pack", a.titleView.getText().toString());
        chip(a, "Kids");
        assertEquals(2, a.channelAdapter.getItemCount());
        a.searchView.setQuery("fun", false);
        waitFor(() -> a.channelAdapter.getItemCount() == 1);
        assertEquals("Kids Fun", text(row(a.channelRecyclerView, 0), R.id.tv_channelname));
        filterOffTheMainThread(a.channelAdapter, a.channelAdapter.getFilter());
    }

    @Test
    public void renewalNeedsASelectionThenCartGroupsAndTotals() throws Exception {
        signIn();
        RenewalActivity a = start(RenewalActivity.class);
        waitFor(() -> a.adapter.getItemCount() == 3);
        // Proceeding with nothing selected only shows a toast.
        a.proceed(a.proceedButton);
        toast("Please select a option to proceed");
        chip(a, "Base");
        // The "Base" chip leaves one of the three items.
        assertEquals(1, a.adapter.getItemCount());
        chip(a, "All");
        a.selectAllCheckBox.performClick();
        assertEquals(View.VISIBLE, a.proceedButton.getVisibility());
        a.proceedButton.performClick();
        Intent toCart = next();
        assertEquals("renewal", toCart.getStringExtra("type"));
        CartSummaryActivity cart = start(CartSummaryActivity.class, toCart);
        assertEquals("Selected : 3 items", cart.selectedCountText.getText().toString());
        // Three items, one in each of the base, add-on and à la carte containers, totalling
        // 218.00.
        assertEquals("Amount : 218.00", cart.amountText.getText().toString());
        for (int id : new int[]{R.id.insert, R.id.insertaddon, R.id.insertalacart})
            assertEquals(1, ((ViewGroup) cart.findViewById(id)).getChildCount());
        // An item whose rate list is empty adds nothing.
        cart.selectedItems.get(0).getRate().clear();
        cart.calculateCart();
        // submit is called with a null view. The next screen is RechargePeriodActivity with type
        // "renewal" kept.
        cart.submit(null);
        Intent toPeriod = next();
        assertEquals(RechargePeriodActivity.class.getName(), toPeriod.getComponent().getClassName());
        assertEquals("renewal", toPeriod.getStringExtra("type"));
        filterOffTheMainThread(a.adapter, a.adapter.getFilter());
    }

    @Test
    public void changeBasePlanSearchesAndOpensRechargePeriod() throws Exception {
        signIn();
        // BRAND_ID and OPERATOR must be stored before the screen loads its plans.
        pref().edit().putString("BRAND_ID", "1").putString("OPERATOR", "7").apply();
        ChangeBasePlanActivity a = start(ChangeBasePlanActivity.class);
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertEquals("Basic Pack", a.planNameText.getText().toString());
        assertEquals("STB200501", a.stbText.getText().toString());
        a.searchView.setQuery("family", false);
        waitFor(() -> a.adapter.getItemCount() == 1);
        row(a.recyclerView, 0).performClick();
        Intent toPeriod = next();
        // The chosen plan's id "3" goes in the data extra, with type change_base.
        assertEquals("3", toPeriod.getStringExtra("data"));
        assertEquals("change_base", toPeriod.getStringExtra("type"));
        filterOffTheMainThread(a.adapter, a.adapter.getFilter());
    }

    @Test
    public void changeBasePlanWithoutAPlanListsNothing() {
        // Account 999 has no current base plan, so the screen shows a toast and an empty list.
        signIn("asha", "asha@123", "999", "STB200501", "SC100501");
        ChangeBasePlanActivity a = start(ChangeBasePlanActivity.class);
        toast("No current base plan to renew");
        assertEquals(0, a.adapter.getItemCount());
        pref().edit().putString("AUTH", "expired").apply();
        // With an expired token, a fresh instance reports the session instead.
        start(ChangeBasePlanActivity.class);
        toast("Session Expired");
    }

    @Test
    public void rechargePeriodForChangeBaseModifiesThePlan() throws Exception {
        signIn();
        RechargePeriodActivity a = start(RechargePeriodActivity.class, new Intent().putExtra("data", "3").putExtra("type", "change_base"));
        waitFor(() -> a.adapter.getItemCount() == 3);
        View first = row(a.recyclerView, 0);
        assertEquals("1 Month", text(first, R.id.tv_name));
        // Price and tax are shown as doubles, such as 220.0.
        assertEquals("220.0", text(first, R.id.tv_price));
        assertEquals("44.1", text(first, R.id.tv_tax));
        first.performClick();
        waitFor(a::isFinishing);
        // Reads the server directly with the app's token: account 501's type-1 bouquets now
        // include Family Plus.
        assertTrue(get("v1/account-bouque?filter[account_id]=501&filter[bouque_type]=1").contains("Family Plus"));
    }

    @Test
    public void rechargePeriodForAddonOpensTheCheckout() {
        signIn();
        RechargePeriodActivity a = start(RechargePeriodActivity.class, new Intent().putExtra("data", "12").putExtra("type", "addon"));
        waitFor(() -> a.adapter.getItemCount() == 3);
        row(a.recyclerView, 0).performClick();
        PaymentActivity pay = start(PaymentActivity.class, next());
        String token = pref().getString("AUTH", null);
        // The checkout URL is the server base plus the portal path, with the AUTH token as pa.
        assertEquals(server.baseUrl() + "portal/index.php?r=portal/online-pay/checkout&pa=" + token, pay.url);
        // Posted fields: account 501, period id 1 from the first row, a fixed remark, type addon,
        // and bouquet 12 from the data extra.
        assertEquals("account_ids=501&rperiod_id=1&remark=remark&type=addon&bouque_ids[]=12", pay.postData);
    }
}
