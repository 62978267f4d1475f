/*
 * Displays a merchant's menu from a MenuCta passed in the launching Intent, under a header built
 * from its title or description and the merchant name. onCreate reads the extras first, then
 * inflates the layout, then fills the header and the menu area. When the MenuCta has tabs, a
 * ViewPager with a TabLayout shows one fragment per tab. Each tab's title view is replaced by a
 * styled NB_TextView that a listener restyles on selection. Otherwise one fragment goes into a
 * fixed container, chosen in order from single images, then a web URL, then HTML.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityMenuShowBinding;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MenuShowActivity extends AppBaseActivity implements MenuWebFragment.viewPagerListener{
    private HeaderManager headerManager;
    private ActivityMenuShowBinding activityMenuShowBinding;
    /**
     * Static, so it is shared by every instance; onCreate sets it to 2 whenever menuCta is
     * non-null.
     */
    public static int ANIMATION_TYPE = 0;
    /**
     * Intent extra key for the Parcelable MenuCta; the merchant name is read under the separate
     * literal key "merchantName".
     */
    public static final String MENU_CTA = "menucta";

    /**
     * Starts as an empty MenuCta so it is non-null when the Intent lacks the extra;
     * getParcelableExtra may replace it with null.
     */
    MenuCta menuCta =new MenuCta();
    private String merchantName;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the null checks below, because it may replace menuCta.
        prepareIntentData();
        if (menuCta != null) {
            ANIMATION_TYPE = 2;
            overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
        }
        // The binding is created before initHeader and initiateMenuView, since both read its
        // views.
        activityMenuShowBinding = DataBindingUtil.setContentView(MenuShowActivity.this, R.layout.activity_menu_show);
        if (menuCta != null) {
            initHeader();
            initiateMenuView();

        }
    }

    private void initHeader() {
        if(menuCta==null)
            return;

        activityMenuShowBinding.rlHeaderParent.setVisibility(View.GONE);
        activityMenuShowBinding.headerViewParent.setVisibility(View.VISIBLE);

        // The heading prefers titleDesc over title: title is set first and then overwritten when
        // titleDesc is non-empty; e.g. title "Menu" with titleDesc "Dinner" shows "Dinner".
        if(AppUtil.isNotNullOrEmpty(menuCta.title)||AppUtil.isNotNullOrEmpty(menuCta.titleDesc)){
            activityMenuShowBinding.tvHeading.setVisibility(View.VISIBLE);
            activityMenuShowBinding.tvHeading.setText(menuCta.title);
            if (AppUtil.isNotNullOrEmpty(menuCta.titleDesc))
                activityMenuShowBinding.tvHeading.setText(menuCta.titleDesc);
        }
        else activityMenuShowBinding.tvHeading.setVisibility(View.GONE);
        // The merchant-name subheading appears only when titleDesc is empty, so titleDesc and the
        // merchant name are never shown together.
        if(AppUtil.isNotNullOrEmpty(merchantName)&&!AppUtil.isNotNullOrEmpty(menuCta.titleDesc)){
            activityMenuShowBinding.tvSubHeading.setVisibility(View.VISIBLE);
            activityMenuShowBinding.tvSubHeading.setText(merchantName);
        }
        else activityMenuShowBinding.tvSubHeading.setVisibility(View.GONE);


        activityMenuShowBinding.ibLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Shows tabs if present, otherwise a single image, web url or html description
    private void initiateMenuView() {
        if(menuCta!=null&&menuCta.menuTabs!=null&&menuCta.menuTabs.size()>0){
            activityMenuShowBinding.menufragment.setVisibility(View.GONE);
            activityMenuShowBinding.menupager.setVisibility(View.VISIBLE);
            // A single tab needs no tab strip, so menutabs is hidden while the pager still shows
            // its one page.
            if(menuCta.menuTabs.size()==1)
                activityMenuShowBinding.menutabs.setVisibility(View.GONE);
            else activityMenuShowBinding.menutabs.setVisibility(View.VISIBLE);

            // The activity's fragment manager is passed to the adapter, which creates each tab's
            // fragment through getItem.
            adapter = new ViewPagerAdapter(getSupportFragmentManager());
            adapter.setTabs(menuCta.menuTabs);
            activityMenuShowBinding.menupager.setAdapter(adapter);

            // setupWithViewPager creates the tabs from the adapter's page titles, so it must come
            // before setupTabInitialStyle, which walks those tab views.
            activityMenuShowBinding.menutabs.setupWithViewPager(activityMenuShowBinding.menupager);
            setupTabInitialStyle();
            setupTabStyleListeners();
        }
        else {
            activityMenuShowBinding.menutabs.setVisibility(View.GONE);
            activityMenuShowBinding.menupager.setVisibility(View.GONE);
            activityMenuShowBinding.menufragment.setVisibility(View.VISIBLE);
            // If the container already holds a fragment, as when the system restores this
            // activity, no second fragment is added on top of it.
            if(getSupportFragmentManager().findFragmentById(activityMenuShowBinding.menufragment.getId())!=null)
                return;
            // The branches are tried in order, so images win over a web URL and a web URL wins
            // over HTML; if all three are empty, the container stays empty.
            if(menuCta!=null&&menuCta.singleMenuImages!=null&&menuCta.singleMenuImages.size()>0){
                MenuImageFragment mFrag=MenuImageFragment.newInstance(menuCta.singleMenuImages);
                FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(activityMenuShowBinding.menufragment.getId(),mFrag);
                // commitAllowingStateLoss lets the commit go through even after state has been
                // saved, at the cost of this transaction not being restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
            else if(menuCta!=null&&menuCta.webUrl!=null&&!menuCta.webUrl.equals("")){
                // The second argument tells MenuWebFragment to treat the string as a URL; the HTML
                // branch below passes HTMLTYPE instead.
                MenuWebFragment mWebFrag=MenuWebFragment.newInstance(menuCta.webUrl,MenuWebFragment.URLTYPE);
                FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(activityMenuShowBinding.menufragment.getId(),mWebFrag);
                fragmentTransaction.commitAllowingStateLoss();
            }
            else if(menuCta!=null&&menuCta.descriptionHTML!=null&&!menuCta.descriptionHTML.equals("")){
                MenuWebFragment mWebFrag=MenuWebFragment.newInstance(menuCta.descriptionHTML,MenuWebFragment.HTMLTYPE);
                FragmentTransaction fragmentTransaction =getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(activityMenuShowBinding.menufragment.getId(),mWebFrag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }


    /**
     * Missing extras leave menuCta as the initial empty object and merchantName as null.
     */
    private void prepareIntentData(){
        if (getIntent().hasExtra(MENU_CTA)) {
            menuCta = getIntent().getParcelableExtra(MENU_CTA);
        }
        if (getIntent().hasExtra("merchantName")) {
            merchantName = getIntent().getStringExtra("merchantName");
        }
    }

    /**
     * Replaces menuCta with a four-tab menu in which the same two Tab objects are each added
     * twice.
     */
    private void setupDummydataForTabs(){
        menuCta= new MenuCta();
        menuCta.title="Menu";
        Tab foodMenuTab=new Tab();
        foodMenuTab.title ="Food Menu";
        foodMenuTab.menuType="imageUrl";
        foodMenuTab.imagesUrl= new ArrayList<>();
        foodMenuTab.imagesUrl.add("http://images.example/menu.jpg");
        foodMenuTab.imagesUrl.add("http://images.example/menu.jpg");
        foodMenuTab.imagesUrl.add("http://images.example/menu.jpg");


        Tab barMenuTab=new Tab();
        barMenuTab.title="Bar Menu";
        barMenuTab.menuType="WEB_URL";
        barMenuTab.imagesUrl=new ArrayList<>();
        barMenuTab.imagesUrl.add("https://menu.example/");
        menuCta.menuTabs= new LinkedList<Tab>();
        menuCta.menuTabs.add(foodMenuTab);
        menuCta.menuTabs.add(barMenuTab);
        menuCta.menuTabs.add(foodMenuTab);
        menuCta.menuTabs.add(barMenuTab);


    }

    /**
     * Replaces menuCta with three image URLs and no tabs, so initiateMenuView would take the
     * single-image branch.
     */
    private void setupDummydataForSingleImages(){
        menuCta= new MenuCta();
        menuCta.title="Menu";
        menuCta.menuTabs= null;
        menuCta.singleMenuImages = new ArrayList<>();
        menuCta.singleMenuImages.add("http://images.example/menu.jpg");
        menuCta.singleMenuImages.add("http://images.example/menu.jpg");
        menuCta.singleMenuImages.add("http://images.example/menu.jpg");
        menuCta.webUrl=null;
    }

    /**
     * Replaces menuCta with only a web URL, so initiateMenuView would take the web-URL branch.
     */
    private void setupDummydataForWebView(){
        menuCta= new MenuCta();
        menuCta.title="Menu";
        menuCta.menuTabs= null;
        menuCta.singleMenuImages = null;
        menuCta.webUrl="https://menu.example/";
    }


    // Replaces each tab's title view with an NB_TextView styled for selected/unselected state
    private void setupTabInitialStyle() {
        int totalTabs= activityMenuShowBinding.menutabs.getTabCount();
        for(int ii=0;ii<totalTabs;ii++){
            // The TabLayout's first child holds one LinearLayout per tab, and child 1 of each is
            // taken as its title TextView; the code depends on that internal layout.
            ViewGroup vg = (ViewGroup) activityMenuShowBinding.menutabs.getChildAt(0);
            LinearLayout vgTab= (LinearLayout) vg.getChildAt(ii);

            TextView tv= (TextView) vgTab.getChildAt(1);
            TextView mTextView = new NB_TextView(this);

            ViewGroup.LayoutParams params = tv.getLayoutParams();
            mTextView.setLayoutParams(params);
            mTextView.setTextAppearance(getApplicationContext(),ii==0?R.style.body_2_b:R.style.body_3_m);
            // Tab 0 is selected after setup, so it gets body_2_b in the error color and the others
            // get body_3_m in grey_n, the same two styles the selection listener applies.
            if (ii == 0) {
                mTextView.setTextAppearance(getApplicationContext(), R.style.body_2_b);
                mTextView.setTextColor(getResources().getColor(R.color.error));
            } else {
                mTextView.setTextAppearance(getApplicationContext(), R.style.body_3_m);
                mTextView.setTextColor(getResources().getColor(R.color.grey_n));
            }
            mTextView.setText(tv.getText());
            // The new view is put back at index 1, so the listeners, which read child 1, restyle
            // this NB_TextView.
            vgTab.removeViewAt(1);
            vgTab.addView(mTextView,1);

        }

    }

    private void setupTabStyleListeners() {

        activityMenuShowBinding.menutabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager with a smooth scroll, then restyles that tab's
                // title as selected.
                activityMenuShowBinding.menupager.setCurrentItem(tab.getPosition(), true);
                ViewGroup vg = (ViewGroup) activityMenuShowBinding.menutabs.getChildAt(0);
                LinearLayout vgTab= (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tv = (TextView) vgTab.getChildAt(1);
                tv.setTextAppearance(getApplicationContext(),R.style.body_2_b);
                tv.setTextColor(getResources().getColor(R.color.error));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Same view lookup as in onTabSelected, which applies the unselected style to the
                // tab being left.
                ViewGroup vg = (ViewGroup) activityMenuShowBinding.menutabs.getChildAt(0);
                LinearLayout vgTab= (LinearLayout) vg.getChildAt(tab.getPosition());
                TextView tv = (TextView) vgTab.getChildAt(1);
                tv.setTextAppearance(getApplicationContext(),R.style.body_3_m);
                tv.setTextColor(getResources().getColor(R.color.grey_n));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Draws a 1dp by 43dp line_color divider between tab views, but only when the strip's
        // first child is a LinearLayout.
        View root = activityMenuShowBinding.menutabs.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(R.color.line_color));
            drawable.setSize(AppUtil.dpToPx(1, getResources()), AppUtil.dpToPx(43.0f, getResources()));
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }

    /**
     * Supplies one fragment per Tab; setTabs must be called before the adapter is attached,
     * because getCount and getPageTitle read tabs directly.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        List<Tab> tabs;


        public List<Tab> getTabs() {
            return tabs;
        }

        public void setTabs(List<Tab> tabs) {
            this.tabs = tabs;
        }

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }


        @Override
        public Fragment getItem(int position) {
            // A Tab whose menuType is IMAGE_URL gets its whole imagesUrl list as pager images.
            Tab tab = tabs.get(position);
            // A WEB_URL tab uses the first entry of imagesUrl as its URL. Tabs with no imagesUrl,
            // or with any other menuType, get an empty fragment.
            if(tab!=null&&tab.imagesUrl!=null&&tab.imagesUrl.size()>0) {
                if (tab.menuType.equals("IMAGE_URL"))
                    return MenuImageFragment.newInstance(tab.imagesUrl);
                else if (tab.menuType.equals("WEB_URL"))
                    return MenuWebFragment.newInstance(tab.imagesUrl.get(0),MenuWebFragment.URLTYPE);
            }
            return new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles become the tab labels through setupWithViewPager.
            return tabs.get(position).title;
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so that the finishing activity leaves with the reverse slide animation.
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }

    /**
     * Required by MenuWebFragment.viewPagerListener; this screen does nothing when it is called.
     */
    @Override
    public void setViewPager(boolean toWebView) {

    }
}
