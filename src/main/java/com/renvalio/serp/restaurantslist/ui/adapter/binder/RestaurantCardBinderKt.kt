package com.renvalio.serp.restaurantslist.ui.adapter.binder
