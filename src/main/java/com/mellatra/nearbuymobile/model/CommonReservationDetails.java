/*
 * Wraps a list of ReservationNumber entries under one field.
 */
package com.mellatra.nearbuymobile.model;

import java.util.ArrayList;

public class CommonReservationDetails {
    public ArrayList<ReservationNumber> reservationNumbers;
}
