package com.renvalio.settings.ui.fragment
