package com.renvalio.home
