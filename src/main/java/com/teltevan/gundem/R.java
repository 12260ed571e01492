package com.teltevan.gundem;

public final class R {
}
