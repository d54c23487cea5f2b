/*
 * Shared compile-time values for the app: integer request codes, step names, string keys and a
 * distance factor. Each key only pairs up a writer and a reader if both use the same text. Several
 * keys here share identical text, so data stored under one name is read back under another. Change
 * a value only after checking every constant with the same text.
 */
package com.ellenia.fetch.app.constants

object Constants {
    /**
     * These request codes use 0 to 4 and 6 to 23, so 5 is not assigned; they are distinct except
     * where noted below.
     */
    const val AUTH_ACTIVITY_CODE = 0
    const val PHONE_ACTIVITY_REQUEST_CODE = 2
    const val CREATE_FETCH_ACTIVITY_REQUEST_CODE = 3
    const val SETTINGS_ACTIVITY_CODE = 4
    const val LOCATION_SETTINGS_REQUEST_CODE = 6
    const val LOCATION_PERMISSION_REQUEST_CODE = 7
    const val PICKUP_FETCH_ACTIVITY_RESULT = 8
    const val ACTIVITY_RATE_REQUEST_CODE = 9
    const val MICROPHONE_REQUEST_CODE = 10
    const val GALLERY_REQUEST_CODE = 11
    const val READ_EXTERNAL_STORAGE_REQUEST_CODE = 12
    const val HIDDEN_SETTINGS_REQUEST_CODE = 13
    const val PLACE_SEARCH_ACTIVITY_REQUEST_CODE = 14
    const val ACTIVITY_EXTERNAL_SETTINGS_REQUEST_CODE = 15
    const val ACTIVITY_PROFILE_REQUEST_CODE = 16
    const val HISTORY_ACTIVITY_REQUEST_CODE = 17
    const val ACTIVITY_CARD_SCAN_REQUEST_CODE = 18
    /**
     * This has the same value, 1, as GOOGLE_REQUEST_CODE, so an equality check against either
     * constant also accepts the other.
     */
    const val CAMERA_PERMISSION_REQUEST_CODE = 1
    const val CAMERA_REQUEST_CODE = 19
    const val FORGROUND_SERVICE_PERMISSION_REQUEST_CODE = 20
    const val CROP_REQUEST_CODE = 21
    const val PHONE_VERIFY_REQUEST_CODE = 22
    const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 23
    /**
     * This is far outside the 0 to 23 range above, so it cannot equal any of those codes.
     */
    const val FACEBOOK_REQUEST_CODE = 64206
    const val GOOGLE_REQUEST_CODE = 1

    /**
     * These step names are lowercase strings and are compared by exact text.
     */
    const val PURCHASE_STEP = "purchase"
    const val RECEIPT_STEP = "receipt"
    const val COMPLETION_STEP = "completion"

    /**
     * From here on the entries are string keys whose text, not their name, decides which stored
     * value is read.
     */
    const val FETCH_TYPE = "fetchType"
    const val ONBOARDING_SHOWN_PREFERENCE = "onboardingPreference"
    const val PUSH_NOTIFICATION_DATA = "pushNotificationData"
    const val ERROR_MESSAGE = "errorMessage"
    /**
     * This has the same text, "fetchId", as FETCH_ID, so the two names address the same entry.
     */
    const val CURRENT_FETCH_ID = "fetchId"
    const val INTERCOM_USER_HASH = "intercomUserHash"
    const val FETCH_UPDATE_WORKER_OUTPUT = "fetchUpdateWorkerOutput"
    const val IS_FROM_ADDRESSES_SCREEN = "isFromAddressesScreen"
    const val PUSH_MESSAGE_INTENT_FILTER = "push message"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val INDEX = "index"
    const val PHONE_NUMBER = "phoneNumber"
    const val PLACE_ID = "placeId"
    const val IMAGE = "image"
    const val CAMERA_IMAGE_TYPE = "camera"
    const val LIBRARY_IMAGE_TYPE = "library"
    const val AUTH_TOKEN_KEY = "authToken"
    const val CART = "cart"
    const val USER_ID = "userId"
    const val BASE_URL_PREFERENCE = "baseUrlPreference"
    const val LOCATION = "location"
    const val ORDER_TYPE = "orderType"
    const val CATEGORY = "category"
    const val SUB_CATEGORY = "subCategory"
    const val SEARCH_TERM = "searchTerm"
    const val HOME = "Home"
    const val SETTINGS = "Settings"
    /**
     * This is a Double, not a key; dividing metres by it gives miles, so 8046.72 / 1609.344 = 5.0.
     */
    const val METERS_PER_MILE = 1609.344
    const val FROM_SETTINGS = "fromSettings"
    const val FROM_LOGIN = "fromLogin"
    const val CURRENT_LOCATION_SELECTED = "isFromHome"
    const val ADD_NEW_ADDRESS_SELECTED = "addNewAddressSelected"
    const val FROM_HISTORY = "fromHistory"
    const val FROM_MAP = "fromMap"
    const val MAP_VIEW_TYPE = "mapViewType"
    const val PIN = "pin"
    const val ADDRESS = "address"
    const val TIP = "tip"
    const val DRIVER = "driver"
    const val FETCHES = "fetches"
    const val FETCH = "fetch"
    const val FETCH_ID = "fetchId"
    const val REASON_ACTION = "reasonAction"
    const val CUSTOMER_NAME = "customerName"
    const val IS_FROM_ORDER_SCREEN = "isFromOrderScreen"
    const val FETCH_STATE = "fetchState"
    /**
     * Its text "pending" equals FetchStates.PENDING, so it compares equal to that state string.
     */
    const val PENDING_FETCH = "pending"
    const val FETCH_ACTION ="fetchAction"
    const val FETCH_ACTION_ID = "fetchActionId"
    const val FETCH_ACTION_TYPE = "fetchActionType"
    const val PHOTO_ID = "photoId"
    const val PURCHASE_ID = "purchaseId"
    const val PLACE_NAME = "placeName"
    const val IMAGE_ID = "imageId"
    const val PLAY_STORE_RATING_SEEN = "playStoreRatingSeen"

