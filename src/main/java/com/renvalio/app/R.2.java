package com.renvalio.app;

public final class R {
}
