/*
 * Base for Gson-serialised models; toJson writes the runtime subclass's fields and omits
 * apiResponseTime while it is null.
 */
package com.mellatra.nearbuymobile.base;

import com.google.gson.Gson;

public abstract class BaseModel {

  public Long apiResponseTime;

  public String toJson(){
        return (new Gson()).toJson(this);
  }

  public void setApiResponseTime(Long apiResponseTime) {
    this.apiResponseTime = apiResponseTime;
  }
}
