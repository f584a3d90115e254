/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.dorvilio.android.cst;

public class ParkingMapByBaiduActivity {}
