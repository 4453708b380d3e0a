package com.renvalio.checkout.ui.customerdetails.mapper
