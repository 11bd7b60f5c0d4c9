/*
 * Declares an empty type with no fields, constructors or methods of its own.
 */
package com.evledex.richwifilib.bean;

public class FreeWifiBean {
}
