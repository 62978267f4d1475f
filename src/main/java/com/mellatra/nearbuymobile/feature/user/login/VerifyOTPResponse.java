/*
 * OTP verification result: an existing-customer flag, an access token, a customer id and the
 * customer details.
 */
package com.mellatra.nearbuymobile.feature.user.login;

import com.mellatra.nearbuymobile.model.User;

public class VerifyOTPResponse {
   public boolean existingCustomer;
   public String accessToken;
   public String customerId;
   public User customer;

}
