package com.mellatra.nearbuymobile.view;

/**
 * Callbacks for a sliding tab being selected, either by a click or by a swipe.
 */
public interface SlidingTabChangedListener {
    
    /**
     * Clicks and swipes arrive through separate callbacks, so a listener can treat them
     * differently.
     */
    public void onSlidingTabClicked(int position);
    
    public void onSlidingTabSwiped(int position);
}
