package com.renvalio.helpcentre.ui.helpcentre
