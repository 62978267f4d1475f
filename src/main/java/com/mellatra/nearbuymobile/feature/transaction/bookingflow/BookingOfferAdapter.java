/*
 * Builds a booking screen in a RecyclerView from a list of server-supplied sections, each tagged
 * by a type string. getItemViewType and onBindViewHolder map the same strings to the same holder
 * classes. A MULTI_ITEM card nests a name field, male and female guest-count pickers, and a grid
 * of time slots. The user's choices are kept in adapter fields: guest counts, a guest-id-to-count
 * map, time slot, option id, validity, slot discount, promo code and pcId. The activity reads them
 * back through the BookingActivityListener getters. setErrorAndScroll checks name, then guests,
 * then slot, and calls proceedWithAPICall only when all three pass.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferBannerBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferEventBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferMultiGuestBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferMultiItemCardBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferReservationSlotsBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUpgradeAppBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookOfferUserInfoNewBinding;
import com.mellatra.nearbuymobile.databinding.ItemBookingPromoBinding;
import com.mellatra.nearbuymobile.feature.Discount;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromoModel;
import com.mellatra.nearbuymobile.feature.omnipresentpromo.OmnipresentPromosView;
import com.mellatra.nearbuymobile.helper.GA_TrackingObjects;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.DeviceInfo;
import com.mellatra.nearbuymobile.view.NB_TextView;
import com.mellatra.nearbuymobile.view.WheelView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the activity's listener so the activity can pull the current selection, apply or
 * remove promos, validate before submitting, and forward touches on the list.
 */
public class BookingOfferAdapter extends RecyclerView.Adapter implements BookingActivity.BookingActivityListener {

    Context mContext;
    LayoutInflater mInflater;
    /**
     * Supplies the section list and callType; a callType of "UPDATE" seeds promo state when the
     * promo row binds, and it blocks promo removal and name-focus clearing on touch.
     */
    private ReservationSlots mReservationSlots;
    /**
     * Each view-type constant must match what getItemViewType returns for its section string; any
     * other value gets the empty placeholder holder from onCreateViewHolder.
     */
    final static int MULTI_GUEST_VIEW = 100;
    final static int BANNER_VIEW = 101;
    final static int PROMO_VIEW = 102;
    final static int EVENT_VIEW = 103;
    final static int UPGRADE_APP_VIEW = 104;
    ArrayList<BookingSection> mSections;
    private GA_TrackingObjects trackingObjects;
    /**
     * Assigned in the PromoViewHolder constructor rather than on bind, so it always points at the
     * binding of the most recently created promo row; setUpPromoSection and
     * updateAppliedPromoSection both draw through it.
     */
    ItemBookingPromoBinding itemBookingPromoBinding;
    /**
     * Created in setReservationSlotsUI and null until a SLOT_TIMINGS section binds; the guest
     * pickers null-check it before asking it to recompute slot availability.
     */
    private ReservationSlotsRecyclerViewAdapter recyclerAdapter;
    /**
     * Replaced each time a USER_INFO section binds and null before that, which is why every
     * focus-clearing caller checks it first; getName and setErrorAndScroll read the name from it.
     */
    ItemBookOfferUserInfoNewBinding itemBookOfferUserInfoNewBinding;
    /**
     * Keys are the male and female guest ids taken from the section; a count of zero removes the
     * key, so the map only ever holds positive counts.
     */
    private HashMap<String, Integer> selectedGuests = new HashMap<>();
    private ArrayList<ReservationSlot> availableReservationSlots;
    private String maleid;
    BookingRecyclerAdapterListener adapterListener;
    /**
     * Stays null until a real slot is tapped in onTimeSlotItemClick, or is reset by
     * updateFooter(null, ...); setErrorAndScroll refuses to proceed while it is null.
     */
    Long selectedTimeSlot;
    /**
     * Holds the tapped slot's validity, or null when that slot has none; returned to the activity
     * through getValidity.
     */
    private BookingValidity validity = null;
    private Discount slotDiscount;
    private Discount discountAfterPromo;
    private String promoCode;
    private String optionId;
    private String pcId;
    /**
     * Set to true once any USER_INFO section binds and never cleared here, so from then on
     * setErrorAndScroll demands a non-blank name.
     */
    private boolean isNameRequired;
    private int screenWidth;
    private OmnipresentPromoModel promoModel;
    private String femaleid;
    /**
     * One-element arrays so the anonymous picker listeners can read and update the current male
     * and female counts; each picker sizes its choice list from the other's count.
     */
    final int[] maleGuest = new int[1];
    final int[] femaleGuest = new int[1];
    /**
     * Recomputed as male plus female count whenever either picker's Done is pressed, then pushed
     * to the footer and the slot adapter.
     */
    private int totalGuestsSelected = 0;
    private StaticStringModel.BookOfferScreen bookOfferScreen;
    /**
     * Position of the last MULTI_ITEM row bound; each failed check in setErrorAndScroll scrolls
     * back here.
     */
    int userInfoPosition;

    /**
     * Keeps the same section list object held by mReservationSlots and caches the screen width for
     * banner sizing. The static screen strings may be null, and every use of bookOfferScreen below
     * checks for that.
     */
    BookingOfferAdapter(ReservationSlots mReservationSlots, Context mContext, LayoutInflater minflater, GA_TrackingObjects trackingObjects, BookingRecyclerAdapterListener listener){
        this.mReservationSlots = mReservationSlots;
        this.mSections = mReservationSlots.sections;
        this.mContext = mContext;
        this.mInflater = minflater;
        this.trackingObjects = trackingObjects;
        this.adapterListener = listener;
        screenWidth = DeviceInfo.get(mContext).getWidth();
        maleGuest[0] = 0;
        femaleGuest[0] = 0;
        bookOfferScreen = StaticStringPrefHelper.getInstance().getBookOfferScreen();


    }


