/*
 * Shows reservation time slots as cards, binding each card from the shown list
 * availableReservationSlots while keeping selection flags in step on the full list
 * reservationSlots. When the shown list is shorter than the full one, the card at index 5 acts as
 * a "More +" control; when more than six cards are shown, the last card acts as "Less -". Both
 * controls pass the full list to BookingOfferAdapter.onTimeSlotItemClick, with true for More and
 * false for Less. Cards are disabled by guest count or INACTIVE status, and the single selection
 * is tracked by index and reported to the same parent.
 */
package com.mellatra.nearbuymobile.feature.transaction.bookingflow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ItemTimingSlotBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ReservationSlotsRecyclerViewAdapter extends RecyclerView.Adapter<ReservationSlotsRecyclerViewAdapter.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shown subset of the slots; may be null, in which case the adapter reports zero items and
     * binds nothing.
     */
    private ArrayList<ReservationSlot> availableReservationSlots;
    private ArrayList<ReservationSlot> reservationSlots;
    /**
     * Index in the shown list of the selected card, or -1 when nothing is selected; it is reset to
     * -1 when the selected slot becomes disabled.
     */
    private int lastSelectedTimeSlot = -1;
    /**
     * Compared against each slot's maxPeople to decide whether that slot is disabled.
     */
    private int guestCount;
    /**
     * Parent adapter; it must be set through setParentAdapter before a selectable card is clicked
     * or a selected slot gets disabled, because both paths call it without a null check.
     */
    private BookingOfferAdapter adapter = null;

    public ReservationSlotsRecyclerViewAdapter(ArrayList<ReservationSlot> reservationslots , Context context, ArrayList<ReservationSlot> availableReservationSlots, int guestcount) {
        this.reservationSlots = reservationslots;
        this.context = context;
        this.availableReservationSlots = availableReservationSlots;
        this.guestCount = guestcount;
        inflater = LayoutInflater.from(context);
    }

    public void setParentAdapter(BookingOfferAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemTimingSlotBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_timing_slot, null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindTo(position);
    }


    @Override
    public int getItemCount() {
        return availableReservationSlots != null ? availableReservationSlots.size() : 0;
    }

    /**
     * Swaps the shown list but keeps lastSelectedTimeSlot, so the stored index is then read
     * against the new list.
     */
    public void updateAvailableSlotsList(ArrayList<ReservationSlot> slots){
        availableReservationSlots = slots;
        notifyDataSetChanged();
    }

    /**
     * Rebinding every card recomputes the disabled state against the new guest count, which may
     * also clear the current selection.
     */
    public void updateAvailableSlots(int numberOfPerson) {
        guestCount = numberOfPerson;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemTimingSlotBinding mBinding;

        public ViewHolder(ItemTimingSlotBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        /**
         * Chooses the card's role (More, Less or time slot), then applies selection colours, then
         * overrides them with the disabled look where the slot cannot hold the guests.
         */
        public void bindTo(final int position) {

            if(availableReservationSlots != null && availableReservationSlots.get(position) != null && availableReservationSlots.get(position).timeSlot != null) {
                // The position is stored as text so the click handler can recognise the More card
                // (tag "5") and the Less card (tag of the last index).
                mBinding.tvTimingSlot.setTag(""+position);
                // In the collapsed list the sixth item expands the list; in the expanded list the last item collapses it
                if (availableReservationSlots.size() != reservationSlots.size() && position == 5) {
                    mBinding.tvTimingSlot.setGravity(Gravity.CENTER_HORIZONTAL);
                    mBinding.tvCashback.setVisibility(View.GONE);
                    mBinding.tvTimingSlot.setText("More +");
                    // The real status is copied to moreStatus only on the first bind or while it
                    // is not ACTIVE; after that, status is ACTIVE and moreStatus is set, so later
                    // rebinds keep the saved value instead of overwriting it with ACTIVE.
                    if (!"ACTIVE".equals(availableReservationSlots.get(position).status) || availableReservationSlots.get(position).moreStatus == null) {
                        availableReservationSlots.get(position).moreStatus = availableReservationSlots.get(position).status;
                    }
                    // Forcing ACTIVE keeps the click guard's INACTIVE test from swallowing taps on
                    // the More control.
                    availableReservationSlots.get(position).status = "ACTIVE";

                }else if(availableReservationSlots.size() > 6 && position==availableReservationSlots.size()-1){
                    mBinding.tvTimingSlot.setGravity(Gravity.CENTER_HORIZONTAL);
                    mBinding.tvCashback.setVisibility(View.GONE);
                    mBinding.tvTimingSlot.setText("Less -");
                    // Same reason as for More: the Less control must stay clickable even if its
                    // underlying slot was INACTIVE.
                    availableReservationSlots.get(position).status = "ACTIVE";
                }else{
                    mBinding.tvTimingSlot.setGravity(Gravity.LEFT);
                    mBinding.tvCashback.setVisibility(View.VISIBLE);
                    mBinding.tvTimingSlot.setText(AppUtil.getTimeFromMilliSeconds(availableReservationSlots.get(position).timeSlot));
                    mBinding.tvCashback.setText(availableReservationSlots.get(position).cashbackText);
                }
                if (availableReservationSlots.get(position).isSelected) {
                    mBinding.tvTimingCard.setCardBackgroundColor(context.getResources().getColor(R.color.purple2));
                    mBinding.tvTimingSlot.setTextColor(context.getResources().getColor(R.color.white));
                    mBinding.tvCashback.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    mBinding.tvTimingCard.setCardBackgroundColor(context.getResources().getColor(R.color.light_cloud_grey));
                    mBinding.tvTimingSlot.setTextColor(context.getResources().getColor(R.color.black_n));
                    mBinding.tvCashback.setTextColor(context.getResources().getColor(R.color.purple2));
                }

                // Slots too small for the guest count or marked inactive are shown disabled and lose their selection
                if ((availableReservationSlots.get(position).maxPeople != null && availableReservationSlots.get(position).maxPeople < guestCount)
                        || (AppUtil.isNotNullOrEmpty(availableReservationSlots.get(position).status) && availableReservationSlots.get(position).status.equalsIgnoreCase("INACTIVE")) ){
                    // The More and Less controls never show the disabled look; for example a slot
                    // with maxPeople 4 and guestCount 6 is greyed out with the message formatted
                    // around 4.
                    if(!mBinding.tvTimingSlot.getText().toString().equals("More +") && !mBinding.tvTimingSlot.getText().toString().equals("Less -")){
                        mBinding.tvTimingCard.setCardBackgroundColor(context.getResources().getColor(R.color.light_cloud_grey));
                        mBinding.tvTimingSlot.setTextColor(context.getResources().getColor(R.color.disable));
                        mBinding.tvCashback.setTextColor(context.getResources().getColor(R.color.disable));
                        mBinding.tvDisableText.setVisibility(View.VISIBLE);
                        mBinding.tvDisableText.setText(MessageFormat.format(StaticStringPrefHelper.getInstance().getBookOfferScreen().timeSlotDisableError, availableReservationSlots.get(position).maxPeople));
                        if(availableReservationSlots.get(position).isSelected){
                            lastSelectedTimeSlot = -1;
                            availableReservationSlots.get(position).isSelected = false;
                            // A null slot tells the parent footer that no time is chosen any more.
                            adapter.updateFooter(null,guestCount);
                        }
                    } else {
                        mBinding.tvDisableText.setVisibility(View.GONE);
                    }
                }else {
                    mBinding.tvDisableText.setVisibility(View.GONE);
                }

                mBinding.tvTimingCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored on the already selected card (unless it is index 5 in
                        // the collapsed list, where that card is the More control), on slots too
                        // small for the guests (More and Less excepted) and on INACTIVE slots.
                        if((lastSelectedTimeSlot == position && lastSelectedTimeSlot !=5) || (lastSelectedTimeSlot == position && lastSelectedTimeSlot==5 && availableReservationSlots.size() == reservationSlots.size()) || ((availableReservationSlots.get(position).maxPeople != null && availableReservationSlots.get(position).maxPeople < guestCount) && !mBinding.tvTimingSlot.getText().toString().equals("More +") && !mBinding.tvTimingSlot.getText().toString().equals("Less -")) || (AppUtil.isNotNullOrEmpty(availableReservationSlots.get(position).status) && availableReservationSlots.get(position).status.equalsIgnoreCase("INACTIVE")) ){
                            return;
                        }else if(availableReservationSlots.size() != reservationSlots.size() &&  mBinding.tvTimingSlot.getTag() != null && mBinding.tvTimingSlot.getTag().toString().equalsIgnoreCase(String.valueOf(5))){
                            // Restores the status that binding saved in moreStatus on the full
                            // list's sixth entry before asking the parent to expand.
                            reservationSlots.get(5).status = reservationSlots.get(5).moreStatus;
                            adapter.onTimeSlotItemClick(true,0L,null, reservationSlots);

                        } else if(availableReservationSlots.size() > 6 && mBinding.tvTimingSlot.getTag().toString().equalsIgnoreCase(""+(availableReservationSlots.size()-1))){
                            // Asks the parent to collapse, passing the full list with its current
                            // selection flags.
                            adapter.onTimeSlotItemClick(false,0L,null, reservationSlots);
                        }else {
                            if (lastSelectedTimeSlot != -1) {
                                // The old selection is cleared in the shown list only when it
                                // holds more than six items, but always in the full list, and both
                                // lists are indexed by the same position.
                                availableReservationSlots.get(position).isSelected = true;
                                if(availableReservationSlots.size()>6){
                                    availableReservationSlots.get(lastSelectedTimeSlot).isSelected = false;

                                }
                                reservationSlots.get(position).isSelected = true;
                                reservationSlots.get(lastSelectedTimeSlot).isSelected = false;
                                // Two cards change colour, so the whole list is redrawn.
                                notifyDataSetChanged();
                            } else {
                                availableReservationSlots.get(position).isSelected = true;
                                reservationSlots.get(position).isSelected = true;
                                // With no previous selection only this card needs redrawing.
                                notifyItemChanged(position);
                            }
                            lastSelectedTimeSlot = position;
                            // The slot's time and the slot itself go to the parent with a null
                            // flag, which distinguishes a pick from the More and Less actions.
                            adapter.onTimeSlotItemClick(null, availableReservationSlots.get(position).timeSlot, availableReservationSlots.get(position), reservationSlots);

                        }
                    }
                });
            }
        }
    }
}
