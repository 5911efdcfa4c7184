package com.seltatix.horoscopegames.data.local

/**
 * Name of the app settings store, private to this file.
 */
private const val APP_SETTINGS = "settings"
