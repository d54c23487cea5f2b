/*
 * Pairs a file with an integer index, both fixed at construction.
 */
package com.ellenia.fetch.app.ui.viewmodels

import java.io.File

class FileAndIndexForCustomItem(val file: File, val index: Int)
