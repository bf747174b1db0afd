package com.apple;

/**
 * Stand-in for the Mac Java VM's marker: a class that implements it has its native methods in the
 * libraries named by its static kNativeLibraryNames, which that VM loaded for it.
 */
public interface NativeObject
{
}
