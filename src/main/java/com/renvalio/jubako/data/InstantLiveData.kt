package com.renvalio.jubako.data

import androidx.lifecycle.LiveData

/** A data source that holds [value] from the start: its row is bound as soon as it shows. */
class InstantLiveData<T>(value: T) : LiveData<T>(value)
