package com.renvalio.kirk

private val kirkTag = Kirk::class.java.simpleName
