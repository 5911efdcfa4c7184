package app.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Must be shown as a child of a fragment that implements DatePickerListener, because the result
 * goes only through parentFragment. With no parent fragment the selection is dropped. A parent
 * without the interface makes the cast throw ClassCastException. The delivered Date is midnight in
 * the default time zone.
 */
class DatePickerFragment : DialogFragment() {

    /**
     * A listener interface that the hosting Fragment must implement
     * to respond to date selections.
     */
    interface DatePickerListener {
        /**
         * Called when a date is selected from the DatePickerDialog.
         *
         * @param date The selected date as a Date object.
         */
        fun onDateSelected(date: Date)
    }

    /**
     * This method is called to initialize and return the dialog that the user will interact with.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The callback that will be invoked when the user sets the date.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            // Create a GregorianCalendar for the selected date.
            // Note: month is 0-indexed in Calendar, so no adjustment is needed here
            // because DatePicker already provides a 0-indexed month.
            val selectedDate = GregorianCalendar(year, month, day).time

            // Pass the selected date back to the parent Fragment
            // by using its parentFragment property. The parent is expected
            // to implement the DatePickerListener interface.
            parentFragment?.let { (it as DatePickerListener).onDateSelected(selectedDate) }
        }

        // Use the current date as the default date in the picker dialog.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-indexed (0 for January, 11 for December)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // These values only preset the dialog to today's date. The user's choice arrives through
        // dateSetListener.
        return DatePickerDialog(requireContext(), dateSetListener, year, month, day)
    }

    override fun onStart() {
        super.onStart()
    }
}
