package com.ellenia.fetch.app.models

/**
 * The "add another place" row of the order screen.
 */
class AddPlace
