/*
 * Shows or hides four parts of a secondary-info card according to which data an MLPSection
 * carries. setSection stores the section, sets bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears mDirtyFlags, null-checks its way through the section's fields, and writes
 * only View visibilities, never text. invalidateAll sets bit 0x2 to force a full pass, and the
 * constructor calls it so the first pass runs. All four visibilities are written in one block
 * under the same mask, so they are always updated together.
 */
package com.mellatra.nearbuymobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantCall;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantInfo;
import com.mellatra.nearbuymobile.feature.discovery.mlp.Info;
import com.mellatra.nearbuymobile.feature.discovery.mlp.MLPSection;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.List;

public class MlpSecondaryInfoBindingImpl extends MlpSecondaryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids put the views executeBindings never touches into slots 5 to 18. Slots 0 to
        // 4 hold the root card and the four views whose visibility is set; these five are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297464, 5);
        sViewsWithIds.put(R.id.description_section, 6);
        sViewsWithIds.put(2131296926, 7);
        sViewsWithIds.put(2131298790, 8);
        sViewsWithIds.put(R.id.address_section, 9);
        sViewsWithIds.put(R.id.address_title, 10);
        sViewsWithIds.put(R.id.address_text, 11);
        sViewsWithIds.put(R.id.more_locations_text, 12);
        sViewsWithIds.put(R.id.phone_num_text, 13);
        sViewsWithIds.put(R.id.need_to_know, 14);
        sViewsWithIds.put(R.id.need_to_know_layout, 15);
        sViewsWithIds.put(R.id.need_to_know_subtitle, 16);
        sViewsWithIds.put(R.id.awards_title, 17);
        sViewsWithIds.put(R.id.award_layout, 18);
    }
    @NonNull
    private final CardView mboundView0;

    public MlpSecondaryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 through 18: the 18 base-class fields plus the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MlpSecondaryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the base constructor's alphabetical parameter order; for
        // example slot 1 becomes phoneNumSection and slot 8 becomes readMoreCta. Renumbering a
        // slot therefore means editing both sViewsWithIds and this list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (NB_TextView) bindings[11]
            , (NB_TextView) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[4]
            , (NB_TextView) bindings[17]
            , (NB_TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (NB_TextView) bindings[5]
            , (NB_TextView) bindings[12]
            , (NB_TextView) bindings[2]
            , (NB_TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (NB_TextView) bindings[16]
            , (LinearLayout) bindings[1]
            , (NB_TextView) bindings[13]
            , (NB_TextView) bindings[8]
            );
        this.awardSection.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.moreNumberText.setTag(null);
        this.needToKnowSection.setTag(null);
        this.phoneNumSection.setTag(null);
        setRootTag(root);
        // Triggers the first pass even if no section is ever set; with a null section every
        // not-null check fails, so all four views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction on, since mDirtyFlags starts as all ones, and after any setSection or
     * invalidateAll, until a binding pass zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 matches the notifyPropertyChanged call in setSection; any other id returns false
        // and changes nothing.
        if (43 == variableId) {
            setSection((MLPSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable MLPSection Section) {
        // The field is written before the lock is taken; the 0x1 bit set under the lock is what
        // makes the next pass read this value.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step keeps the bit from a concurrent setSection
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MLPSection section = mSection;
        MerchantCall sectionPhoneNumbers = null;
        List<Info> sectionAwards = null;
        List<MerchantInfo> sectionNeedToKnow = null;
        String sectionAwardsText = null;
        MerchantInfo sectionPhoneNumberInfo = null;
        String sectionNeedToKnowText = null;
        String sectionPhoneNumbersInfoText = null;
        ArrayList<String> sectionPhoneNumbersPhoneNumbers = null;
        String sectionPhoneNumberInfoHeading = null;
        String sectionPhoneNumberInfoDescription = null;
        int awardSectionVisibility = 0;
        int needToKnowSectionVisibility = 0;
        int phoneNumSectionVisibility = 0;
        int moreNumberTextVisibility = 0;

        // Runs only when bit 0x1 or 0x2 is set; otherwise the visibilities keep their 0 defaults,
        // and the same mask on the write block stops those defaults from reaching the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every nested read is guarded, so a null section, phoneNumbers or phoneNumberInfo
                // just leaves the dependent locals null and their flags false.
                if (section != null) {
                    // read section.phoneNumbers
                    sectionPhoneNumbers = section.phoneNumbers;
                    // read section.awards
                    sectionAwards = section.awards;
                    // read section.needToKnow
                    sectionNeedToKnow = section.needToKnow;
                    // read section.awardsText
                    sectionAwardsText = section.awardsText;
                    // read section.phoneNumberInfo
                    sectionPhoneNumberInfo = section.phoneNumberInfo;
                    // read section.needToKnowText
                    sectionNeedToKnowText = section.needToKnowText;
                }
                if (sectionPhoneNumbers != null) {
                    // read section.phoneNumbers.infoText
                    sectionPhoneNumbersInfoText = sectionPhoneNumbers.infoText;
                    // read section.phoneNumbers.phoneNumbers
                    sectionPhoneNumbersPhoneNumbers = sectionPhoneNumbers.phoneNumbers;
                }
                if (sectionPhoneNumberInfo != null) {
                    // read section.phoneNumberInfo.heading
                    sectionPhoneNumberInfoHeading = sectionPhoneNumberInfo.heading;
                    // read section.phoneNumberInfo.description
                    sectionPhoneNumberInfoDescription = sectionPhoneNumberInfo.description;
                }


                // read section.phoneNumbers != null
                boolean sectionPhoneNumbersNotNull = sectionPhoneNumbers != null;
                // read section.awards != null
                boolean sectionAwardsNotNull = sectionAwards != null;
                // read section.needToKnow != null
                boolean sectionNeedToKnowNotNull = sectionNeedToKnow != null;
                // read AppUtil.isNotNullOrEmpty(section.awardsText)
                boolean sectionAwardsTextIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionAwardsText);
                // read section.phoneNumberInfo != null
                boolean sectionPhoneNumberInfoNotNull = sectionPhoneNumberInfo != null;
                // read AppUtil.isNotNullOrEmpty(section.needToKnowText)
                boolean sectionNeedToKnowTextIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionNeedToKnowText);
                // read (section.awards != null) ? (section.awards.size()) : (0)
                int sectionAwardsSize = ((sectionAwardsNotNull) ? (sectionAwards.size()) : (0));
                // read (section.needToKnow != null) ? (section.needToKnow.size()) : (0)
                int sectionNeedToKnowSize = ((sectionNeedToKnowNotNull) ? (sectionNeedToKnow.size()) : (0));
                // read AppUtil.isNotNullOrEmpty(section.phoneNumbers.infoText)
                boolean sectionPhoneNumbersInfoTextIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionPhoneNumbersInfoText);
                // read section.phoneNumbers.phoneNumbers != null
                boolean sectionPhoneNumbersPhoneNumbersNotNull = sectionPhoneNumbersPhoneNumbers != null;
                // read AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.heading)
                boolean sectionPhoneNumberInfoHeadingIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionPhoneNumberInfoHeading);
                // read AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.description)
                boolean sectionPhoneNumberInfoDescriptionIsNotNullOrEmpty = AppUtil.isNotNullOrEmpty(sectionPhoneNumberInfoDescription);
                // read (section.phoneNumbers.phoneNumbers != null) ? (section.phoneNumbers.phoneNumbers.size()) : (0)
                int sectionPhoneNumbersPhoneNumbersSize = ((sectionPhoneNumbersPhoneNumbersNotNull) ? (sectionPhoneNumbersPhoneNumbers.size()) : (0));

                // each section is shown only when its title text is set and it has at least one entry
                boolean awardSectionVisible = (sectionAwardsTextIsNotNullOrEmpty & sectionAwardsNotNull) & (sectionAwardsSize > 0);
                // need-to-know uses the same rule as awards: needToKnowText must pass
                // AppUtil.isNotNullOrEmpty, and the needToKnow list must exist and hold at least
                // one item. A text with an empty list gives size 0 and so GONE. The
                // non-short-circuit & cannot throw here, because every operand is an already
                // computed boolean and a null list was turned into size 0 earlier.
                boolean needToKnowSectionVisible = (sectionNeedToKnowTextIsNotNullOrEmpty & sectionNeedToKnowNotNull) & (sectionNeedToKnowSize > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(awardSectionVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(needToKnowSectionVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: awardsText set and awards holding 3 items gives true & true & (3 > 0),
                // so VISIBLE. A null awards list makes sectionAwardsNotNull false and the section
                // GONE, whatever the text.
                awardSectionVisibility = ((awardSectionVisible) ? (View.VISIBLE) : (View.GONE));
                needToKnowSectionVisibility = ((needToKnowSectionVisible) ? (View.VISIBLE) : (View.GONE));

                // read (section.phoneNumberInfo != null) & AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.heading) & AppUtil.isNotNullOrEmpty(section.phoneNumberInfo.description)
                boolean phoneNumSectionVisible = (sectionPhoneNumberInfoNotNull & sectionPhoneNumberInfoHeadingIsNotNullOrEmpty) & sectionPhoneNumberInfoDescriptionIsNotNullOrEmpty;
                // read (section.phoneNumbers.phoneNumbers != null) & (section.phoneNumbers != null) & (section.phoneNumbers.phoneNumbers.size() > 0)
                boolean sectionPhoneNumbersNotEmpty = (sectionPhoneNumbersPhoneNumbersNotNull & sectionPhoneNumbersNotNull) & (sectionPhoneNumbersPhoneNumbersSize > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneNumSectionVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // phoneNumSection depends only on phoneNumberInfo: it needs a non-null object
                // whose heading and description both pass AppUtil.isNotNullOrEmpty. The
                // phoneNumbers list plays no part in this rule.
                phoneNumSectionVisibility = ((phoneNumSectionVisible) ? (View.VISIBLE) : (View.GONE));

                // read AppUtil.isNotNullOrEmpty(section.phoneNumbers.infoText) & phone numbers not empty
                boolean moreNumberTextVisible = sectionPhoneNumbersInfoTextIsNotNullOrEmpty & sectionPhoneNumbersNotEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(moreNumberTextVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // moreNumberText needs infoText to pass AppUtil.isNotNullOrEmpty and also needs a
                // phone number list that exists and is non-empty. With infoText set, 2 numbers
                // give VISIBLE, while 0 numbers or a null phoneNumbers give GONE. This rule is
                // computed independently of phoneNumSection's rule.
                moreNumberTextVisibility = ((moreNumberTextVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes only visibilities. Strings such as awardsText, needToKnowText and infoText are
        // tested in this pass but never written into views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.awardSection.setVisibility(awardSectionVisibility);
            this.moreNumberText.setVisibility(moreNumberTextVisibility);
            this.needToKnowSection.setVisibility(needToKnowSectionVisibility);
            this.phoneNumSection.setVisibility(phoneNumSectionVisibility);
        }
    }

    /**
     * No observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
        flag 2 (0x4L): needToKnowSection visible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): needToKnowSection visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): phoneNumSection visible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): phoneNumSection visible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): moreNumberText visible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): moreNumberText visible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): awardSection visible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): awardSection visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
