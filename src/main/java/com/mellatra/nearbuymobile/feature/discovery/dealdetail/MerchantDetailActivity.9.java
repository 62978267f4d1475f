package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.ItemFacebookConnectBinding;
import com.mellatra.nearbuymobile.databinding.LayoutHeaderMerchantDetailBinding;
import com.mellatra.nearbuymobile.databinding.LayoutMerchantDetailImageExpandedViewBinding;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import java.util.HashMap;

/**
 * Merchant detail screen. It also acts as the presenter callback and as a scroll and layout
 * listener for its list.
 */
public class MerchantDetailActivity extends AppBaseActivity implements AbsListView.OnScrollListener,
        MerchantDetailMVPCallBack,ViewTreeObserver.OnGlobalLayoutListener{

    ActivityMerchantDetailBinding activityMerchantDetailBinding;

    private String dealId;

    private String merchantId;
    private String vertical;
    private String workflowType;
    private String categoryId;

    public HashMap<String, String> queryHashMap;

    private MerchantDetailPresenter merchantDetailPresenter;
    private View fbCheckInProfileImageView;
    private View fbLikeProfileImageView;
    private View inflated;
    public boolean isSoldOut;
    private ItemFacebookConnectBinding itemFacebookConnectBinding;
    private LayoutHeaderMerchantDetailBinding layoutHeaderMerchantDetailBinding;
    private LayoutMerchantDetailImageExpandedViewBinding layoutMerchantDetailImageExpandedViewBinding;
    private MerchantDetail merchant;

    private DealOption selectedPALOption;

    /**
     * Fills the Facebook block from the section. Each field is shown when non-null and set to GONE
     * otherwise, so a later call with fewer fields hides stale content. fbConnect itself is
     * dereferenced without a check.
     */
    private void updateFBSectionView(FBConnectSection fbConnectSection) {
        if (fbConnectSection == null) return;
        // Nothing is drawn until both header and Facebook bindings exist.
        if (layoutHeaderMerchantDetailBinding == null || itemFacebookConnectBinding == null) return;
        layoutHeaderMerchantDetailBinding.dividerFbConnect.setVisibility(View.VISIBLE);
        itemFacebookConnectBinding.llFbContainer.setVisibility(View.VISIBLE);

        if (fbConnectSection.iconUrl != null) {
            itemFacebookConnectBinding.ivFbConnectHeaderIcon.setVisibility(View.VISIBLE);
            AppUtil.getInstance().loadImageGlide(this,
                    fbConnectSection.iconUrl,
                    itemFacebookConnectBinding.ivFbConnectHeaderIcon,
                    R.drawable.placeholder);
        } else {
            itemFacebookConnectBinding.ivFbConnectHeaderIcon.setVisibility(View.GONE);
        }

        if (fbConnectSection.heading != null) {
            itemFacebookConnectBinding.fbConnectHeader.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectHeader.setText(fbConnectSection.heading);
        } else {
            itemFacebookConnectBinding.fbConnectHeader.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.benefitsText != null) {
            itemFacebookConnectBinding.fbConnectText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectText.setText(fbConnectSection.fbConnect.benefitsText);
        } else {
            itemFacebookConnectBinding.fbConnectText.setVisibility(View.GONE);
        }

        // The count row appears if either liked or checked-in data is present. Each half is then
        // toggled on its own.
        if (fbConnectSection.fbConnect.liked != null || fbConnectSection.fbConnect.checkedIn != null) {
            itemFacebookConnectBinding.llFbLikeCheckedinCount.setVisibility(View.VISIBLE);
            if (fbConnectSection.fbConnect.liked != null) {
                itemFacebookConnectBinding.llLikedContainer.setVisibility(View.VISIBLE);
                if (fbConnectSection.fbConnect.liked.heading != null) {
                    itemFacebookConnectBinding.tvFbLikeCount.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvFbLikeCount.setText(fbConnectSection.fbConnect.liked.heading);
                } else {
                    itemFacebookConnectBinding.tvFbLikeCount.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.liked.subHeading != null) {
                    itemFacebookConnectBinding.tvLikeTxt.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvLikeTxt.setText(fbConnectSection.fbConnect.liked.subHeading);
                } else {
                    itemFacebookConnectBinding.tvLikeTxt.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.liked.imageUrl != null) {
                    itemFacebookConnectBinding.ivLikedImg.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(this,
                            fbConnectSection.fbConnect.liked.imageUrl,
                            itemFacebookConnectBinding.ivLikedImg,0);
                } else {
                    itemFacebookConnectBinding.ivLikedImg.setVisibility(View.GONE);
                }
            } else {
                itemFacebookConnectBinding.llLikedContainer.setVisibility(View.GONE);
            }

            if (fbConnectSection.fbConnect.checkedIn != null) {
                itemFacebookConnectBinding.llCheckedinContainer.setVisibility(View.VISIBLE);
                if (fbConnectSection.fbConnect.checkedIn.heading != null) {
                    itemFacebookConnectBinding.tvFbCheckedinCount.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvFbCheckedinCount.setText(fbConnectSection.fbConnect.checkedIn.heading);
                } else {
                    itemFacebookConnectBinding.tvFbCheckedinCount.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.checkedIn.subHeading != null) {
                    itemFacebookConnectBinding.tvCheckedinTxt.setVisibility(View.VISIBLE);
                    itemFacebookConnectBinding.tvCheckedinTxt.setText(fbConnectSection.fbConnect.checkedIn.subHeading);
                } else {
                    itemFacebookConnectBinding.tvCheckedinTxt.setVisibility(View.GONE);
                }

                if (fbConnectSection.fbConnect.checkedIn.imageUrl != null) {
                    itemFacebookConnectBinding.ivCheckedinImg.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(this,
                            fbConnectSection.fbConnect.checkedIn.imageUrl,
                            itemFacebookConnectBinding.ivCheckedinImg,0);
                } else {
                    itemFacebookConnectBinding.ivCheckedinImg.setVisibility(View.GONE);
                }
            } else {
                itemFacebookConnectBinding.llCheckedinContainer.setVisibility(View.GONE);
            }

            // The separator only makes sense between two halves, so it needs both.
            if (fbConnectSection.fbConnect.liked != null && fbConnectSection.fbConnect.checkedIn != null) {
                itemFacebookConnectBinding.dividerLikeCheckedin.setVisibility(View.VISIBLE);
            } else {
                itemFacebookConnectBinding.dividerLikeCheckedin.setVisibility(View.GONE);
            }

        } else {
            itemFacebookConnectBinding.llFbLikeCheckedinCount.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsLikeText != null) {
            itemFacebookConnectBinding.fbFriendsLikeText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsLikeText.setText(fbConnectSection.fbConnect.friendsLikeText);
        } else {
            itemFacebookConnectBinding.fbFriendsLikeText.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsCheckedInText != null) {
            // This divider follows the checked-in text, not the image rows.
            itemFacebookConnectBinding.dividerLikeCheckinImages.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsCheckedinText.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbFriendsCheckedinText.setText(fbConnectSection.
                    fbConnect.friendsCheckedInText);
        } else {
            itemFacebookConnectBinding.fbFriendsCheckedinText.setVisibility(View.GONE);
            itemFacebookConnectBinding.dividerLikeCheckinImages.setVisibility(View.GONE);
        }

        // An empty list is treated like a missing one and hides the row.
        if (fbConnectSection.fbConnect.friendsLikeImages != null &&
                fbConnectSection.fbConnect.friendsLikeImages.size() > 0) {
            // Removes the view added by an earlier call first, so refreshing after connect does
            // not stack a second row of profile images.
            if (fbLikeProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsLikeImages.removeView(fbLikeProfileImageView);
            }
            FBProfileImageView fbProfileImageView = new FBProfileImageView(fbConnectSection.fbConnect.friendsLikeImages,
            6);
            fbLikeProfileImageView = fbProfileImageView.getView(this);
            if (fbLikeProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsLikeImages.setVisibility(View.VISIBLE);
                itemFacebookConnectBinding.llFbFriendsLikeImages.addView(fbLikeProfileImageView);
            }
        } else {
            itemFacebookConnectBinding.llFbFriendsLikeImages.setVisibility(View.GONE);
        }

        if (fbConnectSection.fbConnect.friendsCheckedInImages != null &&
                fbConnectSection.fbConnect.friendsCheckedInImages.size() > 0) {
            // Same replacement as the liked images, for the checked-in row.
            if (fbCheckInProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.removeView(fbCheckInProfileImageView);
            }
            FBProfileImageView fbProfileImageView = new FBProfileImageView(fbConnectSection.fbConnect.friendsCheckedInImages,
                    6);
            fbCheckInProfileImageView = fbProfileImageView.getView(this);
            if (fbCheckInProfileImageView != null) {
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.setVisibility(View.VISIBLE);
                itemFacebookConnectBinding.llFbFriendsCheckedinImages.addView(fbCheckInProfileImageView);
            }
        } else {
            itemFacebookConnectBinding.llFbFriendsCheckedinImages.setVisibility(View.GONE);
        }

        // The connect button shows only when isTokenValid is explicitly false; null hides it, the
        // same as true.
        if (fbConnectSection.fbConnect.isTokenValid != null && !fbConnectSection.fbConnect.isTokenValid) {
            itemFacebookConnectBinding.fbConnectButton.setVisibility(View.VISIBLE);
            itemFacebookConnectBinding.fbConnectButton.setText(fbConnectSection.fbConnect.ctaText);
            int buttonBgColor = Color.parseColor("#3b5998");
            // The cast requires background_blue_solid to be a shape drawable; any other drawable
            // type throws ClassCastException.
            GradientDrawable bgFbConnectButton = (GradientDrawable) getResources().getDrawable(R.drawable.background_blue_solid);
            bgFbConnectButton.setColor(buttonBgColor);
            itemFacebookConnectBinding.fbConnectButton.setBackgroundDrawable(bgFbConnectButton);
            itemFacebookConnectBinding.fbConnectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkNBLoginBeforeFBLogin();
                }
            });
        } else {
            itemFacebookConnectBinding.fbConnectButton.setVisibility(View.GONE);
        }
    }

    /**
     * Re-fetches the section after connecting, which leads back to updateFBSectionView with fresh
     * data.
     */
    @Override
    public void refreshUIAfterFBConnect() {
        callFBSectionDataApi();
    }

    /**
     * Starts booking for an option. Logged-in users go straight to validation; others are sent to
     * login first.
     */
    public void checkLoginAndOpenBookingActivity(DealOption dealOption) {
        // Stored before the login branch, so the chosen option is still available to
        // validateBooking once login returns.
        selectedPALOption = dealOption;
        if (PreferenceKeeper.isUserLogedIn()) {
            validateBooking();
        } else {
            AppTracker.getTracker(this).setNavigation("book now");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isDealDetailScreen", true);
            intent.putExtra("donotshowskip", true);
            // The same code is passed as an extra and as the request code, so the result can be
            // matched to this booking flow.
            intent.putExtra("requestCode", 1015);
            startActivityForResult(intent, 1015);
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
    }

    /**
     * Builds the validation request from the screen ids and the selected option. selectedPALOption
     * must be set beforehand.
     */
    private void validateBooking() {
        BookingValidationRequest bookingValidationRequest = new BookingValidationRequest();
        bookingValidationRequest.categoryId = categoryId;
        bookingValidationRequest.merchantId = merchantId;
        bookingValidationRequest.dealId = dealId;
        bookingValidationRequest.customerId = PreferenceKeeper.getCustomerID();
        bookingValidationRequest.optionId = selectedPALOption.id;
        bookingValidationRequest.slotId = selectedPALOption.slotId;
        bookingValidationRequest.tags = selectedPALOption.tags;
        bookingValidationRequest.workflowType = workflowType;

        // Without a customer id no request is sent and nothing else happens.
        if (PreferenceKeeper.getCustomerID() != null) {
            merchantDetailPresenter.callBookingValidateAPI(bookingValidationRequest, queryHashMap);
        }
    }

    @Override
    public void showProgressBar() {
        activityMerchantDetailBinding.progressBarDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityMerchantDetailBinding.progressBarDetail.setVisibility(View.GONE);
    }

    public void detachPresenter(){
        merchantDetailPresenter.detachView();
    }

    private void trackDeal() {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public class ClickHandler {

        public View.OnClickListener onRatingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is passed on as a string, so it must carry a tag whenever
                // review text exists.
                if (merchant.rating != null && merchant.rating.noOfReviewsText != null) {
                   openReviewsActivity(v.getTag().toString());
                }
            }
        };

        public void onClickShare(View view) {
            // Sharing needs both a url and text; the subject may be null.
            if (merchant != null && merchant.socialShare != null && merchant.socialShare.url != null
                    && merchant.socialShare.shareText != null) {
                onShareClick(merchant.socialShare.shareText, merchant.socialShare.shareSubjectOnPurchase, merchant.socialShare.url);
            }
        }

        public void onFavClick(View view) {
            makeMerchantFavUnFav();
        }

        public void onBackPress(View view) {
            onBackPressed();
        }

        public void onCloseClick(View v) {
            activityMerchantDetailBinding.lvMerchantDetail.setVisibility(View.VISIBLE);
            // The list is raised first and the header after it, so the header ends up drawn above
            // the list.
            activityMerchantDetailBinding.lvMerchantDetail.bringToFront();
            activityMerchantDetailBinding.llMainHeader.bringToFront();
            layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.invalidate();
            activityMerchantDetailBinding.lvMerchantDetail.invalidate();
            activityMerchantDetailBinding.llMainHeader.invalidate();
            // translationY(0) puts the strip back at its laid-out position, undoing the absolute
            // y() move made in onImageListClick.
            layoutHeaderMerchantDetailBinding.llBottomStrip.animate().translationY(0).setDuration(250).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The duplicate share row is hidden while the strip moves and shown again when
                    // the move ends.
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.VISIBLE);
                    // Clears the listener so a later animate() on the strip does not run this
                    // close callback again.
                    layoutHeaderMerchantDetailBinding.llBottomStrip.animate().setListener(null);
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.setVisibility(View.GONE);
                    // A null showDetailFooter counts as false.
                    if (merchant.showDetailFooter != null && merchant.showDetailFooter) {
                        // The footer stays hidden only for the travel vertical when sold out;
                        // vertical must be non-null here.
                        if (!vertical.equalsIgnoreCase("travel") || !isSoldOut) {
                            activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.VISIBLE);
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        public void onImageListClick(View v) {
            ViewStub stub = (ViewStub) findViewById(R.id.stub_image_expanded_view);
            // A ViewStub can be inflated only once. The cached view shows the stub is already
            // replaced, so later clicks reuse the same binding.
            if (inflated == null) {
                inflated = stub.inflate();
                layoutMerchantDetailImageExpandedViewBinding = DataBindingUtil.bind(inflated);
            }
            // Header and fav/share icons are refreshed from merchant each time the panel opens.
            setDealHeader(merchant);
            showFavShareIcon(merchant);

            layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.setVisibility(View.VISIBLE);
            MerchantImageAdapter merchantImageAdapter = new MerchantImageAdapter(MerchantDetailActivity.this, merchant.images);
            layoutMerchantDetailImageExpandedViewBinding.lvImages.setAdapter(merchantImageAdapter);
            layoutMerchantDetailImageExpandedViewBinding.lvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MerchantDetailActivity.this, MerchantDetailFullImageActivity.class);
                    // The full list and the tapped index are both passed so the full-screen view
                    // can open at that image.
                    intent.putExtra("cellPos", position);
                    intent.putExtra("image_list", merchant.images);
                    startActivity(intent);
                }
            });
            float headerImageHeight = DeviceInfo.get(MerchantDetailActivity.this).getHeight();
            float viewPagerDistance = getResources().getDimension(R.dimen.viewpager_distance);
            float statusBarHeight = DeviceInfo.get(MerchantDetailActivity.this).getStatusBarHeight();
            float bottomStripHeight = layoutHeaderMerchantDetailBinding.bottomStripMerchantDetail.bottomStripDealDetailParent.getHeight();
            float shareLayoutHeight = layoutHeaderMerchantDetailBinding.llShareLayout.getHeight();
            // Target y for the strip: screen height minus the pager offset, status bar, strip
            // height and share row height. For example, 1920 - 48 - 72 - 150 - 120 = 1530 px. The
            // two view heights are measured values, so they are read here at click time rather
            // than earlier.
            layoutHeaderMerchantDetailBinding.llBottomStrip.animate().y(headerImageHeight - viewPagerDistance - statusBarHeight - bottomStripHeight - shareLayoutHeight).setDuration(250).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The footer is hidden for the whole expanded view; onCloseClick decides
                    // whether it comes back.
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.GONE);
                    activityMerchantDetailBinding.footerMerchantDetail.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // ViewPropertyAnimator keeps its listener for later animations on the same
                    // view. Clearing it stops this callback from firing again when onCloseClick
                    // animates the strip.
                    layoutHeaderMerchantDetailBinding.llBottomStrip.animate().setListener(null);
                    layoutMerchantDetailImageExpandedViewBinding.secondShareLayout.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the list in the layout, so onCloseClick
                    // only has to flip visibility back.
                    activityMerchantDetailBinding.lvMerchantDetail.setVisibility(View.INVISIBLE);
                    // The image panel is raised only after the strip has moved, so it covers the
                    // now hidden list.
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.bringToFront();
                    layoutMerchantDetailImageExpandedViewBinding.rlDealDetailImages.invalidate();
                    activityMerchantDetailBinding.lvMerchantDetail.invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }
}
