/*
 * Small event holders: two carry a START or END state given at construction, and one carries a
 * deal's favourite toggle with its count and list position.
 */
package com.mellatra.nearbuymobile.helper;

public class Event {
    public static class PanningViewTransitionEvent {
        final public static int START = 0;
        final public static int END = 1;

        /**
         * The START default is always overwritten by the constructor. Any int is accepted, so a
         * value other than 0 or 1 makes both queries return false.
         */
        int mState = START;

        public PanningViewTransitionEvent(int state) {
            mState = state;
        }

        public boolean hasTransitionStarted() {
            return mState == START;
        }

        public boolean hasTransitionEnded() {
            return mState == END;
        }
    }


    public static class ButterflyAnimationEvent {
        final public static int START = 0;
        final public static int END = 1;

        int mState = START;

        public ButterflyAnimationEvent(int state) {
            mState = state;
        }

        public boolean hasAnimationEnded() {
            return mState == END;
        }
    }

    public static class FavUnFavEvent {
        private String dealId;
        private boolean isFav;
        private final int favCount;
        private final int position;

        public FavUnFavEvent(String dealId, int favCount, boolean isFav, int position) {
            this.dealId = dealId;
            this.isFav = isFav;
            this.favCount = favCount;
            this.position = position;
        }

        public String getDealId() {
            return dealId;
        }

        public boolean isFav() {
            return isFav;
        }

        public int getFavCount() {
            return favCount;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            if (obj instanceof FavUnFavEvent) {
                // Only dealId is compared, so two events for the same deal are equal even when
                // favourite state, count or position differ; a null dealId here throws
                // NullPointerException.
                return this.dealId.equals(((FavUnFavEvent) obj).dealId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Built from dealId alone so it stays consistent with equals; a null dealId throws
            // here as well.
            return this.dealId.hashCode() * 7;
        }
    }

}
