package com.mellatra.nearbuymobile.feature.discovery.dealdetail;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MenuDetailActivity;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutDetailOccasionBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailNonSellingHeaderBinding;
import com.mellatra.nearbuymobile.databinding.LayoutOtherOptionsSectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.RatingModel;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.Image;
import com.mellatra.nearbuymobile.util.AppUtil;
import java.util.ArrayList;

/**
 * Merchant detail screen. The header can be shown collapsed, in the header layout, or as an
 * expanded image view with its own bottom strip, and each refresh updates only whichever one is
 * current.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener,
        MerchantDetailMVPCallBack, ViewTreeObserver.OnGlobalLayoutListener {

  private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
  ActivityMerchantDetailBinding activityMerchantDetailBinding;
  private LayoutMerchantDetailNonSellingHeaderBinding layoutMerchantDetailNonSellingHeaderBinding;
  private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;

  private LayoutOtherOptionsSectionBinding layoutOtherOptionsSectionBinding;
  private LayoutDetailOccasionBinding layoutDetailOccasionBinding;
  /**
   * Views inflated lazily from ViewStubs. Each one stays null until its stub is inflated, and the
   * binding stored beside it is valid only after that.
   */
  private View inflated;
  private View nonSellingHeaderInflated;
  private View otherOptionsSectionInflated;
  private View occassionInflated;


  /**
   * Fills the merchant header from the given model, writing only to the expanded strip when
   * inflated is non-null and otherwise to the collapsed header. merchant must not be null; null
   * fields hide or skip the part they feed.
   */
  public void setDealHeader(final MerchantDetail merchant) {
    if (inflated != null) {//when user is seeing expanded view of image and bottom strip
      String merchantName = merchant.merchantName;
      if (merchantName != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMerchantName.setText(merchantName);
      }
      // The location line uses the first non-empty value in this order: locationName, then webUrl,
      // then onlineInfoText. Only the webUrl case is clickable. When all three are empty, the
      // view's visibility and text are left as they were.
      if (AppUtil.isNotNullOrEmpty(merchant.locationName)) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(merchant.locationName);
      } else if (AppUtil.isNotNullOrEmpty(merchant.webUrl)) {
        String webUrl = merchant.webUrl;
        if (!webUrl.startsWith("http")) {
          webUrl = "http://" + webUrl;
        }
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(webUrl);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtil.openDeepLink(MerchantDetailActivity.this, merchant.webUrl);
          }
        });
      } else if (AppUtil.isNotNullOrEmpty(merchant.onlineInfoText)) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setText(merchant.onlineInfoText);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
      }
      // A null distance does not hide the view; it keeps its previous visibility.
      if (merchant.distanceFromUser != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocationDistance.setVisibility(View.VISIBLE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvDealLocationDistance.setText(AppUtil.getInstance().getFormattedDistance(merchant.distanceFromUser));
      }
      // The map CTA needs both its text and a redemption location. The underline span covers the
      // whole string, from 0 to its length.
      if (merchant.mapCtaText != null && merchant.redemptionLocation != null) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString(merchant.mapCtaText);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setText(ss);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MerchantDetailActivity.this.viewOnMapClick();
          }
        });

      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.tvMoreLocations.setVisibility(View.GONE);
      }
      // setRating is called in both branches; only the hiding of the rating views when there is no
      // rating is specific to each layout.
      RatingModel ratingData = merchant.rating;
      if (ratingData != null) {
        setRating(ratingData);
      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRatingReviews.setVisibility(View.GONE);
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llRating.setVisibility(View.GONE);
      }
      // The CTA row is shown when at least one of its three actions exists, and each divider is
      // shown or hidden together with the CTA it separates.
      if (merchant.information != null || merchant.menuLink != null || merchant.showCall) {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llMerchantDetailCtas.setVisibility(View.VISIBLE);
        if (merchant.menuLink != null) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerMenuMoreInfo.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AppUtil.openWebViewFromDeepLink(MerchantDetailActivity.this, merchant.menuLink, StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
            }
          });
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.menuCta.setVisibility(View.GONE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerMenuMoreInfo.setVisibility(View.GONE);
        }
        if (merchant.showCall) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().callCTAText);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerCallMenu.setVisibility(View.VISIBLE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkLoginAndOpenCallActivity();
            }
          });
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.callCta.setVisibility(View.GONE);
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.dividerCallMenu.setVisibility(View.GONE);

        }
        // When the info CTA would be the only one in the row, it is left-aligned instead of
        // keeping its default gravity.
        if (merchant.menuLink == null && !merchant.showCall) {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta.setGravity(Gravity.LEFT);
        }
        if (merchant.information != null) {
          setMoreInfoCTA(merchant.information, layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta);
        } else {
          layoutMerchantDetailImageExpandedViewBinding.listViewBottom.knowMoreCta.setVisibility(View.GONE);
        }
      } else {
        layoutMerchantDetailImageExpandedViewBinding.listViewBottom.llMerchantDetailCtas.setVisibility(View.GONE);
      }

    } else {//when image and bottom strip is collapsed
      ArrayList<Image> imageUrlList = merchant.images;
      // A null image list leaves the header images as they were.
      if (imageUrlList != null) {
        setImageInHeader(imageUrlList);
      }
      if (merchant.imageText != null) {
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setText(merchant.imageText);
      } else {
        layoutHeaderMerchantDetailBinding.tvBoughtCount.setVisibility(View.GONE);

      }
      String merchantName = merchant.merchantName;
      // The merchant name feeds both the bottom strip and the toolbar title, so the two stay
      // consistent.
      if (merchantName != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMerchantName.setText(merchantName);
        activityMerchantDetailBinding.headerDealTitle.setText(merchant.merchantName);
      }
      if (merchant.optionsHeaderText != null) {
        layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.headerDealoption.setText(merchant.optionsHeaderText);
      } else {
        layoutHeaderMerchantDetailBinding.headerDealoption.setVisibility(View.GONE);
      }


      if (AppUtil.isNotNullOrEmpty(merchant.locationName)) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(merchant.locationName);
      } else if (AppUtil.isNotNullOrEmpty(merchant.webUrl)) {
        String webUrl = merchant.webUrl;
        if (!webUrl.startsWith("http")) {
          webUrl = "http://" + webUrl;
        }
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(webUrl);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            AppUtil.openDeepLink(MerchantDetailActivity.this, merchant.webUrl);
          }
        });
      } else if (AppUtil.isNotNullOrEmpty(merchant.onlineInfoText)) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setText(merchant.onlineInfoText);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_web, 0, 0, 0);
      }
      // As in the expanded strip, a null distance leaves the view's visibility unchanged.
      if (merchant.distanceFromUser != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocationDistance.setVisibility(View.VISIBLE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvDealLocationDistance.setText(AppUtil.getInstance().getFormattedDistance(merchant.distanceFromUser));
      }
      if (merchant.mapCtaText != null && merchant.redemptionLocation != null) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setVisibility(View.VISIBLE);
        SpannableString ss = new SpannableString(merchant.mapCtaText);
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setText(ss);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MerchantDetailActivity.this.viewOnMapClick();
          }
        });

      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.tvMoreLocations.setVisibility(View.GONE);
      }
      // When expiryMessage is null this section is neither inflated nor hidden, so anything shown
      // by an earlier call stays visible.
      if (merchant.expiryMessage != null) {
        if (nonSellingHeaderInflated == null) {
          // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so a second
          // findViewById for this id would return null. The null check makes repeated calls reuse
          // the first inflation and its binding.
          nonSellingHeaderInflated = ((ViewStub) findViewById(R.id.viewstub_non_selling_merchant_detail)).inflate();
          layoutMerchantDetailNonSellingHeaderBinding = DataBindingUtil.bind(nonSellingHeaderInflated);
        }
        layoutMerchantDetailNonSellingHeaderBinding.dividerExpiryMsg.setVisibility(View.VISIBLE);
        layoutMerchantDetailNonSellingHeaderBinding.llExpiryMsg.setVisibility(View.VISIBLE);
        layoutMerchantDetailNonSellingHeaderBinding.tvExpiryMsg.setText(merchant.expiryMessage);
        if (merchant.expiryIconUrl != null) {
          layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg.setVisibility(View.VISIBLE);
          AppUtil.getInstance().loadImageGlide(this, merchant.expiryIconUrl, layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg, R.drawable.placeholder);
        } else {
          layoutMerchantDetailNonSellingHeaderBinding.ivExpiryMsg.setVisibility(View.GONE);
        }
      }

      RatingModel ratingData = merchant.rating;
      if (ratingData != null) {
        setRating(ratingData);
      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRatingReviews.setVisibility(View.GONE);
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llRating.setVisibility(View.GONE);
      }
      // The collapsed strip follows the same rules as the expanded one: the row is visible if any
      // CTA exists, dividers follow their CTAs, and a lone info CTA is left-aligned.
      if (merchant.information != null || merchant.menuLink != null || merchant.showCall) {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llMerchantDetailCtas.setVisibility(View.VISIBLE);
        if (merchant.menuLink != null) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerMenuMoreInfo.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AppUtil.openWebViewFromDeepLink(MerchantDetailActivity.this, merchant.menuLink, StaticStringPrefHelper.getInstance().getDealDetailScreen().menuCTAText);
            }
          });
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.menuCta.setVisibility(View.GONE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerMenuMoreInfo.setVisibility(View.GONE);

        }

        if (merchant.showCall) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setText(StaticStringPrefHelper.getInstance().getDealDetailScreen().callCTAText);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerCallMenu.setVisibility(View.VISIBLE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              checkLoginAndOpenCallActivity();
            }
          });
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.callCta.setVisibility(View.GONE);
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.dividerCallMenu.setVisibility(View.GONE);

        }
        if (merchant.menuLink == null && !merchant.showCall) {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta.setGravity(Gravity.LEFT);
        }
        if (merchant.information != null) {
          setMoreInfoCTA(merchant.information, layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta);
        } else {
          layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.knowMoreCta.setVisibility(View.GONE);
        }
      } else {
        layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.llMerchantDetailCtas.setVisibility(View.GONE);
      }

      final OtherOptionSectionModel otherOptionSectionModel = merchant.otherOptionSectionModel;
      if (otherOptionSectionModel != null) {
        final ArrayList<OtherOptionSectionItemModel> otherOptionSectionItemModels = otherOptionSectionModel.otherOptionSectionItemModels;
        // The section is inflated and filled only for a non-empty item list. A null model or an
        // empty list leaves the section as it was.
        if (otherOptionSectionItemModels != null && otherOptionSectionItemModels.size() > 0) {
          if (otherOptionsSectionInflated == null) {
            // This stub is inflated once, like the expiry stub; later calls reuse the stored view
            // and binding.
            otherOptionsSectionInflated = ((ViewStub) findViewById(R.id.viewstub_other_options_container)).inflate();
            layoutOtherOptionsSectionBinding = DataBindingUtil.bind(otherOptionsSectionInflated);
          }
          // A new adapter is built on every call from the current section model, so the list
          // always reflects the latest merchant data rather than a cached copy.
          OtherOptionsAdapter otherOptionsAdapter = new OtherOptionsAdapter(this, merchant.otherOptionSectionModel);

          layoutOtherOptionsSectionBinding.lvOtherOptions.setVisibility(View.VISIBLE);
          layoutOtherOptionsSectionBinding.lvOtherOptions.setAdapter(otherOptionsAdapter);
          updateOtherOptionsSection();
          // Only group 0 is expanded, and only when the model asks for it. A collapsed model does
          // not collapse a group that an earlier call left expanded.
          if (merchant.otherOptionSectionModel.isExpanded) {
            layoutOtherOptionsSectionBinding.lvOtherOptions.expandGroup(0);
            otherOptionSectionFooterVisibility(true);
          }
        }
      }
      if (merchant.occasion != null) {
        if (occassionInflated == null) {
          // This stub is inflated once as well, and a null occasion leaves any earlier occasion
          // section untouched.
          occassionInflated = ((ViewStub) findViewById(R.id.viewstub_detail_occasion_container)).inflate();
          layoutDetailOccasionBinding = DataBindingUtil.bind(occassionInflated);
        }
        layoutDetailOccasionBinding.llDetailOccasion.setVisibility(View.VISIBLE);
        if (merchant.occasion.heading != null) {
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setVisibility(View.VISIBLE);
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setText(merchant.occasion.heading);

        } else {
          layoutDetailOccasionBinding.tvDetailOccasionHeading.setVisibility(View.GONE);
        }
        if (merchant.occasion.imageUrl != null) {
          layoutDetailOccasionBinding.ivDetailOccasionImage.setVisibility(View.VISIBLE);
          AppUtil.getInstance().loadImageGlide(this, merchant.occasion.imageUrl, layoutDetailOccasionBinding.ivDetailOccasionImage, R.drawable.placeholder);
        } else {
          layoutDetailOccasionBinding.ivDetailOccasionImage.setVisibility(View.GONE);
        }
        // The CTA needs both a label and an HTML body, because the click handler always sends
        // descriptionHTML as "htmlBody". The heading extra is optional and is added only when
        // present.
        if (merchant.occasion.ctaText != null && merchant.occasion.descriptionHTML != null) {
          layoutDetailOccasionBinding.ctaDetailOccasion.setVisibility(View.VISIBLE);
          layoutDetailOccasionBinding.ctaDetailOccasion.setText(merchant.occasion.ctaText);
          layoutDetailOccasionBinding.ctaDetailOccasion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent htmlBodyIntent = new Intent(MerchantDetailActivity.this, MenuDetailActivity.class);
              if (merchant.occasion.ctaHeading != null) {
                htmlBodyIntent.putExtra("htmlHeading", merchant.occasion.ctaHeading);
              }
              htmlBodyIntent.putExtra("htmlBody", merchant.occasion.descriptionHTML);
              MerchantDetailActivity.this.startActivity(htmlBodyIntent);
              // overridePendingTransition must run right after startActivity so the animation
              // applies to this transition.
              overridePendingTransition(R.anim.slide_in_up, R.anim.same_place);
            }
          });
        } else {
          layoutDetailOccasionBinding.ctaDetailOccasion.setVisibility(View.GONE);
        }
      }
    }


  }
  /**
   * Opens the call screen directly unless the remote setting requires sign-in and the user is
   * logged out. In that case login opens first, with request code 1012 passed both as an extra and
   * as the result code, so change the two together.
   */
  private void checkLoginAndOpenCallActivity() {
    if (StaticStringPrefHelper.getInstance().getDealDetailScreen().isSignInFlowRequiredForCallCTA) {
      if (PreferenceKeeper.isUserLogedIn()) {
        openCallActivity();
      } else {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("donotshowskip", true);
        intent.putExtra("requestCode", 1012);
        startActivityForResult(intent, 1012);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
      }
    } else {
      openCallActivity();
    }
  }

}
