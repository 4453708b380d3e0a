package com.renvalio.serp.screen.ui
