package com.google.mlkit.dynamic;

public class DynamicLoadingRegistrar {
    public static int zza_2;
}
