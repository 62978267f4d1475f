/*
 * Serializable container that pairs a header TextModel with a list of SavedUPI entries.
 */
package com.mellatra.nearbuymobile.feature.transaction.payment;

import com.mellatra.nearbuymobile.util.TextModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedUPIObj implements Serializable {

    public TextModel header;
    public ArrayList<SavedUPI> upis;

}