    const val CURRENT_ADDRESS_ID = "currentAddressId"
    const val PLACE = "place"
    const val PLACE_AND_MENUS = "placeAndMenus"

    const val MENU_ITEM_INDEX = "menuItemIndex"

    const val MENU_ITEM = "menuItem"
    const val BOTTOM_SHEET_ARRAY_ID = "bottomSheetArrayId"

    const val LOGIN_FRAGMENT = "loginFragment"

    const val NOTIFY_DRIVER_OF_ORDERS = "notifyOfOrders"

    const val FOR_AUTHENTICATION = "forAuthentication"

    const val IS_FROM_SAVED_ADDRESSES_DIALOG = "isFromSavedAddressesDialog"

    const val ADD_NEW_ITEM = "addNewItem"
    const val FOR_EDIT = "forEdit"

    /**
     * This has the same text, "forEdit", as FOR_EDIT, so the two keys address the same entry.
     */
    const val FOR_EDIT_MENU_ITEM_INDEX = "forEdit"

    const val FOR_NON_VENDOR = "forNonVendor"
    const val FOR_ADDITIONAL_PICKUP = "forAdditionalPickup"
    const val SERVICE_FEE_MESSAGE = "serviceFeeMessage"

    const val EXTERNAL_PLACE_ID = "externalPlaceId"

    const val ACTIVE_FETCH = "activeFetch"

    const val NEXT_FETCH = "nextFetch"
    /**
     * These instruction type tags use snake_case text, unlike the camelCase keys around them, and
     * must match exactly.
     */
    const val PICKUP_INSTRUCTIONS_TYPE = "pick_up"
    const val DROP_OFF_INSTRUCTIONS_TYPE = "drop_off"
    const val ITEM_INSTRUCTIONS_TYPE = "item"

    /**
     * This integer request code sits among the string keys and lies outside the 0 to 23 range of
     * the codes at the top.
     */
    const val PAYMENT_SCREEN_REQUEST_CODE = 3003

    const val FOR_PICKUP = "forPickup"
    const val FOR_REPOST = "forRepost"
    const val AFTER_FETCH_COMPLETED = "afterFetchCompleted"
    const val FOR_SUPPLEMENTARY_FETCH = "forSupplementaryFetch"
    const val TAG_OUTPUT = "tagOutput"
    const val REFUND_REASON = "refundReason"

    /**
     * These two keys are read together, one for a fee's label and one for its percent.
     */
    const val TRANSACTION_FEE_LABEL = "transactionFeeLabel"
    const val TRANSACTION_FEE_PERCENT = "transactionFeePercent"

    const val SUPPLEMENTARY_FETCH_ID = "supplementaryFetchId"
    const val SUPPLEMENTARY_FETCH_STATE = "supplementaryFetchState"

    const val FOR_FOREGROUND = "forForeground"
}
