/*
 * Turns an Android layout resource id plus an inflated root view into the data-binding object for
 * that layout, for the 31 layouts listed here. getDataBinder first maps the resource id through
 * layoutIds to a local id from 1 to 31. Its switch then checks the root view's tag against the one
 * string accepted for that layout and constructs the matching binding class, throwing when the tag
 * differs. InnerLayoutIdLookup answers the reverse question, from tag string to resource id, and
 * InnerBrLookup maps numeric binding-variable ids to names. The LAYOUT_ constants, both tables and
 * the switch are filled in static code and must be kept in step whenever a layout is added or
 * removed.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.databinding2.ScheduleBindingImpl;
import app.databinding2.HomeDrawerBindingImpl;
import app.databinding2.VodDetailBinding;
import app.databinding2.PlayerBinding;
import app.databinding2.ChannelDetailBinding;
import app.databinding2.ChildItemBinding;
import app.databinding2.ImageBindingImpl;
import app.databinding2.RecyclerBindingImpl;
import app.databinding2.PlainBindingImpl;
import app.databinding2.ChannelTabsBindingImpl;
import app.databinding2.FavouritesBindingImpl;
import app.databinding2.ChipsScreenBinding;
import app.databinding2.ChannelListBindingImpl;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.NoDataBindingImpl;
import app.databinding2.RecyclerListBindingImpl;
import app.databinding2.ScheduledBinding;
import app.databinding2.GenreListBinding;
import app.databinding2.ExpandableCardBindingImpl;
import app.databinding2.ChannelItemBindingImpl;
import app.databinding2.ContainerBindingImpl;
import app.databinding2.FavouriteChannelBindingImpl;
import app.databinding2.ChannelScheduleRowBindingImpl;
import app.databinding2.TitleRowBinding;
import app.databinding2.ProgrammeItemBinding;
import app.databinding2.PlayerControlsBindingImpl;
import app.databinding2.PaymentHistoryItemBindingImpl;
import app.databinding2.ChannelCardBindingImpl;
import app.databinding2.ChildCardBinding;

import io.buildrelease.test.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in layoutIds, in InnerLayoutIdLookup and in one switch case. Dropping it
 * from layoutIds or from the switch makes getDataBinder return null. Dropping it from
 * InnerLayoutIdLookup makes getLayoutId return 0. In each case the lookup quietly misses rather
 * than throwing.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local ids run consecutively from 1 and 0 is never assigned. SparseIntArray.get reports a
   * missing key as 0, and getDataBinder treats any value not above 0 as an unknown layout.
   */
  final static int LAYOUT_ACTIVITYCHANNELDETAIL = 1;

  final static int LAYOUT_ACTIVITYINFINITEVIDEOPLAYER = 2;

  final static int LAYOUT_ACTIVITYMAIN = 3;

  final static int LAYOUT_ACTIVITYVODDETAIL = 4;

  final static int LAYOUT_ACTIVITYVODVIDEOPLAYER = 5;

  final static int LAYOUT_BOTTOMSHEET = 6;

  final static int LAYOUT_CHANNELDATACOLUMNITEM = 7;

  final static int LAYOUT_CONTINUEWATCHINGCOLUMNITEM = 8;

  final static int LAYOUT_CONTINUEWATCHINGROWITEM = 9;

  final static int LAYOUT_FRAGMENTCATCHUP = 10;

  final static int LAYOUT_FRAGMENTCONTAINER = 11;

  final static int LAYOUT_FRAGMENTFAVOURITES = 12;

  final static int LAYOUT_FRAGMENTGENREDATA = 13;

  final static int LAYOUT_FRAGMENTGENREDETAIL = 14;

  final static int LAYOUT_FRAGMENTHOME = 15;

  final static int LAYOUT_FRAGMENTNOINTERNET = 16;

  final static int LAYOUT_FRAGMENTPAYMENTHISTORY = 17;

  final static int LAYOUT_FRAGMENTSCHEDULEDPROGRAMS = 18;

  final static int LAYOUT_FRAGMENTVOD = 19;

  final static int LAYOUT_GENREDATAROWITEM = 20;

  final static int LAYOUT_GENREDETAILSROWITEM = 21;

  final static int LAYOUT_LAYOUTAVSETTINGSBOTTOMSHEET = 22;

  final static int LAYOUT_LAYOUTCHANNELFAVOURITEROWITEM = 23;

  final static int LAYOUT_LAYOUTCHANNELSCHEDULEROWITEM = 24;

  final static int LAYOUT_LAYOUTDATETIMECOLUMNITEM = 25;

  final static int LAYOUT_LAYOUTSCHEDULEDCHANNELSROWITEM = 26;

  final static int LAYOUT_LAYOUTVIDEOPLAYEROVERLAY = 27;

  final static int LAYOUT_NODATAFOUND = 28;

  final static int LAYOUT_ROWITEMPAYMENTHISTORY = 29;

  final static int LAYOUT_VODCOLUMNITEM = 30;

  final static int LAYOUT_VODROWITEM = 31;

  /**
   * Maps R.layout resource ids to the local LAYOUT_ ids; the initial capacity of 31 matches the
   * number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(31);

  static {
    // Runs once when the class is initialised, before any method can read the table. Translating
    // to the fixed local ids lets the switch in getDataBinder use the LAYOUT_ constants as its
    // case labels.
    layoutIds.put(R.layout.activity_channel_detail, LAYOUT_ACTIVITYCHANNELDETAIL);
    layoutIds.put(R.layout.activity_infinite_video_player, LAYOUT_ACTIVITYINFINITEVIDEOPLAYER);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_voddetail, LAYOUT_ACTIVITYVODDETAIL);
    layoutIds.put(R.layout.activity_vodvideo_player, LAYOUT_ACTIVITYVODVIDEOPLAYER);
    layoutIds.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    layoutIds.put(R.layout.channel_data_column_item, LAYOUT_CHANNELDATACOLUMNITEM);
    layoutIds.put(R.layout.continue_watching_column_item, LAYOUT_CONTINUEWATCHINGCOLUMNITEM);
    layoutIds.put(R.layout.continue_watching_row_item, LAYOUT_CONTINUEWATCHINGROWITEM);
    layoutIds.put(R.layout.fragment_catchup, LAYOUT_FRAGMENTCATCHUP);
    layoutIds.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    layoutIds.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    layoutIds.put(R.layout.fragment_genre_data, LAYOUT_FRAGMENTGENREDATA);
    layoutIds.put(R.layout.fragment_genre_detail, LAYOUT_FRAGMENTGENREDETAIL);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    layoutIds.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
    layoutIds.put(R.layout.fragment_scheduled_programs, LAYOUT_FRAGMENTSCHEDULEDPROGRAMS);
    layoutIds.put(R.layout.fragment_vod, LAYOUT_FRAGMENTVOD);
    layoutIds.put(R.layout.genre_data_row_item, LAYOUT_GENREDATAROWITEM);
    layoutIds.put(R.layout.genre_details_row_item, LAYOUT_GENREDETAILSROWITEM);
    layoutIds.put(R.layout.layout_av_settings_bottom_sheet, LAYOUT_LAYOUTAVSETTINGSBOTTOMSHEET);
    layoutIds.put(R.layout.layout_channel_favourite_row_item, LAYOUT_LAYOUTCHANNELFAVOURITEROWITEM);
    layoutIds.put(R.layout.layout_channel_schedule_row_item, LAYOUT_LAYOUTCHANNELSCHEDULEROWITEM);
    layoutIds.put(R.layout.layout_date_time_column_item, LAYOUT_LAYOUTDATETIMECOLUMNITEM);
    layoutIds.put(R.layout.layout_scheduled_channels_row_item, LAYOUT_LAYOUTSCHEDULEDCHANNELSROWITEM);
    layoutIds.put(R.layout.layout_video_player_overlay, LAYOUT_LAYOUTVIDEOPLAYEROVERLAY);
    layoutIds.put(R.layout.no_data_found, LAYOUT_NODATAFOUND);
    layoutIds.put(R.layout.row_item_payment_history, LAYOUT_ROWITEMPAYMENTHISTORY);
    layoutIds.put(R.layout.vod_column_item, LAYOUT_VODCOLUMNITEM);
    layoutIds.put(R.layout.vod_row_item, LAYOUT_VODROWITEM);
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx
   * base-adapters DataBinderMapperImpl. This class does not call that mapper anywhere else.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get yields null for any id outside 0 to 4, so an
   * unknown id gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Single-root overload. For example, called with R.layout.fragment_home, layoutIds gives 15. The
   * LAYOUT_FRAGMENTHOME case then compares the root's tag with "layout/fragment_home_0" and, on a
   * match, returns a new HomeFragmentBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Local ids start at 1 and a missing key reads as 0, so this test is false for any layout not
    // in the table, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch. A known layout whose root view has no tag
      // therefore fails with a RuntimeException, whichever case would have applied.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: it accepts only the exact tag string for its layout and
      // otherwise throws. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELDETAIL: {
          // The literal is on the left of equals. A tag that is not a String, or is a different
          // string, simply fails the match and reaches the IllegalArgumentException rather than
          // causing a ClassCastException.
          if ("layout/activity_channel_detail_0".equals(tag)) {
            return new PlainBindingImpl(component, view);
          }
          // The message includes the tag actually found, which helps when the view and the layout
          // id passed in do not belong together.
          throw new IllegalArgumentException("The tag for activity_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFINITEVIDEOPLAYER: {
          if ("layout/activity_infinite_video_player_0".equals(tag)) {
            return new ScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infinite_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODDETAIL: {
          if ("layout/activity_voddetail_0".equals(tag)) {
            return new VodDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voddetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODVIDEOPLAYER: {
          if ("layout/activity_vodvideo_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vodvideo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new ChannelDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELDATACOLUMNITEM: {
          if ("layout/channel_data_column_item_0".equals(tag)) {
            return new ChildItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_data_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEWATCHINGCOLUMNITEM: {
          if ("layout/continue_watching_column_item_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_watching_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTINUEWATCHINGROWITEM: {
          if ("layout/continue_watching_row_item_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for continue_watching_row_item is invalid. Received: " + tag);
        }
        // PlainBindingImpl is also returned for activity_channel_detail, so changes to that class
        // reach both layouts.
        case  LAYOUT_FRAGMENTCATCHUP: {
          if ("layout/fragment_catchup_0".equals(tag)) {
            return new PlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catchup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINER: {
          if ("layout/fragment_container_0".equals(tag)) {
            // fragment_container is bound by ChannelTabsBindingImpl, while fragment_home is bound by
            // HomeFragmentBindingImpl below.
            return new ChannelTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENREDATA: {
          if ("layout/fragment_genre_data_0".equals(tag)) {
            return new ChipsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genre_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENREDETAIL: {
          if ("layout/fragment_genre_detail_0".equals(tag)) {
            return new ChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genre_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOINTERNET: {
          if ("layout/fragment_no_internet_0".equals(tag)) {
            // NoDataBindingImpl also serves no_data_found further down, so the root views of both
            // layouts go through the same constructor.
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
          if ("layout/fragment_payment_history_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEDPROGRAMS: {
          if ("layout/fragment_scheduled_programs_0".equals(tag)) {
            return new ScheduledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOD: {
          if ("layout/fragment_vod_0".equals(tag)) {
            return new GenreListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_GENREDATAROWITEM: {
          if ("layout/genre_data_row_item_0".equals(tag)) {
            return new ExpandableCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genre_data_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GENREDETAILSROWITEM: {
          if ("layout/genre_details_row_item_0".equals(tag)) {
            return new ChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genre_details_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVSETTINGSBOTTOMSHEET: {
          if ("layout/layout_av_settings_bottom_sheet_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_av_settings_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELFAVOURITEROWITEM: {
          if ("layout/layout_channel_favourite_row_item_0".equals(tag)) {
            return new FavouriteChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_favourite_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELSCHEDULEROWITEM: {
          if ("layout/layout_channel_schedule_row_item_0".equals(tag)) {
            return new ChannelScheduleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_schedule_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATETIMECOLUMNITEM: {
          if ("layout/layout_date_time_column_item_0".equals(tag)) {
            return new TitleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_time_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCHEDULEDCHANNELSROWITEM: {
          if ("layout/layout_scheduled_channels_row_item_0".equals(tag)) {
            return new ProgrammeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scheduled_channels_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOPLAYEROVERLAY: {
          if ("layout/layout_video_player_overlay_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_player_overlay is invalid. Received: " + tag);
        }
        // Same binding class as for fragment_no_internet; a change to its constructor affects both
        // layouts.
        case  LAYOUT_NODATAFOUND: {
          if ("layout/no_data_found_0".equals(tag)) {
            return new NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_found is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPAYMENTHISTORY: {
          if ("layout/row_item_payment_history_0".equals(tag)) {
            return new PaymentHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VODCOLUMNITEM: {
          if ("layout/vod_column_item_0".equals(tag)) {
            return new ChannelCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_column_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VODROWITEM: {
          if ("layout/vod_row_item_0".equals(tag)) {
            return new ChildCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vod_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutIds, since every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Reverse lookup for callers that have only the root view's tag. For example,
   * "layout/vod_row_item_0" yields R.layout.vod_row_item, while a null tag or any string not
   * listed in InnerLayoutIdLookup yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that directly to int would throw a
    // NullPointerException, hence the explicit check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root overload. It returns null in every case. The only other outcome is the
   * RuntimeException below, thrown when the id is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below always exists.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same 0-means-unknown translation as the single-view overload. An unknown id skips
    // the tag check and returns null even when the views carry no tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys are the same strings the switch in
   * getDataBinder accepts, one per layout, and its capacity of 31 equals its entry count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_channel_detail_0", R.layout.activity_channel_detail);
      sKeys.put("layout/activity_infinite_video_player_0", R.layout.activity_infinite_video_player);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_voddetail_0", R.layout.activity_voddetail);
      sKeys.put("layout/activity_vodvideo_player_0", R.layout.activity_vodvideo_player);
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/channel_data_column_item_0", R.layout.channel_data_column_item);
      sKeys.put("layout/continue_watching_column_item_0", R.layout.continue_watching_column_item);
      sKeys.put("layout/continue_watching_row_item_0", R.layout.continue_watching_row_item);
      sKeys.put("layout/fragment_catchup_0", R.layout.fragment_catchup);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/fragment_favourites_0", R.layout.fragment_favourites);
      sKeys.put("layout/fragment_genre_data_0", R.layout.fragment_genre_data);
      sKeys.put("layout/fragment_genre_detail_0", R.layout.fragment_genre_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_scheduled_programs_0", R.layout.fragment_scheduled_programs);
      sKeys.put("layout/fragment_vod_0", R.layout.fragment_vod);
      sKeys.put("layout/genre_data_row_item_0", R.layout.genre_data_row_item);
      sKeys.put("layout/genre_details_row_item_0", R.layout.genre_details_row_item);
      sKeys.put("layout/layout_av_settings_bottom_sheet_0", R.layout.layout_av_settings_bottom_sheet);
      sKeys.put("layout/layout_channel_favourite_row_item_0", R.layout.layout_channel_favourite_row_item);
      sKeys.put("layout/layout_channel_schedule_row_item_0", R.layout.layout_channel_schedule_row_item);
      sKeys.put("layout/layout_date_time_column_item_0", R.layout.layout_date_time_column_item);
      sKeys.put("layout/layout_scheduled_channels_row_item_0", R.layout.layout_scheduled_channels_row_item);
      sKeys.put("layout/layout_video_player_overlay_0", R.layout.layout_video_player_overlay);
      sKeys.put("layout/no_data_found_0", R.layout.no_data_found);
      sKeys.put("layout/row_item_payment_history_0", R.layout.row_item_payment_history);
      sKeys.put("layout/vod_column_item_0", R.layout.vod_column_item);
      sKeys.put("layout/vod_row_item_0", R.layout.vod_row_item);
    }
  }

  /**
   * Table from binding-variable id to name, read only by convertBrIdToString; it holds the
   * consecutive ids 0 to 4.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keyed by the numeric ids passed to convertBrIdToString. An id without a line here converts
      // to null.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageClipart");
      sKeys.put(2, "vodViewModel");
      sKeys.put(3, "imageURL");
      sKeys.put(4, "payment");
    }
  }
}
