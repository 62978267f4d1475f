/*
 * Feeds a view pager with one order-list fragment per voucher tab. All fragments are built up
 * front from the tab list and the offline flags. setVoucherTabs rebuilds that set and moves baseId
 * past the old item ids. getItemPosition reports every page as changed, so after
 * notifyDataSetChanged the pager drops the old pages and shows the new fragments.
 */
package com.mellatra.nearbuymobile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mellatra.nearbuymobile.feature.VoucherTab;
import com.mellatra.nearbuymobile.fragment.MyOrderFragment;
import com.mellatra.nearbuymobile.model.Voucher;

import java.util.ArrayList;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Voucher> vouchers;
    private ArrayList<Voucher> activeVouchers;
    ArrayList<Fragment> voucherFragments = new ArrayList<>();
    private ArrayList<VoucherTab> voucherTabs;
    private boolean isShowingOfflineVoucher;
    private boolean showOfflineVoucher;
    private String workflowType;
    private long baseId = 0;

    public MyOrderPagerAdapter(FragmentManager fragmentManager , final boolean isShowingOfflineVoucher, ArrayList<VoucherTab> list, boolean showOfflineVoucher, String workflowType) {
        super(fragmentManager);
        this.voucherTabs = list;
        this.isShowingOfflineVoucher = isShowingOfflineVoucher;
        this.workflowType = workflowType;
        this.showOfflineVoucher = showOfflineVoucher;
        voucherFragments.clear();
        for(int i=0; i<list.size();i++){
            voucherFragments.add(MyOrderFragment.getInstanceOf(list.get(i).title,list.get(i).id, isShowingOfflineVoucher, showOfflineVoucher, workflowType));
        }
    }

    @Override
    public Fragment getItem(int position) {

        return voucherFragments.get(position);

    }

    @Override
    public int getCount() {
        // The count comes from the tab list, which stays the same length as voucherFragments
        // because both are rebuilt together.
        return voucherTabs.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds existing fragments by item id, so shifting by baseId gives
        // newly built fragments fresh ids. For example, with 3 tabs the ids are 0 to 2. After one
        // setVoucherTabs call baseId is 3 and the new pages use 3 onward, so the old fragments are
        // not reused.
        return baseId + position;
    }

    /**
     * This method does not notify the pager. The caller must call notifyDataSetChanged afterwards
     * for the new fragments to appear.
     */
    public void setVoucherTabs(ArrayList<VoucherTab> voucherTab, boolean isShowing, boolean showOfflineVoucher){
        this.voucherTabs = voucherTab;
        this.isShowingOfflineVoucher = isShowing;
        baseId += voucherFragments.size();
        voucherFragments.clear();
        for(int i=0; i<voucherTabs.size();i++){
            voucherFragments.add(MyOrderFragment.getInstanceOf(voucherTabs.get(i).title,voucherTabs.get(i).id, isShowing, showOfflineVoucher, workflowType));
        }
    }

    // Updates the fragment's offline flag and forces the pager to rebuild the page
    @Override
    public int getItemPosition(Object object) {
        MyOrderFragment myOrderFragment = (MyOrderFragment) object;
        myOrderFragment.setIsShowingOfflineVoucher(isShowingOfflineVoucher);
        return POSITION_NONE;
    }
}
