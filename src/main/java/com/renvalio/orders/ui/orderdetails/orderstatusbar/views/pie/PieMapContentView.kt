package com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie
