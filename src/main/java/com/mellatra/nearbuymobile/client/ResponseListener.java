package com.mellatra.nearbuymobile.client;

import com.mellatra.nearbuymobile.model.ErrorObject;

/**
 * ResponseListener handles the api responses based on API request identifier
 *
 * @see RequestTag
 */
public interface ResponseListener {
  /**
   * This will provide callback for Api success response based on request tag
   *
   * @param requestTag   {@link RequestTag}
   * @param responseObj
   */
  void onResponse(RequestTag requestTag, Object responseObj);

  /**
   * This will provide callback for Api failure response based on request tag
   *
   * @param requestTag     {@link RequestTag}
   * @param errorObject
   */
  void onError(RequestTag requestTag, ErrorObject errorObject);
}
