/*
 * Koin module that wires the app's shared services and screen view models. The settings
 * repository, notification scheduler and notification helper are singletons, so every consumer
 * shares one instance. Each view model is a factory, so every injection builds a fresh one. Each
 * get() is resolved by type from definitions in this or another loaded module, such as the network
 * module.
 */
package app.di

import app.welnovel.FortuneCookieViewModel
import app.horoscope.HoroscopeViewModel
import app.notifications.NotificationHelper
import app.notifications.NotificationScheduler
import app.oracle.ShellOracleViewModel
import app.preferences.PreferencesViewModel
import app.settings.SettingsNotificationsViewModel
import app.settings.SettingsViewModel
import app.ui.agecalculator.AgeCalculatorViewModel
import app.ui.askgenie.AskGenieViewModel
import ui.card_of_day.CardOfDayViewModel
import app.ui.magicball.MagicBallViewModel
import app.ui.settings.viewmodel.SettingsViewModel as SettingsViewModelOfViewmodel
import ui.choose_sign.ChooseSignViewModel
import ui.compatibility.CompatibilityDetailViewModel
import ui.compatibility.CompatibilityModeViewModel
import ui.start.StartViewModel
import com.seltatix.horoscopegames.data.local.SettingsRepository
import org.koin.dsl.module

val appModule = module {

    // A single definition builds its instance once and hands the same one to every later request.
    single { SettingsRepository(get()) }
    single { NotificationScheduler(get()) }
    single { NotificationHelper(get(), get(), get()) }

    // A factory definition builds a new instance on each request, so two screens never share view
    // model state.
    factory { PreferencesViewModel(get()) }
    factory { StartViewModel(get(), get(), get()) }
    factory { ChooseSignViewModel(get()) }
    factory { HoroscopeViewModel(get(), get(), get()) }
    factory { SettingsViewModel(get()) }
    factory {
        SettingsNotificationsViewModel(
            get()
        )
    }

    // This view model takes no dependencies.
    factory { CompatibilityModeViewModel() }
    factory { CompatibilityDetailViewModel(get(), get()) }

    factory { CardOfDayViewModel(get(), get()) }

    factory { FortuneCookieViewModel(get()) }

    // The import alias separates this SettingsViewModel from the one registered above. This one
    // has no constructor arguments.
    factory { SettingsViewModelOfViewmodel() }

    factory { MagicBallViewModel() }

    factory { AskGenieViewModel(get()) }

    factory { ShellOracleViewModel(get()) }

    factory { AgeCalculatorViewModel(get(), get()) }
}
