/*
 * Fetches a random advice entry and posts its description to the view model; a failure goes to
 * Crashlytics and leaves the advice unset.
 */
package app.oracle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random

class FetchAdviseAction(private val viewModel: ShellOracleViewModel) {

    suspend operator fun invoke() {
        try {
            // Random.nextInt(37) gives ids 0 to 36.
            val id = Random.nextInt(37).toString()
            val advise = viewModel.service.getPearl(id)
            viewModel.adviseState.postValue(advise.description)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
