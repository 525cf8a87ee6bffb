/*
 * Supplies ViewModel instances to ViewModelProvider for the app's screens, each built with the
 * Application and, except for ReplayViewModel, the DataRepository held by this factory. One
 * factory exists per process. getInstance creates it lazily with double-checked locking and asks
 * RepositoryModule for the repository at that moment, so every ViewModel made by that factory
 * shares the one repository. create matches the requested class against a fixed chain of branches
 * and throws for anything else, and destroyInstance clears the instance so the next call builds a
 * new one.
 */
package com.tv.june.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tv.june.ui.detail.DetailViewModel;
import com.tv.june.ui.explanation.ExplanationVideoViewModel;
import com.tv.june.ui.explanation.ExplanationViewModel;
import com.tv.june.ui.filter.CategoryDetailViewModel;
import com.tv.june.ui.filter.FilterViewModel;
import com.tv.june.ui.filter.ParamFilterViewModel;
import com.tv.june.ui.history.HistoryViewModel;
import com.tv.june.ui.live.LiveViewModel;
import com.tv.june.ui.login.LoginViewModel;
import com.tv.june.ui.main.ContentViewModel;
import com.tv.june.ui.main.MainViewModel;
import com.tv.june.ui.main.SimpleHomeViewModel;
import com.tv.june.ui.migration.AccountMigrationViewModel;
import com.tv.june.ui.replay.ReplayViewModel;
import com.tv.june.ui.search.SearchViewModel;
import com.tv.june.ui.series.SeriesViewModel;
import com.tv.june.ui.settings.AccountRechargeViewModel;
import com.tv.june.ui.settings.ProfileViewModel;
import com.tv.june.ui.settings.SettingsTwoPaneViewModel;
import com.tv.june.ui.settings.SettingsViewModel;
import com.tv.june.ui.speech.SpeechViewModel;
import com.tv.june.ui.timeshift.TimeShiftViewModel;

import unnamed.DataRepository;
import unnamed.RepositoryModule;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees fully set fields. The lint warning about a Context held in a
     * static field is suppressed here.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory instance;
    /**
     * Passed to every ViewModel constructor in create and fixed by the first getInstance call that
     * builds the factory.
     */
    public final Application application;
    /**
     * Obtained once in getInstance and handed to every ViewModel except ReplayViewModel.
     */
    public final DataRepository demoRepository;
    private AppViewModelFactory(Application application, DataRepository demoRepository) {
        this.application = application;
        this.demoRepository = demoRepository;
    }

    /**
     * Clearing the reference makes the next getInstance build a new factory and ask
     * RepositoryModule for a repository again. ViewModels already created keep the old one.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The application argument only matters on the first call that finds no instance; later calls
     * return the existing factory and ignore it. The outer null check avoids locking once the
     * factory exists, and the inner check stops two threads that both passed the outer one from
     * building two factories.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application, RepositoryModule.provideDemoRepository());
                }
            }
        }
        return instance;
    }

    /**
     * Each test is modelClass.isAssignableFrom(X), which is true when modelClass is X or a
     * supertype of X. Branch order therefore decides the result when a broad type is requested:
     * the first listed class it covers is built. For example, asking for a type that both
     * LoginViewModel and MainViewModel extend returns a LoginViewModel. Each call creates a fresh
     * instance, and ViewModelProvider keeps it per owner.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SimpleHomeViewModel.class)) {
            return (T) new SimpleHomeViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ContentViewModel.class)) {
            return (T) new ContentViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SeriesViewModel.class)) {
            return (T) new SeriesViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            return (T) new HistoryViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SettingsTwoPaneViewModel.class)) {
            return (T) new SettingsTwoPaneViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(FilterViewModel.class)) {
            return (T) new FilterViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(SpeechViewModel.class)) {
            return (T) new SpeechViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(AccountMigrationViewModel.class)) {
            return (T) new AccountMigrationViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(LiveViewModel.class)) {
            return (T) new LiveViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ParamFilterViewModel.class)) {
            return (T) new ParamFilterViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(CategoryDetailViewModel.class)) {
            return (T) new CategoryDetailViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ExplanationVideoViewModel.class)) {
            return (T) new ExplanationVideoViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ExplanationViewModel.class)) {
            return (T) new ExplanationViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(ReplayViewModel.class)) {
            // ReplayViewModel is the only branch built without the repository.
            return (T) new ReplayViewModel(application);
        } else if (modelClass.isAssignableFrom(TimeShiftViewModel.class)) {
            return (T) new TimeShiftViewModel(application, demoRepository);
        } else if (modelClass.isAssignableFrom(AccountRechargeViewModel.class)) {
            return (T) new AccountRechargeViewModel(application, demoRepository);
        }
        // Reached for any class not covered above. The message carries the fully qualified name so
        // it shows which ViewModel has no branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
