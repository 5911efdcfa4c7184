package app.di

import app.welnovel.WelnoVelViewModel
import app.horoscope.HoroscopeViewModel
import app.notifications.NotificationHelper
import app.notifications.NotificationScheduler
import app.oracle.ShellOracleViewModel
import app.preferences.PreferencesViewModel
import app.settings.SettingsNotificationsViewModel
import app.ui.settings.SettingsViewModel
import app.ui.agecalculator.AgeCalculatorViewModel
import app.ui.askgenie.AskGenieViewModel
import ui.card_of_day.CardOfDayViewModel
import app.ui.magicball.MagicBallViewModel
import app.ui.viewmodel.SettingsViewModel as SettingsViewModelOfViewmodel
import ui.choose_sign.ChooseSignViewModel
import ui.compatibility.CompatibilityDetailViewModel
import ui.compatibility.CompatibilityModeViewModel
import ui.start.StartViewModel
import com.seltatix.horoscopegames.data.local.SettingsRepository
import org.koin.dsl.module

val appModule = module {

    // Singles are built once and shared; get() resolves by type when first requested, so
    // declaration order does not matter.
    single { SettingsRepository(get()) }
    single { NotificationScheduler(get()) }
    single { NotificationHelper(get()) }

    // Factories give each injection a fresh view model instead of shared state.
    factory { PreferencesViewModel(get(), get(), get(), get()) }
    factory { StartViewModel() }
    factory { ChooseSignViewModel(get()) }
    factory { HoroscopeViewModel(get(), get(), get(), get()) }
    factory { SettingsViewModel(get(), get()) }
    factory {
        SettingsNotificationsViewModel(
            get(),
            get(),
            get()
        )
    }

    factory { CompatibilityModeViewModel() }
    factory { CompatibilityDetailViewModel() }

    factory { CardOfDayViewModel() }

    factory { WelnoVelViewModel() }

    // A distinct class from the SettingsViewModel above; the import alias keeps the two apart.
    factory { SettingsViewModelOfViewmodel() }

    factory { MagicBallViewModel() }

    factory { AskGenieViewModel() }

    factory { ShellOracleViewModel() }

    factory { AgeCalculatorViewModel() }
}
