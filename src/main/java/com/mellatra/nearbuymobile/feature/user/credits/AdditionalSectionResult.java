/*
 * Holds a list of MyCreditsModel.CreditsScreenItem entries in its items field.
 */
package com.mellatra.nearbuymobile.feature.user.credits;

import java.util.ArrayList;

public class AdditionalSectionResult {
    public ArrayList<MyCreditsModel.CreditsScreenItem> items;
}
