/*
 * Keeps the user's notification times as text lines in one private app file. Construction seeds
 * the file with two default times when it is missing. getTimes reads the lines back and
 * rewriteTime replaces them all. Both methods log an IOException and return normally, so callers
 * never see an error.
 */
package com.seltatix.horoscopegames.data

import android.content.Context
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

const val NOTIFICATIONS_TIME_FILE = "notifications"

class NotificationsListHelper(private val context: Context) {

    private val TAG = "NotificationsListHelper"
    /**
     * Declared above the init block on purpose: Kotlin runs property initialisers and init blocks
     * in source order, so create() would see this field as null if init came first.
     */
    private val notificationsFile = File(context.filesDir, NOTIFICATIONS_TIME_FILE)

    init {
        create()
    }

    private fun create() {
        if (!notificationsFile.exists()) {
            // These are the same two values as DEFAULT_TIME_SET in SettingsRepository; the two
            // stores are not linked.
            val standardTime = listOf("09:00", "19:00")
            rewriteTime(standardTime.toMutableList())
        }
    }

    fun getTimes(): MutableList<String> {
        val result: MutableList<String> = mutableListOf()
        try {
            // Blank lines are skipped. For example, the file "09:00\n19:00\n" yields ["09:00",
            // "19:00"]. If reading fails partway, the lines read so far are still returned.
            notificationsFile.forEachLine { line ->
                if (line.isNotBlank()) result.add(line)
            }
        } catch (e: IOException) {
            Log.e(TAG, "getTimes: ${e.message}")
        }
        return result
    }

    /**
     * FileOutputStream opens without append, so every call replaces the whole file.
     */
    fun rewriteTime(list: MutableList<String>) {
        try {
            BufferedWriter(
                OutputStreamWriter(
                    FileOutputStream(this.notificationsFile),
                    Charsets.UTF_8
                )
            ).use { writer ->
                if (list.isEmpty()) {
                    // An empty list leaves an empty file rather than removing it, so create() will
                    // not restore the defaults later.
                    writer.write("")
                } else {
                    for (item in list) {
                        writer.write(item + "\n")
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "rewriteTime: ${e.message}")
        }
    }

}
