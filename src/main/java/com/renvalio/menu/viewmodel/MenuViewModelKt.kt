package com.renvalio.menu.viewmodel
