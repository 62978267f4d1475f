/*
 * Plain holder whose one public field, error, carries an ErrorObject.
 */
package com.mellatra.nearbuymobile.client;

import com.mellatra.nearbuymobile.model.ErrorObject;

public class ApiErrorResponse {
  public ErrorObject error;
}
