/*
 * Turns an inflated layout root into its generated binding object, and answers the reverse
 * questions the data binding runtime asks. A layout resource id is first narrowed to a small
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that id then checks the root view's
 * tag against the one expected string and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string back to the resource id, and convertBrIdToString names a bindable
 * property id. The two nested lookup classes hold those tables and are filled only when first
 * touched; collectDependencies tells the merging mapper which other mapper to consult as well.
 */
package com.ellenia.fetch.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.databinding.ArrivedButtonBindingImpl;
import com.ellenia.fetch.app.databinding.DeliveredButtonBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentAcceptFetchBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentActiveFetchBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentDetailsBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentFetchMessageBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentImageViewerBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentNoMenuPlaceBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentPlaceMenuBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentTipBindingImpl;
import com.ellenia.fetch.app.databinding.ItemBottomSheetBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemDetailsDropOffBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemDetailsPickupBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemMenuItemHeaderBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemOrderPromoBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemPlaceItemBindingImpl;
import com.ellenia.fetch.app.databinding.PickupButtonBindingImpl;
import com.ellenia.fetch.app.databinding.PrimaryButtonLayoutBindingImpl;
import com.ellenia.fetch.app.databinding.ProfileViewBindingImpl;
import com.ellenia.fetch.app.databinding.AboutActivityBindingImpl;
import com.ellenia.fetch.app.databinding.ViewActiveFetchMapItemBindingImpl;
import com.ellenia.fetch.app.databinding.WebImageSearchActivityBindingImpl;
import com.ellenia.fetch.app.databinding.FragmentPlaceSearchBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemPlaceBindingImpl;
import com.ellenia.fetch.app.databinding.ViewMenuBindingImpl;
import com.ellenia.fetch.app.databinding.LayoutPlaceSearchNoItemsViewBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemCategoryBindingImpl;
import com.ellenia.fetch.app.databinding.ListItemSwitchMenuItemBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout to its binding class by the tag on the layout's root, as the data
 * binding compiler writes it; {@link androidx.databinding.DataBinderMapperImpl} loads it. The
 * customer's menu item, order pickup, profile and summary layouts are left out: their bindings
 * need classes that only the customer flavour has.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for the switch in getDataBinder. They only need to be distinct and above zero,
   * since zero is what the lookup returns for a layout it does not know; their order carries no
   * meaning.
   */
  private static final int LAYOUT_ARRIVEDBUTTON = 1;

  private static final int LAYOUT_DELIVEREDBUTTON = 2;

  private static final int LAYOUT_FRAGMENTACCEPTFETCH = 3;

  private static final int LAYOUT_FRAGMENTACTIVEFETCH = 4;

  private static final int LAYOUT_FRAGMENTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTFETCHMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 7;

  private static final int LAYOUT_FRAGMENTNOMENUPLACE = 8;

  private static final int LAYOUT_FRAGMENTPLACEMENU = 9;

  /**
   * Ten is not skipped: LAYOUT_FRAGMENTPLACESEARCH further down holds it, so the ids still run 1
   * to 28 with no gap or repeat.
   */
  private static final int LAYOUT_FRAGMENTTIP = 11;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 12;

  private static final int LAYOUT_LISTITEMDETAILSDROPOFF = 13;

  private static final int LAYOUT_LISTITEMDETAILSPICKUP = 14;

  private static final int LAYOUT_LISTITEMMENUITEMHEADER = 15;

  private static final int LAYOUT_LISTITEMORDERPROMO = 16;

  private static final int LAYOUT_LISTITEMPLACEITEM = 17;

  private static final int LAYOUT_PICKUPBUTTON = 18;

  private static final int LAYOUT_PRIMARYBUTTONLAYOUT = 19;

  private static final int LAYOUT_VIEWACTIVEFETCHMAPITEM = 20;

  private static final int LAYOUT_WEBIMAGESEARCHACTIVITY = 21;

  private static final int LAYOUT_PROFILEVIEW = 22;

  /**
   * Declared out of numeric order; only the value matters to the switch and to the lookup below,
   * not where the field sits.
   */
  private static final int LAYOUT_FRAGMENTPLACESEARCH = 10;

  private static final int LAYOUT_LISTITEMPLACE = 23;

  private static final int LAYOUT_VIEWMENU = 24;

  private static final int LAYOUT_LAYOUTPLACESEARCHNOITEMSVIEW = 25;

  private static final int LAYOUT_LISTITEMCATEGORY = 26;

  private static final int LAYOUT_LISTITEMSWITCHMENUITEM = 27;

  /**
   * Highest internal id, matching the 28 entries put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 28;

  /**
   * Maps each layout resource id from R.layout to its internal id, sized for the 28 entries added
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is loaded, before either getDataBinder can run. Every layout put
    // here must also have a case in the switch and a tag in InnerLayoutIdLookup, or it is found by
    // the lookup but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.arrived_button, LAYOUT_ARRIVEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.delivered_button, LAYOUT_DELIVEREDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_accept_fetch, LAYOUT_FRAGMENTACCEPTFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_active_fetch, LAYOUT_FRAGMENTACTIVEFETCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_fetch_message, LAYOUT_FRAGMENTFETCHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_no_menu_place, LAYOUT_FRAGMENTNOMENUPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_place_menu, LAYOUT_FRAGMENTPLACEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_tip, LAYOUT_FRAGMENTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_details_drop_off, LAYOUT_LISTITEMDETAILSDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_details_pickup, LAYOUT_LISTITEMDETAILSPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_menu_item_header, LAYOUT_LISTITEMMENUITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_order_promo, LAYOUT_LISTITEMORDERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_place_item, LAYOUT_LISTITEMPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.pickup_button, LAYOUT_PICKUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.primary_button_layout, LAYOUT_PRIMARYBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.view_active_fetch_map_item, LAYOUT_VIEWACTIVEFETCHMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.web_image_search_activity, LAYOUT_WEBIMAGESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.profile_view, LAYOUT_PROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.fragment_place_search, LAYOUT_FRAGMENTPLACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_place, LAYOUT_LISTITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.view_menu, LAYOUT_VIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.layout_place_search_no_items_view, LAYOUT_LAYOUTPLACESEARCHNOITEMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.list_item_switch_menu_item, LAYOUT_LISTITEMSWITCHMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellenia.fetch.app.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
  }

  /**
   * Called with a single inflated root view. Returns null for layouts this mapper does not own, so
   * a merging mapper can go on to ask its other mappers; throws if the layout is owned but the
   * root's tag is missing or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is why every internal id is above zero.
    // Example: R.layout.fragment_tip gives 11 and reaches the LAYOUT_FRAGMENTTIP case; a layout id
    // from another module gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag is matched against the caller's layoutId below, so a view inflated from one
      // layout cannot be bound as another.
      final Object tag = view.getTag();
      // An owned layout id with an untagged root fails here with a RuntimeException, before the
      // switch, instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on its own string literal, so a tag that is not a String simply
      // fails to match. On a match, the case builds the binding from the component and the root
      // view.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.arrived_button maps to 1; a root tagged
        // "layout/arrived_button_0" yields an ArrivedButtonBindingImpl, while any other tag, even
        // one from a layout this mapper owns, drops to the throw.
        case  LAYOUT_ARRIVEDBUTTON: {
          if ("layout/arrived_button_0".equals(tag)) {
            return new ArrivedButtonBindingImpl(component, view);
          }
          // The message carries the received tag, so a root from the wrong layout shows up here
          // as, say, the pickup_button tag arriving for arrived_button.
          throw new IllegalArgumentException("The tag for arrived_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVEREDBUTTON: {
          if ("layout/delivered_button_0".equals(tag)) {
            return new DeliveredButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivered_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTFETCH: {
          if ("layout/fragment_accept_fetch_0".equals(tag)) {
            return new FragmentAcceptFetchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept_fetch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEFETCH: {
          if ("layout/fragment_active_fetch_0".equals(tag)) {
            return new FragmentActiveFetchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_fetch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFETCHMESSAGE: {
          if ("layout/fragment_fetch_message_0".equals(tag)) {
            return new FragmentFetchMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fetch_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new FragmentImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOMENUPLACE: {
          if ("layout/fragment_no_menu_place_0".equals(tag)) {
            return new FragmentNoMenuPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_menu_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEMENU: {
          if ("layout/fragment_place_menu_0".equals(tag)) {
            return new FragmentPlaceMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_menu is invalid. Received: " + tag);
        }
        // Internal id 11; the fragment_tip example traced above lands here.
        case  LAYOUT_FRAGMENTTIP: {
          if ("layout/fragment_tip_0".equals(tag)) {
            return new FragmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMSHEET: {
          if ("layout/item_bottom_sheet_0".equals(tag)) {
            return new ItemBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILSDROPOFF: {
          if ("layout/list_item_details_drop_off_0".equals(tag)) {
            return new ListItemDetailsDropOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_details_drop_off is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILSPICKUP: {
          if ("layout/list_item_details_pickup_0".equals(tag)) {
            return new ListItemDetailsPickupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_details_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENUITEMHEADER: {
          if ("layout/list_item_menu_item_header_0".equals(tag)) {
            return new ListItemMenuItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERPROMO: {
          if ("layout/list_item_order_promo_0".equals(tag)) {
            return new ListItemOrderPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLACEITEM: {
          if ("layout/list_item_place_item_0".equals(tag)) {
            return new ListItemPlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKUPBUTTON: {
          if ("layout/pickup_button_0".equals(tag)) {
            return new PickupButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickup_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMARYBUTTONLAYOUT: {
          if ("layout/primary_button_layout_0".equals(tag)) {
            return new PrimaryButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for primary_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVEFETCHMAPITEM: {
          if ("layout/view_active_fetch_map_item_0".equals(tag)) {
            return new ViewActiveFetchMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_active_fetch_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBIMAGESEARCHACTIVITY: {
          if ("layout/web_image_search_activity_0".equals(tag)) {
            return new WebImageSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_image_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEW: {
          if ("layout/profile_view_0".equals(tag)) {
            return new ProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view is invalid. Received: " + tag);
        }
        // The case for internal id 10. Case order follows the declarations, not the numbers, which
        // changes nothing since each case either returns or throws.
        case  LAYOUT_FRAGMENTPLACESEARCH: {
          if ("layout/fragment_place_search_0".equals(tag)) {
            return new FragmentPlaceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLACE: {
          if ("layout/list_item_place_0".equals(tag)) {
            return new ListItemPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENU: {
          if ("layout/view_menu_0".equals(tag)) {
            return new ViewMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACESEARCHNOITEMSVIEW: {
          if ("layout/layout_place_search_no_items_view_0".equals(tag)) {
            return new LayoutPlaceSearchNoItemsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_search_no_items_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSWITCHMENUITEM: {
          if ("layout/list_item_switch_menu_item_0".equals(tag)) {
            return new ListItemSwitchMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_switch_menu_item is invalid. Received: " + tag);
        }
        // Last case, internal id 28. There is no default, so an id present in the lookup but
        // missing from the switch would leave it and return null.
        case  LAYOUT_ABOUTACTIVITY: {
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; each of the 28 owned ids has
    // a case that either returns a binding or throws.
    return null;
  }

  /**
   * The form for a layout given as several sibling root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no index is taken from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check uses views[0] alone; the tags of later views never matter here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every call ends at the return null
      // below, whatever the layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: from a root tag string back to the layout resource id. Null and
   * unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static block, so the tag table is built
    // only once this method is called. Example: "layout/fragment_tip_0" returns
    // R.layout.fragment_tip; "layout/fragment_tip_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name stored under localId in InnerBrLookup. Any id outside 0 to 40 comes
   * back null from SparseArray.get, and the caller gets that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted along with this one: a fresh list holding a new
   * instance of the library's base adapters mapper on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a nested static class it is initialized on the first
   * access to sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 40 with no gaps, 41 entries, which the capacity matches.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Id 0, "_all", stands for every property at once in data binding's change notifications.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "address");
      sKeys.put(3, "card");
      sKeys.put(4, "cart");
      sKeys.put(5, "category");
      sKeys.put(6, "count");
      sKeys.put(7, "coupon");
      sKeys.put(8, "fetch");
      sKeys.put(9, "fetchItem");
      sKeys.put(10, "firstName");
      sKeys.put(11, "forNext");
      sKeys.put(12, "fromHistory");
      sKeys.put(13, "group");
      sKeys.put(14, "headerData");
      sKeys.put(15, "imageId");
      sKeys.put(16, "imageListener");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "index");
      sKeys.put(19, "isDriver");
      sKeys.put(20, "isFetchComplete");
      sKeys.put(21, "isLastIndex");
      sKeys.put(22, "isLeading");
      sKeys.put(23, "isTrailing");
      sKeys.put(24, "item");
      sKeys.put(25, "listener");
      sKeys.put(26, "menu");
      sKeys.put(27, "menuItem");
      sKeys.put(28, "name");
      sKeys.put(29, "onDropOffListener");
      sKeys.put(30, "onPickupListener");
      sKeys.put(31, "orderType");
      sKeys.put(32, "place");
      sKeys.put(33, "placeId");
      sKeys.put(34, "presenter");
      sKeys.put(35, "stop");
      sKeys.put(36, "stopId");
      sKeys.put(37, "stopState");
      sKeys.put(38, "text");
      sKeys.put(39, "user");
      // Last key, 40; convertBrIdToString returns null for anything above it.
      sKeys.put(40, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, used only by getLayoutId; like InnerBrLookup, it is built
   * on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must match, letter for letter, the tag that the corresponding switch case in
      // getDataBinder checks. If they differ, a tag will resolve here but fail to bind, or the
      // other way round.
      sKeys.put("layout/arrived_button_0", com.ellenia.fetch.app.R.layout.arrived_button);
      sKeys.put("layout/delivered_button_0", com.ellenia.fetch.app.R.layout.delivered_button);
      sKeys.put("layout/fragment_accept_fetch_0", com.ellenia.fetch.app.R.layout.fragment_accept_fetch);
      sKeys.put("layout/fragment_active_fetch_0", com.ellenia.fetch.app.R.layout.fragment_active_fetch);
      sKeys.put("layout/fragment_details_0", com.ellenia.fetch.app.R.layout.fragment_details);
      sKeys.put("layout/fragment_fetch_message_0", com.ellenia.fetch.app.R.layout.fragment_fetch_message);
      sKeys.put("layout/fragment_image_viewer_0", com.ellenia.fetch.app.R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_no_menu_place_0", com.ellenia.fetch.app.R.layout.fragment_no_menu_place);
      sKeys.put("layout/fragment_place_menu_0", com.ellenia.fetch.app.R.layout.fragment_place_menu);
      sKeys.put("layout/fragment_tip_0", com.ellenia.fetch.app.R.layout.fragment_tip);
      sKeys.put("layout/item_bottom_sheet_0", com.ellenia.fetch.app.R.layout.item_bottom_sheet);
      sKeys.put("layout/list_item_details_drop_off_0", com.ellenia.fetch.app.R.layout.list_item_details_drop_off);
      sKeys.put("layout/list_item_details_pickup_0", com.ellenia.fetch.app.R.layout.list_item_details_pickup);
      sKeys.put("layout/list_item_menu_item_header_0", com.ellenia.fetch.app.R.layout.list_item_menu_item_header);
      sKeys.put("layout/list_item_order_promo_0", com.ellenia.fetch.app.R.layout.list_item_order_promo);
      sKeys.put("layout/list_item_place_item_0", com.ellenia.fetch.app.R.layout.list_item_place_item);
      sKeys.put("layout/pickup_button_0", com.ellenia.fetch.app.R.layout.pickup_button);
      sKeys.put("layout/primary_button_layout_0", com.ellenia.fetch.app.R.layout.primary_button_layout);
      sKeys.put("layout/view_active_fetch_map_item_0", com.ellenia.fetch.app.R.layout.view_active_fetch_map_item);
      sKeys.put("layout/web_image_search_activity_0", com.ellenia.fetch.app.R.layout.web_image_search_activity);
      sKeys.put("layout/profile_view_0", com.ellenia.fetch.app.R.layout.profile_view);
      sKeys.put("layout/fragment_place_search_0", com.ellenia.fetch.app.R.layout.fragment_place_search);
      sKeys.put("layout/list_item_place_0", com.ellenia.fetch.app.R.layout.list_item_place);
      sKeys.put("layout/view_menu_0", com.ellenia.fetch.app.R.layout.view_menu);
      sKeys.put("layout/layout_place_search_no_items_view_0", com.ellenia.fetch.app.R.layout.layout_place_search_no_items_view);
      sKeys.put("layout/list_item_category_0", com.ellenia.fetch.app.R.layout.list_item_category);
      sKeys.put("layout/list_item_switch_menu_item_0", com.ellenia.fetch.app.R.layout.list_item_switch_menu_item);
      // The 28 entries mirror the 28 layouts in INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/about_activity_0", com.ellenia.fetch.app.R.layout.about_activity);
    }
  }
}
