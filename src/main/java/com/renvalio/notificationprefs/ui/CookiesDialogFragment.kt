package com.renvalio.notificationprefs.ui
