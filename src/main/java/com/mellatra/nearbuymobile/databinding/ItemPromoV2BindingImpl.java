/*
 * Binds an ItemModel promotion and a PromotionItemV2BigCard.ClickHandler to a twelve-view card
 * layout, and decides for each field whether its view shows or is GONE. setItemData and
 * setClickHandler store their value, set a dirty bit and request a rebind. executeBindings later
 * copies and clears the bits under the object lock, recomputes only the parts those bits touch,
 * and writes text, visibility and click listeners to the views. Bit 0x1 marks new item data, 0x2 a
 * new click handler and 0x4 a full refresh, so the masks 0x5 and 0x6 select the item-data work and
 * the listener work. The four nested listener classes forward clicks to the current handler; each
 * is created once and reused across rebinds.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.model.apiResponse.InAppData;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

public class ItemPromoV2BindingImpl extends ItemPromoV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers the info card's view id so that mapBindings puts the card in slot 11, while
        // the other slots come from the views' binding tags; executeBindings never touches the
        // card after handing it to the superclass.
        sViewsWithIds.put(R.id.cv_info_card, 11);
    }
    // views
    @NonNull
    private final NB_TextView mboundView2;
    @NonNull
    private final NB_TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final NB_TextView mboundView7;
    @NonNull
    private final View mboundView8;
    // listeners
    private OnClickListenerImpl mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnParentClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickHandlerOnViewMoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener;

    public ItemPromoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array, which the private
        // constructor then splits between superclass fields and the private views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPromoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is binding: the superclass receives the card, two linear layouts and four
        // text views as its public fields, and a swapped index would bind the wrong view or fail
        // the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[4]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[9]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[5]
            , (com.mellatra.nearbuymobile.view.NB_TextView) bindings[10]
            );
        // Binding tags are cleared once the views are mapped, so these views no longer carry them.
        this.llMainLayout.setTag(null);
        this.mboundView2 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mellatra.nearbuymobile.view.NB_TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.parentLayout.setTag(null);
        this.tvInfotext.setTag(null);
        this.tvKnowMore.setTag(null);
        this.tvValidityText.setTag(null);
        this.tvViewOffers.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned; invalidateAll replaces the all-ones field
        // initializer with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already passes both the 0x5 and the
                // 0x6 masks, so any earlier bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the bits 0x1, 0x2 and 0x4 ever reach this field; the branch bits are set on the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 goes to setItemData and id 8 to setClickHandler; any other id returns false and
        // stores nothing, and a value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setItemData((com.mellatra.nearbuymobile.feature.discovery.ItemModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.mellatra.nearbuymobile.feature.discovery.ItemModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORing keeps a pending click-handler or full-refresh bit from being lost when the
            // item changes before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks only the listener section, so a handler change alone never recomputes text or
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter called while the views are being written
            // sets a fresh bit and requests another pass, and its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel itemData = mItemData;
        PromotionItemV2BigCard.ClickHandler clickHandler = mClickHandler;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataValidityText = null;
        java.lang.String itemDataSubtitle = null;
        java.lang.String itemDataDiscount = null;
        java.lang.String itemDataCtaTitle = null;
        java.lang.String itemDataPrimaryCTATitle = null;
        java.lang.String discountPercentText = null;
        java.lang.String mboundView3Text = null;
        boolean itemDataDiscountTypeFlat = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int itemDataTitleVisibility = 0;
        int mboundView8Visibility = 0;
        int tvInfotextVisibility = 0;
        int tvKnowMoreVisibility = 0;
        int tvValidityTextVisibility = 0;
        int tvViewOffersVisibility = 0;
        OnClickListenerImpl clickHandlerOnCopyCodeClick = null;
        OnClickListenerImpl1 clickHandlerOnParentClick = null;
        OnClickListenerImpl2 clickHandlerOnViewMoreClick = null;
        OnClickListenerImpl3 clickHandlerOnKnowMoreClick = null;

        // Runs for new item data or a full refresh. With itemData null every read stays null, so
        // every view this block controls ends up GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                CTA itemDataPrimaryCTA = null;
                CTA itemDataSecondaryCTA = null;
                CTA itemDataCta = null;
                java.lang.String itemDataDiscountType = null;
                InAppData itemDataCtaDialogData = null;

                if (itemData != null) {
                    // read itemData.subtitle
                    itemDataSubtitle = itemData.subtitle;
                    // read itemData.primaryCTA
                    itemDataPrimaryCTA = itemData.primaryCTA;
                    // read itemData.discount
                    itemDataDiscount = itemData.discount;
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.validityText
                    itemDataValidityText = itemData.validityText;
                    // read itemData.secondaryCTA
                    itemDataSecondaryCTA = itemData.secondaryCTA;
                    // read itemData.cta
                    itemDataCta = itemData.cta;
                    // read itemData.discountType
                    itemDataDiscountType = itemData.discountType;
                }

                boolean itemDataSubtitleNonNull = itemDataSubtitle != null;
                boolean itemDataPrimaryCTANonNull = itemDataPrimaryCTA != null;
                boolean itemDataDiscountNonNull = itemDataDiscount != null;
                boolean itemDataTitleNonNull = itemDataTitle != null;
                boolean itemDataValidityTextNonNull = itemDataValidityText != null;
                boolean itemDataSecondaryCTANull = itemDataSecondaryCTA == null;
                boolean itemDataCtaNonNull = itemDataCta != null;
                boolean itemDataCtaNull = itemDataCta == null;
                boolean itemDataDiscountTypeNonNull = itemDataDiscountType != null;
                // The bits set from here on live only in the local copy and record which way each
                // condition went; of them only 0x8000 is tested again, to decide whether the
                // percent text is built.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataSubtitleNonNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataDiscountNonNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataTitleNonNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataValidityTextNonNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (itemDataPrimaryCTA != null) {
                    // read itemData.primaryCTA.getTitle()
                    itemDataPrimaryCTATitle = itemDataPrimaryCTA.getTitle();
                }
                if (itemDataCta != null) {
                    // read itemData.cta.getDialogData()
                    itemDataCtaDialogData = itemDataCta.getDialogData();
                    // read itemData.cta.getTitle()
                    itemDataCtaTitle = itemDataCta.getTitle();
                }
                // read itemData.discountType.equalsIgnoreCase("flat")
                boolean itemDataDiscountTypeEqualsFlat = itemDataDiscountType != null ? itemDataDiscountType.equalsIgnoreCase("flat") : false;
                tvInfotextVisibility = itemDataSubtitleNonNull ? View.VISIBLE : View.GONE;
                mboundView3Visibility = itemDataDiscountNonNull ? View.VISIBLE : View.GONE;
                itemDataTitleVisibility = itemDataTitleNonNull ? View.VISIBLE : View.GONE;
                tvValidityTextVisibility = itemDataValidityTextNonNull ? View.VISIBLE : View.GONE;
                // read (itemData.cta == null) & (itemData.secondaryCTA == null)
                boolean itemDataCtasNull = itemDataCtaNull & itemDataSecondaryCTANull;
                boolean itemDataPrimaryCTATitleNotEmpty = AppUtil.isNotNullOrEmpty(itemDataPrimaryCTATitle);
                boolean itemDataCtaDialogDataNonNull = itemDataCtaDialogData != null;
                boolean itemDataCtaTitleNotEmpty = AppUtil.isNotNullOrEmpty(itemDataCtaTitle);
                itemDataDiscountTypeFlat = itemDataDiscountTypeNonNull & itemDataDiscountTypeEqualsFlat;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemDataCtasNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // A flat discount sets 0x4000 and 0x10000, any other type sets 0x2000 and
                    // 0x8000; the 0x8000 bit later triggers the "%" concatenation.
                    if(itemDataDiscountTypeFlat) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // mboundView8 is hidden only when neither cta nor secondaryCTA exists; with cta
                // null and secondaryCTA set it stays VISIBLE.
                mboundView8Visibility = itemDataCtasNull ? View.GONE : View.VISIBLE;
                // View offers needs a primary CTA whose title passes AppUtil.isNotNullOrEmpty; a
                // primary CTA whose title fails that check keeps the button hidden.
                boolean showViewOffers = itemDataPrimaryCTANonNull & itemDataPrimaryCTATitleNotEmpty;
                boolean itemDataCtaWithDialog = itemDataCtaNonNull & itemDataCtaDialogDataNonNull;
                // mboundView2 appears only for a flat discount, so a null or non-flat type hides
                // it.
                mboundView2Visibility = itemDataDiscountTypeFlat ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showViewOffers) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                tvViewOffersVisibility = showViewOffers ? View.VISIBLE : View.GONE;
                // Know more needs the cta, its dialog data and a title that passes
                // AppUtil.isNotNullOrEmpty; a cta with a title but no dialog data still hides it.
                boolean showKnowMore = itemDataCtaWithDialog & itemDataCtaTitleNotEmpty;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showKnowMore) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                tvKnowMoreVisibility = showKnowMore ? View.VISIBLE : View.GONE;
        }
        // Runs for a new handler or a full refresh. With a null handler the block is skipped, the
        // four locals stay null, and the setOnClickListener calls below then clear every listener.
        if (((dirtyFlags & 0x6L) != 0) && (clickHandler != null)) {
                if (mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the same reused listener object, which now points at
                // clickHandler.
                clickHandlerOnCopyCodeClick = mClickHandlerOnCopyCodeClickAndroidViewViewOnClickListener.setValue(clickHandler);

                if (mClickHandlerOnParentClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnParentClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                clickHandlerOnParentClick = mClickHandlerOnParentClickAndroidViewViewOnClickListener.setValue(clickHandler);

                if (mClickHandlerOnViewMoreClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnViewMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                clickHandlerOnViewMoreClick = mClickHandlerOnViewMoreClickAndroidViewViewOnClickListener.setValue(clickHandler);

                if (mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener == null) {
                    mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                clickHandlerOnKnowMoreClick = mClickHandlerOnKnowMoreClickAndroidViewViewOnClickListener.setValue(clickHandler);
        }
        // Reached only on the non-flat branch. Example: discount "20" with type "percent" gives
        // "20%"; with type "flat" and discount "200" this step is skipped and mboundView3 shows
        // "200".
        if((dirtyFlags & 0x8000L) != 0) {
            // read itemData.discount + "%"
            discountPercentText = itemDataDiscount + "%";
        }
        if((dirtyFlags & 0x5L) != 0) {
            // flat discounts show the amount as is, others as a percentage
            mboundView3Text = itemDataDiscountTypeFlat ? itemDataDiscount : discountPercentText;
        }
        // Listeners are written only when a handler change or a full refresh is pending, so a
        // rebind for the item alone leaves them in place. Parent clicks go to llMainLayout and
        // copy-code clicks to mboundView6.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llMainLayout.setOnClickListener(clickHandlerOnParentClick);
            this.mboundView6.setOnClickListener(clickHandlerOnCopyCodeClick);
            this.tvKnowMore.setOnClickListener(clickHandlerOnKnowMoreClick);
            this.tvViewOffers.setOnClickListener(clickHandlerOnViewMoreClick);
        }
        // Text and visibility are written together. mboundView6 and mboundView7 share the title's
        // visibility, so the copy-code area hides together with the title.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(itemDataTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataTitle);
            this.mboundView7.setVisibility(itemDataTitleVisibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.tvInfotext, itemDataSubtitle);
            this.tvInfotext.setVisibility(tvInfotextVisibility);
            // tvKnowMore receives the cta title even when it is hidden because dialog data is
            // missing.
            TextViewBindingAdapter.setText(this.tvKnowMore, itemDataCtaTitle);
            this.tvKnowMore.setVisibility(tvKnowMoreVisibility);
            TextViewBindingAdapter.setText(this.tvValidityText, itemDataValidityText);
            this.tvValidityText.setVisibility(tvValidityTextVisibility);
            TextViewBindingAdapter.setText(this.tvViewOffers, itemDataPrimaryCTATitle);
            this.tvViewOffers.setVisibility(tvViewOffersVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value;
        public OnClickListenerImpl setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets setOnClickListener remove the listener
            // instead of installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onCopyCodeClick on the handler stored by the last
            // setValue.
            value.onCopyCodeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onParentClick, which is wired to llMainLayout.
            value.onParentClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onViewMoreClick, which is wired to tvViewOffers.
            value.onViewMoreClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.mellatra.nearbuymobile.feature.discovery.storefront.PromotionItemV2BigCard.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onKnowMoreClick, which is wired to tvKnowMore.
            value.onKnowMoreClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
