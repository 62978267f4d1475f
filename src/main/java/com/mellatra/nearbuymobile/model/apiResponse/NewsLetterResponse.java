/*
 * Carries a list of newsletter entries in the nls field, with no behaviour of its own.
 */
package com.mellatra.nearbuymobile.model.apiResponse;

import com.mellatra.nearbuymobile.base.BaseModel;
import com.mellatra.nearbuymobile.model.NewsLetter;

import java.util.ArrayList;

public class NewsLetterResponse extends BaseModel {
    public ArrayList<NewsLetter> nls;
}
