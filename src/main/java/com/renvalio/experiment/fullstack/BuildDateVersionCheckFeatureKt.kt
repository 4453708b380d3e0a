package com.renvalio.experiment.fullstack
