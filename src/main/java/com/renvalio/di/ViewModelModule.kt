package com.renvalio.di

import dagger.Module

/**
 * The app graph's place for ViewModel bindings; each feature component binds its own ViewModels,
 * so the app graph holds none.
 */
@Module
abstract class ViewModelModule
