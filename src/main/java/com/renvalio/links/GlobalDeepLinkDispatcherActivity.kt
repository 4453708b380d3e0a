package com.renvalio.links
