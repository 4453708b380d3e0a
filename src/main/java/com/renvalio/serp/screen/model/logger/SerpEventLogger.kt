package com.renvalio.serp.screen.model.logger
