/*
 * Event adding no fields; only its type sets it apart.
 */
package com.mellatra.nearbuymobile.feature;

public class PingPongEvent extends BaseEvent {

}
