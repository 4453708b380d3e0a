package com.renvalio.checkout.ui.customerdetails.view.errors
