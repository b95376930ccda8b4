/*
 * Shows the channels of one list fetched from the server, in a two-column grid with genre chips
 * and a search box. onCreate reads the list id from the intent, binds the views, then calls
 * fetchChannels. The response fills channels with one entry per genre, each holding its channel
 * list; the callback then sets the title, shows every channel and builds one chip per genre.
 * filterByGenre flattens the matching genres into visibleChannels, the list given to the adapter,
 * while typed search text goes to the adapter's own filter.
 */
package io.buildrelease.test.jpr.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.adapter.ChannelListAdapter;
import app.base.BaseActivity;
import app.glide.ApiService;
import app.glide.NetworkRequestHandler;
import app.glide.ResponseCallback;
import app.glide.RetrofitClient;

import app.util.AmountFormatter;

import io.buildrelease.test.R;
import io.buildrelease.test.jpr.model.ChannelListData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ChannelListActivity extends BaseActivity {

    public final String logTag = ChannelListActivity.class.getSimpleName();

    public ApiService apiService;

public RecyclerView channelRecyclerView;
public ChannelListAdapter channelAdapter;

    public NetworkRequestHandler fetcher = new NetworkRequestHandler(this);

    public ChipGroup genreChipGroup;

    public TextView titleView;
    public SearchView searchView;

    /**
     * Genre groups as received from the server; each entry carries a genre id, a name and its
     * channels.
     */
    public List<ChannelListData.Channel> channels = new ArrayList<>();
    /**
     * Flattened channels currently handed to the adapter; filterByGenre refills this list in place
     * rather than replacing it.
     */
    public List<ChannelListData.ChannelList> visibleChannels = new ArrayList<>();


    public ChannelListData channelListData;

    /**
     * Default list id, kept when the intent has no extras.
     */
    public String listId="1";
    public ResponseCallback fetchCallback = new ResponseCallback() {
        @Override
        public void onStart() {
            AmountFormatter.showProgress(ChannelListActivity.this);
        }

        @Override
        public void onSuccess(String response) {
            AmountFormatter.hideProgress();

            channelListData  = new Gson().fromJson(response,ChannelListData.class);

            titleView.setText(channelListData.getData().getName());

            channels.clear();
            channels.addAll(channelListData.getData().getChannels());

            // Showing all channels first and then building chips from the same channels list means
            // the grid is already filled before any chip can be tapped.
            filterByGenre("all");
            buildGenreChips();
        }

        @Override
        public void onError(String error) {
            AmountFormatter.hideProgress();

        }
    };

    /**
     * Rebuilds visibleChannels from the genre groups. The value "all", in any letter case, takes
     * every group; any other id takes only the groups whose genre id equals it, ignoring case.
     * Example: with groups "1" and "2", filterByGenre("2") leaves only group 2's channels, and an
     * id that matches no group leaves the grid empty.
     */
    public void filterByGenre(String id) {
        visibleChannels.clear();
        if (id.equalsIgnoreCase("all")) {
            for (ChannelListData.Channel channel : channels) {
                visibleChannels.addAll(channel.getChannelList());
            }
        } else {
            for (ChannelListData.Channel channel : channels ) {
                if (channel!=null && channel.getGenreId()!=null &&  (channel.getGenreId().equalsIgnoreCase(id))) {
                    visibleChannels.addAll(channel.getChannelList());
                }
            }
        }

        // Needed because the list was changed in place, and a RecyclerView adapter is not told of
        // that otherwise.
        channelAdapter.notifyDataSetChanged();
    }

    public void  initViews() {

        titleView=findViewById(R.id.tv_title);

        searchView = (SearchView) findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Search text goes to the adapter's filter, which is separate from the genre
                // selection done by filterByGenre.
                channelAdapter.getFilter().filter(newText);
                return false;
            }
        });
        // Expands the search box without leaving keyboard focus in it.
        searchView.setIconified(false);
        searchView.clearFocus();

        genreChipGroup = findViewById(R.id.filter_chipgroup);
        channelRecyclerView = findViewById(R.id.recyclerView);
        channelAdapter = new ChannelListAdapter(ChannelListActivity.this, visibleChannels);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager glm = new GridLayoutManager(this,2,RecyclerView.VERTICAL,false);

        channelRecyclerView.setLayoutManager(glm);
        channelRecyclerView.setAdapter(channelAdapter);
    }




    public void fetchChannels() {
        Call<JsonObject> call = apiService.getBouquetDetails("Bearer " + AmountFormatter.getToken(this), listId);
        fetcher.enqueueRequest(call, fetchCallback);
    }




    /**
     * Adds an "All" chip tagged "all" plus one chip per genre group, tagged with that group's
     * genre id. Each click passes the chip's tag to filterByGenre, and single selection keeps at
     * most one chip checked.
     */
    public void buildGenreChips() {
        genreChipGroup.setChipSpacing(20);
        genreChipGroup.setSingleSelection(true);
        Chip allChip = new Chip(this);
        allChip.setTag("all");
        allChip.setCheckable(true);
        allChip.setText("  All   ");
        allChip.setClickable(true);
        allChip.setChipBackgroundColorResource(R.color.colorPrimary);
        allChip.setTextColor(getResources().getColor(R.color.colorWhite));
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterByGenre(v.getTag().toString());
            }
        });
        genreChipGroup.addView(allChip);

        for (ChannelListData.Channel channel : channels) {
            Chip genreChip = new Chip(this);
            genreChip.setTag(channel.getGenreId());
            genreChip.setCheckable(true);
            genreChip.setText(channel.getGenreName());
            genreChip.setClickable(true);
            genreChip.setChipBackgroundColorResource(R.color.colorPrimary);
            genreChip.setTextColor(getResources().getColor(R.color.colorWhite));
            genreChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // String.valueOf turns a null genre id into the text "null", which
                    // filterByGenre then compares like any other id.
                    filterByGenre(String.valueOf(v.getTag()));
                }
            });
            genreChipGroup.addView(genreChip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);

        apiService = RetrofitClient.buildRetrofit().create(ApiService.class);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Channel details");
        }

        if(getIntent().getExtras() != null) {
            // If the extras exist but hold no "id", Bundle.getString returns null here.
            listId = getIntent().getExtras().getString("id");
        }

        // Views must exist before fetchChannels, since the callback writes to titleView and
        // channelAdapter.
        initViews();

        fetchChannels();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
