package com.renvalio.checkout.api.service.model.response.uk
