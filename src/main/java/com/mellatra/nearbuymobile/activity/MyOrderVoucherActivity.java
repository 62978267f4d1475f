/*
 * Shows the details of one purchased voucher and lets the user redeem it. A voucher arrives either
 * as a parcelable extra, which is drawn at once and then refreshed from the voucher-detail API, or
 * through a deep link carrying a voucherCode or orderId query parameter, which may first route
 * through login. Every render goes through setVoucherData, which stores the voucher, sets up chat,
 * the header and the status card, looks up the detail views and fills them. Successful API
 * responses are cached by voucher code so they can be shown again offline or when a later request
 * fails. Redeeming posts to the redeem API, then rewrites the local status to REDEEMED and flags
 * the caller to refresh its voucher list.
 */
package com.mellatra.nearbuymobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.CommonReservationAdapter;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherGuestDetailAdapter;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherOfferSectionAdapter;
import com.mellatra.nearbuymobile.fragment.MerchantLocationFragment;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.OfferVoucher;
import com.mellatra.nearbuymobile.model.Voucher;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherDetailResponse;
import com.mellatra.nearbuymobile.model.apiResponse.VoucherRedeemResponse;
import com.mellatra.nearbuymobile.model.apiResponse.voucherresponse.Merchant;
import com.mellatra.nearbuymobile.model.voucherresponse.AddOn;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.CTAClickListenerKt;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.MyTagHandler;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.URLImageParser;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.NB_ExpandedListView;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements the merchant-location callback so the close button of the multi-merchant list
 * fragment behaves like back.
 */
public class MyOrderVoucherActivity extends AppBaseActivity implements MerchantLocationFragment.MerchantLocationFragmentCallBacks {
	private RelativeLayout mRlVoucherDetail;
	private TextView mTvPurchaseId, mTvPurchaseDate, mTitlePurchaseId, mTitlePurchaseDate;
	private TextView mTvOrderName, mTvQuantityBought;
	private TextView mTvAmountPaid;
	private TextView mTvValidFrom, mTvValidFromDate;
	private TextView mTvPersonValidFor, mTvPersonValidForText;
	private NB_TextView mTvInclusionsText;
	private NB_TextView mTvExclusionsExt;
	private TextView mTvValidityExtraMessage;
	private TextView mTvWhatYouGetText;
	private TextView mTvThingsToRemText;
	private TextView mTvNextNtepText;
	private TextView mTvCancellationPolicyText;
	private TextView mTvRedemptionLocText;
	private NB_TextView mMerchantNameOnVoucherDetail;
	private NB_TextView mMerchantAddress;
	private NB_TextView mRedumptionLocationTitile;
	private LinearLayout merchantTeleNumberLayout;
	private NB_ExpandedListView mLVGuestDetail,mLVOfferDetail;
	private RelativeLayout mMerchantLocationFragmentHolder;
	private MerchantLocationFragment merchantLocationFragment;
	private ImageView orderImageView;
	private RelativeLayout statusRelativeLayout, voucherBarcodeRelativeLayout,redeemFooter,parentView;
	private LinearLayout voucherIdRelativeLayout;
	private NB_TextView redeemTextView,redeemTextViewRight,voucherStatusTextView, voucherCodeTextView, voucherStatusDateTextView,mMerchantName,mVoucherIdTitleText, expiredIn,offlineVoucherText;
	private View oneCardView,line;
	private ImageView barcodeImageView;
	private HeaderManager headerManager;
	private ImageView redeemedStamp;
	/**
	 * Latest response from the detail API; it stays null until a request succeeds, so the redeem
	 * and tracking code fall back to the voucher field when it is missing.
	 */
	private VoucherDetailResponse voucherResponse;
	/**
	 * Voucher being shown. It starts as the intent extra and is replaced by the response's voucher
	 * each time setVoucherData runs, so after a successful fetch it is usually the same object as
	 * voucherResponse.voucher.
	 */
	private Voucher voucher;
	private RelativeLayout expiredVoucherMsg;
	/**
	 * Set by initializeChat and read again by setVoucherDetailContent for the chat spacer, so
	 * initializeChat must run first.
	 */
	private String networkStatus;

	private NB_TextView mTvCancelPolicySubHeading;
	private NB_TextView mTvCancelPolicySubDesc;
	private NB_TextView mTvCancelPolicyCTA;
	private NB_TextView mTvCancelPolicyTitle;

	/**
	 * orderId query parameter from a deep link; when present, the voucher is shown by
	 * VoucherActivity instead of here, also after login returns.
	 */
	private String orderId;
	private FloatingActionButton floatingChatIcon;
	private boolean showChat;

	/**
	 * Recomputed only when the merchant has coordinates; otherwise it keeps its previous value,
	 * which starts at 0 and so skips the distance prompt.
	 */
	private double userDistanceFromMerchant;
	private ListView commonReservationListView;

	/**
	 * Set when a cached voucher is shown because the intent asked for offline mode; it makes the
	 * footer show an offline dialog instead of redeeming.
	 */
	private boolean isOfflineModeOn;
	/**
	 * When true, leaving the screen sets RESULT_OK so the caller reloads its list; set after a
	 * redeem succeeds.
	 */
	private boolean toRefreshVoucherList = false;
	/**
	 * Extra dimensions sent with the screen-tracking call; entries are put and never cleared, so a
	 * value from an earlier response stays for later calls.
	 */
	private HashMap<Integer,String> integerStringHashMap = new HashMap<Integer, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The header and voucher layouts must be in place before initUI looks up its views.
		addContentToHeaderLayout(R.layout.header, R.layout.activity_voucher);
		if (getIntent() == null) {
			finish();
			return;
		}
		initUI();
		// A voucher passed as a parcelable extra takes priority over any deep-link data on the
		// same intent.
		getVoucherFromIntent();
		if (voucher == null) {
			// With neither an extra nor link data there is nothing to show, so the screen closes
			// through the usual back path.
			if(getIntent().getData() == null) {
				onBackPressed();
			}
			else {
				// Deep links carry voucherCode or orderId as query parameters; with neither, the
				// method returns and the content stays invisible, since initUI hid the parent
				// view.
				String voucherCode = getIntent().getData().getQueryParameter("voucherCode");
				orderId = getIntent().getData().getQueryParameter("orderId");
				if(voucherCode == null && orderId == null)
					return;

				// Logged-out users go to login first; the voucherCode extra comes back in the
				// result data, and onActivityResult resumes with it or with orderId.
				if (!PreferenceKeeper.isUserLogedIn()) {
					Intent intent = new Intent(this, LoginActivity.class);
					intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_DETAIL);
					intent.putExtra("donotshowskip", true);
					intent.putExtra("voucherCode", voucherCode);
					startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_DETAIL);
					overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
					return;
				}
				if (orderId != null)
					openVoucherActivity();
				else
					callVoucherDetailApi(voucherCode);
			}
			return;
		}
		// The intent's voucher is wrapped in an otherwise empty response so one render path serves
		// both intent and API data; chat info is absent, so the chat icon stays hidden until the
		// API answers.
		VoucherDetailResponse voucherDetailResponse = new VoucherDetailResponse();
		voucherDetailResponse.voucher = voucher;
		initListeners(voucherDetailResponse);
		// Drawn at once with isOnline false, so setVoucherDataInUI takes the status from
		// voucherStatus and the footer uses the disabled colour unless a footer deep link exists.
		setVoucherData(voucherDetailResponse,false);
		// Offline mode shows only the cached copy; otherwise the API is asked for fresh data,
		// which redraws the screen.
		if(getIntent().getBooleanExtra("isOffLine", false)) {
			showOfflineVoucher();
		}
		else{
			callVoucherDetailApi(voucher.voucherCode);
		}
	}

	/**
	 * Hands the order to VoucherActivity and closes this screen, so back returns to whatever was
	 * below it.
	 */
	private void openVoucherActivity() {
		Intent intent = new Intent(this, VoucherActivity.class);
		intent.putExtra("orderId", orderId);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent is served by a fresh instance of this activity started with that intent,
		// not by updating this one, so every field and view is built from scratch.
		intent.setClass(this, MyOrderVoucherActivity.class);
		startActivity(intent);
		finish();
	}

	private void getVoucherFromIntent() {
		voucher = getIntent().getParcelableExtra("voucher");
	}

	/**
	 * The cache read runs on a worker thread and views are touched only inside runOnUiThread. The
	 * offline banner is shown even when nothing is cached; the voucher is redrawn only when a
	 * cached copy with a voucher exists.
	 */
	private void showOfflineVoucher() {
		new Thread() {
			@Override
			public void run() {
				final VoucherDetailResponse voucherDetailResponse = PreferenceKeeper.getMyVoucherDetail(voucher.voucherCode);
				isOfflineModeOn = true;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setErrorMessageForOfflineVouchers();
						if(voucherDetailResponse != null && voucherDetailResponse.voucher != null)
						setVoucherData(voucherDetailResponse, false);
					}
				});
			}
		}.start();
	}

	/**
	 * Draws a Code 128 barcode of the given text at a requested 900 by 125; each set matrix cell
	 * becomes a black pixel and each clear one white, with the size read back from the matrix. A
	 * null or empty text hides the whole barcode block, and an encoding failure is only logged,
	 * leaving the previous image in place.
	 */
	private void setBarcode(String barcode) {
		Writer writer = new Code128Writer();
		try {
			if (AppUtil.isNotNullOrEmpty(barcode)) {
				BitMatrix matrix = writer.encode(barcode, BarcodeFormat.CODE_128, 900, 125);
				int width = matrix.getWidth();
				int height = matrix.getHeight();
				Bitmap bitMapBarCode = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				for (int i = 0; i < width; i++) {
					for (int j = 0; j < height; j++) {
						bitMapBarCode.setPixel(i, j, matrix.get(i, j) ? Color.BLACK : Color.WHITE);
					}
				}
				barcodeImageView.setImageBitmap(bitMapBarCode);
			}
			else
			{
				voucherBarcodeRelativeLayout.setVisibility(View.GONE);
			}
		} catch (WriterException ex) {
			Logger.ERROR("Exception", ex.getMessage());
		}
	}


	/**
	 * Fills the status card, redeem footer and barcode from the voucher field. isOnline tells
	 * whether the data counts as fetched: only then is the expiry text shown and the footer drawn
	 * in the theme colour. Views are shown or hidden per branch rather than reset first, so a
	 * repeated call keeps a view an earlier call showed unless its new branch changes it.
	 */
	private void setVoucherDataInUI(boolean isOnline) {

		// On the first render from the intent, the status sits in voucherStatus, so it is copied
		// into status, which the rest of this method reads.
		if(!isOnline && !isOfflineModeOn && voucher != null)
		{
			voucher.status = voucher.voucherStatus;
		}
		if (voucher != null) {
			offlineVoucherText.setVisibility(View.GONE);
			parentView.setVisibility(View.VISIBLE);
			statusRelativeLayout.setVisibility(View.VISIBLE);
			line.setVisibility(View.VISIBLE);

			if(voucher != null && voucher.offerVO != null){
				AppUtil.getInstance().loadImageGlide(this, voucher.offerVO.getOfferImageUrl(), orderImageView,R.drawable.placeholder);
			}

			// merchantName wins over merchantVO.name when both exist; with neither, the name row
			// is hidden.
			if(voucher.merchantName !=null || voucher.merchantVO != null){
				mMerchantName.setVisibility(View.VISIBLE);
				if(voucher.merchantName != null) {
					mMerchantName.setText(voucher.merchantName);
				}
				else {
					mMerchantName.setText(voucher.merchantVO.name);
				}
			}
			else
				mMerchantName.setVisibility(View.GONE);


			// The status label is hidden when there is no status, when a merchant code is shown
			// instead, or when showStatus is off.
			if (voucher.status == null || voucher.isMerchantCodeRequired|| !voucher.showStatus) {
				statusRelativeLayout.setVisibility(View.GONE);
				voucherStatusTextView.setVisibility(View.GONE);
			} else {
				voucherStatusTextView.setVisibility(View.VISIBLE);
				voucherStatusTextView.setText(voucher.status);
			}
			// Example: online with expiredInText set, the left label hides and the right side
			// shows the expiry text plus the booster redeem label; offline, or with no expiry
			// text, the left label shows footerText or the default redeem text.
			if (voucher.showRedeemOption || voucher.footerText != null || voucher.expiredInText != null) {
				redeemFooter.setVisibility(View.VISIBLE);
				expiredIn.setVisibility(View.GONE);
				redeemTextView.setVisibility(View.GONE);
				redeemTextViewRight.setVisibility(View.GONE);
				if(isOnline && voucher.expiredInText != null){
					expiredIn.setText(voucher.expiredInText);
					expiredIn.setVisibility(View.VISIBLE);
					redeemTextViewRight.setVisibility(View.VISIBLE);
					redeemTextViewRight.setText(getResources().getString(R.string.txt_redeem_booster));
				}
				else {
					redeemTextView.setVisibility(View.VISIBLE);
					if(voucher.footerText != null) {
						redeemTextView.setText(voucher.footerText);
					}
					else {
						redeemTextView.setText(getResources().getString(R.string.txt_redeem));
					}
				}
				// A footer deep link makes the footer usable even offline, so it keeps the theme
				// colour; other offline footers use the disabled colour.
				if(isOnline || voucher.footerDeepLink!= null)
					redeemFooter.setBackgroundColor(getResources().getColor(R.color.theme));
				else
					redeemFooter.setBackgroundColor(getResources().getColor(R.color.disable));
			} else {
				redeemFooter.setVisibility(View.GONE);
			}
			// Active vouchers show no status date; other statuses show the last change date,
			// except for ticketing vouchers.
			if (voucher.status != null && voucher.status.equalsIgnoreCase("active")) {
				voucherStatusDateTextView.setVisibility(View.GONE);
			} else if (!voucher.isTicketing && voucher.currentStatusUpdatedDate != null) {
				voucherStatusDateTextView.setVisibility(View.VISIBLE);
				voucherStatusDateTextView.setText(AppUtil.getDate(voucher.currentStatusUpdatedDate));
			}

			// Local vouchers get reservation details and a barcode; travel vouchers, in the branch
			// below, get neither barcode nor voucher id.
			if (voucher.vertical != null && voucher.vertical.equalsIgnoreCase("local")) {

				if( voucher.offerVO != null && voucher.offerVO.commonReservationDetails != null){
					findViewById(R.id.common_reservation_section).setVisibility(View.VISIBLE);
					CommonReservationAdapter adapter = new CommonReservationAdapter(this,
							voucher.offerVO.commonReservationDetails, voucher.merchantVO != null ?
							voucher.merchantVO.id : null, voucher.orderId + "");
					commonReservationListView.setAdapter(adapter);
				}
				else{
					findViewById(R.id.common_reservation_section).setVisibility(View.GONE);
				}

				// Active: the barcode is shown and the coach overlay offered, but not for
				// ticketing vouchers or while the screen is closing.
				if (voucher.status != null && voucher.status.equalsIgnoreCase("active")) {
					voucherBarcodeRelativeLayout.setVisibility(View.VISIBLE);
					expiredVoucherMsg.setVisibility(View.GONE);
					if (isFinishing() == false && voucher.isTicketing == false)
						AppUtil.showCoach(this, getClass());
				} else if (voucher.status != null	&& voucher.status.equalsIgnoreCase("Cancelled")) {
					expiredVoucherMsg.setVisibility(View.GONE);
					if (!voucher.isTicketing && voucher.currentStatusUpdatedDate != null) {
						voucherStatusDateTextView.setVisibility(View.VISIBLE);
						voucherStatusDateTextView.setText(AppUtil.getDate(voucher.currentStatusUpdatedDate));
					} else if (!voucher.isTicketing && voucher.cancelledDate != null) {
						voucherStatusDateTextView.setVisibility(View.VISIBLE);
						voucherStatusDateTextView.setText(AppUtil.getDate(voucher.cancelledDate));
					}
					else
					{
						oneCardView.setVisibility(View.VISIBLE);
					}

				} else {
					voucherBarcodeRelativeLayout.setVisibility(View.GONE);
					if (voucher.status != null
							&& voucher.status.equalsIgnoreCase("redeemed")) {
						redeemedStamp.setVisibility(View.VISIBLE);
						expiredVoucherMsg.setVisibility(View.GONE);
						// A redeemed voucher whose merchant code is still valid shows that code as
						// a barcode in place of the stamp. expiryDate and dateOfVisit are in
						// seconds, so the clock is divided by 1000: a clock of 12,345,678 ms
						// becomes 12,345 s, and an expiryDate of 12,400 still counts as valid.
						if (showMerchantCode() && voucher.expiryDate != null
								&& voucher.expiryDate >= System.currentTimeMillis() / 1000) {
							setBarcode(voucher.merchantCode);
							voucherBarcodeRelativeLayout.setVisibility(View.VISIBLE);
							voucherStatusDateTextView.setVisibility(View.GONE);
							redeemedStamp.setVisibility(View.GONE);
							statusRelativeLayout.setVisibility(View.GONE);
							line.setVisibility(View.GONE);
							oneCardView.setVisibility(View.VISIBLE);
						}
						else
						{
							// A visit date still ahead also brings the barcode back and hides the
							// stamp; otherwise the stamp stays and a date is shown, last status
							// change first, then redemption date.
							if (voucher.dateOfVisit != null && voucher.dateOfVisit >= System.currentTimeMillis() / 1000)
							{
								voucherBarcodeRelativeLayout.setVisibility(View.VISIBLE);
								voucherStatusDateTextView.setVisibility(View.GONE);
								redeemedStamp.setVisibility(View.GONE);
								statusRelativeLayout.setVisibility(View.GONE);
								line.setVisibility(View.GONE);
								oneCardView.setVisibility(View.VISIBLE);
							}
							else if (!voucher.isTicketing && voucher.currentStatusUpdatedDate != null){
								voucherStatusDateTextView.setVisibility(View.VISIBLE);
								voucherStatusDateTextView.setText(AppUtil.getDate(voucher.currentStatusUpdatedDate));
							}
							else if (!voucher.isTicketing && voucher.redemptionDate != null)
							{
								voucherStatusDateTextView.setVisibility(View.VISIBLE);
								voucherStatusDateTextView.setText(AppUtil.getDate(voucher.redemptionDate));
							}
							else
							{
								oneCardView.setVisibility(View.VISIBLE);
							}
							// Runs after the branches above, and hides the barcode on every
							// path that shows the redeemed stamp.
							if (redeemedStamp.getVisibility() == View.VISIBLE)
								voucherBarcodeRelativeLayout.setVisibility(View.GONE);
						}
					} else if (voucher.status != null
							&& voucher.status.equalsIgnoreCase("expired")) {
						expiredVoucherMsg.setVisibility(View.GONE);
					}
				}

				// Barcode text is the merchant code when required, else the ticket id for
				// ticketing vouchers, else the voucher code. A ticketing voucher with no ticket id
				// gets no barcode drawn and an empty code label.
				if (voucher.isMerchantCodeRequired && voucher.merchantCode != null) {
					setBarcode(voucher.merchantCode);
					voucherCodeTextView.setText("" + voucher.merchantCode);
					mVoucherIdTitleText.setText(R.string.IDS_STR_USE_THIS_CODE);
					mVoucherIdTitleText.setAllCaps(false);
				}
				else {
					if(voucher.voucherTitle!=null)
						mVoucherIdTitleText.setText(voucher.voucherTitle);
					else
					mVoucherIdTitleText.setText("Voucher Id");

					if (voucher.isTicketing) {
						if (voucher.ticketId != null)
							setBarcode(voucher.ticketId);
					}
					else
						setBarcode(voucher.voucherCode);

					if (voucher.isTicketing)
						voucherCodeTextView.setText(voucher.ticketId);
					else
						voucherCodeTextView.setText("" + voucher.voucherCode);
				}
			}
			else if (voucher.vertical != null && voucher.vertical.equalsIgnoreCase("travel")) {

				if(voucher.offerVO != null && voucher.offerVO.commonReservationDetails != null){
					findViewById(R.id.common_reservation_section).setVisibility(View.VISIBLE);
					CommonReservationAdapter adapter = new CommonReservationAdapter(this,
							voucher.offerVO.commonReservationDetails, voucher.merchantVO != null ?
							voucher.merchantVO.id : null, voucher.orderId + "");
					commonReservationListView.setAdapter(adapter);
				}
				else{
					findViewById(R.id.common_reservation_section).setVisibility(View.GONE);
				}
				// Travel vouchers hide the barcode and voucher id block; booking details are drawn
				// later by handleTravelResponse.
				voucherBarcodeRelativeLayout.setVisibility(View.GONE);
				voucherIdRelativeLayout.setVisibility(View.GONE);
				oneCardView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * True only for a loaded voucher that needs a merchant code and has one; it picks the barcode
	 * text and skips the redeem warning dialog.
	 */
	private boolean showMerchantCode() {
		return voucher != null && voucher.isMerchantCodeRequired && voucher.merchantCode != null;
	}

	/**
	 * Looks up the views the status card needs. The detail-section views live behind a ViewStub
	 * and are looked up later by findAllViewsForVoucherDetail, once the vertical is known.
	 */
	private void initUI() {
		orderImageView = findViewById(R.id.iv_my_order_detail);
		mMerchantName = (NB_TextView) findViewById(R.id.tv_main_merchant_name);
		offlineVoucherText = (NB_TextView) findViewById(R.id.offline_voucher_txt);
		oneCardView = findViewById(R.id.view_visible_only_in_case_of_one_card);
		voucherStatusTextView = (NB_TextView) findViewById(R.id.tv_voucher_status);
		voucherStatusDateTextView = (NB_TextView) findViewById(R.id.tv_voucher_status_date);
		voucherIdRelativeLayout = findViewById(R.id.rl_voucher_id);
		statusRelativeLayout = findViewById(R.id.rl_voucher_status);
		line = findViewById(R.id.rl_voucher_status_line);
		voucherCodeTextView = (NB_TextView) findViewById(R.id.tv_voucher_code);
		mVoucherIdTitleText = (NB_TextView) findViewById(R.id.tv_txt_voucher_id);
		redeemFooter = findViewById(R.id.rl_footer_voucher);
		redeemTextView = (NB_TextView) findViewById(R.id.tv_redeem);
		redeemTextViewRight = (NB_TextView) findViewById(R.id.tv_redeem_right);
		expiredIn = (NB_TextView) findViewById(R.id.tv_expiredIn);
		redeemedStamp = findViewById(R.id.iv_redeemed_stamp);
		parentView = findViewById(R.id.parent_view_voucher);
		expiredVoucherMsg = findViewById(R.id.rl_expired_msg);
		// The content stays invisible until setVoucherDataInUI runs with a voucher, so a screen
		// waiting for login or the API shows no empty card.
		parentView.setVisibility(View.INVISIBLE);
		voucherBarcodeRelativeLayout = findViewById(R.id.rl_voucher_barcode);
		barcodeImageView = findViewById(R.id.iv_voucher_barcode);
		floatingChatIcon = findViewById(R.id.chat_icon);
		commonReservationListView = findViewById(R.id.lv_common_reservation);
	}

	/**
	 * A new HeaderManager is made on every render; the title is the voucher's headerTitle, or the
	 * default voucher text without one.
	 */
	private void initHeader(VoucherDetailResponse voucherDetailResponse) {
		headerManager = new HeaderManager(this);
		if (voucherDetailResponse != null && voucherDetailResponse.voucher != null && voucherDetailResponse.voucher.headerTitle != null)
			headerManager.setContextSpecificHeader(voucherDetailResponse.voucher.headerTitle, R.drawable.ic_arrow, null, 0, 0, 0);
		else
			headerManager.setContextSpecificHeader(getResources().getString(R.string.voucher_txt), R.drawable.ic_arrow, null, 0, 0, 0);
		headerManager.setLeftIconClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
	}

	/**
	 * Called for each new response and replaces the footer listener, so a click acts on the latest
	 * response passed in. On click a footer deep link opens first; else offline mode only explains
	 * that redeeming needs a connection; else redeeming starts, directly for merchant-code
	 * vouchers and after a yes/no warning otherwise.
	 */
	private void initListeners(final VoucherDetailResponse voucherDetailResponse) {

		if(voucherDetailResponse.voucher != null && voucherDetailResponse.voucher.footerText != null) {
			redeemTextView.setText(voucherDetailResponse.voucher.footerText);
		}

		redeemFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(voucherDetailResponse.voucher != null && voucherDetailResponse.voucher.footerDeepLink != null)
					AppUtil.openDeepLink(MyOrderVoucherActivity.this, voucherDetailResponse.voucher.footerDeepLink);
				else if(isOfflineModeOn)
					MessageHandler.getThemeAlertDialog(MyOrderVoucherActivity.this, 0, null, null, getString(R.string.dialog_message_currently_offline_local), null, null, "Ok", null);
				else
				{
					OnClickListener okOnclickListener = new OnClickListener() {
						@Override
						public void onClick(View v) {
							validateRedeemVoucher();
						}
					};
					if (showMerchantCode())
					{
						validateRedeemVoucher();
					}
					else
					MessageHandler.getThemeAlertDialog(MyOrderVoucherActivity.this, 0, null, null, getString(R.string.dialog_message_redeem_warning),"Yes",okOnclickListener,"No",null);
				}
			}
		});
	}
	/**
	 * Compares the user's stored position with the merchant's coordinates before redeeming.
	 */
	public void validateRedeemVoucher() {

		OnClickListener okOnclickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				callRedeemVoucherApi();
			}
		};

		// Without merchant coordinates the distance is not recomputed, so the last value, 0 at
		// first, decides.
		if (voucher != null && voucher.merchantVO != null && voucher.merchantVO.lat != null && voucher.merchantVO.lng != null)
		userDistanceFromMerchant = AppUtil.getDistance(PreferenceKeeper.getUserLat(),
				PreferenceKeeper.getUserLng(), voucher.merchantVO.lat,
				voucher.merchantVO.lng, true);

		// Far from the merchant: redeem only after the user confirms
		if(userDistanceFromMerchant > 5)
		{
			MessageHandler.getThemeAlertDialog(MyOrderVoucherActivity.this, 0, null, null, getString(R.string.dialog_message_not_in_vicinity),"Yes",okOnclickListener,"Cancel",null);
		}
		else
		{
			callRedeemVoucherApi();
		}
	}

	/**
	 * The time is taken before the request, so the redeemed date shown is when the user asked to
	 * redeem. On success the footer fields are cleared, which makes setVoucherDataInUI hide the
	 * footer, and the screen scrolls to the top where the new status is.
	 */
	private void callRedeemVoucherApi(){
		final Long currentTime = System.currentTimeMillis();
	    showProgressBar();
		ClientGenerator.getInstance().createService(RequestBuilder.class, true)
				.callVoucherRedeemApi(PreferenceKeeper.getCustomerID(), voucher.voucherCode, PreferenceKeeper.getAccessToken(), "")
				.enqueue(new NBResponseListener<VoucherRedeemResponse>() {
					@Override
					public void onSuccess(VoucherRedeemResponse voucherRedeemResponse) {
						hideProgressBar();
						((ScrollView) findViewById(R.id.sv_my_order_voucher)).fullScroll(ScrollView.FOCUS_UP);
						voucher.showRedeemOption = false;
						voucher.footerText = null;
						voucher.expiredInText = null;
						updateVoucherState(currentTime/1000,"REDEEMED");
						MessageHandler.getThemeAlertDialog(MyOrderVoucherActivity.this, R.drawable.mascot_success, null, null, getString(R.string.dialog_message_voucher_redeemed), "Ok", onOkRedeemedClick, null, null);
					}

					@Override
					public void onError(ErrorObject errorObject) {
						hideProgressBar();
						((ScrollView) findViewById(R.id.sv_my_order_voucher)).fullScroll(ScrollView.FOCUS_UP);
						// Message choice: the exact text No internet connection. gets an offline
						// message worded by vertical; any other server message is shown as it is;
						// with no message the fixed fallback stays.
						String errorMessage = "Something went wrong!!\nPlease try again later.";
						if(errorObject != null &&  errorObject.getErrorMessage() != null){
							if( errorObject.getErrorMessage().equals("No internet connection.")) {
								if(voucher.vertical != null && voucher.vertical.equalsIgnoreCase("local"))
									errorMessage = getString(R.string.dialog_message_currently_offline_local);
								else
									errorMessage = getString(R.string.dialog_message_currently_offline_others);
							}else if(errorObject.getErrorCode() != null && errorObject.getErrorCode().equals("422"))
								errorMessage = errorObject.getErrorMessage();
							else
							errorMessage = errorObject.getErrorMessage();
						}
						MessageHandler.getThemeAlertDialog(MyOrderVoucherActivity.this, 0, null, null ,errorMessage ,"Ok",null,null,null);
					}
				});
	}
	/**
	 * Rewrites status and date on both the response and the voucher field, which are often one
	 * object, and drops the cancellation policy so its section is hidden on redraw. The changed
	 * response is cached under the voucher code so offline views show the new state; currentTime
	 * is in seconds like the other dates.
	 */
	private void updateVoucherState(long currentTime, String status){
		if(voucherResponse != null && voucherResponse.voucher != null) {
			voucherResponse.voucher.status = status;
			voucherResponse.voucher.currentStatusUpdatedDate = currentTime;
			if(voucherResponse.voucher.offerVO != null){
				voucherResponse.voucher.offerVO.setCancellationPolicy(null);
			}
		}
		if(voucher != null) {
			voucher.status = status;
			voucher.currentStatusUpdatedDate = currentTime;
			if(voucher.offerVO != null){
				voucher.offerVO.setCancellationPolicy(null);
			}
		}
		PreferenceKeeper.setMyVoucherDetail(voucher.voucherCode, voucherResponse);
		// Refresh voucher list
		toRefreshVoucherList = true;
		// Redraws the status card as online and then the details; the detail views were looked up
		// by an earlier setVoucherData call.
		setVoucherDataInUI(true);
		setVoucherDetailContent(voucherResponse);
	}
	/**
	 * Runs when the success dialog is dismissed with Ok; it marks the list for refresh and may ask
	 * for an app rating.
	 */
	View.OnClickListener onOkRedeemedClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			toRefreshVoucherList = true;
			launchRateAppDialogActivity();
		}
	};
	/**
	 * Asks for a rating only if the app is not yet rated; either way the screen's result becomes
	 * RESULT_OK, here or when the rating screen returns.
	 */
	private void launchRateAppDialogActivity() {
		if (!PreferenceKeeper.isAppRated()) {
			Intent intent = new Intent(MyOrderVoucherActivity.this,
					RateAppDialogsActivity.class);
			intent.putExtra("source",
					RateAppDialogsActivity.SOURCE_REDEMPTION);
			startActivityForResult(intent,
					RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP);
		} else {
			setResult(Activity.RESULT_OK);
		}
	}
	/**
	 * Three results matter: the rating screen sets RESULT_OK; login resumes the deep link with
	 * orderId or the returned voucherCode, doing nothing if the user is still logged out or no
	 * data came back; a successful cancellation is tracked and the voucher fetched again to show
	 * its new state.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == RateAppDialogsActivity.REQUEST_CODE_RATE_THE_APP)
		{
			setResult(Activity.RESULT_OK);
		}
		else if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_DETAIL) {
			if(PreferenceKeeper.isUserLogedIn() && data != null) {
				if(orderId != null)
					openVoucherActivity();
				else
					callVoucherDetailApi(data.getStringExtra("voucherCode"));
			}
		}
		else if(requestCode == AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_CANCELLATION && resultCode == Activity.RESULT_OK) {
			trackCancellationGA();
			if(voucher != null && AppUtil.isNotNullOrEmpty(voucher.voucherCode)) {
				callVoucherDetailApi(voucher.voucherCode);
			}
		}

	}

	/**
	 * Builds its own map, separate from the screen-tracking field, for one cancelled event. Each
	 * dimension prefers the API response and falls back to the voucher field; the voucher code is
	 * lowercased.
	 */
	private void trackCancellationGA() {
		HashMap<Integer, String> integerStringHashMap = new HashMap<Integer, String>();
		if(voucherResponse != null && voucherResponse.voucher != null
				&& voucherResponse.voucher.merchantVO != null){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,voucherResponse.voucher.merchantVO.id);
		}
		else if(voucher != null && voucher.merchantVO != null){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,voucher.merchantVO.id);
		}
		if(voucherResponse != null && voucherResponse.voucher != null
				&& voucherResponse.voucher.offerVO != null){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_OFFER_ID,voucherResponse.voucher.offerVO.offerId);
		}
		else if(voucher != null && voucher.offerVO != null){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_OFFER_ID,voucher.offerVO.offerId);
		}
		if(voucherResponse != null && voucherResponse.voucher != null &&
				AppUtil.isNotNullOrEmpty(voucherResponse.voucher.voucherCode)){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_VOUCHER_CODE,voucherResponse.voucher.voucherCode.toLowerCase());
		}
		else if(voucher != null && AppUtil.isNotNullOrEmpty(voucher.voucherCode)){
			integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.CD_VOUCHER_CODE,voucher.voucherCode.toLowerCase());
		}
		AppTracker.getTracker(this).trackEvent("voucher actions","cancelled",null,null,integerStringHashMap,false);
	}

	/**
	 * On success the response becomes voucherResponse, rebinds the footer, is cached under the
	 * requested code and drawn as online, then the screen is tracked with its status. On failure
	 * the cache is tried, under the current voucher's code if there is one, else under the
	 * requested code.
	 */
	private void callVoucherDetailApi(final String voucherCode) {
		showProgressBar();
		ClientGenerator.getInstance().createService(RequestBuilder.class, true)
				.callVoucherDetailApi(PreferenceKeeper.getCustomerID(), voucherCode, PreferenceKeeper.getAccessToken())
				.enqueue(new NBResponseListener<VoucherDetailResponse>() {
					@Override
					public void onSuccess(VoucherDetailResponse voucherDetailResponse) {
						hideProgressBar();
						// A success without a voucher changes nothing on screen.
						if (voucherDetailResponse != null && voucherDetailResponse.voucher != null) {
							voucherResponse = voucherDetailResponse;
							initListeners(voucherDetailResponse);
							PreferenceKeeper.setMyVoucherDetail(voucherCode, voucherDetailResponse);
							setVoucherData(voucherDetailResponse,true);
							if(voucherDetailResponse.voucher.merchantVO != null){
								integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,voucherDetailResponse.voucher.merchantVO.id);
							}
							AppTracker.getTracker(MyOrderVoucherActivity.this).trackScreen("voucher",voucherDetailResponse.voucher.status,integerStringHashMap,MyOrderVoucherActivity.this);
						}
					}

					@Override
					public void onError(ErrorObject errorObject) {
						hideProgressBar();
						VoucherDetailResponse response = null;
						// With no voucher yet and no cached copy there is nothing to draw, so only
						// the error toast is shown.
						if(voucher != null)
							response = PreferenceKeeper.getMyVoucherDetail(voucher.voucherCode);
						else if(voucherCode != null ) {
							response =PreferenceKeeper.getMyVoucherDetail(voucherCode);
							if(response == null || response.voucher == null) {
								showToast(errorObject.getErrorMessage(), null, "prompt_error");
								return;
							}
						}
						if(errorObject == null || errorObject.getErrorMessage() == null){
							showToast("Error Occurred!", null, "prompt_error");
							return;
						}
						// Only a no-connection error shows the offline banner; any other error
						// still draws the cached copy but without the banner.
						if( errorObject.getErrorMessage().equals("No internet connection.")) {
							setErrorMessageForOfflineVouchers();
						}
						if(response != null){
							// Cached data is drawn only when it has an offer, and is drawn as
							// online, so the expiry text and theme footer colour can appear.
							if (response.voucher != null && response.voucher.offerVO != null) {
								setVoucherData(response, true);
								if(response.voucher.merchantVO!= null){
									integerStringHashMap.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT,response.voucher.merchantVO.id);
								}
								AppTracker.getTracker(MyOrderVoucherActivity.this).trackScreen("voucher",response.voucher.status.toLowerCase().toLowerCase(),null,MyOrderVoucherActivity.this);
							}
						}
						showToast(errorObject.getErrorMessage(), null, "prompt_error");
					}
				});
	}

	/**
	 * Shows the offline banner with the voucher's own offlineMessage or the default offline text,
	 * and makes the voucher code row visible.
	 */
	private void setErrorMessageForOfflineVouchers() {
		offlineVoucherText.setVisibility(View.VISIBLE);
		findViewById(R.id.ll_voucher_code).setVisibility(View.VISIBLE);
		if(voucher !=null && voucher.offlineMessage != null)
			offlineVoucherText.setText(voucher.offlineMessage);
		else
			offlineVoucherText.setText(getString(R.string.dialog_message_currently_offline_others));
	}

	/**
	 * Shows the chat button only when chat is on in the more-menu settings, the response carries
	 * chat info with showHelp and a deep link, and the device is connected. It also stores
	 * showChat and networkStatus for setVoucherDetailContent.
	 */
	private void initializeChat(VoucherDetailResponse voucherDetailResponse) {

		networkStatus = AppUtil.getInstance().getNetworkStatus();
		showChat = StaticStringPrefHelper.getInstance().getMoreMenuScreen().showChatHelp;
		if(!showChat || voucherDetailResponse.chatInfo == null || !voucherDetailResponse.chatInfo.showHelp || voucherDetailResponse.chatInfo.chatDeepLink == null || networkStatus.equalsIgnoreCase("NOT CONNECTED")) {
			KotlinUtils.hide(floatingChatIcon);
			return;
		}

		KotlinUtils.show(floatingChatIcon);
		floatingChatIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtil.openDeepLink(MyOrderVoucherActivity.this, voucherDetailResponse.chatInfo.chatDeepLink);
			}
		});

	}

	/**
	 * The voucher field is set first because every later step reads it. initializeChat must
	 * precede setVoucherDetailContent, which reads the chat fields, and
	 * findAllViewsForVoucherDetail must precede the list and detail steps, which use the views it
	 * finds. The parent is hidden while the views change and shown at the end.
	 */
	private void setVoucherData(VoucherDetailResponse voucherDetailResponse, boolean isOnline) {
		if(voucherDetailResponse.voucher != null){
			voucher =  voucherDetailResponse.voucher;
		}
		findViewById(R.id.rl_voucher_parent).setVisibility(View.GONE);
		initializeChat(voucherDetailResponse);

		initHeader(voucherDetailResponse);
		setVoucherDataInUI(isOnline);
		findAllViewsForVoucherDetail();
		setVoucherGuestandInformationList(voucherDetailResponse);
		setVoucherDetailContent(voucherDetailResponse);
		findViewById(R.id.rl_voucher_parent).setVisibility(View.VISIBLE);
	}

	/**
	 * A pending refresh becomes RESULT_OK before leaving. If the merchant list fragment is open,
	 * its header changes are undone; when this is the last activity in the task, SFActivity is
	 * started so back does not leave the app.
	 */
	@Override
	public void onBackPressed() {
		if(toRefreshVoucherList)
			setResult(Activity.RESULT_OK);
		if (merchantLocationFragment != null) {
			merchantLocationFragment = null;
			headerManager.hideCenterHeading();
			headerManager.showLHSPanel();
		}
		if (isLastActivity(this)) {
			isBackPress = true;
			startActivity(new Intent(MyOrderVoucherActivity.this, SFActivity.class));
			finish();
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	/**
	 * A ViewStub replaces itself on inflate, so on later calls findViewById no longer finds it and
	 * the null check skips a second inflate; the section picked by vertical on the first call
	 * stays.
	 */
	private void findAllViewsForVoucherDetail() {
		ViewStub viewStub = null;
		if(voucher.vertical != null && voucher.vertical.equalsIgnoreCase("travel"))
			viewStub = findViewById(R.id.vs_redumption_location_section_traval);
		else
			viewStub = findViewById(R.id.vs_redumption_location_section);
		if(viewStub != null)
			viewStub.inflate();

		mRlVoucherDetail = findViewById(R.id.rl_voucher_detail);
		mTvPurchaseId = findViewById(R.id.tv_purchase_id);
		mTvPurchaseDate = findViewById(R.id.tv_purchase_date);
		mTitlePurchaseId = findViewById(R.id.tv_txt_purchase_id);
		mTitlePurchaseDate = findViewById(R.id.tv_txt_date);
		mTvOrderName = findViewById(R.id.tv_order_name);
		mTvQuantityBought = findViewById(R.id.tv_quantity_bought);
		mTvAmountPaid = findViewById(R.id.tv_amount_paid);
		mTvValidFrom = findViewById(R.id.tv_valid_from);
		mTvValidFromDate = findViewById(R.id.tv_valid_from_date);
		mTvPersonValidFor = findViewById(R.id.tv_person_valid_for);
		mTvPersonValidForText = findViewById(R.id.tv_person_valid_for_text);
		mTvValidityExtraMessage = findViewById(R.id.tv_validity_extra_message);
		mTvWhatYouGetText = findViewById(R.id.tv_what_you_get_text);
		mTvThingsToRemText = findViewById(R.id.tv_things_to_rem_text);
		mTvNextNtepText = findViewById(R.id.tv_next_step_text);
		mTvCancellationPolicyText = findViewById(R.id.tv_cancellation_policy_text);
		mTvRedemptionLocText = findViewById(R.id.tv_redemption_loc_text);
		mMerchantNameOnVoucherDetail = (NB_TextView) findViewById(R.id.merchant_name);
		mMerchantAddress = (NB_TextView) findViewById(R.id.merchant_address);
		merchantTeleNumberLayout = findViewById(R.id.merchant_tele_number_layout);
		mMerchantLocationFragmentHolder = findViewById(R.id.merchant_location_fragment);
		mRedumptionLocationTitile = (NB_TextView) findViewById(R.id.tv_redemption_loc_title);
		mLVGuestDetail = (NB_ExpandedListView) findViewById(R.id.lv_guest_details);
		mLVOfferDetail = (NB_ExpandedListView) findViewById(R.id.lv_offer_detail);
		mTvCancelPolicySubHeading=(NB_TextView)findViewById(R.id.tv_cancellation_sub_heading);
		mTvCancelPolicySubDesc=(NB_TextView)findViewById(R.id.tv_cancellation_sub_desc);
		mTvCancelPolicyCTA=(NB_TextView)findViewById(R.id.tv_cancellation_cta);
		mTvCancelPolicyTitle=(NB_TextView)findViewById(R.id.tv_cancellation_policy_title);
	}

	/**
	 * Each list is shown only when it has items; the adapters get the voucher's lists as they are.
	 */
	private void setVoucherGuestandInformationList(VoucherDetailResponse voucherDetailResponse) {

		if (   voucherDetailResponse.voucher != null
				&& voucherDetailResponse.voucher.informationList != null
				&& voucherDetailResponse.voucher.informationList.size() > 0)
		{
			mLVGuestDetail.setVisibility(View.VISIBLE);
			VoucherGuestDetailAdapter voucherGuestDetailAdapter = new VoucherGuestDetailAdapter(this, voucherDetailResponse.voucher.informationList);
			mLVGuestDetail.setAdapter(voucherGuestDetailAdapter);
		}
		else
		{
			mLVGuestDetail.setVisibility(View.GONE);
		}

		if (   voucherDetailResponse.voucher != null
				&& voucherDetailResponse.voucher.offers != null
				&& voucherDetailResponse.voucher.offers.size() > 0)
		{
			mLVOfferDetail.setVisibility(View.VISIBLE);
			VoucherOfferSectionAdapter voucherOfferSectionAdapter = new VoucherOfferSectionAdapter(this, voucherDetailResponse.voucher.offers);
			mLVOfferDetail.setAdapter(voucherOfferSectionAdapter);
		}
		else
		{
			mLVOfferDetail.setVisibility(View.GONE);
		}
	}


	/**
	 * Fills the detail card from the offer, and does nothing when the response, voucher or offer
	 * is missing. Most sections are only hidden when their data is missing and never shown again
	 * here, so their layout default applies otherwise.
	 */
	private void setVoucherDetailContent(VoucherDetailResponse voucherDetailResponse) {
		if (   voucherDetailResponse!= null
			&& voucherDetailResponse.voucher != null
			&& voucherDetailResponse.voucher.offerVO != null )
		{
			findViewById(R.id.ll_voucher_code).setVisibility(View.VISIBLE);
			OfferVoucher offer = voucherDetailResponse.voucher.offerVO;
			if(voucherDetailResponse.voucher.orderId != null)
			{
				mTvPurchaseId.setVisibility(View.VISIBLE);
				mTitlePurchaseId.setVisibility(View.VISIBLE);
				// orderId is formatted with %d in the default locale, so the digits follow the
				// device language.
				mTvPurchaseId.setText(String.format(Locale.getDefault(), "%d", voucherDetailResponse.voucher.orderId));
			}
			else
			{
				mTvPurchaseId.setVisibility(View.GONE);
				mTitlePurchaseId.setVisibility(View.GONE);
			}
			mTvCancelPolicyTitle.setText("Cancellation policy");
			// For cancelled vouchers and pending cancellations the date row becomes the
			// cancellation date and the policy title changes; without cancelledDate the row keeps
			// whatever it showed before.
			if(voucher != null && ("Cancelled".equalsIgnoreCase(voucher.status)||"Cancellation requested".equalsIgnoreCase(voucher.status))){
				if( voucher.cancelledDate != null) {
					mTvPurchaseDate.setVisibility(View.VISIBLE);
					mTitlePurchaseDate.setVisibility(View.VISIBLE);
					mTitlePurchaseDate.setText("Cancelled on");
					mTvPurchaseDate.setText(AppUtil.getDate(voucher.cancelledDate));
				}
				mTvCancelPolicyTitle.setText("Cancellation");
			}
			else if (voucher != null && voucher.purchaseDate != null){
				mTvPurchaseDate.setVisibility(View.VISIBLE);
				mTitlePurchaseDate.setVisibility(View.VISIBLE);
				mTvPurchaseDate.setText(AppUtil.getDate(voucher.purchaseDate));
			}else{
				mTvPurchaseDate.setVisibility(View.GONE);
				mTitlePurchaseDate.setVisibility(View.GONE);
			}
			// The first divider hides only when neither purchase id nor purchase date is shown.
			if(   voucherDetailResponse.voucher.orderId == null
				&& (voucher == null || voucher.purchaseDate == null) )
			{
				findViewById(R.id.view_vl_1).setVisibility(View.GONE);
			}
			else
			{
				findViewById(R.id.view_vl_1).setVisibility(View.VISIBLE);
			}
			if (AppUtil.isNotNullOrEmpty(offer.offerTitle)) {
				findViewById(R.id.view_vl_2).setVisibility(View.VISIBLE);
				mTvOrderName.setVisibility(View.VISIBLE);
				mTvOrderName.setText(offer.offerTitle);
			}
			else
			{
				mTvOrderName.setVisibility(View.GONE);
			}
			if (offer.getQuantity() != null) {
				findViewById(R.id.view_vl_2).setVisibility(View.VISIBLE);
				mTvQuantityBought.setVisibility(View.VISIBLE);
				mTvQuantityBought.setText(getString(R.string.IDS_STR_QUANTITY_BOUGHT, offer.getQuantity() + ""));
			}
			else
			{
				mTvQuantityBought.setVisibility(View.GONE);
			}
			if (offer.price != null) {
				findViewById(R.id.view_vl_2).setVisibility(View.VISIBLE);
				mTvAmountPaid.setVisibility(View.VISIBLE);
				mTvAmountPaid.setText(getString(R.string.IDS_STR_AMOUNTPAID, AppUtil.getNumberFormat(offer.price.doubleValue(), 2)));
			}
			else
			{
				mTvAmountPaid.setVisibility(View.GONE);
			}
			if (offer.getValidFrom() != null && offer.getValidTo()!= null)
			{
				mTvValidFromDate.setText(getString(R.string.IDS_STR_FROM_TO_DATE, AppUtil.getDate(offer.getValidFrom()), AppUtil.getDate(offer.getValidTo())));
			}
			else
			{
				mTvValidFromDate.setVisibility(View.GONE);
				mTvValidFrom.setVisibility(View.GONE);
			}
			if (offer.getValidFor() != null) {
				mTvPersonValidForText.setText(offer.getValidFor() + "");
			}
			else
			{
				mTvPersonValidForText.setVisibility(View.GONE);
				mTvPersonValidFor.setVisibility(View.GONE);
			}
			if (AppUtil.isNotNullOrEmpty(offer.getValidityDescription())) {
				mTvValidityExtraMessage.setText(offer.getValidityDescription());
			}
			else
			{
				mTvValidityExtraMessage.setVisibility(View.GONE);
			}
			// The validity section hides when all three of its lines are gone; the date range
			// needs both validFrom and validTo.
			if(mTvValidityExtraMessage.getVisibility() == View.GONE
					&& mTvPersonValidForText.getVisibility() == View.GONE
					&& mTvValidFromDate.getVisibility() == View.GONE)
			{
				findViewById(R.id.validity_section).setVisibility(View.GONE);
			}
			if (AppUtil.isNotNullOrEmpty(offer.getWhatYouGet())) {
				mTvWhatYouGetText.setText(Html.fromHtml(offer.getWhatYouGet()));
			}
			else
			{
				findViewById(R.id.what_you_get_section).setVisibility(View.GONE);
			}
			if (offer.getThingsToRemember() != null && offer.getThingsToRemember().size() > 0) {
				// Lists are turned into an HTML bullet list by getHTMLList before rendering.
				setHTMLTextinTextView(mTvThingsToRemText,getHTMLList(offer.getThingsToRemember()));
			}
			else
			{
				findViewById(R.id.things_to_remember_section).setVisibility(View.GONE);
			}
			if (offer.getRedemptionSteps() != null && offer.getRedemptionSteps().size() > 0) {
				findViewById(R.id.tv_next_step_title).setVisibility(View.VISIBLE);
				setHTMLTextinTextView(mTvNextNtepText,getHTMLList(offer.getRedemptionSteps()));
			} else {
				findViewById(R.id.next_step_section).setVisibility(View.GONE);
			}
			if (offer.getCancellationPolicy() != null &&  offer.getCancellationPolicy().getName() != null) {
				mTvCancellationPolicyText.setText(offer.getCancellationPolicy().getName());
				if(offer.getCancellationPolicy().subHeading != null){
					mTvCancelPolicySubHeading.setVisibility(View.VISIBLE);
					mTvCancelPolicySubHeading.setText(offer.getCancellationPolicy().subHeading);
				}else{
					mTvCancelPolicySubHeading.setVisibility(View.GONE);
				}
				if(offer.getCancellationPolicy().subDescription != null){
					mTvCancelPolicySubDesc.setVisibility(View.VISIBLE);
					mTvCancelPolicySubDesc.setText(offer.getCancellationPolicy().subDescription);
				}else{
					mTvCancelPolicySubDesc.setVisibility(View.GONE);
				}
				// Both CTAs share one view. When callCta and cancelCta are both present, the
				// cancel CTA is applied second, so its title and click listener win.
				mTvCancelPolicyCTA.setVisibility(View.GONE);
				if(offer.getCancellationPolicy().callCta != null && offer.getCancellationPolicy().callCta.getTitle() != null){
					mTvCancelPolicyCTA.setVisibility(View.VISIBLE);
					mTvCancelPolicyCTA.setText(offer.getCancellationPolicy().callCta.getTitle());
					mTvCancelPolicyCTA.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(offer.getCancellationPolicy().callCta.getPhoneNumber() != null){
								openNumberInDialer(offer.getCancellationPolicy().callCta.getPhoneNumber());
							}
						}
					});
				}
				if(offer.getCancellationPolicy().cancelCta != null && offer.getCancellationPolicy().cancelCta.getTitle() != null){
					mTvCancelPolicyCTA.setVisibility(View.VISIBLE);
					mTvCancelPolicyCTA.setText(offer.getCancellationPolicy().cancelCta.getTitle());
					mTvCancelPolicyCTA.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if(AppUtil.isNotNullOrEmpty(offer.getCancellationPolicy().cancelCta.getDeepLink())){
								// Opened with the cancellation request code, so a RESULT_OK from
								// that flow makes onActivityResult track the cancellation and
								// reload the voucher.
								AppUtil.openDeepLinkWithRequestCode(MyOrderVoucherActivity.this,offer.getCancellationPolicy().cancelCta.getDeepLink(),AppConstant.RequestCodes.REQUEST_CODE_VOUCHER_CANCELLATION,true);
							}
						}
					});
				}
			}
			else
			{
				findViewById(R.id.cancellation_policy_section).setVisibility(View.GONE);
			}
			// Only the first merchant is drawn in place; with more than one, the
			// redemption-location text opens the full list in MerchantLocationFragment on the back
			// stack, replacing the side panel with a centre heading that onBackPressed restores.
			if (offer.getMerchants() != null && offer.getMerchants().size() > 0) {
				setMerchantLocationView(offer.getMerchants());
				if (offer.getMerchants().size() > 1) {
					mTvRedemptionLocText.setVisibility(View.VISIBLE);
					mTvRedemptionLocText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							merchantLocationFragment = MerchantLocationFragment.getInstance(offer.getMerchants());
							FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
							mMerchantLocationFragmentHolder.setVisibility(View.VISIBLE);
							fragmentTransaction.add(R.id.merchant_location_fragment, merchantLocationFragment, "");
							fragmentTransaction.addToBackStack("");
							fragmentTransaction.commitAllowingStateLoss();
							headerManager.removeLHSPanel();
							headerManager.showCenterHeading(getString(R.string.IDS_STR_REDUMPTION_LOCATION_TEXT));
						}
					});
				}
			} else {
				findViewById(R.id.rl_local_voucher_merchant_code).setVisibility(View.GONE);
			}
			mRlVoucherDetail.setVisibility(View.VISIBLE);

			// Reads the vertical from the voucher field, which matches the response after
			// setVoucherData.
			String vertical = this.voucher.vertical;
			if(vertical!= null && vertical.equalsIgnoreCase("travel"))
			{
				handleTravelResponse(voucherDetailResponse);
				findViewById(R.id.travel_section).setVisibility(View.VISIBLE);
			}

			View emptySpaceView = findViewById(R.id.view_empty_chat);
			// The spacer keeps room for the chat button: 145 dp minus the footer's current height.
			// Example: at density 2, 145 dp is 290 px; with a 120 px footer the spacer is 170 px.
			// Before layout the footer height is 0, giving the full 290 px.
			if(emptySpaceView != null
					&& showChat
					&& voucherDetailResponse.chatInfo != null
					&& voucherDetailResponse.chatInfo.showHelp
					&& voucherDetailResponse.chatInfo.chatDeepLink != null
					&& !networkStatus.equalsIgnoreCase("NOT CONNECTED"))
			{
				emptySpaceView.setVisibility(View.VISIBLE);
				int emptyLayoutHeight = AppUtil.dpToPx(145.0F,Resources.getSystem()) - redeemFooter.getHeight();
				RelativeLayout.LayoutParams emptyViewLayoutParams = (RelativeLayout.LayoutParams) emptySpaceView.getLayoutParams();
				emptyViewLayoutParams.height = emptyLayoutHeight;
				emptySpaceView.setLayoutParams(emptyViewLayoutParams);
			}
			else
			{
				emptySpaceView.setVisibility(View.GONE);
			}

			// Partner-credit vouchers swap the code and barcode for a credits block. The CTA
			// colour must be a string Color.parseColor accepts, such as #RRGGBB, and the button
			// background must be a GradientDrawable for the cast to hold.
			if(voucher.creditsInfo != null) {
				findViewById(R.id.ll_voucher_code).setVisibility(View.GONE);
				voucherBarcodeRelativeLayout.setVisibility(View.GONE);
				findViewById(R.id.partnerCreditsVoucher).setVisibility(View.VISIBLE);
				KotlinUtils.applyTo((TextView) findViewById(R.id.partnerCreditsVoucherTitle),voucher.creditsInfo.getCreditsText());
				if(voucher.creditsInfo.getCta() != null){
					KotlinUtils.safeAssign((TextView) findViewById(R.id.partnerCreditsVoucherCTA),voucher.creditsInfo.getCta().getTitle());
					if(AppUtil.isNotNullOrEmpty(voucher.creditsInfo.getCta().getBgColor()))
					((GradientDrawable) findViewById(R.id.partnerCreditsVoucherCTA).getBackground()).setColor(Color.parseColor(voucher.creditsInfo.getCta().getBgColor()));
					findViewById(R.id.partnerCreditsVoucherCTA).setOnClickListener(view -> CTAClickListenerKt.ctaClickListener(voucher.creditsInfo.getCta(),this));
				}
				KotlinUtils.loadImageFromObject((ImageView) findViewById(R.id.voucherTrainingImage), voucher.creditsInfo.getImage());
			}
		}
	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
	 */
	public void openNumberInDialer(String phoneNumber) {
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:"+phoneNumber));
		startActivity(callIntent);
	}

	/**
	 * Wraps each item in li tags inside one ul, without escaping, so markup inside an item is
	 * rendered. Example: [Carry ID, No refunds] becomes <ul><li>Carry ID</li><li>No
	 * refunds</li></ul>; an empty list gives <ul></ul>.
	 */
	private String getHTMLList(List<String> items) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<ul>");
		for (String string : items) {
			stringBuffer.append("<li>");
			stringBuffer.append(string);
			stringBuffer.append("</li>");
		}
		stringBuffer.append("</ul>");
		return stringBuffer.toString();
	}

	/**
	 * Only the first merchant is shown. Each phone number is added as a new view, after the views
	 * already in the layout are removed.
	 */
	private void setMerchantLocationView(List<Merchant> merchantList) {
		if (merchantList != null && merchantList.size() > 0) {
			Merchant merchant = merchantList.get(0);
			if (merchant != null) {
				if (AppUtil.isNotNullOrEmpty(merchant.getName())) {
					mMerchantNameOnVoucherDetail.setText(merchant.getName());
				} else {
					mMerchantNameOnVoucherDetail.setVisibility(View.GONE);
				}
				// An address counts as present when its toString text is non-empty; otherwise the
				// whole location row is hidden.
				if(merchant.getAddress()!= null&&AppUtil.isNotNullOrEmpty(merchant.getAddress().toString()))
					mMerchantAddress.setText(merchant.getAddress().toString());
				else
					findViewById(R.id.merchant_location_view).setVisibility(View.GONE);

				if (merchant.getPhoneNumbers() != null && merchant.getPhoneNumbers().size() > 0) {
					merchantTeleNumberLayout.removeAllViews();
					for (String number : merchant.getPhoneNumbers()) {
						TextView textView = (TextView) View.inflate(this, R.layout.layout_merchant_tele_number, null);
						textView.setText(number);
						merchantTeleNumberLayout.addView(textView);
					}
				} else {
					merchantTeleNumberLayout.setVisibility(View.GONE);
				}
			} else {
				findViewById(R.id.redumption_location_section).setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.redumption_location_section).setVisibility(View.GONE);
		}
	}

	/**
	 * Close on the merchant list behaves like back, which also restores the header.
	 */
	@Override
	public void onCloseClick() {
		onBackPressed();
	}

	/**
	 * Draws the travel-only sections. Destination details come from merchantVO; its phone view is
	 * added to the layout without clearing it first. Tapping the location opens a map at the
	 * merchant's coordinates when both are present.
	 */
	private void handleTravelResponse(final VoucherDetailResponse response) {
		mTvInclusionsText = (NB_TextView) findViewById(R.id.tv_inclusions_text);
		mTvExclusionsExt = (NB_TextView) findViewById(R.id.tv_exclusions_text);
		if(response.voucher.merchantVO != null)
		{
			mRedumptionLocationTitile.setText("Destination details");
			mMerchantNameOnVoucherDetail.setText(response.voucher.merchantVO.name);
			if(AppUtil.isNotNullOrEmpty(response.voucher.merchantVO.address))
				mMerchantAddress.setText(response.voucher.merchantVO.address);
			else
				findViewById(R.id.merchant_location_view).setVisibility(View.GONE);
			if(response.voucher.merchantVO.phone != null)
			{
				TextView textView = (TextView) View.inflate(this, R.layout.layout_merchant_tele_number, null);
				textView.setText(response.voucher.merchantVO.phone);
				merchantTeleNumberLayout.addView(textView);
			}
			else
			{
				merchantTeleNumberLayout.setVisibility(View.GONE);
			}
			if(response.voucher.merchantVO.lat != null && response.voucher.merchantVO.lng != null)
			{
				findViewById(R.id.merchant_location_view).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						AppUtil.openGoogleMap(v.getContext(), null, new LatLng(response.voucher.merchantVO.lat, response.voucher.merchantVO.lng));
					}
				});
			}
		}else
		{
			findViewById(R.id.rl_travel_voucher_merchant_code).setVisibility(View.GONE);
		}

		if(response.voucher.getInclusions() != null)
			setHTMLTextinTextView(mTvInclusionsText,response.voucher.getInclusions());
		else
			findViewById(R.id.inclusions_section).setVisibility(View.GONE);
		if(response.voucher.getExclusions() != null){
			setHTMLTextinTextView(mTvExclusionsExt,response.voucher.getExclusions());
		}
		else
			findViewById(R.id.exclusion_section).setVisibility(View.GONE);
		if( response.voucher.getAddOns() != null
			&& response.voucher.getAddOns().size() > 0)
		{
			LinearLayout voucher_addon_holder = findViewById(R.id.voucher_addon_holder);
			voucher_addon_holder.removeAllViews();
			List<AddOn> addOns = response.voucher.getAddOns();
			// Each add-on's price and quantity are cut to int before multiplying and summing.
			// Example: add-ons 250 x 2 and 100 x 1 give a subtotal of 600; with 3 nights the total
			// line shows 1800. The paid line shows offerVO.paidAlready, or hides without it.
			int amountSum = 0;
			for(int i = 0; i< addOns.size(); i++){
				View voucherAddOnLayout  = getLayoutInflater().inflate(R.layout.voucher_addons_item_row, null);
				NB_TextView key = (NB_TextView) voucherAddOnLayout.findViewById(R.id.addone_key);
				NB_TextView value = (NB_TextView) voucherAddOnLayout.findViewById(R.id.addone_value);
				key.setText(addOns.get(i).getDesc());
				int quantityWiseAmount = addOns.get(i).getPrice().intValue()*addOns.get(i).getQuantity().intValue();
				value.setText(getString(R.string.IDS_STR_AMOUNT_TO_BE_PAID, AppUtil.getNumberFormat(addOns.get(i).getPrice().doubleValue(), 2),addOns.get(i).getQuantity()+""));
				amountSum += quantityWiseAmount;
				voucher_addon_holder.addView(voucherAddOnLayout);
			}
			NB_TextView tv_subtotal_amount_title = (NB_TextView) findViewById(R.id.tv_subtotal_amount_title);
			NB_TextView tv_sub_total_number_ofnight_text = (NB_TextView) findViewById(R.id.tv_sub_total_number_ofnight_text);
			NB_TextView nb_amount_title = (NB_TextView) findViewById(R.id.tv_total_amount_title);
			NB_TextView nb_amount_title_nb = (NB_TextView) findViewById(R.id.tv_total_amount_title_nb);

			tv_subtotal_amount_title.setText(getString(R.string.IDS_STR_AMOUNTPAID,AppUtil.getNumberFormat(amountSum, 2)+""));
			tv_sub_total_number_ofnight_text.setText("x "+response.voucher.travelBookingDetail.noOfNights);
			nb_amount_title.setText(getString(R.string.IDS_STR_AMOUNTPAID, AppUtil.getNumberFormat(amountSum* response.voucher.travelBookingDetail.noOfNights.intValue())));
			Double paidAmount = response.voucher.offerVO.paidAlready;
			if(paidAmount != null){
				nb_amount_title_nb.setText(getString(R.string.IDS_STR_AMOUNTPAID, AppUtil.getNumberFormat(paidAmount.doubleValue())));
			}else
				nb_amount_title_nb.setVisibility(View.GONE);

		}else {
			findViewById(R.id.addons_section).setVisibility(View.GONE);
			findViewById(R.id.subtotal_section).setVisibility(View.GONE);
			findViewById(R.id.total_section).setVisibility(View.GONE);
		}
		// Check-in and check-out go through AppUtil.getDate like the other dates; the extra
		// message hides when bookingDescription is null.
		if(response.voucher.travelBookingDetail != null)
		{
			NB_TextView tv_booking_detail_guest_name_title_text = (NB_TextView) findViewById(R.id.tv_booking_detail_guest_name_title_text);
			NB_TextView tv_booking_detail_check_in_text = (NB_TextView) findViewById(R.id.tv_booking_detail_check_in_text);
			NB_TextView tv_booking_detail_check_out_text = (NB_TextView) findViewById(R.id.tv_booking_detail_check_out_text);
			NB_TextView tv_booking_detail_extra_message_text = (NB_TextView) findViewById(R.id.tv_booking_detail_extra_message_text);
			tv_booking_detail_guest_name_title_text.setText(response.voucher.travelBookingDetail.primaryTravellerName);
			tv_booking_detail_check_in_text.setText(AppUtil.getDate(response.voucher.travelBookingDetail.checkInDate));
			tv_booking_detail_check_out_text.setText(AppUtil.getDate(response.voucher.travelBookingDetail.checkOutDate));
			if(response.voucher.travelBookingDetail.bookingDescription != null)
			tv_booking_detail_extra_message_text.setText(""+response.voucher.travelBookingDetail.bookingDescription);
			else
			tv_booking_detail_extra_message_text.setVisibility(View.GONE);
			if(response.voucher.getExclusions() != null)
				setHTMLTextinTextView(mTvExclusionsExt,response.voucher.getExclusions());
		}
		else
		{
			findViewById(R.id.travel_booking_detail).setVisibility(View.GONE);
		}
	}

	/**
	 * Parses the HTML with URLImageParser as the image getter and MyTagHandler for tags Html does
	 * not handle itself; LinkMovementMethod makes links in the text tappable.
	 */
	private void setHTMLTextinTextView(TextView tv,String text) {
		Spanned spanned =  Html.fromHtml(text, new URLImageParser(tv, this), new MyTagHandler());
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		tv.setText(spanned);
	}
		@Override
	protected void onDestroy() {

			super.onDestroy();
	}
}
