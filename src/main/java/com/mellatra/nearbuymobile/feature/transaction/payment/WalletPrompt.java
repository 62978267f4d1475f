/*
 * Serializable prompt model with a title, subtitle, icon URL, a dismissible flag, up to two CTA
 * buttons and ga-prefixed values keyed or named per prompt.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import java.io.Serializable;
import java.util.HashMap;

public class WalletPrompt implements Serializable {
    public String title;
    public String subTitle;
    public String iconUrl;
    public boolean isDismissible;
    public CTA primaryCTA;
    public CTA secondaryCTA;
    public HashMap<Integer,String> gaCdMap;
    public String gaEventCategory;
    public String gaPageLabel;
    public String gaEventAction;


    /**
     * CTA is a non-static inner class, so every CTA instance holds a reference to its enclosing
     * WalletPrompt, and serialization writes that prompt along with it.
     */
    public class CTA implements Serializable {
        public String title;
        public String gaCategory;
        public String gaAction;
        public String gaLabel;
    }
}
