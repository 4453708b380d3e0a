package com.renvalio.imageprovider
