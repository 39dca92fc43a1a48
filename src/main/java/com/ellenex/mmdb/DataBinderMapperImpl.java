/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * also runs the reverse lookups. getDataBinder first converts the R.layout id into a local code
 * from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the
 * expected "layout/<name>_0" string before constructing that layout's binding class. getLayoutId
 * goes the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns BR ids into names through InnerBrLookup. collectDependencies hands
 * back two further mappers from other packages.
 */
package com.ellenex.mmdb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.databinding.FragmentEpisodeBottomSheetDialogBindingImpl;
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBindingImpl;
import com.ellenex.mmdb.databinding.FragmentMovieDetailsBottomSheetDialogBindingImpl;
import com.ellenex.mmdb.databinding.FragmentPeopleBindingImpl;
import com.ellenex.mmdb.databinding.FragmentSeasonBottomSheetDialogBindingImpl;
import com.ellenex.mmdb.databinding.FragmentShowProvidersBottomSheetDialogBindingImpl;
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBindingImpl;
import com.ellenex.mmdb.databinding.FragmentTvshowDetailsBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTEPISODEBOTTOMSHEETDIALOG = 1;

  private static final int LAYOUT_FRAGMENTMOVIEDETAILS = 2;

  private static final int LAYOUT_FRAGMENTMOVIEDETAILSBOTTOMSHEETDIALOG = 3;

  private static final int LAYOUT_FRAGMENTPEOPLE = 4;

  private static final int LAYOUT_FRAGMENTSEASONBOTTOMSHEETDIALOG = 5;

  private static final int LAYOUT_FRAGMENTSHOWPROVIDERSBOTTOMSHEETDIALOG = 6;

  private static final int LAYOUT_FRAGMENTTVSHOWDETAILS = 7;

  private static final int LAYOUT_FRAGMENTTVSHOWDETAILSBOTTOMSHEETDIALOG = 8;

  /**
   * Keyed by R.layout resource id and valued by local code, with capacity for the eight entries
   * put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_episode_bottom_sheet_dialog, LAYOUT_FRAGMENTEPISODEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_details, LAYOUT_FRAGMENTMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_details_bottom_sheet_dialog, LAYOUT_FRAGMENTMOVIEDETAILSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_bottom_sheet_dialog, LAYOUT_FRAGMENTSEASONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_providers_bottom_sheet_dialog, LAYOUT_FRAGMENTSHOWPROVIDERSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tvshow_details, LAYOUT_FRAGMENTTVSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tvshow_details_bottom_sheet_dialog, LAYOUT_FRAGMENTTVSHOWDETAILSBOTTOMSHEETDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and fails the > 0 test, so it falls through to return null
    // without the view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag on a known layout is a hard RuntimeException rather than a null result, so a
      // view without its tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_people maps to code 4, and only the exact tag
      // "layout/fragment_people_0" builds a FragmentPeopleBindingImpl; any other non-null tag
      // throws IllegalArgumentException quoting the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEPISODEBOTTOMSHEETDIALOG: {
          if ("layout/fragment_episode_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentEpisodeBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_episode_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAILS: {
          if ("layout/fragment_movie_details_0".equals(tag)) {
            return new FragmentMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAILSBOTTOMSHEETDIALOG: {
          if ("layout/fragment_movie_details_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentMovieDetailsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new FragmentPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONBOTTOMSHEETDIALOG: {
          if ("layout/fragment_season_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentSeasonBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_season_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWPROVIDERSBOTTOMSHEETDIALOG: {
          if ("layout/fragment_show_providers_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentShowProvidersBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_providers_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSHOWDETAILS: {
          if ("layout/fragment_tvshow_details_0".equals(tag)) {
            return new FragmentTvshowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tvshow_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSHOWDETAILSBOTTOMSHEETDIALOG: {
          if ("layout/fragment_tvshow_details_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentTvshowDetailsBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tvshow_details_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return before any lookup, which keeps the views[0] read below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. No branch builds a binding from
    // several views, so each path ends in null or the null-tag exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is absent from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag with no entry returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 or 1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, and each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalritia.databindingktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class defers building its table until InnerBrLookup is first used, which happens on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids and names must stay in step with the constants in BR, where 0 is _all and 1 is
      // details.
      sKeys.put(0, "_all");
      sKeys.put(1, "details");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key here must equal the tag string tested in getDataBinder for the same layout, or the
     * two methods would disagree. For example, "layout/fragment_people_0" maps back to
     * R.layout.fragment_people.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_episode_bottom_sheet_dialog_0", R.layout.fragment_episode_bottom_sheet_dialog);
      sKeys.put("layout/fragment_movie_details_0", R.layout.fragment_movie_details);
      sKeys.put("layout/fragment_movie_details_bottom_sheet_dialog_0", R.layout.fragment_movie_details_bottom_sheet_dialog);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_season_bottom_sheet_dialog_0", R.layout.fragment_season_bottom_sheet_dialog);
      sKeys.put("layout/fragment_show_providers_bottom_sheet_dialog_0", R.layout.fragment_show_providers_bottom_sheet_dialog);
      sKeys.put("layout/fragment_tvshow_details_0", R.layout.fragment_tvshow_details);
      sKeys.put("layout/fragment_tvshow_details_bottom_sheet_dialog_0", R.layout.fragment_tvshow_details_bottom_sheet_dialog);
    }
  }
}
