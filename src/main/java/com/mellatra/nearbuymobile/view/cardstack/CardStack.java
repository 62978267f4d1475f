package com.mellatra.nearbuymobile.view.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pile of cards made from an adapter's views, the adapter's first item on top and up to four
 * cards showing, each lower one a little smaller and further down. The top card can be thrown off
 * in code (discardTop) or, when swiping is on, by dragging it away; the next card then moves up and
 * a new one is taken from the adapter at the bottom.
 */
public class CardStack extends RelativeLayout {

    /** Told about swipes and discards of the top card. */
    public interface CardEventListener {
        /**
         * A drag of the top card has started; section is the quarter of the pile it started in (0
         * top-left, 1 top-right, 2 bottom-left, 3 bottom-right).
         */
        boolean swipeStart(int section, float distance);

        boolean swipeContinue(int section, float distanceX, float distanceY);

        /**
         * The drag has ended. Returning true means the listener has dealt with it and the card goes
         * back in place; with false the card is thrown off if it was dragged further than a third
         * of the pile's width.
         */
        boolean swipeEnd(int section, float distance);

        /** The card at index mIndex is now on top, the one before it thrown off in direction. */
        void discarded(int mIndex, int direction);

        void topCardTapped();
    }

    private static final int VISIBLE_CARDS = 4;
    private static final long DISCARD_MS = 300;

    private ArrayAdapter<?> adapter;
    /** Card views, bottom first; the last one is on top. */
    private final List<View> cards = new ArrayList<>();
    private int currIndex;
    private boolean canSwipe = true;
    private CardEventListener listener;
    private final GestureDetector gestureDetector;
    private float downX;
    private float downY;
    private int swipeSection;
    private boolean dragging;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            loadCards();
        }
    };

    public CardStack(Context context) {
        this(context, null);
    }

    public CardStack(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listener != null) {
                    listener.topCardTapped();
                }
                return false;
            }
        });
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        currIndex = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        loadCards();
    }

    public void setListener(CardEventListener listener) {
        this.listener = listener;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    /** Adapter index of the card on top; equals the item count once every card is gone. */
    public int getCurrIndex() {
        return currIndex;
    }

    /** Number of cards in the pile now. */
    public int getStackSize() {
        return cards.size();
    }

    /** The card on top, or null when the pile is empty. */
    public View getTopView() {
        return cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }

    /** The card at position in the pile, counted from the bottom (the top is getStackSize() - 1). */
    public View getViewAtPosition(int position) {
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    /**
     * Throws the top card off: direction 0 to 3 towards the top-left, top-right, bottom-left or
     * bottom-right corner, any other value straight up while fading out.
     */
    public void discardTop(final int direction) {
        final View top = getTopView();
        if (top == null) {
            return;
        }
        float width = getWidth() > 0 ? getWidth() : top.getWidth();
        float height = getHeight() > 0 ? getHeight() : top.getHeight();
        float toX = 0f;
        float toY = -height;
        if (direction >= 0 && direction <= 3) {
            toX = (direction % 2 == 0 ? -1 : 1) * width;
            toY = (direction < 2 ? -1 : 1) * height;
        }
        top.animate().translationX(toX).translationY(toY).alpha(0f).setDuration(DISCARD_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        top.animate().setListener(null);
                        removeTop(top);
                        if (listener != null) {
                            listener.discarded(currIndex, direction);
                        }
                    }
                }).start();
    }

    private void removeTop(View top) {
        cards.remove(top);
        removeView(top);
        currIndex++;
        // Bring in the next card from the adapter at the bottom of the pile.
        int next = currIndex + cards.size();
        if (adapter != null && next < adapter.getCount()) {
            View card = adapter.getView(next, null, this);
            cards.add(0, card);
            addView(card, 0, cardParams(card));
        }
        arrangeCards(true);
    }

    private void loadCards() {
        for (View card : new ArrayList<>(cards)) {
            card.animate().cancel();
        }
        cards.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.getCount(), currIndex + VISIBLE_CARDS);
        // Added bottom card first, so the adapter item at currIndex ends up on top.
        for (int i = last - 1; i >= currIndex; i--) {
            View card = adapter.getView(i, null, this);
            cards.add(card);
            addView(card, cardParams(card));
        }
        arrangeCards(false);
    }

    private LayoutParams cardParams(View card) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (card.getLayoutParams() != null && card.getLayoutParams().height > 0) {
            params.height = card.getLayoutParams().height;
        }
        return params;
    }

    private void arrangeCards(boolean animate) {
        float step = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < cards.size(); i++) {
            View card = cards.get(i);
            int depth = cards.size() - 1 - i;
            float scale = 1f - 0.05f * depth;
            card.setAlpha(1f);
            card.setTranslationX(0f);
            if (animate) {
                card.animate().scaleX(scale).scaleY(scale).translationY(depth * step).setDuration(DISCARD_MS).start();
            } else {
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setTranslationY(depth * step);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View top = getTopView();
        if (!canSwipe || top == null) {
            return false;
        }
        gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float slop = 8 * getResources().getDisplayMetrics().density;
                return Math.hypot(ev.getX() - downX, ev.getY() - downY) > slop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = getTopView();
        if (!canSwipe || top == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            gestureDetector.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        float distance = (float) Math.hypot(dx, dy);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    swipeSection = sectionOf(downX, downY);
                    if (listener != null) {
                        listener.swipeStart(swipeSection, distance);
                    }
                }
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(dx / Math.max(1, getWidth()) * 15f);
                if (listener != null) {
                    listener.swipeContinue(swipeSection, dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                top.setRotation(0f);
                boolean handled = listener != null && listener.swipeEnd(swipeSection, distance);
                if (!handled && distance > getWidth() / 3f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    discardTop((dy < 0 ? 0 : 2) + (dx < 0 ? 0 : 1));
                } else {
                    top.animate().translationX(0f).translationY(0f).setDuration(DISCARD_MS).setListener(null).start();
                }
                return true;
            default:
                return true;
        }
    }

    /** Quarter of the pile a point is in: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    private int sectionOf(float x, float y) {
        return (y < getHeight() / 2f ? 0 : 2) + (x < getWidth() / 2f ? 0 : 1);
    }
}
