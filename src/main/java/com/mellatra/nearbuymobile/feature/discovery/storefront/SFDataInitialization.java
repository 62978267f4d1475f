/*
 * Turns the raw list of storefront items for one page into the list that is shown on screen. Each
 * item gets its numeric view type from getItemType, and items that are unknown or hidden are
 * dropped. Spacer cards from createNewEmptyCard are placed between neighbours according to the
 * groups tested by isTypePinned, isEmptyItem, isFooterItem, isHeaderItem and isItemOnlyTopMargin.
 * Consecutive horizontally scrollable items of one type are gathered into a single scroll
 * container card. validateDataSet drives the whole pass, reads demographics state from
 * PreferenceKeeper, and starts or stops the XMPP connection depending on whether a PAL booking
 * card in AMR status is present.
 */
package com.mellatra.nearbuymobile.feature.discovery.storefront;

import android.app.Activity;

import com.mellatra.nearbuymobile.MainApplication;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.feature.discovery.ItemModel;
import com.mellatra.nearbuymobile.feature.smack.NbXMPPConnectionService;
import com.mellatra.nearbuymobile.feature.smack.SmackConstants;
import com.mellatra.nearbuymobile.manager.Logger;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFMainModel;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Has no fields besides the shared instance, so every result depends only on the arguments and on
 * values read from PreferenceKeeper.
 */
public class SFDataInitialization {
    private static SFDataInitialization mInstance;

    /**
     * The instance is created on the first call and the same one is returned afterwards.
     */
    public static SFDataInitialization getInstance() {
        if (mInstance == null) {
            mInstance = new SFDataInitialization();
        }
        return mInstance;
    }

