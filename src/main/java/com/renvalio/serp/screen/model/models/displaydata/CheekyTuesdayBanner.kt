package com.renvalio.serp.screen.model.models.displaydata

// List item for the Cheeky Tuesday banner (view type 3)
object CheekyTuesdayBanner : RestaurantListViewType(3)
