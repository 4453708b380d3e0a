package com.renvalio.location.api.model.api.jet
