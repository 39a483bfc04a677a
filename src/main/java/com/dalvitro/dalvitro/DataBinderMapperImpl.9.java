package com.dalvitro.dalvitro;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ViewNormalToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderItemHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrdersToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductOutSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectListItemBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductshowImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchResultBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewTrackToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewVariantSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewViewPagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for this module, and lists the mappers of other
 * modules it relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids, not resource ids. This block runs 351 to 368, so every one of them falls in the
   * eighth group of 50 and is handled by internalGetViewDataBinding7.
   */
  private static final int LAYOUT_VIEWNORMALTOOLBAR = 351;

  private static final int LAYOUT_VIEWORDERCONFIRMHEAD = 352;

  private static final int LAYOUT_VIEWORDERITEMHEAD = 353;

  private static final int LAYOUT_VIEWORDERSTOOLBAR = 354;

  private static final int LAYOUT_VIEWPREORDER = 355;

  private static final int LAYOUT_VIEWPRODUCTHEAD = 356;

  private static final int LAYOUT_VIEWPRODUCTIMAGE = 357;

  private static final int LAYOUT_VIEWPRODUCTOUTSELECT = 358;

  private static final int LAYOUT_VIEWPRODUCTSELECT = 359;

  private static final int LAYOUT_VIEWPRODUCTSELECTLISTITEM = 360;

  private static final int LAYOUT_VIEWPRODUCTSHOWIMAGE = 361;

  private static final int LAYOUT_VIEWSEARCHHISTORY = 362;

  private static final int LAYOUT_VIEWSEARCHRESULT = 363;

  private static final int LAYOUT_VIEWSELECTVARIANT = 364;

  private static final int LAYOUT_VIEWSHOPTHELOOKHEAD = 365;

  private static final int LAYOUT_VIEWTRACKTOOLBAR = 366;

  private static final int LAYOUT_VIEWVARIANTSELECT = 367;

  private static final int LAYOUT_VIEWVIEWPAGER = 368;

  /**
   * Resource layout id to internal id. A missing key reads back as 0, which callers treat as "not
   * a layout of this module", so internal ids must start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(368);

  /**
   * Builds the binding for internal ids 351 to 368. An id outside that set falls through and
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWNORMALTOOLBAR: {
        // The tag must match the exact layout name with the "_0" suffix. Any other tag, including
        // one for another layout, throws instead of binding the wrong class.
        if ("layout/view_normal_toolbar_0".equals(tag)) {
          return new ViewNormalToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERCONFIRMHEAD: {
        if ("layout/view_order_confirm_head_0".equals(tag)) {
          return new ViewOrderConfirmHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_confirm_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERITEMHEAD: {
        if ("layout/view_order_item_head_0".equals(tag)) {
          return new ViewOrderItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSTOOLBAR: {
        if ("layout/view_orders_toolbar_0".equals(tag)) {
          return new ViewOrdersToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPREORDER: {
        if ("layout/view_pre_order_0".equals(tag)) {
          return new ViewPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pre_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTHEAD: {
        if ("layout/view_product_head_0".equals(tag)) {
          return new ViewProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTIMAGE: {
        if ("layout/view_product_image_0".equals(tag)) {
          return new ViewProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTOUTSELECT: {
        if ("layout/view_product_out_select_0".equals(tag)) {
          return new ViewProductOutSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_out_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSELECT: {
        if ("layout/view_product_select_0".equals(tag)) {
          return new ViewProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSELECTLISTITEM: {
        if ("layout/view_product_select_list_item_0".equals(tag)) {
          return new ViewProductSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSHOWIMAGE: {
        if ("layout/view_productshow_image_0".equals(tag)) {
          return new ViewProductshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_productshow_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORY: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULT: {
        if ("layout/view_search_result_0".equals(tag)) {
          return new ViewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTVARIANT: {
        if ("layout/view_select_variant_0".equals(tag)) {
          return new ViewSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPTHELOOKHEAD: {
        if ("layout/view_shopthelook_head_0".equals(tag)) {
          return new ViewShopthelookHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopthelook_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRACKTOOLBAR: {
        if ("layout/view_track_toolbar_0".equals(tag)) {
          return new ViewTrackToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVARIANTSELECT: {
        if ("layout/view_variant_select_0".equals(tag)) {
          return new ViewVariantSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_variant_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIEWPAGER: {
        if ("layout/view_view_pager_0".equals(tag)) {
          return new ViewViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_view_pager is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id matches no case in this group.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, and the method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are valid, so 0 is never routed into a group.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The helpers select the binding class by this tag, so an untagged view cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Example: internal id 351 gives (351 - 1) / 50 = 7, and 368 gives 367 / 50 = 7, so both
          // reach this case.
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a layout this mapper does not know.
    return null;

  }

  /**
   * A null or empty array returns null before any lookup. Only the first view's tag is checked,
   * and a missing tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view has to carry the tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;

  }

  /**
   * Returns 0 both for a null key and for a key that is not in the table. 0 is the same "unknown"
   * value that getDataBinder rejects.
   */
  @Override
  public int getLayoutId(String key) {
    // HashMap accepts a null key, so this check is what makes null give 0 without a lookup.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // Unboxes only a non-null value, so a missing key cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with a fresh mapper from each other module on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of mappers added below. Keep the two in step when
    // adding or removing a dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.dalvitro.common.DataBinderMapperImpl());
    result.add(new com.dalvitro.data.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.telvavio.videoplayerlibrary.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested class, so this table is created only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by layout path strings and sized for 368 entries, the same bound as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(368);
  }
}