    /**
     * Inflates a data-binding layout per view type; types not listed fall through to a bare empty
     * View, so unknown sections take no space, and onBindViewHolder's switch likewise does nothing
     * for them.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case MULTI_GUEST_VIEW:
                ItemBookOfferMultiItemCardBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_multi_item_card, parent, false);
                holder = new MultiGuesstViewHolder(binding);
                break;
            case BANNER_VIEW:
                ItemBookOfferBannerBinding itemBookOfferBannerBinding = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_banner, parent, false);
                holder = new BannerViewHolder(itemBookOfferBannerBinding);
                break;
            case PROMO_VIEW:
                ItemBookingPromoBinding itemBookingPromoBinding = DataBindingUtil.inflate(mInflater, R.layout.item_booking_promo, parent, false);
                holder = new PromoViewHolder(itemBookingPromoBinding);
                break;
            case EVENT_VIEW:
                ItemBookOfferEventBinding itemBookOfferEventBinding = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_event, parent, false);
                holder = new EventHolder(itemBookOfferEventBinding);
                break;
            case UPGRADE_APP_VIEW:
                ItemBookOfferUpgradeAppBinding itemBookOfferUpgradeAppBinding = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_upgrade_app, parent, false);
                holder = new UpgradeAppHolder(itemBookOfferUpgradeAppBinding);
                break;

            default:
                // RecyclerView.ViewHolder is abstract, so an anonymous subclass is needed to wrap
                // the placeholder View.
                holder = new RecyclerView.ViewHolder(new View(mContext)) {
                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
                break;
        }

        return holder;
    }

    public class OmnipresentPromoHolder extends RecyclerView.ViewHolder{
        OmnipresentPromosView omnipresentPromos;
        OmnipresentPromoHolder(OmnipresentPromosView itemView) {
            super(itemView);
            omnipresentPromos = itemView;
        }
    }

    class UpgradeAppHolder extends RecyclerView.ViewHolder {
        ItemBookOfferUpgradeAppBinding itemBookOfferUpgradeAppBinding;

        public UpgradeAppHolder(ItemBookOfferUpgradeAppBinding itemBookOfferUpgradeAppBinding) {
            super(itemBookOfferUpgradeAppBinding.getRoot());

            this.itemBookOfferUpgradeAppBinding = itemBookOfferUpgradeAppBinding;

        }
    }

    class EventHolder extends RecyclerView.ViewHolder {
        ItemBookOfferEventBinding itemBookOfferEventBinding;

        public EventHolder(ItemBookOfferEventBinding itemBookOfferEventBinding) {
            super(itemBookOfferEventBinding.getRoot());

            this.itemBookOfferEventBinding = itemBookOfferEventBinding;
        }
    }


    /**
     * Unlike the other holders, stores its binding in the adapter-wide field, so promo updates
     * reach whichever promo row was created last.
     */
    class PromoViewHolder extends RecyclerView.ViewHolder {

        public PromoViewHolder(ItemBookingPromoBinding binding) {
            super(binding.getRoot());
            itemBookingPromoBinding = binding;
        }
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {
        ItemBookOfferBannerBinding itemBookOfferBannerBinding;

        public BannerViewHolder(ItemBookOfferBannerBinding binding) {
            super(binding.getRoot());

            itemBookOfferBannerBinding = binding;
        }
    }

    class MultiGuesstViewHolder extends RecyclerView.ViewHolder {
        ItemBookOfferMultiItemCardBinding itemBookOfferMultiItemCardBinding;

        public MultiGuesstViewHolder(ItemBookOfferMultiItemCardBinding binding) {
            super(binding.getRoot());

            itemBookOfferMultiItemCardBinding = binding;
        }
    }

