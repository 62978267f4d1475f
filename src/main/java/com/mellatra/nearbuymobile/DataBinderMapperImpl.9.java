package com.mellatra.nearbuymobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mellatra.nearbuymobile.databinding.OsBankOffersItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsCreditsInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsHeaderItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsMerchantInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsOptionExtraInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsOptionInfoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsPromoOffersItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsRadioOptionItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.OsSummaryItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.ParallelBulletsLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.PaymentPageSavedCardsLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.ProgressAnimationOtpBindingImpl;
import com.mellatra.nearbuymobile.databinding.PromoItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SfFooterItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SfViewPagerBindingImpl;
import com.mellatra.nearbuymobile.databinding.SignupEnterNumberBindingImpl;
import com.mellatra.nearbuymobile.databinding.SignupEnterOtpBindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantItemBindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantItemV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.SimilarMerchantLayoutBindingImpl;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerSelectedBindingImpl;
import com.mellatra.nearbuymobile.databinding.SmallMerchantMarkerUnselectedBindingImpl;
import com.mellatra.nearbuymobile.databinding.ThemeDialogLayoutWithImageBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfHomeBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfPalBindingImpl;
import com.mellatra.nearbuymobile.databinding.ToolbarSfTravelBindingImpl;
import com.mellatra.nearbuymobile.databinding.UdMerchantListCardBindingImpl;
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV2BindingImpl;
import com.mellatra.nearbuymobile.databinding.UnifiedMerchantV5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are public layout ids, values are internal ids from 1 to 329. SparseIntArray.get returns
   * 0 for an absent key, so 0 means "no binding here", and getDataBinder only dispatches when the
   * value is above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(329);

  // Maps internal layout ids 301 to 329 to their bindings after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    // An id outside 301 to 329 falls to default and returns null, which getDataBinder passes on
    // unchanged.
    switch(internalId) {
      // The tag must name the same layout as the id. A view inflated from another layout throws
      // instead of getting a binding whose fields don't match it.
      case 301: {
        if ("layout/os_bank_offers_item_0".equals(tag)) {
          return new OsBankOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_bank_offers_item is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/os_credits_info_item_0".equals(tag)) {
          return new OsCreditsInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_credits_info_item is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/os_header_item_0".equals(tag)) {
          return new OsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_header_item is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/os_merchant_info_item_0".equals(tag)) {
          return new OsMerchantInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_merchant_info_item is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/os_option_extra_info_item_0".equals(tag)) {
          return new OsOptionExtraInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_option_extra_info_item is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/os_option_info_item_0".equals(tag)) {
          return new OsOptionInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_option_info_item is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/os_promo_offers_item_0".equals(tag)) {
          return new OsPromoOffersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_promo_offers_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/os_radio_option_item_0".equals(tag)) {
          return new OsRadioOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_radio_option_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/os_summary_item_0".equals(tag)) {
          return new OsSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for os_summary_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/parallel_bullets_layout_0".equals(tag)) {
          return new ParallelBulletsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallel_bullets_layout is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/payment_page_saved_cards_layout_0".equals(tag)) {
          return new PaymentPageSavedCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_page_saved_cards_layout is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/progress_animation_otp_0".equals(tag)) {
          return new ProgressAnimationOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_animation_otp is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/promo_item_0".equals(tag)) {
          return new PromoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_item is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/sf_footer_item_0".equals(tag)) {
          return new SfFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_footer_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/sf_view_pager_0".equals(tag)) {
          return new SfViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_view_pager is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/signup_enter_number_0".equals(tag)) {
          return new SignupEnterNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_enter_number is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/signup_enter_otp_0".equals(tag)) {
          return new SignupEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_enter_otp is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/similar_merchant_item_0".equals(tag)) {
          return new SimilarMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_item is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/similar_merchant_item_v2_0".equals(tag)) {
          return new SimilarMerchantItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_item_v2 is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/similar_merchant_layout_0".equals(tag)) {
          return new SimilarMerchantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_merchant_layout is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/small_merchant_marker_selected_0".equals(tag)) {
          return new SmallMerchantMarkerSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_merchant_marker_selected is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/small_merchant_marker_unselected_0".equals(tag)) {
          return new SmallMerchantMarkerUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_merchant_marker_unselected is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/theme_dialog_layout_with_image_0".equals(tag)) {
          return new ThemeDialogLayoutWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_dialog_layout_with_image is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/toolbar_sf_home_0".equals(tag)) {
          return new ToolbarSfHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_home is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/toolbar_sf_pal_0".equals(tag)) {
          return new ToolbarSfPalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_pal is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/toolbar_sf_travel_0".equals(tag)) {
          return new ToolbarSfTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sf_travel is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/ud_merchant_list_card_0".equals(tag)) {
          return new UdMerchantListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ud_merchant_list_card is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/unified_merchant_v2_0".equals(tag)) {
          return new UnifiedMerchantV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_merchant_v2 is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/unified_merchant_v5_0".equals(tag)) {
          return new UnifiedMerchantV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unified_merchant_v5 is invalid. Received: " + tag);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads as 0, skips the tag check, and returns null without throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be handled. So a tagless view throws only
      // for layouts this mapper binds.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: id 50 gives 49 / 50 = 0 and stays in block 0, while id 51 gives 50 / 50
        // = 1. Id 301 gives 300 / 50 = 6, and the largest id, 329, also lands in block 6.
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
        // Block 6 covers ids 301 to 350, but its switch only has cases up to 329. Any higher id
        // there gets null.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read, so the index can never be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a missing tag on the first view is rejected. For every input that does not throw, this
    // overload returns null.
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
    // A null tag returns 0 and is never used as a map key, so it never reaches the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops a NullPointerException when an unknown tag's missing Integer would be
    // unboxed. Both an unknown tag and a null tag map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Adding a third only grows the list. The
    // result keeps the order in which the mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base adapters library's own mapper, returned alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, sKeys is built only when the class is first used, on the first getLayoutId
   * call. Loading DataBinderMapperImpl alone does not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full layout tags such as "layout/os_header_item_0", the same form the binding
     * methods compare against. A tag missing from the map makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(329);
  }
}
