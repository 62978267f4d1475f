/*
 * Shows a list of menu image URLs as swipeable pages, each loaded by Glide into an inflated image
 * layout, with prev and next arrows whose visibility follows the current page. newInstance copies
 * the URLs into the argument bundle, onCreate reads them back, and onCreateView builds the pager
 * adapter from them, so the list must be in the arguments before the view is created. Arrow taps
 * and pager swipes both lead into handlePageSwipe. On a tap it moves the pager itself; in every
 * case it then records currentPage and shows or hides the arrows from the pager's current item.
 */
package com.mellatra.nearbuymobile.feature.discovery.dealdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.BaseFragment;
import com.mellatra.nearbuymobile.databinding.FragmentMenuImageBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MenuImageFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the URL list and onCreate reads it back.
     */
    private static final String IMAGES = "param1";

    private List<String> mImages;
    private ViewPager viewPager;

    private FragmentMenuImageBinding fragmentMenuImageBinding;
    /**
     * Last page index that handlePageSwipe recorded; onPageSelected compares the new position with
     * it to tell a forward swipe from a backward one.
     */
    int currentPage=0;
    /**
     * Flags that handlePageSwipe checks to decide whether the opposite arrow must be shown again
     * after it was hidden at an end.
     */
    Boolean nextDisabled=false,prevDisabled=true;

    public MenuImageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param imageUrls Image urls to show.
     * @return A new instance of fragment MenuImageFragment.
     */
    public static MenuImageFragment newInstance(List<String> imageUrls) {
        MenuImageFragment fragment = new MenuImageFragment();
        Bundle args = new Bundle();
        // Copied into an ArrayList because Bundle.putStringArrayList accepts only ArrayList, while
        // callers may pass any List.
        args.putStringArrayList(IMAGES, new ArrayList<>(imageUrls));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the arguments rather than kept from newInstance, so the list is available
            // again when the system recreates the fragment.
            mImages = getArguments().getStringArrayList(IMAGES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentMenuImageBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_menu_image, container, false);

        MenuImagePagerAdapter adapter= new MenuImagePagerAdapter(mImages);
        viewPager = fragmentMenuImageBinding.menuimagepager;
        viewPager.setAdapter(adapter);

        // With one page or none, no listeners are attached and both arrows are hidden. With more
        // pages, only prev is hidden, because the pager starts on page 0.
        if(mImages.size()>1) {
            fragmentMenuImageBinding.menuimagepager.addOnPageChangeListener(imageChangeListener());
            fragmentMenuImageBinding.prev.setOnClickListener(onClickListener(0));
            fragmentMenuImageBinding.next.setOnClickListener(onClickListener(1));
            fragmentMenuImageBinding.prev.setVisibility(View.GONE);
        }
        else {
            fragmentMenuImageBinding.next.setVisibility(View.GONE);
            fragmentMenuImageBinding.prev.setVisibility(View.GONE);
        }

        return fragmentMenuImageBinding.getRoot();
    }

    private ViewPager.OnPageChangeListener imageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe has already moved the pager, so swipeCall is true and only the arrows
                // are updated; e.g. moving from page 1 to page 2 gives 2 > currentPage 1, which
                // means forward.
                if(position>currentPage)
                    handlePageSwipe(1,true);
                else handlePageSwipe(0,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * mSwipe 1 builds the next-arrow handler and 0 the prev one; both pass swipeCall false so
     * handlePageSwipe moves the pager itself.
     */
    private View.OnClickListener onClickListener(int mSwipe) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                handlePageSwipe(mSwipe,false);
            }
        };
    }

    // mSwipe > 0 moves forward, otherwise back; swipeCall is true when the pager already changed page
    private void handlePageSwipe(int mSwipe,boolean swipeCall) {
        if(mSwipe>0){
            if(prevDisabled)
                fragmentMenuImageBinding.prev.setVisibility(View.VISIBLE);
            // For a tap, setCurrentItem also fires onPageSelected, which calls this method again
            // with swipeCall true; that second pass only re-reads the item, so the page moves
            // once.
            if(!swipeCall) {
                // Bounded so that a tap on the last page does nothing; with 3 images, item 2 is
                // the last and stays where it is.
                if (viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1)
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            currentPage=viewPager.getCurrentItem();

            // On the last page next is made INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if(viewPager.getCurrentItem()==viewPager.getAdapter().getCount()-1){
                fragmentMenuImageBinding.next.setVisibility(View.INVISIBLE);
                nextDisabled=true;
            }
        }
        else {
            if(nextDisabled)
                fragmentMenuImageBinding.next.setVisibility(View.VISIBLE);
            if(!swipeCall) {
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
            currentPage = viewPager.getCurrentItem();

            // Mirrors the forward branch: on page 0 prev is made INVISIBLE and its flag is set.
            if(viewPager.getCurrentItem()==0){
                fragmentMenuImageBinding.prev.setVisibility(View.INVISIBLE);
                prevDisabled=true;
            }

        }

    }

    /**
     * Creates one inflated page per URL from its own LinkedList copy, so getCount and
     * instantiateItem read the same list.
     */
    class MenuImagePagerAdapter extends PagerAdapter {
        LayoutInflater layoutInflater;
        LinkedList<String> mImageurls;

        public MenuImagePagerAdapter(List<String> mImages) {
            // getContext() is read here, so the adapter has to be built while the fragment is
            // attached, as onCreateView does.
            layoutInflater = LayoutInflater.from(getContext());
            mImageurls = new LinkedList<>(mImages);
        }

        @Override
        public int getCount() {
            return mImageurls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals((LinearLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = layoutInflater.inflate(R.layout.layout_menu_image, container, false);
            ImageView imageView = itemView.findViewById(R.id.menuimageView);

            // Glide is bound to the application context, so image loads follow the application's
            // lifecycle rather than this fragment's.
            Glide.with(getContext().getApplicationContext()).load(mImageurls.get(position)).into(imageView);

            // instantiateItem must add the page to the container itself and return the key that
            // isViewFromObject later matches; here the view serves as its own key.
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned; the cast expects the page layout's
            // root to be a LinearLayout.
            container.removeView((LinearLayout) object);
        }

    }
}
