/*
 * Binds stored favourite channels into rows showing name, number and logo. Tapping a row sends
 * that channel to playListener. Tapping the remove icon asks for confirmation, then passes the row
 * position to removeListener, which removes the entry. Both listeners are public fields set by the
 * owner, and the adapter itself never changes the list.
 */
package app.livetv.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastHelper;

import app.databinding2.FavouriteChannelBinding;
import app.callback2.ActionListener;
import app.callback2.ValueListener;
import app.network.AppUtils;

import io.buildrelease.test.R;
import io.buildrelease.test.livetv.dataStore.db.entities.ChannelsBean;

import java.util.List;
import java.util.Objects;

public class FavouritesAdapter extends RecyclerView.Adapter {

    public List<ChannelsBean> channels;
    public Context context;
    public LayoutInflater inflater;
    /**
     * FavouritesFragment sets this to null in onPause, and a row tapped while it is null throws.
     */
    public ActionListener playListener;
    public ValueListener removeListener;

    public FavouritesAdapter(List<ChannelsBean> channels, Context context) {
        this.channels = channels;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
        ChannelsBean channel = channels.get(position);
        favouriteViewHolder.binding.tvChannelName.setText(channel.getDisplayname());
        // Concatenating with an empty string turns the display number into text, so setText does
        // not treat it as a resource id.
        favouriteViewHolder.binding.tvChannelNumber.setText("" + channel.getDisplaynumber());
        AppUtils.loadImage(context, channel.getIcon(), favouriteViewHolder.binding.ivChannelLogo);


        favouriteViewHolder.binding.ivRemoveFavourite.setOnClickListener(v -> {
            new AlertDialog.Builder(Objects.requireNonNull(context))
                    .setTitle("Remove from favourites?")
                    .setMessage("Are you sure you want to remove this channel from favourites?")
                    .setPositiveButton("Confirm", (dialog, which) -> {
                        ToastHelper.makeToast(context, channel.getDisplayname() + " has been removed from the favourites", Toast.LENGTH_LONG).show();
                        // Passes the position captured at bind time; the fragment's onSelected
                        // removes that index and notifies the range after it, so later rows get
                        // rebound with fresh positions.
                        removeListener.onSelected(position);
                    }).setNegativeButton("Dismiss", DialogDismissListener.INSTANCE).show();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        FavouriteChannelBinding binding = DataBindingUtil.inflate
                (inflater, R.layout.layout_channel_favourite_row_item, parent, false);
        return new FavouriteViewHolder(binding);
    }

    public class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public FavouriteChannelBinding binding;

        public FavouriteViewHolder(@NonNull FavouriteChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            //play the selected channel
            binding.getRoot().setOnClickListener(v -> {
                //pick up the channel from adapter's position
                ChannelsBean channel = channels.get(getAdapterPosition());
                // The position is read when the row is tapped, and the fixed type string "Channel"
                // is sent with it.
                playListener.onChannelSelected(channel.getChannelid(), channel.getDisplayname(), channel.getIcon(), "Channel");
            });
        }

    }
}
