package com.renvalio.widget
