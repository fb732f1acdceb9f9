/*
 * A subclass that adds nothing to UnityPlayerNativeActivity.
 */
package com.fennoto.HiddenObjectChristmasMagic;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
