package com.renvalio.menu.domain.model