    /**
     * Walks the input in order and appends to a new list, so input order is kept. The output holds
     * the same objects as the input, and some of them are changed in place: type, categoryName,
     * tracking flag, and margin and border flags. Example with no horizontal items: visible
     * HEADER, CARD, RIBBON gives a top-only spacer, HEADER, CARD, a full-border spacer in the CARD
     * colour, then RIBBON with cutTopMargin set. No trailing spacer is added because RIBBON is
     * pinned.
     */
    public ArrayList<ItemModel> validateDataSet(SFMainModel sfMainData, ArrayList<ItemModel> itemModelArray, Activity mActivity, String categoryName, boolean refreshCreditCard, boolean isConfirmSummaryRequired) {
        // Runs first so that a demographics card which must not be shown never takes part in the
        // spacing decisions below; it modifies the given list and returns that same list.
        itemModelArray = removeDemographicsIfRequired(itemModelArray);
        ArrayList<ItemModel> itemModelList = new ArrayList<>();
        // After the loop this still points at the last input item, which picks the trailing
        // spacer; for an empty input it stays null, no trailing card is added and an empty list is
        // returned.
        ItemModel itemModel = null;
        // Set when any PAL booking card with a known type has status AMR, whether or not that card
        // is visible.
        boolean amrCard = false;
        for (int i = 0; i < itemModelArray.size(); i++) {

            itemModel = itemModelArray.get(i);
            // Tracking is cleared on every input item, including items that are dropped later.
            if (refreshCreditCard) {
                itemModel.isItemTracked = false;
            }
            itemModel.categoryName = categoryName;
            Logger.DEBUG("Type3:::", itemModel.itemType);
            // Types are assigned in input order, so when item i looks back at i-1 or i-2 below,
            // their types are already set.
            itemModel.type = this.getItemType(itemModel.itemType);
            Logger.DEBUG("ItemType:::", "" + itemModel.type);
            // Items whose type string has no mapping (-1) are skipped entirely: no analytics
            // merge, no spacing and no place in the output.
            if (itemModel.type != -1) {

                // Copies the page-level custom-dimension map into the item's own map; this is
                // skipped if the payload or either map is null.
                if (itemModel.gaPayload != null && itemModel.gaPayload.gaCdMap != null && sfMainData.getGaCdMap() != null) {
                    itemModel.gaPayload.gaCdMap.putAll(sfMainData.getGaCdMap());
                }
                // PAL booking card in AMR status needs the XMPP connection
                if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_PAL_BOOKING && AppUtil.isNotNullOrEmpty(itemModel.status) && itemModel.status.equals("AMR")) {
                    amrCard = true;
                }
                // Hidden items are left out of the output but still serve as the previous
                // neighbour of the next item.
                if (itemModel.isVisible) {
                    ItemModel previousItemModel = null;
                    // The neighbour comes from the raw input list, not from the output. One
                    // unknown-typed item is stepped over by looking two back; at i == 1 that
                    // leaves no neighbour, so the item is handled as the first one. Only a single
                    // unknown item is stepped over.
                    if (i > 0) {
                        previousItemModel = itemModelArray.get(i - 1);
                        if (previousItemModel.type == -1) {
                            if (i > 1)
                                previousItemModel = itemModelArray.get(i - 2);
                            else
                                previousItemModel = null;
                        }
                    }

                    // The branches are tested in this order, so a horizontally scrollable item
                    // goes to handleHorizontalItems even if its type is pinned or a header.
                    if (itemModel.isHorizontallyScrollable) {
                        handleHorizontalItems(itemModel, previousItemModel, itemModelList);
                    } else if (isTypePinned(itemModel.type)) {
                        handleItemPinnedCase(itemModel, previousItemModel, itemModelList, isConfirmSummaryRequired);
                    } else if (isHeaderItem(itemModel.type)) {
                        handleHeaderCase(itemModel, previousItemModel, itemModelList);
                    } else if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_NON_PAL_LOCATION) {
                        // unavailability card: a preceding ribbon loses all its margins
                        if (previousItemModel != null && previousItemModel.type == AppConstant.StoreFrontItemIds.TYPE_RIBBON) {
                            // The unavailability card itself is not added to the output list; its
                            // only effect is on a ribbon right before it.
                            previousItemModel.cutAllMargin = true;
                        }
                    } else {
                        // Any other type is appended with no spacer. The spacing around it is
                        // decided when a later header, pinned or horizontal item looks back at it,
                        // or by the closing step below.
                        itemModelList.add(itemModel);
                    }
                }
            }
        }

        // Closing spacer, chosen from the last raw input item even if that item was hidden; a
        // pinned last item gets no closing spacer.
        if (itemModel != null && !isTypePinned(itemModel.type)) {
            switch (itemModel.type) {
                // An unavailability card at the end adds nothing.
                case AppConstant.StoreFrontItemIds.TYPE_NON_PAL_LOCATION:
                    break;
                default:
                    // An empty item at the end gets a thick border on itself instead of a new
                    // spacer.
                    if (isEmptyItem(itemModel.type)) {
                        if (!itemModel.showThickBorder) {
                            itemModel.showThickBorder = true;
                        }
                    } else if (isFooterItem(itemModel.type)) {
                        // After a footer: thick and thin borders, no white border, in the footer's
                        // colour.
                        itemModelList.add(createNewEmptyCard(true, true, false, itemModel.itemBgColor));
                    } else if (isItemOnlyTopMargin(itemModel.type)) {
                        // After a top-margin-only type: thick border only and no colour.
                        itemModelList.add(createNewEmptyCard(true, false, false, null));
                    } else {
                        // All remaining types get a spacer with all three borders in the item's
                        // colour.
                        itemModelList.add(createNewEmptyCard(true, true, true, itemModel.itemBgColor));
                    }
                    break;
            }
        }
        // An Activity is needed to reach MainApplication; with a null activity the connection is
        // left as it is. Without an AMR card, a connection in any state other than DISCONNECTED is
        // closed.
        if (amrCard && mActivity != null) {
            ((MainApplication) mActivity.getApplication()).startXMPPConnection();
        } else if (mActivity != null && !NbXMPPConnectionService.getState().equals(SmackConstants.ConnectionState.DISCONNECTED)) {
            ((MainApplication) mActivity.getApplication()).disconnectXMPPConnection();
        }

        return itemModelList;
    }

    /**
     * Adds the header to the output, preceded by a spacer chosen from the previous raw item. A
     * pinned previous item gets no spacer, and neither does an empty previous item that already
     * has a thick border. With no previous item, a top-only spacer opens the page. Example: a
     * header after a footer gets a thick-and-thin spacer with no colour, then the header.
     */
    private void handleHeaderCase(ItemModel itemModel, ItemModel previousItemModel, ArrayList<ItemModel> itemModelArray) {
        if (previousItemModel != null) {
            if (!isTypePinned(previousItemModel.type)) {
                if (isEmptyItem(previousItemModel.type)) {
                    if (!previousItemModel.showThickBorder) {
                        // An empty item without a thick border is followed by a thick-and-thin
                        // spacer in its colour; the item itself is left unchanged.
                        itemModelArray.add(createNewEmptyCard(true, true, false, previousItemModel.itemBgColor));
                    }
                } else if (isFooterItem(previousItemModel.type)) {
                    itemModelArray.add(createNewEmptyCard(true, true, false, null));
                } else if (isItemOnlyTopMargin(previousItemModel.type)) {
                    itemModelArray.add(createNewEmptyCard(true, false, false, previousItemModel.itemBgColor));
                } else {
                    itemModelArray.add(createNewEmptyCard(true, true, true, previousItemModel.itemBgColor));
                }
            }
            itemModelArray.add(itemModel);
        } else {
            itemModelArray.add(createNewEmptyCard(true, false, false, null));
            itemModelArray.add(itemModel);
        }
    }

    /**
     * Appends a pinned item and decides from the previous raw item whether its top margin is cut.
     * It is cut after another pinned item, after an empty item with a thick border, or after an
     * ordinary item, which also gets a full-border spacer first. It is kept after footers,
     * top-margin-only types and empty items without a thick border. As the first item, only a
     * ribbon has its top margin cut.
     */
    private void handleItemPinnedCase(ItemModel itemModel, ItemModel previousItemModel, ArrayList<ItemModel> itemModelArray, boolean isConfirmSummaryRequired) {
        // Reset to false first so the branches below only need to set the cut case; an item passed
        // in again on a later call also starts from false.
        itemModel.cutTopMargin = false;
        // demographics question card
        if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_DEMOGRAPHICS) {
            // A missing or empty state leaves the card unchanged, and so does any state other than
            // ANSWERED_ALL or DISMISSED.
            String state = PreferenceKeeper.getDemographicsState();
            if (AppUtil.isNotNullOrEmpty(state)) {
                if (state.equalsIgnoreCase("ANSWERED_ALL")) {
                    itemModel.viewType = "ANSWERED_ALL";
                    itemModel.demographicsList = null;
                } else if (state.equalsIgnoreCase("DISMISSED")) {
                    itemModel.viewType = "DISMISSED";
                    // The stored list moves onto the card: it is read and then set to null in
                    // preferences, so a later pass no longer finds it there.
                    itemModel.demographicsList = PreferenceKeeper.getDemographicsList();
                    PreferenceKeeper.setDemographicsList(null);
                }
            }
        }
        if (previousItemModel != null) {
            if (isTypePinned(previousItemModel.type)) {
                itemModel.cutTopMargin = true;
            } else if (isEmptyItem(previousItemModel.type)) {
                if (previousItemModel.showThickBorder) {
                    itemModel.cutTopMargin = true;
                }
            } else if (isFooterItem(previousItemModel.type)) {
                itemModel.cutTopMargin = false;
            } else if (isItemOnlyTopMargin(previousItemModel.type)) {
                itemModel.cutTopMargin = false;
            } else {
                itemModel.cutTopMargin = true;
                itemModelArray.add(createNewEmptyCard(true, true, true, previousItemModel.itemBgColor));
            }
        } else {
            if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_RIBBON)
                itemModel.cutTopMargin = true;
        }
        itemModelArray.add(itemModel);
    }

    /**
     * A horizontal item starts a new container when there is no previous item, when the previous
     * one is not horizontal, or when its type differs; otherwise it joins the container at the end
     * of the output. Example: a HEADER followed by two horizontal REELCARD items without auto
     * scroll gives HEADER and then one OMNIPRESENT container holding both REELCARDs. No spacer is
     * added because the first REELCARD's neighbour is a header.
     */
    private void handleHorizontalItems(ItemModel itemModel, ItemModel previousItemModel, ArrayList<ItemModel> itemModelArray) {
        final String TYPE_AUTO_SCROLL = "AUTO_SCROLL";
        if (previousItemModel == null || !previousItemModel.isHorizontallyScrollable || previousItemModel.type != itemModel.type) {
            if (previousItemModel != null) {
                // No spacer is added after a pinned item or a header.
                if (!isTypePinned(previousItemModel.type) && !isHeaderItem(previousItemModel.type)) {

                    if (isFooterItem(previousItemModel.type)) {
                        itemModelArray.add(createNewEmptyCard(true, true, false, previousItemModel.itemBgColor));
                    } else if (isEmptyItem(previousItemModel.type)) {
                        // Here an empty previous item gets a thick border in place instead of a
                        // new spacer; that item may already be in the output.
                        if (!previousItemModel.showThickBorder) {
                            previousItemModel.showThickBorder = true;
                        }
                    } else if (isItemOnlyTopMargin(previousItemModel.type)) {
                        itemModelArray.add(createNewEmptyCard(true, false, false, previousItemModel.itemBgColor));
                    } else {
                        itemModelArray.add(createNewEmptyCard(true, true, true, previousItemModel.itemBgColor));
                    }
                }
            } else {
                // At the top of the page, a top-only spacer comes before the first container.
                itemModelArray.add(createNewEmptyCard(true, false, false, null));
            }

            // wrap the first horizontal item in a scroll container card
            ItemModel scrollContainerItem = new ItemModel();
            scrollContainerItem.itemBgColor = itemModel.itemBgColor;
            // RESERVATION_INFO items get a snap-scroll container; others get auto-scroll when
            // isAutoScroll is set and omnipresent otherwise. The string and numeric types are set
            // together: SFItemFactory picks the card by the number, and the join check below reads
            // the string.
            scrollContainerItem.itemType = itemModel.itemType.equals("RESERVATION_INFO") ? "SNAP_SCROLL" : (itemModel.isAutoScroll ? TYPE_AUTO_SCROLL : "OMNIPRESENT");
            scrollContainerItem.type = itemModel.itemType.equals("RESERVATION_INFO") ? AppConstant.StoreFrontItemIds.TYPE_SNAP_SCROLL : (itemModel.isAutoScroll ? AppConstant.StoreFrontItemIds.TYPE_AUTOSCROLL : AppConstant.StoreFrontItemIds.TYPE_OMNIPRESENT);
            scrollContainerItem.items = new ArrayList<>();
            scrollContainerItem.items.add(itemModel);
            scrollContainerItem.isVisible = true;
            itemModelArray.add(scrollContainerItem);
        } else {
            // The item joins only when the last output entry is one of the three container kinds
            // and has a non-null items list; otherwise it is not added anywhere.
            if (itemModelArray != null && itemModelArray.size() > 0 && (itemModelArray.get(itemModelArray.size() - 1).itemType.equalsIgnoreCase(TYPE_AUTO_SCROLL) || itemModelArray.get(itemModelArray.size() - 1).itemType.equalsIgnoreCase("OMNIPRESENT") || itemModelArray.get(itemModelArray.size() - 1).itemType.equalsIgnoreCase("SNAP_SCROLL")) &&
                    itemModelArray.get(itemModelArray.size() - 1).items != null) {
                itemModelArray.get(itemModelArray.size() - 1).items.add(itemModel);
            }
        }
    }

    /**
     * Clears isItemTracked on every item when refreshCreditCard is true and does nothing
     * otherwise; unlike validateDataSet, it changes nothing else.
     */
    public void resetTracking(ArrayList<ItemModel> itemModelArray, boolean refreshCreditCard) {
        for (int i = 0; i < itemModelArray.size(); i++) {
            ItemModel itemModel = itemModelArray.get(i);
            if (refreshCreditCard) {
                itemModel.isItemTracked = false;
            }
        }
    }

    /**
     * Removes the demographics item when the stored state is CANCELLED, or when there is no stored
     * state and neither a customer ID nor a last known user ID is present. Only the first
     * demographics item is removed, in place through the iterator. Every item it passes up to that
     * point gets its type set as a side effect.
     */
    private ArrayList<ItemModel> removeDemographicsIfRequired(ArrayList<ItemModel> itemModelArray) {
        boolean isRemoveRequired = false;
        String state = PreferenceKeeper.getDemographicsState();
        if (AppUtil.isNotNullOrEmpty(state)) {
            if (state.equalsIgnoreCase("CANCELLED")) {
                isRemoveRequired = true;
            }
        } else {
            if (!(AppUtil.isNotNullOrEmpty(PreferenceKeeper.getCustomerID()) || AppUtil.isNotNullOrEmpty(PreferenceKeeper.getLastKnownUserId()))) {
                isRemoveRequired = true;
            }
        }

        if (isRemoveRequired) {
            ListIterator<ItemModel> iterator = itemModelArray.listIterator();
            while (iterator.hasNext()) {
                ItemModel itemModel = iterator.next();
                itemModel.type = getItemType(itemModel.itemType);
                if (itemModel.type == AppConstant.StoreFrontItemIds.TYPE_DEMOGRAPHICS) {
                    iterator.remove();
                    break;
                }
            }
        }

        return itemModelArray;
    }

    // Maps the server item type to the view type used by SFItemFactory, -1 if unknown
    public int getItemType(String status) {

        // A null or empty string returns -1 before the switch, which would otherwise throw on
        // null.
        int itemType = -1;
        if (!AppUtil.isNotNullOrEmpty(status)) {
            return itemType;
        }
        // Matching is exact and case-sensitive. SNAP_SCROLL and HORIZONTAL_SCROLL have no case
        // here, so this method never returns those view types.
        switch (status) {
            case "RATING":
                itemType = AppConstant.StoreFrontItemIds.TYPE_RATING;
                break;
            case "HEADER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_HEADER;
                break;
            case "HEADER_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_HEADER_V2;
                break;
            case "HEADER_V3":
                itemType = AppConstant.StoreFrontItemIds.TYPE_HEADER_V3;
                break;
            case "LANDING_TEASER_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER_V2;
                break;
            case "FOOTER_EXPANDABLE":
                itemType = AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE;
                break;
            case "FOOTER_ACTIONABLE":
                itemType = AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE;
                break;
            case "FOOTER_ACTIONABLE_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE_V2;
                break;
            case "FOOTER_EXPANDABLE_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE_V2;
                break;
            case "FOOTER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_FOOTER;
                break;
            case "AUTO_SCROLL":
                itemType = AppConstant.StoreFrontItemIds.TYPE_AUTOSCROLL;
                break;
            case "OMNIPRESENT":
                itemType = AppConstant.StoreFrontItemIds.TYPE_OMNIPRESENT;
                break;
            case "SOCIAL":
                itemType = AppConstant.StoreFrontItemIds.TYPE_SOCIAL;
                break;
            case "BULLET":
                itemType = AppConstant.StoreFrontItemIds.TYPE_BULLET;
                break;
            case "BULLET_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_BULLET_V2;
                break;
            case "CARD":
                itemType = AppConstant.StoreFrontItemIds.TYPE_CARD;
                break;
            case "REELCARD":
                itemType = AppConstant.StoreFrontItemIds.TYPE_REELCARD;
                break;
            case "EMPTY":
                itemType = AppConstant.StoreFrontItemIds.TYPE_EMPTY;
                break;
            case "TYPE_CREDITS_INFO":
                itemType = AppConstant.StoreFrontItemIds.TYPE_CREDITS_INFO;
                break;
            case "CATEGORIES":
                itemType = AppConstant.StoreFrontItemIds.TYPE_CATEGORIES;
                break;
            case "LANDING_TEASER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER;
                break;
            case "QUESTION":
                // The server type QUESTION is the demographics card, which
                // removeDemographicsIfRequired and handleItemPinnedCase treat specially.
                itemType = AppConstant.StoreFrontItemIds.TYPE_DEMOGRAPHICS;
                break;
            case "MERCHANT":
                itemType = AppConstant.StoreFrontItemIds.TYPE_MERCHANT;
                break;
            case "NAVIGATION":
                itemType = AppConstant.StoreFrontItemIds.TYPE_NAVIGATION;
                break;
            case "RIBBON":
                itemType = AppConstant.StoreFrontItemIds.TYPE_RIBBON;
                break;
            case "PERMISSION":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PERMISSION;
                break;
            case "PROMISE":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PROMISE;
                break;
            case "TIME_BASED":
                itemType = AppConstant.StoreFrontItemIds.TYPE_TIME_BASED_CARD;
                break;
            case "PROMO":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PROMO;
                break;
            case "PROMO_V2_BIG":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_BIG;
                break;
            case "PROMO_V2_SMALL":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PROMO_V2_SMALL;
                break;
            case "BANNER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_DTR_BANNER;
                break;
            case "ANNOUNCEMENT":
                itemType = AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT;
                break;
            case "ANNOUNCEMENT_SCROLL":
                itemType = AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL;
                break;
            case "STATS":
                itemType = AppConstant.StoreFrontItemIds.TYPE_STAT_BASED_CARD;
                break;
            case "MULTI_INFO":
                itemType = AppConstant.StoreFrontItemIds.TYPE_MULTIPLE_INFO_CARD;
                break;
            case "PAL_MERCHANT":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PAL_MERCHANT;
                break;
            case "PAL_BOOKING":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PAL_BOOKING;
                break;
            case "UNAVAILABILITY_CARD":
                // UNAVAILABILITY_CARD maps to the non-PAL location type, which validateDataSet
                // keeps out of the output.
                itemType = AppConstant.StoreFrontItemIds.TYPE_NON_PAL_LOCATION;
                break;
            case "PROMISE_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_PROMISE_V2;
                break;
            case "INFO_ACTION":
                itemType = AppConstant.StoreFrontItemIds.TYPE_INFO_ACTION;
                break;
            case "TWO_COLUMN":
                itemType = AppConstant.StoreFrontItemIds.TYPE_TWO_ITEM_CARD;
                break;
            case "THREE_COLUMN":
                itemType = AppConstant.StoreFrontItemIds.TYPE_THREE_ITEM_CARD;
                break;
            case "TYPE_CREDITS_INFO_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_CREDIT_INFO_V2;
                break;
            case "BUY_NOW":
                itemType = AppConstant.StoreFrontItemIds.TYPE_BUY_NOW_CARD;
                break;
            case "INFO_CARD":
                itemType = AppConstant.StoreFrontItemIds.TYPE_INFO_CARD;
                break;
            case "NEW_EMPTY_CARD":
                itemType = AppConstant.StoreFrontItemIds.TYPE_NEW_EMPTY_CARD;
                break;
            case "MOVIE_BOOKING":
                itemType = AppConstant.StoreFrontItemIds.MOVIE_BOOKING;
                break;
            case "RESERVATION_INFO":
                itemType = AppConstant.StoreFrontItemIds.RESERVATION_INFO;
                break;
            case "SMALL_IMAGE_ITEM":
                itemType = AppConstant.StoreFrontItemIds.SMALL_IMAGE_ITEM;
                break;
            case "BIG_IMAGE_ITEM":
                itemType = AppConstant.StoreFrontItemIds.BIG_IMAGE_ITEM;
                break;
            case "MERCHANT_SUMMARY_V2":
                itemType = AppConstant.StoreFrontItemIds.TYPE_MERCHANT_SUMMARY_V2;
                break;
            case "DYNAMIC_BANNER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_DYNAMIC_BANNER;
                break;
            case "ALERT":
                itemType = AppConstant.StoreFrontItemIds.TYPE_NOTIFICATION_ALERT;
                break;
            case "CTAS_BANNER":
                itemType = AppConstant.StoreFrontItemIds.TYPE_HIW_CARD;
                break;
            case "SINGLE_IMAGE_PROMO":
                itemType = AppConstant.StoreFrontItemIds.TYPE_SINGLE_IMAGE_PROMO;
                break;
            case "MULTI_IMAGE_PROMO":
                itemType = AppConstant.StoreFrontItemIds.TYPE_MULTI_IMAGE_PROMO;
                break;
            case "CLAIM_DEAL":
                itemType = AppConstant.StoreFrontItemIds.TYPE_CLAIM_DEAL;
                break;
        }
        return itemType;
    }

    /**
     * Builds a visible spacer card whose three flags choose which borders it draws; every call in
     * this class passes true for the thick border, and some pass a null colour.
     */
    private ItemModel createNewEmptyCard(boolean showThickBorder, boolean showThinBorder, boolean showWhiteBorder, String itemBgColor) {

        ItemModel itemModel = new ItemModel();
        itemModel.showThickBorder = showThickBorder;
        itemModel.showThinBorder = showThinBorder;
        itemModel.showWhiteBorder = showWhiteBorder;
        itemModel.isVisible = true;
        itemModel.itemType = "NEW_EMPTY_CARD";
        itemModel.type = AppConstant.StoreFrontItemIds.TYPE_NEW_EMPTY_CARD;
        itemModel.itemBgColor = itemBgColor;
        return itemModel;
    }

    /**
     * Twelve types count as pinned. A following header or horizontal item adds no spacer after
     * them, and their own gap is controlled through cutTopMargin.
     */
    public boolean isTypePinned(int type) {

        switch (type) {
            case AppConstant.StoreFrontItemIds.TYPE_PROMISE:
            case AppConstant.StoreFrontItemIds.TYPE_PERMISSION:
            case AppConstant.StoreFrontItemIds.TYPE_CREDITS_INFO:
            case AppConstant.StoreFrontItemIds.TYPE_RIBBON:
            case AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT:
            case AppConstant.StoreFrontItemIds.TYPE_NAVIGATION:
            case AppConstant.StoreFrontItemIds.TYPE_DEMOGRAPHICS:
            case AppConstant.StoreFrontItemIds.TYPE_MULTIPLE_INFO_CARD:
            case AppConstant.StoreFrontItemIds.TYPE_INFO_ACTION:
            case AppConstant.StoreFrontItemIds.TYPE_CREDIT_INFO_V2:
            case AppConstant.StoreFrontItemIds.TYPE_PROMISE_V2:
            case AppConstant.StoreFrontItemIds.TYPE_DYNAMIC_BANNER:
                return true;

            default:
                return false;
        }
    }

    /**
     * Both the server EMPTY type and the generated spacer type count as empty.
     */
    private boolean isEmptyItem(int type) {
        boolean isEmpty = false;
        switch (type) {
            case AppConstant.StoreFrontItemIds.TYPE_EMPTY:
                isEmpty = true;
                break;
            case AppConstant.StoreFrontItemIds.TYPE_NEW_EMPTY_CARD:
                isEmpty = true;
                break;
            default:
                break;
        }

        return isEmpty;
    }

    /**
     * Footers are followed by a thick-and-thin spacer instead of a full one.
     */
    private boolean isFooterItem(int type) {
        boolean isFooter = false;

        switch (type) {
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE:
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_ACTIONABLE_V2:
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE:
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER_EXPANDABLE_V2:
            case AppConstant.StoreFrontItemIds.TYPE_FOOTER:
                isFooter = true;
                break;
        }

        return isFooter;
    }

    /**
     * Landing teasers count as headers for spacing.
     */
    private boolean isHeaderItem(int type) {
        boolean isHeader = false;

        switch (type) {
            case AppConstant.StoreFrontItemIds.TYPE_HEADER:
            case AppConstant.StoreFrontItemIds.TYPE_HEADER_V2:
            case AppConstant.StoreFrontItemIds.TYPE_HEADER_V3:
            case AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER:
            case AppConstant.StoreFrontItemIds.TYPE_LANDING_TEASER_V2:
                isHeader = true;
                break;
        }

        return isHeader;
    }

    /**
     * These two types get a spacer with only the thick border.
     */
    private boolean isItemOnlyTopMargin(int type) {
        boolean isOnlyTopMargin = false;

        switch (type) {
            case AppConstant.StoreFrontItemIds.TYPE_DTR_BANNER:
            case AppConstant.StoreFrontItemIds.TYPE_ANNOUNCEMENT_SCROLL:
                isOnlyTopMargin = true;
                break;

            default:
                break;
        }
        return isOnlyTopMargin;
    }
}
