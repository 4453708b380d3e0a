package com.renvalio.menu.freeitem.mapper
