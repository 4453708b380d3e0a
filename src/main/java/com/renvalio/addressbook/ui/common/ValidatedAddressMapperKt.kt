package com.renvalio.addressbook.ui.common
