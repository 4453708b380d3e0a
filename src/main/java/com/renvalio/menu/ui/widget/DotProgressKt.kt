package com.renvalio.menu.ui.widget
