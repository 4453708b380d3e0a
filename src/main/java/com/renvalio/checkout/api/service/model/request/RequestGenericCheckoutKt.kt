package com.renvalio.checkout.api.service.model.request
