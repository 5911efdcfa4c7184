/*
 * Marks which sign slot is being picked: first, second or none.
 */
package ui.compatibility

enum class CompatibilityMode {
    MODE_FIRST,
    MODE_SECOND,
    MODE_NONE
}
