/*
 * Holds a list of PromisesModel entries and one footer text.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;

public class MellatraPromiseModel {

    public ArrayList<PromisesModel> promises;


    public String footerText;
}
