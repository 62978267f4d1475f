/*
 * Holds a disclaimer string and a string-keyed map of promise models, with no behaviour.
 */
package com.mellatra.nearbuymobile.feature.discovery;

import com.mellatra.nearbuymobile.model.PromisesModel;

import java.util.HashMap;

public class NbPromiseModel {
  public String nbPromiseDisclaimer;
  public HashMap<String,PromisesModel> promises;
}
