package com.seltatix.horoscopegames.data.local

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Name of the app settings store, private to this file.
 */
private const val APP_SETTINGS = "settings"

/**
 * Each instance opens its own DataStore on the "settings" file, and DataStore allows only one
 * active instance per file in a process, so this class must be held as a single shared instance.
 */
class SettingsRepository(private val context: Context) {

    /**
     * Our data store with [Preferences] datastore.
     */
    private val dataStore = PreferenceDataStoreFactory.create(
        corruptionHandler = null, produceFile = { context.preferencesDataStoreFile(APP_SETTINGS) },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        migrations = emptyList()
    )

    /**
     * Returns the sign associated with the user
     */
    val sign: Flow<HoroscopeSignItem>
        get() = dataStore.data.map {
            // A missing SIGN value falls back to the None id, so a fresh install yields None
            // instead of failing the lookup.
            HoroscopeSignItem.findSignById(
                it[SIGN_KEY] ?: HoroscopeSignItem.None.id
            )
        }

    /**
     * Returns the sign associated with the user
     */
    suspend fun loadSign(): HoroscopeSignItem {
        // first() reads one snapshot and returns, while the properties above keep emitting on
        // every change.
        return withContext(Dispatchers.IO) {
            HoroscopeSignItem.findSignById(
                dataStore.data.first()[SIGN_KEY] ?: HoroscopeSignItem.None.id
            )
        }
    }

    /**
     * Returns the stored text size
     */
    val textSize: Flow<Int>
        get() = dataStore.data.map { it[TEXT_SIZE_KEY] ?: 0 }

    /**
     * Returns the stored text size
     */
    suspend fun loadTextSize() = dataStore.data.first()[TEXT_SIZE_KEY] ?: 0

    /**
     * Returns the status of the notification, whether is enabled
     * or disabled
     */
    val notificationStatus: Flow<Boolean>
        get() = dataStore.data.map { it[NOTIFICATIONS_STATUS_KEY] ?: true }

    /**
     * Returns true if this is the first launch of the app
     */
    val firstLaunch: Flow<Boolean>
        get() = dataStore.data.map { it[FIRST_LAUNCH_KEY] ?: true }

    /**
     * Returns the status of the first app launch
     */
    suspend fun loadFirstLaunch(): Boolean {
        var firstLaunch: Boolean? = null
        dataStore.data.map { it[FIRST_LAUNCH_KEY] ?: true }.collect { firstLaunch = it }
        return firstLaunch ?: false
    }

    /**
     * Returns the status of the first app launch
     */
    suspend fun isFirstLaunch(): Boolean {
        // A missing key counts as a first launch until updateFirstLaunch stores a value.
        return dataStore.data.first()[FIRST_LAUNCH_KEY] ?: true
    }

    /**
     * Returns whether the app has been rated
     */
    val ratedStatus: Flow<Boolean>
        get() = dataStore.data.map { it[RATED_KEY] ?: false }

    /**
     * Returns the birthday of the user
     */
    val birthday: Flow<Long>
        get() = dataStore.data.map { it[BIRTHDAY_KEY] ?: Long.MIN_VALUE }

    /**
     * Gets the stored time set of the notification time interval
     */
    val notificationSet: Flow<Set<String>>
        get() = dataStore.data.map { it[NOTIFICATION_SET_KEY] ?: setOf("09:00", "19:00") }

    /**
     * Returns the sign associated with the user
     */
    suspend fun loadSignItem(): HoroscopeSignItem {
        // Same lookup as loadSign, but it runs on the caller's dispatcher.
        return HoroscopeSignItem.findSignById(
            dataStore.data.first()[SIGN_KEY] ?: HoroscopeSignItem.None.id
        )
    }

    /**
     * Gets the stored time set of the notification time interval
     */
    suspend fun loadNotificationSet(): Set<String> {
        return withContext(Dispatchers.IO) {
            dataStore.data.first()[NOTIFICATION_SET_KEY] ?: DEFAULT_TIME_SET
        }
    }

    /**
     * Updates the text size
     */
    suspend fun updateTextSize(textSize: Int) {
        // edit is an atomic read-modify-write that suspends until the new value is written to
        // disk.
        dataStore.edit { preferences ->
            preferences[TEXT_SIZE_KEY] = textSize
        }
    }

    /**
     * Updates the sign of the user and sets in the data store
     */
    suspend fun updateSign(item: HoroscopeSignItem) {
        dataStore.edit { preferences ->
            preferences[SIGN_KEY] = item.id
        }
    }

    /**
     * Updates the status of the notifications whether they are enabled or not
     */
    suspend fun updateNotificationStatus(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[NOTIFICATIONS_STATUS_KEY] = enabled
        }
    }

    /**
     * Updates the status of the app whether is the first launch
     */
    suspend fun updateFirstLaunch(firstLaunch: Boolean): Preferences {
        // Returns the preferences snapshot produced by this write.
        return withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[FIRST_LAUNCH_KEY] = firstLaunch
            }
        }
    }

    /**
     * Updates the status of the app whether is rated
     */
    suspend fun updateRatedStatus(rated: Boolean) {
        dataStore.edit { preferences ->
            preferences[RATED_KEY] = rated
        }
    }

    /**
     * Updates the birthday of the user
     */
    suspend fun updateBirthday(birthday: Long) {
        dataStore.edit { preferences ->
            preferences[BIRTHDAY_KEY] = birthday
        }
    }

    /**
     * Updates the time range set of the notification time interval
     */
    suspend fun updateTimeSet(timeSet: Set<String>) {
        dataStore.edit { preferences ->
            preferences[NOTIFICATION_SET_KEY] = timeSet
        }
    }

    /**
     * These names are the keys already stored on disk, so renaming one leaves its saved value
     * unreachable and brings back the default.
     */
    companion object {
        /**
         * Unique keys for the preferences.
         */
        private val SIGN_KEY = intPreferencesKey("SIGN")
        private val TEXT_SIZE_KEY = intPreferencesKey("TEXT_SIZE")
        private val NOTIFICATIONS_STATUS_KEY = booleanPreferencesKey("NOTIFICATIONS_STATUS")
        private val FIRST_LAUNCH_KEY = booleanPreferencesKey("FIRST_LAUNCH")
        private val RATED_KEY = booleanPreferencesKey("RATED")
        /**
         * When no birthday is saved, the birthday flow emits Long.MIN_VALUE, so callers must check
         * for it before treating the value as a date.
         */
        private val BIRTHDAY_KEY = longPreferencesKey(name = "BIRTHDAY")
        private val NOTIFICATION_SET_KEY =
            stringSetPreferencesKey(name = "NOTIFICATION_SET")

        /**
         * JvmStatic lets Java callers read this as a static getter on the class.
         */
        @JvmStatic
        val DEFAULT_TIME_SET = setOf("09:00", "19:00")
    }
}
