package com.renvalio.jubako.data

import androidx.lifecycle.LiveData

/** A data source that never emits: its row stays unbound. */
class EmptyLiveData<T> : LiveData<T>()
