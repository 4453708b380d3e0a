package com.renvalio.authorization.ui.autocomplete
