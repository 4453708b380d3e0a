package com.renvalio.helpcentre.ui.article
