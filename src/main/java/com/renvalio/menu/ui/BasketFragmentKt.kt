package com.renvalio.menu.ui
