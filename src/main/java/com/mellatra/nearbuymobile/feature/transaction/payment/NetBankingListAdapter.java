/*
 * Feeds a list view with banks, keeping an untouched copy of the list and a second copy that the
 * search filter replaces. Each row shows the bank name, an icon only in popular-banks mode, and a
 * warning line for banks whose status is BAD. Searching is offered only outside popular-banks
 * mode; after each search the new list is shown and the listener is told when nothing matches. Row
 * taps pass that row's bank to the listener.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

public class NetBankingListAdapter extends BaseAdapter implements Filterable {

    private ArrayList<BankDetail> bankListOriginal;
    private ArrayList<BankDetail> bankListFiltered;
    private boolean isPopularBanks = false;
    private final NetBankingListener netBankingListener;
    private BankFilter bankFilter;

    public NetBankingListAdapter(ArrayList<BankDetail> bankList, boolean isPopularBanks, NetBankingListener netBankingListener) {
        // Both lists are copied, so later changes to the caller's list do not change the rows; the
        // copies share the same BankDetail objects.
        this.bankListOriginal = new ArrayList<>(bankList);
        bankListFiltered = new ArrayList<BankDetail>(bankList);
        this.isPopularBanks = isPopularBanks;
        this.netBankingListener = netBankingListener;

    }

    @Override
    public int getCount() {
        // Row count follows the filtered list, so it reads zero when a search matches nothing.
        if (bankListFiltered != null && bankListFiltered.size() > 0)
            return bankListFiltered.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns 0 instead of a bank when the filtered list is empty.
        if (bankListFiltered != null && bankListFiltered.size() > 0)
            return bankListFiltered.get(position);
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View itemView;
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder in its tag, so views are looked up only
        // when a row is first inflated.
        if (view == null) {
            LayoutInflater inf = LayoutInflater.from(parent.getContext());
            itemView = inf.inflate(R.layout.item_netbanking_option, parent, false);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
        } else {
            itemView = view;
            viewHolder = (ViewHolder) view.getTag();
        }
        final BankDetail bankDetail = bankListFiltered.get(position);
        if (bankDetail != null) {
            if (AppUtil.isNotNullOrEmpty(bankDetail.bankname))
                viewHolder.nameTV.setText(bankDetail.bankname);
            if (isPopularBanks) {
                String uri = null;
                // An icon URL wins; otherwise an icon name becomes a drawable resource URI inside
                // this app, and with neither the icon is hidden.
                if (AppUtil.isNotNullOrEmpty(bankDetail.iconUrl)) {
                    uri = bankDetail.iconUrl;
                } else if (AppUtil.isNotNullOrEmpty(bankDetail.iconName)) {
                    uri = "android.resource://" + parent.getContext().getPackageName() + "/drawable/" + bankDetail.iconName;
                }
                if (uri != null) {
                    viewHolder.iconIV.setVisibility(View.VISIBLE);
                    AppUtil.getInstance().loadImageGlide(parent.getContext(), uri, viewHolder.iconIV, 0);
                } else {
                    viewHolder.iconIV.setVisibility(View.GONE);
                }
            } else {
                viewHolder.iconIV.setVisibility(View.GONE);
            }
            // Matches BAD in any letter case and shows a fixed warning; every other status hides
            // the line so a recycled row does not keep it.
            if (bankDetail.status.equalsIgnoreCase("BAD")) {
                viewHolder.disableText.setText("Currently facing problems in payment");
                viewHolder.disableText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.disableText.setVisibility(View.GONE);
            }

        }

        // The listener is set again on each bind so a recycled row reports the bank it now shows.
        if (netBankingListener != null)
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    netBankingListener.onBankSelected(bankDetail);
                }
            });

        return itemView;
    }

    @Override
    public Filter getFilter() {
        // Returns null in popular-banks mode; otherwise one filter is created lazily and reused.
        if (!isPopularBanks) {
            if (bankFilter == null) {
                bankFilter = new BankFilter();
            }
            return bankFilter;
        } else
            return null;
    }


    public class ViewHolder {
        public TextView nameTV;
        public ImageView iconIV;
        public TextView payTV;
        public TextView disableText;

        public ViewHolder(View view) {
            nameTV = view.findViewById(R.id.tv_bankName);
            iconIV = view.findViewById(R.id.iv_bankIcon);
            payTV = view.findViewById(R.id.tv_pay);
            disableText = view.findViewById(R.id.tv_disableText);
        }

    }

    private class BankFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the original list itself rather than a new copy.
            if (query == null || query.length() == 0) {
                results.values = bankListOriginal;
                results.count = bankListOriginal.size();
            } else {
                final ArrayList<BankDetail> bankList = new ArrayList<BankDetail>();
                for (final BankDetail s : bankListOriginal) {
                    // Case-insensitive substring match on the bank name, so the query "co" matches
                    // "Co-operative Bank".
                    if (s.bankname.toUpperCase().contains(query.toString().toUpperCase()))
                        bankList.add(s);
                }
                results.values = bankList;
                results.count = bankList.size();
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after filtering, replacing the shown list before the view is
            // refreshed and the empty case is reported.
            bankListFiltered = (ArrayList<BankDetail>) results.values;
            notifyDataSetChanged();
            if (netBankingListener != null && bankListFiltered.isEmpty())
                netBankingListener.onListEmpty();

        }
    }

}