    /**
     * Looks up the section type again and hands the row to its setup method; each setup casts the
     * holder, which holds because getItemViewType maps the same string to the matching holder
     * class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (mSections.get(position).type) {
            case "MULTI_ITEM":
                setUpMultiCard(mSections.get(position), holder, position);
                break;
            case "BANNER":
                setUpBanner(mSections.get(position), holder, position);
                break;
            case "EVENT_INFO":
                setUpEvent(mSections.get(position), holder, position);
                break;
            case "PROMO":
                setUpPromoSection(mSections.get(position), holder, position);
                break;
            case "UPGRADE_APP":
                setUpUpgradeAppSection(mSections.get(position), holder, position);
                break;
        }

    }

    /**
     * Each text view and the button are only switched to VISIBLE when their text is present and
     * are never set back to GONE here, so blank fields keep whatever visibility the layout starts
     * with.
     */
    private void setUpUpgradeAppSection(BookingSection bookingSection, RecyclerView.ViewHolder viewHolder, int position) {

        UpgradeAppHolder holder = (UpgradeAppHolder)viewHolder;

        holder.itemBookOfferUpgradeAppBinding.upgradeAppIcon.setVisibility(View.VISIBLE);

        if (AppUtil.isNotNullOrEmpty(bookingSection.title)) {
            holder.itemBookOfferUpgradeAppBinding.upgradeApp.setVisibility(View.VISIBLE);
            holder.itemBookOfferUpgradeAppBinding.upgradeApp.setText(bookingSection.title);
        }

        if (AppUtil.isNotNullOrEmpty(bookingSection.description)) {
            holder.itemBookOfferUpgradeAppBinding.upgradeAppSubtitle.setVisibility(View.VISIBLE);
            holder.itemBookOfferUpgradeAppBinding.upgradeAppSubtitle.setText(bookingSection.description);
        }

        if (AppUtil.isNotNullOrEmpty(bookingSection.cta.getTitle())) {
            holder.itemBookOfferUpgradeAppBinding.goToAppStore.setVisibility(View.VISIBLE);
            holder.itemBookOfferUpgradeAppBinding.goToAppStore.setText(bookingSection.cta.getTitle());
        }

        // A deep link alone is enough to show the button and make it open that link through
        // AppUtil; a title without a deep link shows the button with no click action.
        if (AppUtil.isNotNullOrEmpty(bookingSection.cta.getDeepLink())) {
            holder.itemBookOfferUpgradeAppBinding.goToAppStore.setVisibility(View.VISIBLE);

            holder.itemBookOfferUpgradeAppBinding.goToAppStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.openDeepLink(mContext, bookingSection.cta.getDeepLink());
                }
            });
        }
    }

    /**
     * Clears the container first, because a recycled holder would otherwise keep the previous
     * bind's event rows and add new ones after them.
     */
    private void setUpEvent(BookingSection bookingSection, RecyclerView.ViewHolder viewHolder, int position) {
        EventHolder eventHolder = (EventHolder) viewHolder;
        eventHolder.itemBookOfferEventBinding.eventLayout.removeAllViews();

        if (AppUtil.isNotNullOrEmpty(bookingSection.heading)) {
            eventHolder.itemBookOfferEventBinding.eventTitle.setVisibility(View.VISIBLE);
            eventHolder.itemBookOfferEventBinding.eventTitle.setText(bookingSection.heading);
        }

        // Builds "heading, description" per event: bold over the heading, grey_n over the heading
        // plus the comma, and smoke over the description; e.g. "Live" and "Band" give "Live, Band"
        // with grey on 0–5 and smoke on 6–10, leaving the space unstyled.
        for (MerchantInfo merchantEvent : bookingSection.eventList) {
            Spannable span = new SpannableString(merchantEvent.heading + ", " + merchantEvent.description);

            span.setSpan(new StyleSpan(Typeface.BOLD), 0, merchantEvent.heading.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                    getColor(R.color.grey_n)), 0, merchantEvent.heading.length() + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                            getColor(R.color.smoke)),
                    merchantEvent.heading.length() + 2,
                    merchantEvent.heading.length() + merchantEvent.description.length() + 2,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Inflated with no parent, so the row root's layout attributes are not applied and
            // addView gives it the container's default parameters.
            View layout = mInflater.inflate(R.layout.need_to_know_layout, null);
            ImageView imageView = layout.findViewById(R.id.iconImage);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.hand));
            NB_TextView nb_textView = layout.findViewById(R.id.tvTxtLeadHead);
            nb_textView.setText(span);
            eventHolder.itemBookOfferEventBinding.eventLayout.addView(layout);
        }

        // Runs only when both texts are present; they are joined with no separator, so any spacing
        // must already be inside noteText, and the smoke span starts exactly where the note ends.
        if (AppUtil.isNotNullOrEmpty(bookingSection.noteText) && AppUtil.isNotNullOrEmpty(bookingSection.descriptionText)) {

            Spannable span = new SpannableString(bookingSection.noteText + bookingSection.descriptionText);

            span.setSpan(new StyleSpan(Typeface.BOLD), 0, bookingSection.noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                    getColor(R.color.grey_n)), 0, bookingSection.noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                            getColor(R.color.smoke)),
                    bookingSection.noteText.length(),
                    bookingSection.noteText.length()+bookingSection.descriptionText.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            eventHolder.itemBookOfferEventBinding.eventSubtitle.setText(span);
            eventHolder.itemBookOfferEventBinding.eventSubtitle.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sizes the banner to full screen width and keeps the section's aspect ratio: with a screen
     * 1080 wide and a 720×360 section, 1080/720 = 1.5 and 1.5 × 360 gives a height of 540.
     */
    private void setUpBanner(BookingSection section, RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) viewHolder;
        AppUtil.getInstance().loadImageGlide(mContext, section.imageUrl, bannerHolder.itemBookOfferBannerBinding.bannerImage, R.drawable.placeholder);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bannerHolder.itemBookOfferBannerBinding.bannerImage.getLayoutParams();

        // The division is done in floating point, so the ratio is not truncated to an integer
        // before it is multiplied by the height.
        int height = (int) ((float) (screenWidth * 1.0 / section.width * 1.0) * section.height);
        param.width = screenWidth;
        param.height = height;
        bannerHolder.itemBookOfferBannerBinding.bannerImage.setLayoutParams(param);
    }




    /**
     * Keeps the section's promo model in promoModel, which is shared with updateItemList and the
     * promo apply and remove callbacks, and copies the section heading into it before handing it
     * to the promo view.
     */
    private void setUpPromoSection(BookingSection section, RecyclerView.ViewHolder holder, int position) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;
        if(section.omnipresentPromoModel != null){
            promoModel = section.omnipresentPromoModel;
            promoModel.headerTitle = section.heading;
            itemBookingPromoBinding.promoView.setRoundedVisibility(6);
            itemBookingPromoBinding.promoView.setData((BookingActivity) mContext, promoModel, mInflater, null, new OmnipresentPromosView.TrackOmnipresentImpression() {
                @Override
                public void trackImpression(ItemModel itemModel) {

                }
            }, null);
        }
        // For "UPDATE" calls the promo state comes from the reservation data instead of a user
        // action, and the promo code is taken as the id of the first promo item.
        if(mReservationSlots.callType != null && mReservationSlots.callType.equalsIgnoreCase("UPDATE")) {
            discountAfterPromo = mReservationSlots.discountAfterPromo;
            pcId = mReservationSlots.pcId;
            promoCode = section.omnipresentPromoModel.items.get(0).id;
        }

    }

    /**
     * Records this row's position for error scrolling and rebuilds the card's children from
     * scratch on each bind. Only recognised inner types advance iterationcount; e.g. [USER_INFO,
     * SLOT_TIMINGS] yields counts 0 and 1 against size 2, so only the slot grid hides its
     * separator.
     */
    private void setUpMultiCard(BookingSection section, RecyclerView.ViewHolder holder, int position) {
        this.userInfoPosition = position;
        ArrayList<BookingSection> sections = section.sections;
        MultiGuesstViewHolder multiGuesstViewHolder = (MultiGuesstViewHolder) holder;
        if (sections!= null && sections.size()>0) {
            int iterationcount = 0;
            multiGuesstViewHolder.itemBookOfferMultiItemCardBinding.multiItemView.removeAllViews();
            for (BookingSection innerSection : sections) {
                switch (innerSection.type) {
                    case "USER_INFO":
                        // Each bind replaces the adapter-wide name binding, so later focus,
                        // validation and getName calls act on this newly inflated field.
                        itemBookOfferUserInfoNewBinding = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_user_info_new, null, false);
                        isNameRequired = true;
                        setUserInfo(itemBookOfferUserInfoNewBinding, innerSection, iterationcount, sections.size());
                        multiGuesstViewHolder.itemBookOfferMultiItemCardBinding.multiItemView.addView(itemBookOfferUserInfoNewBinding.getRoot());
                        break;
                    case "MULTI_GUEST_SELECTION":
                        ItemBookOfferMultiGuestBinding multiGuest = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_multi_guest, null, false);
                        setMultiGuest(multiGuest, innerSection, iterationcount, sections.size());
                        multiGuesstViewHolder.itemBookOfferMultiItemCardBinding.multiItemView.addView(multiGuest.getRoot());
                        break;
                    case "SLOT_TIMINGS":
                        ItemBookOfferReservationSlotsBinding reservationSlot = DataBindingUtil.inflate(mInflater, R.layout.item_book_offer_reservation_slots, null, false);
                        setReservationSlotsUI(reservationSlot, innerSection, iterationcount, sections.size());
                        multiGuesstViewHolder.itemBookOfferMultiItemCardBinding.multiItemView.addView(reservationSlot.getRoot());
                        break;
                    default:
                        // unknown sections are skipped and not counted
                        continue;
                }

                iterationcount++;
            }

        }
    }

    /**
     * maxGuest holds the remaining capacity and is reset from the section on every bind. Each
     * picker offers 0 up to remaining plus its own current count. With a maximum of 10, picking 3
     * male leaves 7, so the male picker then offers 0–10 and the female picker 0–7.
     */
    private void setMultiGuest(ItemBookOfferMultiGuestBinding multiGuest, BookingSection innerSection, int iterationcount, int size) {
        int[] maxGuest = {innerSection.maxGuest};
        // The separator is hidden only under the last counted inner section, so the card does not
        // end with a divider.
        if(iterationcount == size -1){
            multiGuest.seperatorLine.setVisibility(View.GONE);
        }else {
            multiGuest.seperatorLine.setVisibility(View.VISIBLE);
        }
        if(AppUtil.isNotNullOrEmpty(innerSection.heading)) {
            multiGuest.tvTxtNumberOfGuest.setText(innerSection.heading);
        }
        if(bookOfferScreen!= null){
            multiGuest.maleGuest.setText(bookOfferScreen.maleGuestText);
            multiGuest.femaleGuest.setText(bookOfferScreen.femaleGuestText);
        }


        // The note row appears only when both note and description are set, as "note description"
        // with one space. With "Note:" and "Stag entry", the bold and grey spans cover 0–5 and
        // smoke covers 6–16.
        if (AppUtil.isNotNullOrEmpty(innerSection.description)
                && AppUtil.isNotNullOrEmpty(innerSection.noteText)) {
            multiGuest.constraintLayout2.setVisibility(View.VISIBLE);
            String noteText = innerSection.noteText;

            String descriptionText = innerSection.description;

            Spannable span = new SpannableString(noteText+" "+descriptionText);

            span.setSpan(new StyleSpan(Typeface.BOLD), 0, noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                    getColor(R.color.grey_n)), 0, noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().
                            getColor(R.color.smoke)),
                    noteText.length()+1,
                    noteText.length()+descriptionText.length()+1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            multiGuest.tvTxtNote.setText(span);

            // The same styled text goes into the full-note view, which stays hidden until
            // showGuestPolicy swaps it in for the one-line row.
            Spannable fullNoteSpan = new SpannableString(noteText+" "+descriptionText);

            fullNoteSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            fullNoteSpan.setSpan(new ForegroundColorSpan(mContext.getResources().
                    getColor(R.color.grey_n)), 0, noteText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            fullNoteSpan.setSpan(new ForegroundColorSpan(mContext.getResources().
                            getColor(R.color.smoke)),
                    noteText.length()+1,
                    noteText.length()+descriptionText.length()+1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            multiGuest.tvTxtNoteFull.setText(fullNoteSpan);

            // The line count is only known after layout, so the check is posted. Longer text is
            // cut to one ellipsized line and keeps the policy link that reveals it. Text that
            // already fits on one line hides the link and its icon.
            multiGuest.tvTxtNote.post(new Runnable(){
                public void run(){
                    if(multiGuest.tvTxtNote.getLineCount() > 1){
                        multiGuest.tvTxtNote.setMaxLines(1);
                        multiGuest.tvTxtNote.setEllipsize(TextUtils.TruncateAt.END);
                    }else{
                        // There is one line of text

                        multiGuest.tvTxtGuestPolicy.setVisibility(View.GONE);
                        multiGuest.policyIcon.setVisibility(View.GONE);
                    }
                }});

        }else {
            multiGuest.constraintLayout2.setVisibility(View.GONE);
        }

        // Policy link text comes from the section; without ctaText the layout's own text stays.
        if (AppUtil.isNotNullOrEmpty(innerSection.ctaText)) {
            multiGuest.tvTxtGuestPolicy.setText(innerSection.ctaText);
        }

        // Only guests named exactly "Male" or "Female" are read; others are ignored. A missing id
        // falls back to "1" or "2", and these ids become the keys of selectedGuests.
        if (innerSection.guests!= null && innerSection.guests.size()>0) {

            for (Guest g : innerSection.guests) {
                if (g.name.equals("Male")) {
                    if (AppUtil.isNotNullOrEmpty(g.id)) {
                        maleid = g.id;
                    } else {
                        maleid = "1";
                    }
                    if (AppUtil.isNotNullOrEmpty(g.iconUrl)) {
                        AppUtil.getInstance().loadImageGlide(mContext, g.iconUrl, multiGuest.maleIcon, R.drawable.placeholder);

                    }
                } else {
                    if (g.name.equals("Female")) {
                        if (AppUtil.isNotNullOrEmpty(g.id)) {
                            femaleid = g.id;
                        } else {
                            femaleid = "2";
                        }
                        if (AppUtil.isNotNullOrEmpty(g.iconUrl)) {
                            AppUtil.getInstance().loadImageGlide(mContext, g.iconUrl, multiGuest.femaleIcon, R.drawable.placeholder);

                        }
                    }
                }
            }


        }

        // The link and the icon both drop focus from the name field, which also hides the
        // keyboard, and then expand the full note.
        multiGuest.tvTxtGuestPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemBookOfferUserInfoNewBinding != null)
                    clearBookingNameFocus(itemBookOfferUserInfoNewBinding.NBEditText);
                showGuestPolicy(multiGuest);
            }
        });

        multiGuest.policyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemBookOfferUserInfoNewBinding != null)
                    clearBookingNameFocus(itemBookOfferUserInfoNewBinding.NBEditText);
                showGuestPolicy(multiGuest);
            }
        });

        // Opens a wheel dialog listing 0 up to the remaining capacity plus the current male count,
        // pre-selecting the current count by finding its string in the list.
        multiGuest.multiGuestMaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemBookOfferUserInfoNewBinding != null)
                    clearBookingNameFocus(itemBookOfferUserInfoNewBinding.NBEditText);
                ArrayList<String> items = new ArrayList<>();
                for(int i = 0;i<=maxGuest[0]+ maleGuest[0];i++) {
                    items.add(String.valueOf(i));
                }
                View customLayout = LayoutInflater.from(mContext).inflate(R.layout.wheel_view, null);

                WheelView wheelView = customLayout.findViewById(R.id.wheel_view_wv);
                TextView btnDone = customLayout.findViewById(R.id.donebtn);
                TextView selectAdultText = customLayout.findViewById(R.id.select_guest_title);
                if(bookOfferScreen != null){
                    selectAdultText.setText(bookOfferScreen.selectMaleText);
                }

                wheelView.setOffset(2);
                wheelView.setItems(items);

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setView(customLayout);

                final Dialog dialog = builder.create();
                dialog.show();

                // Selection is set after the dialog is shown; the choice takes effect only when
                // Done is pressed, and dismissing the dialog another way leaves every count
                // unchanged.
                wheelView.setSeletion(items.indexOf(String.valueOf(maleGuest[0])));
                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The wheel items are the decimal strings built above, so parsing the
                        // selected item gives back the count.
                        int selectedGuest = Integer.parseInt(wheelView.getSeletedItem());
                        // A positive count fills the box, switches to white icons, formats the
                        // label with the count through MessageFormat, and stores the count under
                        // maleid. Total = female + chosen, and remaining = section maximum −
                        // total.
                        if(selectedGuest > 0){
                            multiGuest.multiGuestMaleLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected_filled));
                            multiGuest.maleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.male_white));
                            multiGuest.maleDropdown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.down_arrow_white));
                            multiGuest.maleGuest.setTextColor(mContext.getResources().getColor(R.color.white));
                            if(bookOfferScreen != null) {
                                multiGuest.maleGuest.setText(MessageFormat.format(bookOfferScreen.selectedMaleText, selectedGuest));
                            }
                            totalGuestsSelected = femaleGuest[0] + selectedGuest;
                            maxGuest[0] = innerSection.maxGuest - totalGuestsSelected;
                            maleGuest[0] = selectedGuest;
                            selectedGuests.put(maleid, selectedGuest);
                        }else if(selectedGuest == 0){
                            multiGuest.multiGuestMaleLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected));
                            multiGuest.maleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.male_black));
                            multiGuest.maleDropdown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.down_arrow_purple));
                            multiGuest.maleGuest.setTextColor(mContext.getResources().getColor(R.color.black_n));
                            if(bookOfferScreen != null){
                                multiGuest.maleGuest.setText(bookOfferScreen.maleGuestText);
                            }
                            totalGuestsSelected = femaleGuest[0] + selectedGuest;
                            maxGuest[0] = innerSection.maxGuest - (femaleGuest[0] + selectedGuest);
                            maleGuest[0] = selectedGuest;
                            selectedGuests.remove(maleid);
                        }
                        // The footer is refreshed with the current slot and new total, and the
                        // slot grid recomputes availability for the new guest count when it
                        // exists.
                        adapterListener.updateFooterLayout(selectedTimeSlot,totalGuestsSelected);
                        if(recyclerAdapter != null)
                            recyclerAdapter.updateAvailableSlots(totalGuestsSelected);
                    }
                });

            }
        });

        // Mirror of the male picker, with femaleGuest and femaleid; remaining capacity is computed
        // from the male count plus the new female count.
        multiGuest.multiGuestFemaleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemBookOfferUserInfoNewBinding != null)
                    clearBookingNameFocus(itemBookOfferUserInfoNewBinding.NBEditText);
                ArrayList<String> items = new ArrayList<>();
                for(int i = 0;i<=maxGuest[0]+femaleGuest[0];i++) {
                    items.add(String.valueOf(i));
                }
                View customLayout = LayoutInflater.from(mContext).inflate(R.layout.wheel_view, null);

                WheelView wheelView = customLayout.findViewById(R.id.wheel_view_wv);
                TextView btnDone = customLayout.findViewById(R.id.donebtn);
                TextView selectAdultText = customLayout.findViewById(R.id.select_guest_title);
                if(bookOfferScreen != null){
                    selectAdultText.setText(bookOfferScreen.selectFemaleText);
                }
                wheelView.setOffset(2);
                wheelView.setItems(items);
                wheelView.setSeletion(items.indexOf(String.valueOf(femaleGuest[0])));
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setView(customLayout);

                final Dialog dialog = builder.create();
                dialog.show();
                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        int selectedGuest = Integer.parseInt(wheelView.getSeletedItem());
                        if(selectedGuest > 0){
                            multiGuest.multiGuestFemaleLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected_filled));
                            multiGuest.femaleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.female_white));
                            multiGuest.femaleDropdown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.down_arrow_white));
                            multiGuest.femaleGuest.setTextColor(mContext.getResources().getColor(R.color.white));
                            if(bookOfferScreen != null) {
                                multiGuest.femaleGuest.setText(MessageFormat.format(bookOfferScreen.selectedFemaleText, selectedGuest));
                            }
                            totalGuestsSelected = maleGuest[0] + selectedGuest;
                            maxGuest[0] =  innerSection.maxGuest - (maleGuest[0] + selectedGuest);
                            femaleGuest[0] = selectedGuest;
                            selectedGuests.put(femaleid, selectedGuest);
                        }else if(selectedGuest == 0){
                            multiGuest.multiGuestFemaleLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected));
                            multiGuest.femaleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.female_black));
                            multiGuest.femaleDropdown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.down_arrow_purple));
                            multiGuest.femaleGuest.setTextColor(mContext.getResources().getColor(R.color.black_n));
                            if(bookOfferScreen != null){
                                multiGuest.femaleGuest.setText(bookOfferScreen.femaleGuestText);
                            }
                            totalGuestsSelected = maleGuest[0] + selectedGuest;
                            maxGuest[0] = innerSection.maxGuest - totalGuestsSelected;
                            femaleGuest[0] = selectedGuest;
                            selectedGuests.remove(femaleid);
                        }
                        adapterListener.updateFooterLayout(selectedTimeSlot,totalGuestsSelected);
                        if(recyclerAdapter != null)
                            recyclerAdapter.updateAvailableSlots(totalGuestsSelected);

                    }
                });

            }
        });
    }

    /**
     * Replaces the one-line note row with the full note; nothing here switches it back.
     */
    private void showGuestPolicy(ItemBookOfferMultiGuestBinding multiGuest) {
        multiGuest.constraintLayout2.setVisibility(View.GONE);
        multiGuest.tvTxtNoteFull.setVisibility(View.VISIBLE);
    }

    /**
     * Prefills the stored user name with the filled style when one exists; otherwise shows the
     * empty style and the section hint, or an empty hint when hintText is null. The field is one
     * line with a Done IME action.
     */
    private void setUserInfo(ItemBookOfferUserInfoNewBinding itemBookOfferUserInfoNewBinding, BookingSection innerSection, int iterationcount, int size) {
        if(iterationcount == size -1){
            itemBookOfferUserInfoNewBinding.seperatorLine.setVisibility(View.GONE);
        }else{
            itemBookOfferUserInfoNewBinding.seperatorLine.setVisibility(View.VISIBLE);
        }

        if (AppUtil.isNotNullOrEmpty(innerSection.heading)) {
            itemBookOfferUserInfoNewBinding.tvTxtBookingFor.setText(innerSection.heading);
        }

        if(AppUtil.isNotNullOrEmpty(PreferenceKeeper.getUserDetails().name)){
            itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected_filled));
            itemBookOfferUserInfoNewBinding.imageView2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.edit_white));
            itemBookOfferUserInfoNewBinding.NBEditText.setTextColor(mContext.getResources().getColor(R.color.white));
            itemBookOfferUserInfoNewBinding.NBEditText.setText(PreferenceKeeper.getUserDetails().name);
        }else {
            itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected));
            itemBookOfferUserInfoNewBinding.imageView2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.edit_purple));
            itemBookOfferUserInfoNewBinding.NBEditText.setTextColor(mContext.getResources().getColor(R.color.black_n));
            itemBookOfferUserInfoNewBinding.NBEditText.setHint(innerSection.hintText!= null ?innerSection.hintText : "");
        }
        itemBookOfferUserInfoNewBinding.NBEditText.setMaxLines(1);
        itemBookOfferUserInfoNewBinding.NBEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Focus gives the selected style with a tick. Losing focus restyles the box by whether the
        // trimmed text is empty and then hides the soft keyboard.
        itemBookOfferUserInfoNewBinding.NBEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus) {
                    itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_selected));
                    itemBookOfferUserInfoNewBinding.imageView2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tick_purple));
                    itemBookOfferUserInfoNewBinding.NBEditText.setTextColor(mContext.getResources().getColor(R.color.black_n));
                }else{
                    if(itemBookOfferUserInfoNewBinding.NBEditText.getText().toString().trim().isEmpty()){
                        itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected));
                        itemBookOfferUserInfoNewBinding.imageView2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.edit_purple));
                        itemBookOfferUserInfoNewBinding.NBEditText.setTextColor(mContext.getResources().getColor(R.color.black_n));
                        itemBookOfferUserInfoNewBinding.NBEditText.setHint(innerSection.hintText!= null ?innerSection.hintText : "");
                    }else{
                        itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected_filled));
                        itemBookOfferUserInfoNewBinding.imageView2.setImageDrawable(mContext.getResources().getDrawable(R.drawable.edit_white));
                        itemBookOfferUserInfoNewBinding.NBEditText.setTextColor(mContext.getResources().getColor(R.color.white));
                    }

                    InputMethodManager imm = (InputMethodManager)mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        // The icon toggles focus on the name field, while a tap on the box only ever requests
        // focus.
        itemBookOfferUserInfoNewBinding.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemBookOfferUserInfoNewBinding.NBEditText.hasFocus()) {
                    itemBookOfferUserInfoNewBinding.NBEditText.clearFocus();
                }else {
                    itemBookOfferUserInfoNewBinding.NBEditText.requestFocus();
                }
            }
        });
        itemBookOfferUserInfoNewBinding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!itemBookOfferUserInfoNewBinding.NBEditText.hasFocus()) {
                    itemBookOfferUserInfoNewBinding.NBEditText.requestFocus();
                }
            }
        });
    }

    /**
     * Hides the whole slot block and leaves recyclerAdapter untouched when the section has no
     * slots; otherwise shows the heading and builds a three-column grid.
     */
    private void setReservationSlotsUI(ItemBookOfferReservationSlotsBinding reservationSlot, BookingSection innerSection, int iterationcount, int size) {
        if(innerSection == null|| innerSection.reservationSlots== null || innerSection.reservationSlots.size()<= 0){
            reservationSlot.llReservationSlots.setVisibility(View.GONE);
            return;
        }
        if(iterationcount == size -1){
            reservationSlot.seperatorLine.setVisibility(View.GONE);
        }else{
            reservationSlot.seperatorLine.setVisibility(View.VISIBLE);
        }
        reservationSlot.llReservationSlots.setVisibility(View.VISIBLE);
        reservationSlot.tvTxtArrivalTime.setText(innerSection.heading);

        // more than six slots: show the first six and append a "show more" placeholder slot
        availableReservationSlots = new ArrayList<>();
        // The placeholder is a timeSlot 0, ACTIVE slot added to the section's own list, and the
        // last-element check stops a rebind from adding a second one. With 8 real slots the full
        // list grows to 9 while the visible list holds the first 6.
        if(innerSection.reservationSlots.size() > 6){
            ReservationSlot slot = new ReservationSlot();
            slot.timeSlot = 0L;
            slot.status = "ACTIVE";
            if(!Long.valueOf(0L).equals(innerSection.reservationSlots.get(innerSection.reservationSlots.size() - 1).timeSlot))
                innerSection.reservationSlots.add(innerSection.reservationSlots.size(),slot);
            for(int i= 0;i<6;i++){
                availableReservationSlots.add(innerSection.reservationSlots.get(i));
            }
        }else {
            availableReservationSlots = innerSection.reservationSlots;
        }

        // Spacing is 10 dp and 15 dp converted with system resources; a fresh binding is inflated
        // each bind, so the decoration is added once per grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        reservationSlot.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtil.dpToPx(10,Resources.getSystem()),
                AppUtil.dpToPx(15, Resources.getSystem()), false));
        reservationSlot.recyclerView.setLayoutManager(gridLayoutManager);
        // The slot adapter gets the full list, the visible subset and the current guest total,
        // plus a reference to this adapter; it replaces any earlier slot adapter in the
        // recyclerAdapter field.
        recyclerAdapter = new ReservationSlotsRecyclerViewAdapter(innerSection.reservationSlots,mContext,availableReservationSlots,totalGuestsSelected);
        recyclerAdapter.setParentAdapter(this);
        reservationSlot.recyclerView.setAdapter(recyclerAdapter);
    }
    /**
     * showAll true shows the passed list in full. showAll false collapses to its first five
     * entries plus a timeSlot 0 placeholder, six cells, and needs at least five entries. null
     * means a real slot was tapped.
     */
    public void onTimeSlotItemClick(Boolean showAll, Long timeSlot,ReservationSlot item,ArrayList<ReservationSlot> newAvailableReservationSlots) {
        if(itemBookOfferUserInfoNewBinding != null)
            clearBookingNameFocus(itemBookOfferUserInfoNewBinding.NBEditText);

        if(showAll!= null && showAll) {
            availableReservationSlots = newAvailableReservationSlots;
            recyclerAdapter.updateAvailableSlotsList(newAvailableReservationSlots);
        }else if(showAll != null && !showAll) {
            availableReservationSlots = new ArrayList<>();
            for(int i= 0;i<5;i++){
                availableReservationSlots.add(newAvailableReservationSlots.get(i));
            }
            ReservationSlot slot = new ReservationSlot();
            slot.timeSlot = 0L;
            slot.status = "ACTIVE";
            availableReservationSlots.add(slot);
            recyclerAdapter.updateAvailableSlotsList(availableReservationSlots);
        }else {
            // A slot with validity stores it and shows its prompt as a themed alert built from the
            // prompt's title, subtitle, CTAs and dismissible flag; a slot without one clears the
            // stored validity.
            if(item.validity != null){
                this.validity = item.validity;
                MessageHandler.getThemeAlertDialog((mContext),item.validity.prompt.isDismissible,0,null,item.validity.prompt.title,item.validity.prompt.subTitle,item.validity.prompt.primaryCTA,null,item.validity.prompt.secondaryCTA,null);
            }else {
                this.validity = null;
            }

            if(item.discount != null){
                slotDiscount = item.discount;
            }else {
                slotDiscount = null;
            }

            // Stores the slot and its option id as text, tells the activity the slot, refreshes
            // the footer with the current guest total, then stamps the option id onto every promo
            // item.
            selectedTimeSlot = timeSlot;
            optionId = item.optionId.toString();

            adapterListener.setTimeSlot(timeSlot);
            adapterListener.updateFooterLayout(selectedTimeSlot, totalGuestsSelected);
            updateItemList(optionId);

        }
    }

    /**
     * Only a null slot is written back to selectedTimeSlot; a non-null slot is just forwarded to
     * the footer, so the stored selection stays as it was.
     */
    public void updateFooter(Long timeSlot, int totalGuestsSelected){
        if(timeSlot==null){
            this.selectedTimeSlot = null;
        }
        adapterListener.updateFooterLayout(timeSlot, totalGuestsSelected);
    }

    /**
     * Gives every non-null promo item the chosen option id; it does nothing before a promo section
     * has bound or when the model has no items.
     */
    public void updateItemList(String optionId){
        if (promoModel != null && promoModel.items != null && promoModel.items.size() !=0) {
            for (ItemModel itemModel : promoModel.items) {
                if(itemModel != null)
                    itemModel.optionId = optionId;
            }
        }
    }

    /**
     * Returns 0 for unknown section types, which onCreateViewHolder turns into the empty
     * placeholder row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mSections.get(position).type) {
            case "MULTI_ITEM": {
                return MULTI_GUEST_VIEW;
            }
            case "BANNER": {
                return BANNER_VIEW;
            }
            case "PROMO": {
                return PROMO_VIEW;
            }
            case "EVENT_INFO": {
                return EVENT_VIEW;
            }
            case "UPGRADE_APP": {
                return UPGRADE_APP_VIEW;
            }

        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mSections == null ? 0 : mSections.size();
    }

    /**
     * Checks in a fixed order: a blank name (only once a name field has bound), then zero guests,
     * then no slot. The first failure scrolls to the card, shows its toast when strings exist, and
     * returns; only a full pass calls proceedWithAPICall.
     */
    @Override
    public void setErrorAndScroll(ReservationSlots reservationSlots) {
        int[] location = new int[2];
        if(isNameRequired && itemBookOfferUserInfoNewBinding.NBEditText.getText().toString().trim().isEmpty()){
            itemBookOfferUserInfoNewBinding.constraintLayout.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.edit_box_background_not_selected_error));
            itemBookOfferUserInfoNewBinding.tvTxtBookingFor.getLocationOnScreen(location);
            if(bookOfferScreen != null) {
                Toast.makeText(mContext, bookOfferScreen.enterNameToastMessage, Toast.LENGTH_SHORT).show();
            }
            adapterListener.scrollToPosition(userInfoPosition);
            return;

        }

        if(totalGuestsSelected == 0){
            adapterListener.scrollToPosition(userInfoPosition);
            if(bookOfferScreen != null) {
                Toast.makeText(mContext, bookOfferScreen.selectGuestMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if(selectedTimeSlot == null){
            adapterListener.scrollToPosition(userInfoPosition);
            if(bookOfferScreen != null) {
                Toast.makeText(mContext, bookOfferScreen.selectTimeToastMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        adapterListener.proceedWithAPICall();
    }

    /**
     * Stores the new discount, promo code and pcId, marks the item at position selected with the
     * "remove" label, and resets every other selected item to the "apply" label, leaving exactly
     * one selected item.
     */
    @Override
    public void updateAppliedPromoSection(AppliedPromoModel appliedPromoModel, Discount discount,int position) {
        this.discountAfterPromo = discount;
        promoModel.items.get(position).isSelected = true;
        if(bookOfferScreen!= null){
            promoModel.items.get(position).promoActionText = bookOfferScreen.promoActionRemove;
        }
        promoCode = appliedPromoModel.promoCode;
        pcId = appliedPromoModel.pcId;
        for(int i=0;i<promoModel.items.size();i++){
            if(promoModel.items.get(i).isSelected){
                if(i != position){
                    promoModel.items.get(i).isSelected = false;
                    if(bookOfferScreen!= null){
                        promoModel.items.get(i).promoActionText = bookOfferScreen.promoActionApply;
                    }
                }
            }
        }

        // Only the applied position is redrawn in the promo view.
        itemBookingPromoBinding.promoView.updateDataInPosition(promoModel,position);
    }

    /**
     * Clears the item's selection and the stored discount, promo code and pcId only for a non-null
     * callType other than "UPDATE"; otherwise the applied promo stays in place.
     */
    @Override
    public void removeAppliedPromo(int position) {
        if(mReservationSlots.callType != null && !mReservationSlots.callType.equalsIgnoreCase("UPDATE")) {
            promoModel.items.get(position).isSelected = false;
            if (bookOfferScreen != null) {
                promoModel.items.get(position).promoActionText = bookOfferScreen.promoActionApply;
            }
            discountAfterPromo = null;
            promoCode = null;
            pcId = null;
        }

    }

    @Override
    public int getTotalGuestSelected() {
        return totalGuestsSelected;
    }

    @Override
    public String getPromoCode() {
        return promoCode;
    }

    /**
     * Returns the adapter's own map, so the caller sees later picker changes through it.
     */
    @Override
    public HashMap<String, Integer> getSelectedGuestList() {
        return selectedGuests;
    }

    @Override
    public Long getSelectedTimeSlot() {
        return selectedTimeSlot;
    }

    /**
     * Returns null until a USER_INFO section has bound; otherwise the raw field text, without
     * trimming.
     */
    @Override
    public String getName() {
        if(itemBookOfferUserInfoNewBinding!= null && itemBookOfferUserInfoNewBinding.NBEditText != null && itemBookOfferUserInfoNewBinding.NBEditText.getText()!= null) {
            return itemBookOfferUserInfoNewBinding.NBEditText.getText().toString();
        }
        return null;
    }

    @Override
    public String getPcId() {
        return pcId;
    }

    @Override
    public BookingValidity getValidity() {
        return validity;
    }

    @Override
    public Discount getSlotDiscount() {
        return slotDiscount;
    }

    @Override
    public String getOptionId() {
        return optionId;
    }

    @Override
    public Discount getDiscountAfterPromo() {
        return discountAfterPromo;
    }

    /**
     * On a press outside the focused name field, compared by raw touch coordinates against the
     * field's global visible rectangle, drops focus and hides the keyboard. This runs only for
     * non-"UPDATE" calls. Returns false so the list still handles the touch.
     */
    @Override
    public boolean onRecyclerViewTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            if(mReservationSlots.callType != null && !mReservationSlots.callType.equalsIgnoreCase("UPDATE"))
                if(itemBookOfferUserInfoNewBinding != null && itemBookOfferUserInfoNewBinding.NBEditText.isFocused()){
                Rect outRect = new Rect();
                itemBookOfferUserInfoNewBinding.NBEditText.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    clearBookingNameFocus(view);

                }
            }
        }
        return false;
    }

    /**
     * Needs the name binding to be non-null; the keyboard is hidden using the window token of the
     * view passed in, which may be the list itself rather than the field.
     */
    private void clearBookingNameFocus(View view) {
        itemBookOfferUserInfoNewBinding.NBEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
