package com.renvalio.serp.restaurantslist.ui.adapter.viewholder
