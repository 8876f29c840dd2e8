package com.bridetia.picture.wear;

public final class R {}
