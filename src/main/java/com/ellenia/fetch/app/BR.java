/*
 * Defines a fixed table of int constants, one per name. After _all they are numbered 0 to 40 in
 * alphabetical order of the names, so each named slot can be passed around as a plain int rather
 * than a string.
 */
package com.ellenia.fetch.app;

/**
 * All members are public static final int compile-time constants, so Java copies their values into
 * any class that reads them; changing a number means recompiling those readers.
 */
public class BR {
  /**
   * Zero belongs to _all rather than to a real name, so the named entries start at 1 with
   * adapterPosition.
   */
  public static final int _all = 0;

  public static final int adapterPosition = 1;

  public static final int address = 2;

  public static final int card = 3;

  public static final int cart = 4;

  public static final int category = 5;

  public static final int count = 6;

  public static final int coupon = 7;

  public static final int fetch = 8;

  public static final int fetchItem = 9;

  public static final int firstName = 10;

  public static final int forNext = 11;

  public static final int fromHistory = 12;

  public static final int group = 13;

  public static final int headerData = 14;

  public static final int imageId = 15;

  public static final int imageListener = 16;

  public static final int imageUrl = 17;

  public static final int index = 18;

  public static final int isDriver = 19;

  public static final int isFetchComplete = 20;

  public static final int isLastIndex = 21;

  public static final int isLeading = 22;

  public static final int isTrailing = 23;

  public static final int item = 24;

  public static final int listener = 25;

  public static final int menu = 26;

  public static final int menuItem = 27;

  public static final int name = 28;

  public static final int onDropOffListener = 29;

  public static final int onPickupListener = 30;

  public static final int orderType = 31;

  public static final int place = 32;

  public static final int placeId = 33;

  public static final int presenter = 34;

  public static final int stop = 35;

  public static final int stopId = 36;

  public static final int stopState = 37;

  public static final int text = 38;

  public static final int user = 39;

  /**
   * At 40, viewModel is the highest value, so 41 ids from 0 to 40 are in use with no gaps and no
   * duplicates.
   */
  public static final int viewModel = 40;
}
